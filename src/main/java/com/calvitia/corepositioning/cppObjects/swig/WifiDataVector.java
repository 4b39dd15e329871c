/*
 * Presents a native C++ vector of WifiData as a java.util List. Public List methods delegate to
 * private do* helpers that hand swigCPtr to CalvitiaCpp_WrapperJNI. Methods that change the size
 * raise modCount first so that iterators fail fast. get returns non-owning element wrappers;
 * remove and set return owning ones that free their element when deleted.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class WifiDataVector extends AbstractList<WifiData> implements RandomAccess {
    /**
     * Consulted by delete to decide whether this wrapper is responsible for the native vector.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected WifiDataVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Maps null to 0 for native calls.
     */
    protected static long getCPtr(WifiDataVector obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    /**
     * An owned vector clears its flag and throws while keeping swigCPtr; only an unowned or
     * previously attempted vector reaches the line that zeroes the pointer.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    /**
     * Reserves for the array length first, then appends in order; a null array fails on length.
     */
    public WifiDataVector(WifiData[] initialElements) {
        this();
        reserve(initialElements.length);

        for (WifiData element : initialElements) {
            add(element);
        }
    }

    /**
     * No size is known, so nothing is reserved before appending.
     */
    public WifiDataVector(Iterable<WifiData> initialElements) {
        this();
        for (WifiData element : initialElements) {
            add(element);
        }
    }

    /**
     * The result does not own its native element, so its delete and finalize never free that
     * element.
     */
    public WifiData get(int index)
    {
        return doGet(index);
    }

    /**
     * Size is unchanged, so modCount is left alone; the old element comes back as an owning
     * wrapper.
     */
    public WifiData set(int index, WifiData e) {
        return doSet(index, e);
    }

    public boolean add(WifiData e) {
        modCount++;
        doAdd(e);
        return true;
    }

    public void add(int index, WifiData e) {
        modCount++;
        doAdd(index, e);
    }

    /**
     * The removed element returns owned, so its finalize releases the native memory.
     */
    public WifiData remove(int index) {
        modCount++;
        return doRemove(index);
    }

    /**
     * Reached through AbstractList subList clearing; the range is half-open, from fromIndex up to
     * but not including toIndex.
     */
    protected void removeRange(int fromIndex, int toIndex) {
        modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    public int size() {
        return doSize();
    }

    public WifiDataVector() {
        this(CalvitiaCpp_WrapperJNI.new_WifiDataVector__SWIG_0(), true);
    }

    /**
     * Copies other into a new owned native vector; null passes 0.
     */
    public WifiDataVector(WifiDataVector other) {
        this(CalvitiaCpp_WrapperJNI.new_WifiDataVector__SWIG_1(getCPtr(other), other), true);
    }

    public long capacity() {
        return CalvitiaCpp_WrapperJNI.WifiDataVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        CalvitiaCpp_WrapperJNI.WifiDataVector_reserve(swigCPtr, this, n);
    }

    @Override
    public boolean isEmpty() {
        return CalvitiaCpp_WrapperJNI.WifiDataVector_isEmpty(swigCPtr, this);
    }

    @Override
    public void clear() {
        CalvitiaCpp_WrapperJNI.WifiDataVector_clear(swigCPtr, this);
    }

    /**
     * For example, 2 and w yields a vector of two entries made from w.
     */
    public WifiDataVector(int count, WifiData value) {
        this(CalvitiaCpp_WrapperJNI.new_WifiDataVector__SWIG_2(count, WifiData.getCPtr(value), value), true);
    }

    private int doSize() {
        return CalvitiaCpp_WrapperJNI.WifiDataVector_doSize(swigCPtr, this);
    }

    private void doAdd(WifiData x) {
        CalvitiaCpp_WrapperJNI.WifiDataVector_doAdd__SWIG_0(swigCPtr, this, WifiData.getCPtr(x), x);
    }

    private void doAdd(int index, WifiData x) {
        CalvitiaCpp_WrapperJNI.WifiDataVector_doAdd__SWIG_1(swigCPtr, this, index, WifiData.getCPtr(x), x);
    }

    private WifiData doRemove(int index) {
        return new WifiData(CalvitiaCpp_WrapperJNI.WifiDataVector_doRemove(swigCPtr, this, index), true);
    }

    private WifiData doGet(int index) {
        return new WifiData(CalvitiaCpp_WrapperJNI.WifiDataVector_doGet(swigCPtr, this, index), false);
    }

    private WifiData doSet(int index, WifiData val) {
        return new WifiData(CalvitiaCpp_WrapperJNI.WifiDataVector_doSet(swigCPtr, this, index, WifiData.getCPtr(val), val), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        CalvitiaCpp_WrapperJNI.WifiDataVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
    }

}
