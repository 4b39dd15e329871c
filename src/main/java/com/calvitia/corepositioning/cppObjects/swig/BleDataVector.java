/*
 * Presents a native vector of BleData as a java.util list with random access. AbstractList
 * supplies iteration, searching and equality on top of the get, set, add, remove and size
 * overrides, each of which calls a private do method that forwards to JNI. Structural changes
 * increment modCount, so iterators from AbstractList fail fast if the list changes under them.
 * Capacity, reserve, isEmpty and clear call native code directly.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BleDataVector extends AbstractList<BleData> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BleDataVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleDataVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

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
   * Reserves room for the whole array before appending. A null array throws NullPointerException
   * when its length is read.
   */
  public BleDataVector(BleData[] initialElements) {
    this();
    reserve(initialElements.length);

    for (BleData element : initialElements) {
      add(element);
    }
  }

  public BleDataVector(Iterable<BleData> initialElements) {
    this();
    for (BleData element : initialElements) {
      add(element);
    }
  }

  public BleData get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount is left as it is.
   */
  public BleData set(int index, BleData e) {
    return doSet(index, e);
  }

  public boolean add(BleData e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, BleData e) {
    modCount++;
    doAdd(index, e);
  }

  public BleData remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public BleDataVector() {
    this(CalvitiaCpp_WrapperJNI.new_BleDataVector__SWIG_0(), true);
  }

  public BleDataVector(BleDataVector other) {
    this(CalvitiaCpp_WrapperJNI.new_BleDataVector__SWIG_1(BleDataVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.BleDataVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.BleDataVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.BleDataVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.BleDataVector_clear(swigCPtr, this);
  }

  public BleDataVector(int count, BleData value) {
    this(CalvitiaCpp_WrapperJNI.new_BleDataVector__SWIG_2(count, BleData.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.BleDataVector_doSize(swigCPtr, this);
  }

  private void doAdd(BleData x) {
    CalvitiaCpp_WrapperJNI.BleDataVector_doAdd__SWIG_0(swigCPtr, this, BleData.getCPtr(x), x);
  }

  private void doAdd(int index, BleData x) {
    CalvitiaCpp_WrapperJNI.BleDataVector_doAdd__SWIG_1(swigCPtr, this, index, BleData.getCPtr(x), x);
  }

  private BleData doRemove(int index) {
    // The removed element comes back in an owned wrapper, so deleting or finalizing that wrapper
    // frees it.
    return new BleData(CalvitiaCpp_WrapperJNI.BleDataVector_doRemove(swigCPtr, this, index), true);
  }

  private BleData doGet(int index) {
    // The returned wrapper is non-owning: deleting or finalizing it leaves the native element
    // alone.
    return new BleData(CalvitiaCpp_WrapperJNI.BleDataVector_doGet(swigCPtr, this, index), false);
  }

  private BleData doSet(int index, BleData val) {
    // The returned wrapper owns its pointer, unlike the one from doGet, so deleting it frees that
    // native object.
    return new BleData(CalvitiaCpp_WrapperJNI.BleDataVector_doSet(swigCPtr, this, index, BleData.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.BleDataVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
