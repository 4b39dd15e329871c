/*
 * Exposes a native vector of float as a List<Float>, boxing values on the way out and unboxing
 * them on the way in. Each public List method delegates to a private do* helper that makes one
 * call to CalvitiaCpp_WrapperJNI with the native address swigCPtr. Structural changes increment
 * modCount first so that iterators from AbstractList fail fast. Unlike the element vectors, values
 * cross as primitives, so no element wrappers or ownership flags are involved.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("serial")
public class FloatVector extends AbstractList<Float> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Changed only through the constructor, delete() and swigSetCMemOwn.
   */
  private transient boolean swigCMemOwn;

  protected FloatVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets code in this package hand responsibility for the native vector to or from this wrapper.
   */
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

  public FloatVector(float[] initialElements) {
    this();
    // Pre-sizes the native storage to the array length before the appends.
    reserve(initialElements.length);

    for (float element : initialElements) {
       add(element);
    }
  }

  public FloatVector(Iterable<Float> initialElements) {
    this();
    // Each Float is unboxed into the loop variable, so a null element throws NullPointerException
    // and stops the copy partway through.
    for (float element : initialElements) {
      add(element);
    }
  }

  @Override
  public Float get(int index) {
    // The primitive float from doGet is autoboxed into a new Float.
    return doGet(index);
  }

  @Override
  public Float set(int index, Float e) {
    // e is unboxed for doSet, so passing null throws NullPointerException before any native call
    // is made.
    return doSet(index, e);
  }

  @Override
  public boolean add(Float e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, Float e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public Float remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // Reached through subList(...).clear(); the whole range is removed in one native call.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public FloatVector() {
    this(CalvitiaCpp_WrapperJNI.new_FloatVector__SWIG_0(), true);
  }

  public FloatVector(FloatVector other) {
    this(CalvitiaCpp_WrapperJNI.new_FloatVector__SWIG_1(FloatVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.FloatVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.FloatVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.FloatVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.FloatVector_clear(swigCPtr, this);
  }

  public FloatVector(int n, float value) {
    // Builds a new owned vector holding n copies of value.
    this(CalvitiaCpp_WrapperJNI.new_FloatVector__SWIG_2(n, value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.FloatVector_doSize(swigCPtr, this);
  }

  private void doAdd(float x) {
    CalvitiaCpp_WrapperJNI.FloatVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int i, float x) {
    CalvitiaCpp_WrapperJNI.FloatVector_doAdd__SWIG_1(swigCPtr, this, i, x);
  }

  private float doRemove(int i) {
    return CalvitiaCpp_WrapperJNI.FloatVector_doRemove(swigCPtr, this, i);
  }

  private float doGet(int i) {
    return CalvitiaCpp_WrapperJNI.FloatVector_doGet(swigCPtr, this, i);
  }

  private float doSet(int i, float x) {
    return CalvitiaCpp_WrapperJNI.FloatVector_doSet(swigCPtr, this, i, x);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.FloatVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
