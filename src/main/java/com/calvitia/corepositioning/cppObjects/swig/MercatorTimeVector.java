/*
 * Presents a native vector of MercatorTime values as a java.util.List. The public List methods
 * raise modCount where they change the size and then call private do* methods, each a single
 * CalvitiaCpp_WrapperJNI call on the vector's handle; AbstractList's iterators use modCount to
 * detect changes made during iteration. get returns wrappers that view elements the vector still
 * holds, while remove and set return wrappers that own their elements.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class MercatorTimeVector extends AbstractList<MercatorTime> implements RandomAccess {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected MercatorTimeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MercatorTimeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  /**
   * An owning vector is not freed here: the flag is cleared and UnsupportedOperationException is
   * thrown with swigCPtr still set, so a second call only zeroes the handle.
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
   * Reserves room for the whole array before adding, so the native vector need not grow during the
   * loop; a null array throws NullPointerException at elements.length.
   */
  public MercatorTimeVector(MercatorTime elements[]) {
    this();
    reserve(elements.length);
    for (MercatorTime e : elements)
      add(e);
  }
  
  /**
   * No reserve here, as an Iterable gives no size up front; elements are appended in iteration
   * order.
   */
  public MercatorTimeVector(Iterable<MercatorTime> elements) {
    this();
    for (MercatorTime e : elements)
      add(e);
  }
  
  public MercatorTime get(int index) {
    return doGet(index);
  }
  
  public MercatorTime set(int index, MercatorTime e) {
    return doSet(index, e);
  }
  
  /**
   * modCount rises before the native call, so open iterators fail fast even if that call throws.
   */
  public boolean add(MercatorTime e) {
    modCount++;
    doAdd(e);
    return true;
  }
  
  public void add(int index, MercatorTime e) {
    modCount++;
    doAdd(index, e);
  }
  
  public MercatorTime remove(int index) {
    modCount++;
    return doRemove(index);
  }
  
  /**
   * AbstractList's subList views call this when a range is cleared, e.g. subList(2, 5).clear()
   * removes indexes 2, 3 and 4.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }
  
  public int size() {
    return doSize();
  }
  
  public MercatorTimeVector() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTimeVector__SWIG_0(), true);
  }
  
  public MercatorTimeVector(MercatorTimeVector other) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTimeVector__SWIG_1(MercatorTimeVector.getCPtr(other), other), true);
  }
  
  public long capacity() {
    return CalvitiaCpp_WrapperJNI.MercatorTimeVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.MercatorTimeVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.MercatorTimeVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    CalvitiaCpp_WrapperJNI.MercatorTimeVector_clear(swigCPtr, this);
  }
  
  /**
   * Builds a vector of count elements from filler's handle; a null filler passes handle 0.
   */
  public MercatorTimeVector(int count, MercatorTime filler) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTimeVector__SWIG_2(count, MercatorTime.getCPtr(filler), filler), true);
  }
  
  private int doSize() {
    return CalvitiaCpp_WrapperJNI.MercatorTimeVector_doSize(swigCPtr, this);
  }
  
  private void doAdd(MercatorTime x) {
    CalvitiaCpp_WrapperJNI.MercatorTimeVector_doAdd__SWIG_0(swigCPtr, this, MercatorTime.getCPtr(x), x);
  }
  
  private void doAdd(int index, MercatorTime x) {
    CalvitiaCpp_WrapperJNI.MercatorTimeVector_doAdd__SWIG_1(swigCPtr, this, index, MercatorTime.getCPtr(x), x);
  }
  
  /**
   * The removed element is wrapped as owned, so deleting or finalizing the returned wrapper frees
   * it.
   */
  private MercatorTime doRemove(int index) {
    return new MercatorTime(CalvitiaCpp_WrapperJNI.MercatorTimeVector_doRemove(swigCPtr, this, index), true);
  }
  
  private MercatorTime doGet(int index) {
    // The returned element wrapper refers to the element still owned by the vector and does not free it.
    return new MercatorTime(CalvitiaCpp_WrapperJNI.MercatorTimeVector_doGet(swigCPtr, this, index), false);
  }
  
  /**
   * Following List.set, the result stands for the replaced element and is wrapped as owned; val is
   * passed by handle.
   */
  private MercatorTime doSet(int index, MercatorTime val) {
    return new MercatorTime(CalvitiaCpp_WrapperJNI.MercatorTimeVector_doSet(swigCPtr, this, index, MercatorTime.getCPtr(val), val), true);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.MercatorTimeVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
}
