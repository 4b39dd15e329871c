/*
 * Keeps up to a fixed number of elements in a ring over a preallocated list, and adding to a full
 * buffer first drops the element at index 0. start and end bound the live span. get and set map
 * logical indexes to backing slots modulo capacity plus one, and add, remove and shiftRight move
 * elements only through them.
 */
package com.calvitia.positioning.core.models.math;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * An implementation of a circular ArrayList.
 * This circular buffer will fill up to its full potential but can accept
 * new values as older values lose significance.
 */
public class CircularArrayList<E> extends AbstractList<E> implements RandomAccess {
    /**
     * One slot always stays free so that start equal to end means empty; a capacity of 3 uses 4
     * slots.
     */
    private final int capacityPlusOne;
    private final List<E> backing;
    private int start = 0, end = 0;
    private static final boolean assertionsOff = true;

    public CircularArrayList(int capacity) {
        capacityPlusOne = capacity + 1;
        // Filled with nulls so that backing.set is valid at every slot from the start.
        backing = new ArrayList<E>(Collections.nCopies(capacityPlusOne, (E) null));
    }

    public int capacity() {
        return capacityPlusOne - 1;
    }

    private void shiftRight(int start, int end) {
        if (!assertionsOff && end <= start)
            throw new AssertionError();
        for (int i = end - 1; i >= start; i--)
            set(i + 1, get(i));
    }

    public int size() {
        // Adds the slot count back when the span wraps: with 4 slots, start 3 and end 1 give 1 - 3
        // + 4 = 2.
        return end - start + (end < start ? capacityPlusOne : 0);
    }

    public E get(int index) {
        if (index < 0 || index >= size())
            throw new IndexOutOfBoundsException();

        int i = (start + index) % capacityPlusOne;
        if (i < 0)
            i += capacityPlusOne;
        return backing.get(i);
    }

    public E set(int index, E element) {
        if (index < 0 || index >= size())
            throw new IndexOutOfBoundsException();

        int i = (start + index) % capacityPlusOne;
        if (i < 0)
            i += capacityPlusOne;
        return backing.set(i, element);
    }

    public void add(int index, E element) {
        int size = size();
        if (size == capacity()) { // Adding to a full buffer
            remove(0);
            // Removing the front moves every element down one, so the index is lowered to keep the
            // same target element.
            index--;
            size = size();
        }

        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException();

        // end advances first so that size() already counts the new slot, which lets shiftRight and
        // set reach index size.
        end = (end + 1) % capacityPlusOne;
        if (end < 0)
            end += capacityPlusOne;
        if (index < size)
            shiftRight(index, size);
        set(index, element);
    }

    public E remove(int index) {
        int size = size();
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException();

        E e = get(index);
        // Moves the elements before index up one slot, over the removed one; advancing start then
        // drops the stale front slot.
        if (index > 0)
            shiftRight(0, index);

        start = (start + 1) % capacityPlusOne;
        if (start < 0)
            start += capacityPlusOne;
        return e;
    }
}
