/*
 * Wraps a native vector of CppEntityZone as a java.util List, with every operation turned into one
 * JNI call on swigCPtr through CalvitiaCpp_WrapperJNI. Structural changes (add, remove,
 * removeRange) increment modCount before delegating, so iterators built by AbstractList fail fast.
 * Reads through get return non-owning wrappers, while remove and set return owning ones. Public
 * constructors create a fresh native vector that this wrapper owns; the protected one adopts an
 * existing address with caller-chosen ownership.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class EntityZoneVector extends AbstractList<CppEntityZone> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Ownership flag, consulted by delete() before swigCPtr is cleared.
   */
  protected transient boolean swigCMemOwn;

  protected EntityZoneVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityZoneVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With ownership set, this clears the flag and throws UnsupportedOperationException, leaving
   * swigCPtr unchanged; a later call finds the flag false and zeroes swigCPtr.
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

  public EntityZoneVector(CppEntityZone[] initialElements) {
    this();
    // Pre-sizes the native storage to the array length before appending.
    reserve(initialElements.length);

    for (CppEntityZone element : initialElements) {
       add(element);
    }
  }

  public EntityZoneVector(Iterable<CppEntityZone> initialElements) {
    // Elements are appended one at a time in iteration order, with no reserve because the count is
    // unknown in advance.
    this();
    for (CppEntityZone element : initialElements) {
      add(element);
    }
  }

  @Override
  public CppEntityZone get(int index) {
    return doGet(index);
  }

  @Override
  public CppEntityZone set(int index, CppEntityZone e) {
    // Not counted in modCount, since the size does not change.
    return doSet(index, e);
  }

  @Override
  public boolean add(CppEntityZone e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, CppEntityZone e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public CppEntityZone remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // Used by subList(...).clear(); the range is removed by a single native call.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public EntityZoneVector() {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneVector__SWIG_0(), true);
  }

  /**
   * Copies the native contents of other into a new vector that this wrapper owns.
   */
  public EntityZoneVector(EntityZoneVector other) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneVector__SWIG_1(EntityZoneVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.EntityZoneVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.EntityZoneVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_clear(swigCPtr, this);
  }

  public EntityZoneVector(int n, CppEntityZone value) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneVector__SWIG_2(n, CppEntityZone.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.EntityZoneVector_doSize(swigCPtr, this);
  }

  private void doAdd(CppEntityZone x) {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_doAdd__SWIG_0(swigCPtr, this, CppEntityZone.getCPtr(x), x);
  }

  private void doAdd(int i, CppEntityZone x) {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_doAdd__SWIG_1(swigCPtr, this, i, CppEntityZone.getCPtr(x), x);
  }

  private CppEntityZone doRemove(int i) {
    // The removed element comes back as an owning wrapper, unlike doGet, which passes ownership
    // false.
    return new CppEntityZone(CalvitiaCpp_WrapperJNI.EntityZoneVector_doRemove(swigCPtr, this, i), true);
  }

  private CppEntityZone doGet(int i) {
    return new CppEntityZone(CalvitiaCpp_WrapperJNI.EntityZoneVector_doGet(swigCPtr, this, i), false);
  }

  private CppEntityZone doSet(int i, CppEntityZone x) {
    return new CppEntityZone(CalvitiaCpp_WrapperJNI.EntityZoneVector_doSet(swigCPtr, this, i, CppEntityZone.getCPtr(x), x), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
