/*
 * Presents a native vector of heat-map items as a Java random-access List, so standard collection
 * methods and iteration run over native storage. Each public List operation forwards to a private
 * do* method that makes one JNI call with this vector's pointer. Items from get come back as
 * non-owning views into the vector, while items returned by remove or set come back owned by the
 * caller.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class HeatMapItemVector extends AbstractList<HeatMapItem> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected HeatMapItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HeatMapItemVector obj) {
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

  public HeatMapItemVector(HeatMapItem[] initialElements) {
    // this() first allocates an empty native vector that this wrapper owns, so the adds below have
    // storage to go into.
    this();
    // Reserving initialElements.length up front, for example 100 slots for 100 items, lets the
    // loop add without repeated native regrowth.
    reserve(initialElements.length);

    for (HeatMapItem element : initialElements) {
      add(element);
    }
  }

  public HeatMapItemVector(Iterable<HeatMapItem> initialElements) {
    // Unlike the array constructor, no reserve happens here because an Iterable gives no size in
    // advance.
    this();
    for (HeatMapItem element : initialElements) {
      add(element);
    }
  }

  public HeatMapItem get(int index) {
    return doGet(index);
  }

  public HeatMapItem set(int index, HeatMapItem e) {
    return doSet(index, e);
  }

  public boolean add(HeatMapItem e) {
    // modCount is raised so iterators from AbstractList fail fast if the list is changed
    // structurally while they are in use.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, HeatMapItem e) {
    modCount++;
    doAdd(index, e);
  }

  public HeatMapItem remove(int index) {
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

  public HeatMapItemVector() {
    this(CalvitiaCpp_WrapperJNI.new_HeatMapItemVector__SWIG_0(), true);
  }

  public HeatMapItemVector(HeatMapItemVector other) {
    // A null other passes pointer 0 through getCPtr to the native copy call.
    this(CalvitiaCpp_WrapperJNI.new_HeatMapItemVector__SWIG_1(HeatMapItemVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.HeatMapItemVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.HeatMapItemVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.HeatMapItemVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.HeatMapItemVector_clear(swigCPtr, this);
  }

  public HeatMapItemVector(int n, HeatMapItem value) {
    // Builds n entries from value; a null value is passed to native code as pointer 0.
    this(CalvitiaCpp_WrapperJNI.new_HeatMapItemVector__SWIG_2(n, HeatMapItem.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.HeatMapItemVector_doSize(swigCPtr, this);
  }

  private void doAdd(HeatMapItem x) {
    CalvitiaCpp_WrapperJNI.HeatMapItemVector_doAdd__SWIG_0(swigCPtr, this, HeatMapItem.getCPtr(x), x);
  }

  private void doAdd(int index, HeatMapItem x) {
    CalvitiaCpp_WrapperJNI.HeatMapItemVector_doAdd__SWIG_1(swigCPtr, this, index, HeatMapItem.getCPtr(x), x);
  }

  private HeatMapItem doRemove(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.HeatMapItemVector_doRemove(swigCPtr, this, index);
    // The removed element comes back owning, so deleting or finalizing it frees the native object
    // it points to.
    return (cPtr == 0) ? null : new HeatMapItem(cPtr, true);
  }

  private HeatMapItem doGet(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.HeatMapItemVector_doGet(swigCPtr, this, index);
    // Ownership false means deleting this view leaves the element in place, since the vector still
    // holds it.
    return (cPtr == 0) ? null : new HeatMapItem(cPtr, false);
  }

  private HeatMapItem doSet(int index, HeatMapItem val) {
    long cPtr = CalvitiaCpp_WrapperJNI.HeatMapItemVector_doSet(swigCPtr, this, index, HeatMapItem.getCPtr(val), val);
    // The replaced element is returned owning, matching remove, so the caller is responsible for
    // it.
    return (cPtr == 0) ? null : new HeatMapItem(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.HeatMapItemVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
