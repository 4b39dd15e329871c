/*
 * Presents a native sequence of geofence triggers as a java.util List. AbstractList's public
 * methods are routed to private do* methods that call JNI with the stored pointer. Structural
 * changes bump modCount so AbstractList iterators can detect them. Elements read with get are
 * non-owning views, while elements returned by remove and set are owning wrappers. Construction
 * goes through the no-argument constructor for the array and Iterable forms, which then add the
 * elements one by one.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CppGeofenceTriggers extends AbstractList<CppGeofenceTrigger> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppGeofenceTriggers(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppGeofenceTriggers obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The class defines no finalize, so this runs only when called. For an owning list, the first
   * call clears the flag and throws, leaving the pointer nonzero. A second call then finds the
   * flag false and just zeroes the pointer.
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

  public CppGeofenceTriggers(CppGeofenceTrigger[] initialElements) {
    this();
    // Capacity is reserved for the array length up front, so the adds that follow need not grow
    // the native storage repeatedly.
    reserve(initialElements.length);

    for (CppGeofenceTrigger element : initialElements) {
      add(element);
    }
  }

  public CppGeofenceTriggers(Iterable<CppGeofenceTrigger> initialElements) {
    this();
    for (CppGeofenceTrigger element : initialElements) {
      add(element);
    }
  }

  public CppGeofenceTrigger get(int index) {
    return doGet(index);
  }

  public CppGeofenceTrigger set(int index, CppGeofenceTrigger e) {
    // set keeps the size unchanged, so modCount is left alone here.
    return doSet(index, e);
  }

  public boolean add(CppGeofenceTrigger e) {
    // Incrementing modCount lets iterators from AbstractList throw ConcurrentModificationException
    // if the list changes during iteration.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CppGeofenceTrigger e) {
    modCount++;
    doAdd(index, e);
  }

  public CppGeofenceTrigger remove(int index) {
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

  public CppGeofenceTriggers() {
    this(CalvitiaCpp_WrapperJNI.new_CppGeofenceTriggers__SWIG_0(), true);
  }

  public CppGeofenceTriggers(CppGeofenceTriggers other) {
    // Copies another list through the native copy constructor; the result is a separate native
    // object owned by this wrapper.
    this(CalvitiaCpp_WrapperJNI.new_CppGeofenceTriggers__SWIG_1(CppGeofenceTriggers.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_clear(swigCPtr, this);
  }

  public CppGeofenceTriggers(int count, CppGeofenceTrigger value) {
    // Builds a list holding count copies of value, owned by this wrapper.
    this(CalvitiaCpp_WrapperJNI.new_CppGeofenceTriggers__SWIG_2(count, CppGeofenceTrigger.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_doSize(swigCPtr, this);
  }

  private void doAdd(CppGeofenceTrigger x) {
    CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_doAdd__SWIG_0(swigCPtr, this, CppGeofenceTrigger.getCPtr(x), x);
  }

  private void doAdd(int index, CppGeofenceTrigger x) {
    CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_doAdd__SWIG_1(swigCPtr, this, index, CppGeofenceTrigger.getCPtr(x), x);
  }

  private CppGeofenceTrigger doRemove(int index) {
    // The removed element is returned as an owning wrapper, so the caller's wrapper frees it when
    // deleted or finalized.
    long cPtr = CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new CppGeofenceTrigger(cPtr, true);
  }

  /**
   * Every get returns a new wrapper that does not own the element, so identity comparison between
   * two gets of the same index is false.
   */
  private CppGeofenceTrigger doGet(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new CppGeofenceTrigger(cPtr, false);
  }

  private CppGeofenceTrigger doSet(int index, CppGeofenceTrigger val) {
    // The element displaced by set comes back as an owning wrapper, like the one from remove.
    long cPtr = CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_doSet(swigCPtr, this, index, CppGeofenceTrigger.getCPtr(val), val);
    return (cPtr == 0) ? null : new CppGeofenceTrigger(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.CppGeofenceTriggers_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
