/*
 * Presents a native vector of doubles as a java.util.List<Double>. The public methods box and
 * unbox between Double and double, and update modCount on size changes. They delegate to private
 * do* helpers that call CalvitiaCpp_WrapperJNI with the stored pointer. The constructors either
 * adopt a pointer with an ownership flag or create a new owned native vector.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class DoubleVector extends java.util.AbstractList<Double> implements java.util.RandomAccess {
  private transient boolean swigCMemOwn;
  /**
   * Address of the native vector, used by every native call and reset to 0 by delete.
   */
  private transient long swigCPtr;

  protected DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * For an owned vector this clears the flag and throws UnsupportedOperationException before
   * zeroing the pointer; otherwise it only zeroes the pointer.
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

  public DoubleVector(double[] initialElements) {
    this();
    // Reserving the full length first avoids repeated growth while the loop adds; a zero-length
    // array adds nothing.
    reserve(initialElements.length);

    for (double element : initialElements) {
      add(Double.valueOf(element));
    }
  }

  public DoubleVector(Iterable<Double> initialElements) {
    this();
    // Each Double is unboxed into the loop variable, so a null element throws
    // NullPointerException; elements added before it stay in the vector.
    for (double element : initialElements) {
      add(Double.valueOf(element));
    }
  }

  public Double get(int index) {
    // The native double is boxed on return, so get never returns null.
    return doGet(index);
  }

  public Double set(int index, Double e) {
    // e is unboxed for doSet, so a null e throws NullPointerException; modCount is unchanged
    // because the size stays the same.
    return doSet(index, e);
  }

  public boolean add(Double e) {
    // A structural change bumps modCount so inherited iterators detect it; a null e fails on
    // unboxing after the increment.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Double e) {
    modCount++;
    doAdd(index, e);
  }

  public Double remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList's subList(...).clear() calls this method, so the whole range is removed in one
   * native call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public DoubleVector() {
    this(CalvitiaCpp_WrapperJNI.new_DoubleVector__SWIG_0(), true);
  }

  public DoubleVector(DoubleVector other) {
    this(CalvitiaCpp_WrapperJNI.new_DoubleVector__SWIG_1(DoubleVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.DoubleVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.DoubleVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.DoubleVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.DoubleVector_clear(swigCPtr, this);
  }

  public DoubleVector(int count, double value) {
    this(CalvitiaCpp_WrapperJNI.new_DoubleVector__SWIG_2(count, value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.DoubleVector_doSize(swigCPtr, this);
  }

  private void doAdd(double x) {
    CalvitiaCpp_WrapperJNI.DoubleVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, double x) {
    CalvitiaCpp_WrapperJNI.DoubleVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private double doRemove(int index) {
    return CalvitiaCpp_WrapperJNI.DoubleVector_doRemove(swigCPtr, this, index);
  }

  private double doGet(int index) {
    return CalvitiaCpp_WrapperJNI.DoubleVector_doGet(swigCPtr, this, index);
  }

  private double doSet(int index, double val) {
    return CalvitiaCpp_WrapperJNI.DoubleVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.DoubleVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
