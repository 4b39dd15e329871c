/*
 * Exposes a native vector of CppWaypoint objects as a java.util.List. The public List methods bump
 * modCount when the size changes, then forward to private do* helpers. Those helpers pass the
 * stored pointer and this object to static methods of CalvitiaCpp_WrapperJNI. Elements come back
 * as new CppWaypoint wrappers whose ownership depends on the call: get borrows the element, while
 * remove and set wrap the returned pointer as owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppWaypointVector extends java.util.AbstractList<CppWaypoint> implements java.util.RandomAccess {
  /**
   * True while this wrapper is responsible for the native vector; set by the constructors and
   * swigSetCMemOwn, cleared by delete.
   */
  private transient boolean swigCMemOwn;
  /**
   * Address of the native vector, passed to every native call below; delete resets it to 0.
   */
  private transient long swigCPtr;

  protected CppWaypointVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppWaypointVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * With a 0 pointer this does nothing. If the wrapper owns the vector, the flag is cleared and an
   * UnsupportedOperationException is thrown before the pointer is reset, so only a second call
   * zeroes the pointer.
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

  public CppWaypointVector(CppWaypoint[] initialElements) {
    this();
    // Reserves room for every element before the adds, so the loop does not grow the storage step
    // by step; an empty array reserves 0 and adds nothing.
    reserve(initialElements.length);

    for (CppWaypoint element : initialElements) {
      add(element);
    }
  }

  public CppWaypointVector(Iterable<CppWaypoint> initialElements) {
    this();
    for (CppWaypoint element : initialElements) {
      add(element);
    }
  }

  public CppWaypoint get(int index) {
    return doGet(index);
  }

  public CppWaypoint set(int index, CppWaypoint e) {
    return doSet(index, e);
  }

  public boolean add(CppWaypoint e) {
    // Raising modCount marks a structural change, so iterators inherited from AbstractList fail
    // fast if the list changes under them; set leaves it alone because the size stays the same.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CppWaypoint e) {
    modCount++;
    doAdd(index, e);
  }

  public CppWaypoint remove(int index) {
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

  public CppWaypointVector() {
    // A new native vector is created and owned by this wrapper; the other constructors build on
    // this one.
    this(CalvitiaCpp_WrapperJNI.new_CppWaypointVector__SWIG_0(), true);
  }

  public CppWaypointVector(CppWaypointVector other) {
    this(CalvitiaCpp_WrapperJNI.new_CppWaypointVector__SWIG_1(CppWaypointVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.CppWaypointVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.CppWaypointVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.CppWaypointVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.CppWaypointVector_clear(swigCPtr, this);
  }

  public CppWaypointVector(int count, CppWaypoint value) {
    this(CalvitiaCpp_WrapperJNI.new_CppWaypointVector__SWIG_2(count, CppWaypoint.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.CppWaypointVector_doSize(swigCPtr, this);
  }

  private void doAdd(CppWaypoint x) {
    CalvitiaCpp_WrapperJNI.CppWaypointVector_doAdd__SWIG_0(swigCPtr, this, CppWaypoint.getCPtr(x), x);
  }

  private void doAdd(int index, CppWaypoint x) {
    CalvitiaCpp_WrapperJNI.CppWaypointVector_doAdd__SWIG_1(swigCPtr, this, index, CppWaypoint.getCPtr(x), x);
  }

  private CppWaypoint doRemove(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppWaypointVector_doRemove(swigCPtr, this, index);
    // The removed element is wrapped as owned, so the returned CppWaypoint is responsible for its
    // native memory rather than the vector.
    return (cPtr == 0) ? null : new CppWaypoint(cPtr, true);
  }

  private CppWaypoint doGet(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppWaypointVector_doGet(swigCPtr, this, index);
    // Pointer 0 becomes null. Otherwise the new wrapper refers to the element owned by the vector.
    return (cPtr == 0) ? null : new CppWaypoint(cPtr, false);
  }

  private CppWaypoint doSet(int index, CppWaypoint val) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppWaypointVector_doSet(swigCPtr, this, index, CppWaypoint.getCPtr(val), val);
    // Unlike doGet, the returned pointer is wrapped as owned, so the caller's CppWaypoint is
    // responsible for that native object.
    return (cPtr == 0) ? null : new CppWaypoint(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.CppWaypointVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
