/*
 * Presents a native vector of ParsedBuildingDataItem as a java.util.List, so the elements stay in
 * native memory. The public List methods call private do* helpers, and each helper forwards the
 * stored pointer to a CalvitiaCpp_WrapperJNI call. The add, remove and removeRange methods bump
 * modCount first, so iterators from AbstractList fail fast after a structural change. set is not
 * structural and leaves modCount alone. RandomAccess lets generic list algorithms choose indexed
 * loops over iterators.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ParsedBuildingDataItemVector extends AbstractList<ParsedBuildingDataItem> implements RandomAccess {
  private transient long swigCPtr;

  @SuppressWarnings("WeakerAccess")
  protected transient boolean swigCMemOwn;

  protected ParsedBuildingDataItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedBuildingDataItemVector obj) {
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
   * Creates an empty owned native vector and reserves the array length, then appends the elements
   * in array order; a null array fails with NullPointerException at the length read.
   */
  public ParsedBuildingDataItemVector(ParsedBuildingDataItem[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ParsedBuildingDataItem element : initialElements) {
      add(element);
    }
  }

  /**
   * Appends elements in iteration order with no reserve, since an Iterable gives no size up front.
   */
  public ParsedBuildingDataItemVector(Iterable<ParsedBuildingDataItem> initialElements) {
    this();
    for (ParsedBuildingDataItem element : initialElements) {
      add(element);
    }
  }

  /**
   * Each call builds a new non-owning wrapper, so two calls for one index give distinct objects
   * over the same native item.
   */
  public ParsedBuildingDataItem get(int index) {
    return doGet(index);
  }

  public ParsedBuildingDataItem set(int index, ParsedBuildingDataItem e) {
    return doSet(index, e);
  }

  /**
   * Returns true in every case, as List.add requires when the list changed; the element is passed
   * as its native pointer, and a null element is passed as zero.
   */
  public boolean add(ParsedBuildingDataItem e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ParsedBuildingDataItem e) {
    modCount++;
    doAdd(index, e);
  }

  public ParsedBuildingDataItem remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Removes the half-open range, as AbstractList expects, for example from subList(1, 3).clear(),
   * in one native call rather than one remove per element.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  @SuppressWarnings("WeakerAccess")
  public ParsedBuildingDataItemVector() {
    this(CalvitiaCpp_WrapperJNI.new_ParsedBuildingDataItemVector__SWIG_0(), true);
  }

  @SuppressWarnings("unused")
  public ParsedBuildingDataItemVector(ParsedBuildingDataItemVector other) {
    // Builds a new owned native vector from other's pointer; a null other passes zero.
    this(CalvitiaCpp_WrapperJNI.new_ParsedBuildingDataItemVector__SWIG_1(ParsedBuildingDataItemVector.getCPtr(other), other), true);
  }

  @SuppressWarnings("WeakerAccess")
  public long capacity() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_capacity(swigCPtr, this);
  }

  @SuppressWarnings("WeakerAccess")
  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_clear(swigCPtr, this);
  }

  @SuppressWarnings("WeakerAccess")
  public ParsedBuildingDataItemVector(int count, ParsedBuildingDataItem value) {
    // Passes count and the value's pointer to native construction; the resulting vector is owned
    // by this wrapper.
    this(CalvitiaCpp_WrapperJNI.new_ParsedBuildingDataItemVector__SWIG_2(count, ParsedBuildingDataItem.getCPtr(value), value), true);
  }

  @SuppressWarnings("WeakerAccess")
  private int doSize() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doSize(swigCPtr, this);
  }

  @SuppressWarnings("WeakerAccess")
  private void doAdd(ParsedBuildingDataItem x) {
    CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doAdd__SWIG_0(swigCPtr, this, ParsedBuildingDataItem.getCPtr(x), x);
  }

  @SuppressWarnings("WeakerAccess")
  private void doAdd(int index, ParsedBuildingDataItem x) {
    CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doAdd__SWIG_1(swigCPtr, this, index, ParsedBuildingDataItem.getCPtr(x), x);
  }

  @SuppressWarnings("WeakerAccess")
  private ParsedBuildingDataItem doRemove(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ParsedBuildingDataItem(cPtr, true);
  }

  @SuppressWarnings("WeakerAccess")
  private ParsedBuildingDataItem doGet(int index) {
    // Items from set and remove are wrapped as owners, so their delete frees what they point
    // to. Items from get point into the vector, which still owns them. A zero pointer becomes null.
    long cPtr = CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ParsedBuildingDataItem(cPtr, false);
  }

  @SuppressWarnings("WeakerAccess")
  private ParsedBuildingDataItem doSet(int index, ParsedBuildingDataItem val) {
    long cPtr = CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doSet(swigCPtr, this, index, ParsedBuildingDataItem.getCPtr(val), val);
    return (cPtr == 0) ? null : new ParsedBuildingDataItem(cPtr, true);
  }

  @SuppressWarnings("WeakerAccess")
  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.ParsedBuildingDataItemVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
