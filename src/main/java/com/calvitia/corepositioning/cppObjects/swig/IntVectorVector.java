/*
 * Wraps a native vector of IntVector as a Java List, so ordinary collection code can read and edit
 * it in place. Each list operation goes through a private do-method that makes one JNI call on
 * swigCPtr, and the wrapper stores no elements of its own. Structural edits bump modCount first,
 * so iterators inherited from AbstractList fail fast after an add or remove.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntVectorVector extends AbstractList<IntVector> implements RandomAccess {
  /**
   * Takes an existing native address; cMemoryOwn records whether this wrapper is responsible for
   * releasing it.
   */
  protected IntVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVectorVector obj) {
    // Null maps to address 0, which is what the native calls receive for a null argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the throw, so a second call skips this branch and zeros the
        // pointer.
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public IntVectorVector(IntVector[] initialElements) {
    this();
    // Reserving first sizes the native storage once; a 3-element array gives reserve(3) followed
    // by three adds.
    reserve(initialElements.length);

    for (IntVector element : initialElements) {
        add(element);
    }
  }

  public IntVectorVector(Iterable<IntVector> initialElements) {
    this();
    for (IntVector element : initialElements) {
        add(element);
    }
  }

  public IntVector get(int index) {
    return doGet(index);
  }

  public IntVector set(int index, IntVector e) {
    return doSet(index, e);
  }

  public boolean add(IntVector e) {
    // modCount changes only on structural edits; set leaves it alone because the size stays the
    // same.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, IntVector e) {
    modCount++;
    doAdd(index, e);
  }

  public IntVector remove(int index) {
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

  public IntVectorVector() {
    this(CalvitiaCpp_WrapperJNI.new_IntVectorVector__SWIG_0(), true);
  }

  public IntVectorVector(IntVectorVector other) {
    // Passing other along with its address keeps that Java object reachable until the native copy
    // returns.
    this(CalvitiaCpp_WrapperJNI.new_IntVectorVector__SWIG_1(IntVectorVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.IntVectorVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.IntVectorVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.IntVectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.IntVectorVector_clear(swigCPtr, this);
  }

  public IntVectorVector(int count, IntVector value) {
    this(CalvitiaCpp_WrapperJNI.new_IntVectorVector__SWIG_2(count, IntVector.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.IntVectorVector_doSize(swigCPtr, this);
  }

  private void doAdd(IntVector x) {
    CalvitiaCpp_WrapperJNI.IntVectorVector_doAdd__SWIG_0(swigCPtr, this, IntVector.getCPtr(x), x);
  }

  private void doAdd(int index, IntVector x) {
    CalvitiaCpp_WrapperJNI.IntVectorVector_doAdd__SWIG_1(swigCPtr, this, index, IntVector.getCPtr(x), x);
  }

  private IntVector doRemove(int index) {
    // The removed element comes back in a wrapper marked as owning its native object, unlike
    // doGet.
    return new IntVector(CalvitiaCpp_WrapperJNI.IntVectorVector_doRemove(swigCPtr, this, index), true);
  }

  private IntVector doGet(int index) {
    // The returned wrapper refers to the element still owned by the vector and does not free it.
    return new IntVector(CalvitiaCpp_WrapperJNI.IntVectorVector_doGet(swigCPtr, this, index), false);
  }

  private IntVector doSet(int index, IntVector val) {
    // The wrapper around the native set result is marked as owning, like the result of doRemove.
    return new IntVector(CalvitiaCpp_WrapperJNI.IntVectorVector_doSet(swigCPtr, this, index, IntVector.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.IntVectorVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

}
