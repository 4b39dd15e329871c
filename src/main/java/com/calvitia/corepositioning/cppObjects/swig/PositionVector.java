/*
 * Presents a native sequence of Position records as a java.util List. The public List methods
 * delegate to private do* helpers that call CalvitiaCpp_WrapperJNI with the stored native address.
 * Structural changes increment AbstractList's modCount, so the inherited iterators fail fast with
 * ConcurrentModificationException. Elements read with get() are non-owning wrappers, while removed
 * or replaced elements come back as owning Positions.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class PositionVector extends AbstractList<Position> implements RandomAccess {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PositionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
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
   * Asks native code to reserve room for every element before adding them one by one; an empty
   * array reserves 0 and adds nothing.
   */
  public PositionVector(Position[] initialElements) {
    this();
    reserve(initialElements.length);

    for (Position element : initialElements) {
      add(element);
    }
  }

  public PositionVector(Iterable<Position> initialElements) {
    this();
    for (Position element : initialElements) {
      add(element);
    }
  }

  public Position get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount is left alone and open iterators
   * stay valid.
   */
  public Position set(int index, Position e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the List contract requires when an add changes the list.
   */
  public boolean add(Position e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Position e) {
    modCount++;
    doAdd(index, e);
  }

  public Position remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList hook used by subList(...).clear(); per the AbstractList contract it removes
   * fromIndex inclusive to toIndex exclusive, here in a single native call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public PositionVector() {
    this(CalvitiaCpp_WrapperJNI.new_PositionVector__SWIG_0(), true);
  }

  public PositionVector(PositionVector other) {
    this(CalvitiaCpp_WrapperJNI.new_PositionVector__SWIG_1(PositionVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.PositionVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.PositionVector_reserve(swigCPtr, this, n);
  }

  /**
   * Asks the native side directly instead of relying on AbstractList's size() == 0.
   */
  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.PositionVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.PositionVector_clear(swigCPtr, this);
  }

  public PositionVector(int count, Position value) {
    this(CalvitiaCpp_WrapperJNI.new_PositionVector__SWIG_2(count, Position.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.PositionVector_doSize(swigCPtr, this);
  }

  private void doAdd(Position x) {
    CalvitiaCpp_WrapperJNI.PositionVector_doAdd__SWIG_0(swigCPtr, this, Position.getCPtr(x), x);
  }

  private void doAdd(int index, Position x) {
    CalvitiaCpp_WrapperJNI.PositionVector_doAdd__SWIG_1(swigCPtr, this, index, Position.getCPtr(x), x);
  }

  /**
   * Ownership true: the removed element passes to the caller, whose delete() or finalizer frees
   * it.
   */
  private Position doRemove(int index) {
    return new Position(CalvitiaCpp_WrapperJNI.PositionVector_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Ownership false: the returned wrapper points at memory it does not own, so deleting or
   * finalizing it frees nothing.
   */
  private Position doGet(int index) {
    return new Position(CalvitiaCpp_WrapperJNI.PositionVector_doGet(swigCPtr, this, index), false);
  }

  /**
   * Returns the previous element as an owning Position, since List.set returns the value it
   * replaced.
   */
  private Position doSet(int index, Position val) {
    return new Position(CalvitiaCpp_WrapperJNI.PositionVector_doSet(swigCPtr, this, index, Position.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.PositionVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
