/*
 * Exposes a native C++ vector of WifiConnectivityState as a java.util List, so ordinary collection
 * code can read and edit it. The public List methods forward to private do* helpers, and each
 * helper passes swigCPtr to a CalvitiaCpp_WrapperJNI call. Methods that change the size bump
 * modCount first. Element wrappers come back with an ownership flag: get yields non-owning
 * wrappers, while remove and set yield owning ones.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to use indexed loops over get rather than iterators.
 */
public class WifiConnectivityStateVector extends AbstractList<WifiConnectivityState> implements RandomAccess {
    /**
     * When true, this wrapper is responsible for the native vector; delete consults it.
     */
    protected transient boolean swigCMemOwn;  
    private transient long swigCPtr;

    /**
     * Wraps an existing native pointer without copying; cMemoryOwn decides whether delete treats
     * the object as owned.
     */
    protected WifiConnectivityStateVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * A null wrapper maps to 0, so native calls receive a zero pointer rather than a Java
     * exception.
     */
    protected static long getCPtr(WifiConnectivityStateVector obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    /**
     * If the vector is owned, the flag is cleared and an exception is thrown with swigCPtr left
     * set; a second call then skips the owned branch and zeroes the pointer.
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
     * Reserves room for all elements up front, then appends them in array order; a null array
     * fails on its length.
     */
    public WifiConnectivityStateVector(WifiConnectivityState[] initialElements) {
        this();
        reserve(initialElements.length);

        for (WifiConnectivityState element : initialElements) {
            add(element);
        }
    }

    /**
     * An Iterable has no known size, so nothing is reserved and elements are appended one by one
     * in iteration order.
     */
    public WifiConnectivityStateVector(Iterable<WifiConnectivityState> initialElements) {
        this();
        for (WifiConnectivityState element : initialElements) {
            add(element);
        }
    }

    /**
     * The element wrapper does not own its native object, so calling delete on it frees nothing.
     */
    public WifiConnectivityState get(int index)
    {
        return doGet(index);
    }

    /**
     * No modCount change, since replacing an element leaves the size the same; the replaced
     * element comes back as an owning wrapper.
     */
    public WifiConnectivityState set(int index, WifiConnectivityState e) {
        return doSet(index, e);
    }

    /**
     * modCount is raised before the native call so that iterators already in use fail fast with
     * ConcurrentModificationException.
     */
    public boolean add(WifiConnectivityState e) {
        modCount++;
        doAdd(e);
        return true;
    }

    public void add(int index, WifiConnectivityState e) {
        modCount++;
        doAdd(index, e);
    }

    /**
     * The removed element is returned as an owning wrapper.
     */
    public WifiConnectivityState remove(int index) {
        modCount++;
        return doRemove(index);
    }

    /**
     * AbstractList calls this from clear on subList views; fromIndex is inclusive and toIndex is
     * exclusive.
     */
    protected void removeRange(int fromIndex, int toIndex) {
        modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    public int size() {
        return doSize();
    }

    /**
     * Creates an empty native vector that this wrapper owns.
     */
    public WifiConnectivityStateVector() {
        this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityStateVector__SWIG_0(), true);
    }

    /**
     * Builds a new owned native vector from other's pointer; a null other passes 0.
     */
    public WifiConnectivityStateVector(WifiConnectivityStateVector other) {
        this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityStateVector__SWIG_1(getCPtr(other), other), true);
    }

    public long capacity() {
        return CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_reserve(swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_isEmpty(swigCPtr, this);
    }

    public void clear() {
        CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_clear(swigCPtr, this);
    }

    /**
     * Builds an owned vector holding count entries made from value, for example 3 and s gives [s,
     * s, s].
     */
    public WifiConnectivityStateVector(int count, WifiConnectivityState value) {
        this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityStateVector__SWIG_2(count, WifiConnectivityState.getCPtr(value), value), true);
    }

    private int doSize() {
        return CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doSize(swigCPtr, this);
    }

    private void doAdd(WifiConnectivityState x) {
        CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doAdd__SWIG_0(swigCPtr, this, WifiConnectivityState.getCPtr(x), x);
    }

    private void doAdd(int index, WifiConnectivityState x) {
        CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doAdd__SWIG_1(swigCPtr, this, index, WifiConnectivityState.getCPtr(x), x);
    }

    private WifiConnectivityState doRemove(int index) {
        // true marks the returned wrapper as owning the removed native element.
        return new WifiConnectivityState(CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doRemove(swigCPtr, this, index), true);
    }

    private WifiConnectivityState doGet(int index) {
        // false marks the wrapper as a non-owning view.
        return new WifiConnectivityState(CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doGet(swigCPtr, this, index), false);
    }

    private WifiConnectivityState doSet(int index, WifiConnectivityState val) {
        return new WifiConnectivityState(CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doSet(swigCPtr, this, index, WifiConnectivityState.getCPtr(val), val), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
    }

}
