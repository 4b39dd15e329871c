/*
 * Exposes a native vector of ValTime entries as a List<ValTime>, in the same shape as the other
 * vector wrappers: List methods raise modCount and forward to private do* helpers that call
 * CalvitiaCpp_WrapperJNI. Ownership of returned wrappers depends on the path taken. get hands back
 * a non-owning view of an element, while remove and set hand back owned ValTime objects that
 * ValTime frees on delete or finalization.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ValTimeVector  extends AbstractList<ValTime> implements RandomAccess {
  /**
   * Taken from the constructor flag; every public constructor passes true.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ValTimeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValTimeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper has ownership cleared and throws; a non-owning one has its handle zeroed.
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

  public ValTimeVector(ValTime[] initialElements) {
    this();
    // One reservation for the whole array before the adds; an empty array leaves the vector empty.
    reserve(initialElements.length);

    for (ValTime element : initialElements) {
      add(element);
    }
  }

  public ValTimeVector(Iterable<ValTime> initialElements) {
    this();
    for (ValTime element : initialElements) {
      add(element);
    }
  }

  public ValTime get(int index) {
    // Each call builds a new wrapper, so two gets of the same index give distinct Java objects
    // over one native element.
    return doGet(index);
  }

  public ValTime set(int index, ValTime e) {
    return doSet(index, e);
  }

  public boolean add(ValTime e) {
    // modCount moves before the native append so that earlier iterators fail fast.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ValTime e) {
    modCount++;
    doAdd(index, e);
  }

  public ValTime remove(int index) {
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

  public ValTimeVector() {
    this(CalvitiaCpp_WrapperJNI.new_ValTimeVector__SWIG_0(), true);
  }

  public ValTimeVector(ValTimeVector other) {
    this(CalvitiaCpp_WrapperJNI.new_ValTimeVector__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.ValTimeVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.ValTimeVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.ValTimeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.ValTimeVector_clear(swigCPtr, this);
  }

  public ValTimeVector(int n, ValTime value) {
    // Creates n native copies of value in one call; a null value sends address 0 through getCPtr.
    this(CalvitiaCpp_WrapperJNI.new_ValTimeVector__SWIG_2(n, ValTime.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.ValTimeVector_doSize(swigCPtr, this);
  }

  private void doAdd(ValTime x) {
    // getCPtr gives 0 for a null x, and x itself is passed alongside its address.
    CalvitiaCpp_WrapperJNI.ValTimeVector_doAdd__SWIG_0(swigCPtr, this, ValTime.getCPtr(x), x);
  }

  private void doAdd(int index, ValTime x) {
    CalvitiaCpp_WrapperJNI.ValTimeVector_doAdd__SWIG_1(swigCPtr, this, index, ValTime.getCPtr(x), x);
  }

  private ValTime doRemove(int index) {
    // The removed entry is returned as an owned ValTime, so that wrapper is now responsible for
    // freeing it.
    return new ValTime(CalvitiaCpp_WrapperJNI.ValTimeVector_doRemove(swigCPtr, this, index), true);
  }

  private ValTime doGet(int index) {
    // The returned ValTime refers to the element still held by the native vector and does not own it.
    return new ValTime(CalvitiaCpp_WrapperJNI.ValTimeVector_doGet(swigCPtr, this, index), false);
  }

  private ValTime doSet(int index, ValTime val) {
    // The previous entry at index is returned as an owned ValTime.
    return new ValTime(CalvitiaCpp_WrapperJNI.ValTimeVector_doSet(swigCPtr, this, index, ValTime.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.ValTimeVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
