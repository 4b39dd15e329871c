/*
 * Wraps a native vector of MercatorVector elements and exposes it as a java.util.List, holding
 * only the native address and routing every list operation through JNI. The public list methods
 * increase modCount before calling private do* helpers, so iterators inherited from AbstractList
 * detect structural changes. size() always asks the native side, so no length is kept in Java. An
 * element from get() points into the vector's own storage, while set() and remove() hand back
 * wrappers marked as owners.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MercatorVectorVector extends AbstractList<MercatorVector> implements RandomAccess {
  /**
   * Address of the native vector; getCPtr returns it, or 0 for a null wrapper, when another native
   * call needs this vector.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for the native vector; every public constructor passes true.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address without copying, with cMemoryOwn deciding whether this
   * wrapper counts as its owner.
   */
  protected MercatorVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MercatorVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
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
   * Reserves room for all elements first so the add loop does not have to grow the vector
   * repeatedly; an empty array gives an empty vector, and a null array throws NullPointerException
   * at its length.
   */
  public MercatorVectorVector(MercatorVector[] initialElements) {
    this();
    reserve(initialElements.length);

    for (MercatorVector element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve step here because an Iterable has no known size.
   */
  public MercatorVectorVector(Iterable<MercatorVector> initialElements) {
    this();
    for (MercatorVector element : initialElements) {
      add(element);
    }
  }

  /**
   * set leaves modCount alone because replacing an element keeps the size the same, which
   * AbstractList does not treat as a structural change.
   */
  public MercatorVector get(int index)                   { return doGet(index); }
  public MercatorVector set(int index, MercatorVector e) { return doSet(index, e); }
  /**
   * Returns true on every call, because List.add must report that the element was accepted.
   */
  public boolean add(MercatorVector e)                   { modCount++; doAdd(e); return true; }
  public void add(int index, MercatorVector e)           { modCount++; doAdd(index, e); }
  public MercatorVector remove(int index)                { modCount++; return doRemove(index); }
  protected void removeRange(int fromIndex, int toIndex) { modCount++; doRemoveRange(fromIndex, toIndex); }
  public int size()                                      { return doSize(); }

  public MercatorVectorVector() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorVectorVector__SWIG_0(), true);
  }

  /**
   * Builds a new native vector from other's contents and owns it; the Java object is passed along
   * with its address so it stays reachable during the native call.
   */
  public MercatorVectorVector(MercatorVectorVector other) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorVectorVector__SWIG_1(MercatorVectorVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.MercatorVectorVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.MercatorVectorVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.MercatorVectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.MercatorVectorVector_clear(swigCPtr, this);
  }

  /**
   * Creates a vector holding count elements taken from value.
   */
  public MercatorVectorVector(int count, MercatorVector value) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorVectorVector__SWIG_2(count, MercatorVector.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.MercatorVectorVector_doSize(swigCPtr, this);
  }

  private void doAdd(MercatorVector x) {
    CalvitiaCpp_WrapperJNI.MercatorVectorVector_doAdd__SWIG_0(swigCPtr, this, MercatorVector.getCPtr(x), x);
  }

  private void doAdd(int index, MercatorVector x) {
    CalvitiaCpp_WrapperJNI.MercatorVectorVector_doAdd__SWIG_1(swigCPtr, this, index, MercatorVector.getCPtr(x), x);
  }

  private MercatorVector doRemove(int index) {
    // The true flag marks the returned wrapper as owner of the removed element, since it is no
    // longer held by the vector.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.MercatorVectorVector_doRemove(swigCPtr, this, index), true);
  }

  private MercatorVector doGet(int index) {
    // The false flag means this wrapper never frees the element, so it must not be used after that
    // slot is removed or the vector is cleared.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.MercatorVectorVector_doGet(swigCPtr, this, index), false);
  }

  private MercatorVector doSet(int index, MercatorVector val) {
    // The native call returns the element that was replaced, which List.set must hand back, as an
    // owned wrapper.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.MercatorVectorVector_doSet(swigCPtr, this, index, MercatorVector.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.MercatorVectorVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
