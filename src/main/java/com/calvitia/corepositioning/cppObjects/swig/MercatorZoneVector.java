/*
 * Wraps a native vector of MercatorZone elements and exposes it as a java.util.List, holding only
 * the native address and routing every list operation through JNI. The public list methods
 * increase modCount before delegating to private do* helpers, so iterators inherited from
 * AbstractList fail fast after structural changes. Nothing such as the size is stored in Java;
 * each query goes to the native side. Wrappers from set() and remove() are marked as owners, while
 * get() returns a view into the vector.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MercatorZoneVector extends AbstractList<MercatorZone> implements RandomAccess {
  /**
   * Native vector address, passed as the first argument of every JNI call on this vector; getCPtr
   * returns 0 for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag; every public constructor sets it to true, and swigSetCMemOwn can change it
   * later.
   */
  private transient boolean swigCMemOwn;

  /**
   * Adopts an existing native vector address as is; nothing is copied.
   */
  protected MercatorZoneVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MercatorZoneVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other code in the package pass responsibility for freeing the native vector.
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

  /**
   * Reserving first lets the add loop fill the vector without repeated growth. With an empty array
   * the result is an empty vector; a null array throws NullPointerException.
   */
  public MercatorZoneVector(MercatorZone[] initialElements) {
    this();
    reserve(initialElements.length);

    for (MercatorZone element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here because an Iterable does not report its size beforehand.
   */
  public MercatorZoneVector(Iterable<MercatorZone> initialElements) {
    this();
    for (MercatorZone element : initialElements) {
      add(element);
    }
  }

  /**
   * set does not touch modCount because swapping one element for another keeps the size unchanged.
   */
  public MercatorZone get(int index)                   { return doGet(index); }
  public MercatorZone set(int index, MercatorZone e) { return doSet(index, e); }
  /**
   * Always returns true, as List.add requires when the element is accepted.
   */
  public boolean add(MercatorZone e)                   { modCount++; doAdd(e); return true; }
  public void add(int index, MercatorZone e)           { modCount++; doAdd(index, e); }
  public MercatorZone remove(int index)                { modCount++; return doRemove(index); }
  protected void removeRange(int fromIndex, int toIndex) { modCount++; doRemoveRange(fromIndex, toIndex); }
  public int size()                                      { return doSize(); }

  public MercatorZoneVector() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZoneVector__SWIG_0(), true);
  }

  /**
   * Copies other into a new native vector owned by this wrapper; other is passed as well so it
   * cannot be collected during the call.
   */
  public MercatorZoneVector(MercatorZoneVector other) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZoneVector__SWIG_1(MercatorZoneVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.MercatorZoneVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.MercatorZoneVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.MercatorZoneVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.MercatorZoneVector_clear(swigCPtr, this);
  }

  /**
   * Starts the vector with count elements taken from value; a null value passes address 0.
   */
  public MercatorZoneVector(int count, MercatorZone value) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZoneVector__SWIG_2(count, MercatorZone.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.MercatorZoneVector_doSize(swigCPtr, this);
  }

  private void doAdd(MercatorZone x) {
    CalvitiaCpp_WrapperJNI.MercatorZoneVector_doAdd__SWIG_0(swigCPtr, this, MercatorZone.getCPtr(x), x);
  }

  private void doAdd(int index, MercatorZone x) {
    CalvitiaCpp_WrapperJNI.MercatorZoneVector_doAdd__SWIG_1(swigCPtr, this, index, MercatorZone.getCPtr(x), x);
  }

  private MercatorZone doRemove(int index) {
    // The removed element is no longer held by the vector, so the returned wrapper is marked as
    // its owner.
    return new MercatorZone(CalvitiaCpp_WrapperJNI.MercatorZoneVector_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Like MercatorVectorVector.get, the returned zone refers to the element still owned by the
   * vector and does not free it.
   */
  private MercatorZone doGet(int index) {
    return new MercatorZone(CalvitiaCpp_WrapperJNI.MercatorZoneVector_doGet(swigCPtr, this, index), false);
  }

  private MercatorZone doSet(int index, MercatorZone val) {
    // Returns the element that was replaced, as List.set requires, wrapped as an owner.
    return new MercatorZone(CalvitiaCpp_WrapperJNI.MercatorZoneVector_doSet(swigCPtr, this, index, MercatorZone.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.MercatorZoneVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
