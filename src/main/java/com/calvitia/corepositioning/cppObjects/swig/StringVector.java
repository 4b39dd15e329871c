/*
 * Presents a native vector of strings as a java.util List. AbstractList builds iteration,
 * contains, indexOf, subList and the rest on get, set, add, remove, removeRange and size, and each
 * of these forwards to a private helper that makes the native call. The structural changes bump
 * modCount, so AbstractList iterators fail fast with ConcurrentModificationException. RandomAccess
 * tells library code to prefer indexed access.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StringVector extends AbstractList<String> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for every element before adding. For example, an array of 3 strings reserves 3
   * and then adds each in order. A null array throws NullPointerException at length.
   */
  public StringVector(String[] initialElements) {
    this();
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here, because an Iterable gives no size up front.
   */
  public StringVector(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount is left alone.
   */
  public String set(int index, String e) {
    return doSet(index, e);
  }

  /**
   * Returns true every time, as the List contract for add asks when the element is accepted.
   */
  public boolean add(String e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList reaches this through subList(...).clear(); fromIndex is inclusive and toIndex
   * exclusive, as in the List convention.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * AbstractList relies on this for bounds and iteration; the native count comes back as an int.
   */
  public int size() {
    return doSize();
  }

  public StringVector() {
    this(CalvitiaCpp_WrapperJNI.new_StringVector__SWIG_0(), true);
  }

  public StringVector(StringVector other) {
    this(CalvitiaCpp_WrapperJNI.new_StringVector__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * The native capacity is returned as a long and is separate from size.
   */
  public long capacity() {
    return CalvitiaCpp_WrapperJNI.StringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.StringVector_clear(swigCPtr, this);
  }

  /**
   * Builds count copies of value natively and owns the result.
   */
  public StringVector(int count, String value) {
    this(CalvitiaCpp_WrapperJNI.new_StringVector__SWIG_2(count, value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.StringVector_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    CalvitiaCpp_WrapperJNI.StringVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    CalvitiaCpp_WrapperJNI.StringVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return CalvitiaCpp_WrapperJNI.StringVector_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return CalvitiaCpp_WrapperJNI.StringVector_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return CalvitiaCpp_WrapperJNI.StringVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.StringVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
