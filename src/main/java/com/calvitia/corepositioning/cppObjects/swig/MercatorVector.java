/*
 * Presents a native vector of Mercator points as a java.util.List, with the same layout as
 * MercatorTimeVector. List calls that change the size raise modCount and reach one private do*
 * method, which makes a single CalvitiaCpp_WrapperJNI call with the vector's handle. Unlike
 * MercatorTimeVector this class has no swigSetCMemOwn, and its ownership flag is protected
 * instead.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MercatorVector extends AbstractList<Mercator> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Set by the constructor; the public constructors pass true, and only delete clears it.
   */
  protected transient boolean swigCMemOwn;
  
  protected MercatorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MercatorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * For an owning vector this clears the flag and throws UnsupportedOperationException without
   * zeroing swigCPtr, so only a second call, or a call on a non-owning vector, drops the handle.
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
  
  /**
   * reserve runs once for the array length before the loop, so adding n points grows the native
   * vector at most once; a null array throws NullPointerException.
   */
  public MercatorVector(Mercator elements[]) {
    this();
    reserve(elements.length);
    for (Mercator e : elements)
      add(e);
  }
  
  /**
   * Adds points in iteration order through add, so each one bumps modCount.
   */
  public MercatorVector(Iterable<Mercator> elements) {
    this();
    for (Mercator e : elements)
      add(e);
  }
  
  public Mercator get(int index) {
    return doGet(index);
  }
  
  public Mercator set(int index, Mercator e) {
    return doSet(index, e);
  }
  
  /**
   * Passes the point's raw handle; a null point passes handle 0.
   */
  public boolean add(Mercator e) {
    modCount++;
    doAdd(e);
    return true;
  }
  
  public void add(int index, Mercator e) {
    modCount++;
    doAdd(index, e);
  }
  
  public Mercator remove(int index) {
    modCount++;
    return doRemove(index);
  }
  
  /**
   * Reached through AbstractList's subList views; toIndex is exclusive, as in List.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }
  
  public int size() {
    return doSize();
  }
  
  public MercatorVector() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorVector__SWIG_0(), true);
  }
  
  /**
   * Copies from other's raw handle; a null other passes 0 to the native copy.
   */
  public MercatorVector(MercatorVector other) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorVector__SWIG_1(MercatorVector.getCPtr(other), other), true);
  }
  
  public long capacity() {
    return CalvitiaCpp_WrapperJNI.MercatorVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.MercatorVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.MercatorVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    CalvitiaCpp_WrapperJNI.MercatorVector_clear(swigCPtr, this);
  }
  
  /**
   * Fills count slots from filler, passed by handle.
   */
  public MercatorVector(int count, Mercator filler) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorVector__SWIG_2(count, Mercator.getCPtr(filler), filler), true);
  }
  
  private int doSize() {
    return CalvitiaCpp_WrapperJNI.MercatorVector_doSize(swigCPtr, this);
  }
  
  private void doAdd(Mercator x) {
    CalvitiaCpp_WrapperJNI.MercatorVector_doAdd__SWIG_0(swigCPtr, this, Mercator.getCPtr(x), x);
  }
  
  private void doAdd(int index, Mercator x) {
    CalvitiaCpp_WrapperJNI.MercatorVector_doAdd__SWIG_1(swigCPtr, this, index, Mercator.getCPtr(x), x);
  }
  
  /**
   * The removed point comes back owned, so deleting it frees the native object.
   */
  private Mercator doRemove(int index) {
    return new Mercator(CalvitiaCpp_WrapperJNI.MercatorVector_doRemove(swigCPtr, this, index), true);
  }
  
  private Mercator doGet(int index) {
    // The returned Mercator refers to the element stored in the vector and does not own it, so
    // deleting or finalizing it leaves that object alone.
    return new Mercator(CalvitiaCpp_WrapperJNI.MercatorVector_doGet(swigCPtr, this, index), false);
  }
  
  /**
   * The returned wrapper, the replaced point per List.set, is owning, unlike the views from get.
   */
  private Mercator doSet(int index, Mercator val) {
    return new Mercator(CalvitiaCpp_WrapperJNI.MercatorVector_doSet(swigCPtr, this, index, Mercator.getCPtr(val), val), true);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.MercatorVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
}
