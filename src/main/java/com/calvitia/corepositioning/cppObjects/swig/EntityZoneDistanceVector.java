/*
 * Presents a native vector of CppEntityZoneDistance as a java.util List by forwarding each list
 * operation to CalvitiaCpp_WrapperJNI, passing the native address swigCPtr and this wrapper on
 * every call. The public List methods bump modCount for structural changes and hand off to private
 * do* helpers, each of which makes exactly one JNI call. Elements read back are fresh Java
 * wrappers around native addresses, built as owning or non-owning depending on the operation.
 * Every constructor ends in the protected (address, ownership) constructor, and the public ones
 * mark the new native vector as owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class EntityZoneDistanceVector extends AbstractList<CppEntityZoneDistance> implements RandomAccess {
  /**
   * Address of the native vector; delete() sets it to 0 once the wrapper is detached.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper created the native vector, which is the case for every public
   * constructor.
   */
  protected transient boolean swigCMemOwn;

  protected EntityZoneDistanceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityZoneDistanceVector obj) {
    // A null wrapper yields address 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only a non-owning wrapper is detached here: for an owning one the flag is cleared and
   * UnsupportedOperationException is thrown before swigCPtr is zeroed, so only a second call
   * reaches the zeroing step.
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

  public EntityZoneDistanceVector(CppEntityZoneDistance[] initialElements) {
    this();
    // Reserves room for the whole array so the appends that follow need not grow the storage step
    // by step.
    reserve(initialElements.length);

    for (CppEntityZoneDistance element : initialElements) {
       add(element);
    }
  }

  public EntityZoneDistanceVector(Iterable<CppEntityZoneDistance> initialElements) {
    // An Iterable has no known length, so nothing is reserved and elements are appended in
    // iteration order.
    this();
    for (CppEntityZoneDistance element : initialElements) {
      add(element);
    }
  }

  @Override
  public CppEntityZoneDistance get(int index) {
    return doGet(index);
  }

  @Override
  public CppEntityZoneDistance set(int index, CppEntityZoneDistance e) {
    // Replacing an element is not a structural change, so modCount stays the same; doSet wraps the
    // returned element as owning.
    return doSet(index, e);
  }

  @Override
  public boolean add(CppEntityZoneDistance e) {
    // Counting each structural change lets iterators inherited from AbstractList detect concurrent
    // modification and fail fast.
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, CppEntityZoneDistance e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public CppEntityZoneDistance remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public EntityZoneDistanceVector() {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneDistanceVector__SWIG_0(), true);
  }

  public EntityZoneDistanceVector(EntityZoneDistanceVector other) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneDistanceVector__SWIG_1(EntityZoneDistanceVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_clear(swigCPtr, this);
  }

  public EntityZoneDistanceVector(int n, CppEntityZoneDistance value) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneDistanceVector__SWIG_2(n, CppEntityZoneDistance.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_doSize(swigCPtr, this);
  }

  private void doAdd(CppEntityZoneDistance x) {
    CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_doAdd__SWIG_0(swigCPtr, this, CppEntityZoneDistance.getCPtr(x), x);
  }

  private void doAdd(int i, CppEntityZoneDistance x) {
    CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_doAdd__SWIG_1(swigCPtr, this, i, CppEntityZoneDistance.getCPtr(x), x);
  }

  private CppEntityZoneDistance doRemove(int i) {
    // The removed element is wrapped as owning, whereas doGet below wraps its address with
    // ownership false.
    return new CppEntityZoneDistance(CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_doRemove(swigCPtr, this, i), true);
  }

  private CppEntityZoneDistance doGet(int i) {
    return new CppEntityZoneDistance(CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_doGet(swigCPtr, this, i), false);
  }

  private CppEntityZoneDistance doSet(int i, CppEntityZoneDistance x) {
    return new CppEntityZoneDistance(CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_doSet(swigCPtr, this, i, CppEntityZoneDistance.getCPtr(x), x), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.EntityZoneDistanceVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
