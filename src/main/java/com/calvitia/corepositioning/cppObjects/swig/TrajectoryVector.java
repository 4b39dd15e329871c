/*
 * Presents a native vector of Trajectory objects as a java.util List, and the Java object itself
 * stores no elements. Every read and write is a static call on CalvitiaCpp_WrapperJNI, keyed by
 * the address in swigCPtr. Public List methods raise modCount on structural changes and delegate
 * to private do* helpers, which wrap returned addresses in Trajectory objects with or without
 * ownership. The array and Iterable constructors first create an empty native vector through the
 * no-argument constructor, then fill it with add.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TrajectoryVector extends AbstractList<Trajectory> implements RandomAccess {
  /**
   * Address of the native vector, handed to other wrappers through getCPtr; set to 0 when delete
   * runs on a non-owning wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper created the native vector (every public constructor passes true), false
   * when it wraps an address obtained elsewhere.
   */
  private transient boolean swigCMemOwn;

  protected TrajectoryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrajectoryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * A non-owning wrapper just has its handle zeroed. An owning one has ownership cleared and then
   * throws before the handle is reset, so a second call zeroes it.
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

  public TrajectoryVector(Trajectory[] initialElements) {
    this();
    // Reserving the array length first lets the native side allocate once before the adds; an
    // empty array adds nothing.
    reserve(initialElements.length);

    for (Trajectory element : initialElements) {
      add(element);
    }
  }

  public TrajectoryVector(Iterable<Trajectory> initialElements) {
    this();
    for (Trajectory element : initialElements) {
      add(element);
    }
  }

  public Trajectory get(int index) {
    return doGet(index);
  }

  public Trajectory set(int index, Trajectory e) {
    return doSet(index, e);
  }

  public boolean add(Trajectory e) {
    // modCount is raised before the native change so that an iterator created earlier fails fast
    // on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Trajectory e) {
    modCount++;
    doAdd(index, e);
  }

  public Trajectory remove(int index) {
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

  public TrajectoryVector() {
    this(CalvitiaCpp_WrapperJNI.new_TrajectoryVector__SWIG_0(), true);
  }

  public TrajectoryVector(TrajectoryVector other) {
    this(CalvitiaCpp_WrapperJNI.new_TrajectoryVector__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.TrajectoryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.TrajectoryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.TrajectoryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.TrajectoryVector_clear(swigCPtr, this);
  }

  public TrajectoryVector(int n, Trajectory value) {
    this(CalvitiaCpp_WrapperJNI.new_TrajectoryVector__SWIG_2(n, Trajectory.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.TrajectoryVector_doSize(swigCPtr, this);
  }

  private void doAdd(Trajectory x) {
    CalvitiaCpp_WrapperJNI.TrajectoryVector_doAdd__SWIG_0(swigCPtr, this, Trajectory.getCPtr(x), x);
  }

  private void doAdd(int index, Trajectory x) {
    CalvitiaCpp_WrapperJNI.TrajectoryVector_doAdd__SWIG_1(swigCPtr, this, index, Trajectory.getCPtr(x), x);
  }

  private Trajectory doRemove(int index) {
    // The removed element's address comes back with ownership, so the new Trajectory wrapper
    // becomes responsible for it.
    return new Trajectory(CalvitiaCpp_WrapperJNI.TrajectoryVector_doRemove(swigCPtr, this, index), true);
  }

  private Trajectory doGet(int index) {
    // The returned wrapper does not own the pointer handed back by the native call; it refers into the vector's storage.
    return new Trajectory(CalvitiaCpp_WrapperJNI.TrajectoryVector_doGet(swigCPtr, this, index), false);
  }

  private Trajectory doSet(int index, Trajectory val) {
    // The previous element at index is returned as an owned wrapper, while val's address goes into
    // the vector.
    return new Trajectory(CalvitiaCpp_WrapperJNI.TrajectoryVector_doSet(swigCPtr, this, index, Trajectory.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.TrajectoryVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
