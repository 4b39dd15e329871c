/*
 * Wraps a native vector whose elements cross to Java as short values, exposing it as a
 * List<Short>. As in the other vector wrappers, List methods raise modCount on structural changes
 * and forward to private do* methods that call CalvitiaCpp_WrapperJNI with the stored address.
 * Elements are passed and returned by value, so no per-element ownership is involved.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class UnsignedCharVector extends AbstractList<Short> implements RandomAccess {
  /**
   * Taken from the constructor flag; every public constructor passes true.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected UnsignedCharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UnsignedCharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper has ownership cleared and throws; a non-owning one has its handle zeroed.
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

  public UnsignedCharVector(short[] initialElements) {
    this();
    // The int length widens to the long that reserve takes.
    reserve(initialElements.length);

    for (short element : initialElements) {
      add(element);
    }
  }

  public UnsignedCharVector(Iterable<Short> initialElements) {
    this();
    // Each Short is unboxed here, so a null element throws NullPointerException before its native
    // add; earlier elements stay added.
    for (short element : initialElements) {
      add(element);
    }
  }

  public Short get(int index) {
    // The primitive short from doGet is autoboxed, and no copy of the element is kept on the Java
    // side.
    return doGet(index);
  }

  public Short set(int index, Short e) {
    // Unboxing e throws NullPointerException on null; otherwise the old value is returned boxed.
    return doSet(index, e);
  }

  public boolean add(Short e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Short e) {
    modCount++;
    doAdd(index, e);
  }

  public Short remove(int index) {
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

  public UnsignedCharVector() {
    this(CalvitiaCpp_WrapperJNI.new_UnsignedCharVector__SWIG_0(), true);
  }

  public UnsignedCharVector(UnsignedCharVector other) {
    this(CalvitiaCpp_WrapperJNI.new_UnsignedCharVector__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.UnsignedCharVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.UnsignedCharVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.UnsignedCharVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.UnsignedCharVector_clear(swigCPtr, this);
  }

  public UnsignedCharVector(int n, short value) {
    // Builds a native vector of n copies of value in one native call.
    this(CalvitiaCpp_WrapperJNI.new_UnsignedCharVector__SWIG_2(n, value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.UnsignedCharVector_doSize(swigCPtr, this);
  }

  private void doAdd(short x) {
    CalvitiaCpp_WrapperJNI.UnsignedCharVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, short x) {
    CalvitiaCpp_WrapperJNI.UnsignedCharVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private short doRemove(int index) {
    return CalvitiaCpp_WrapperJNI.UnsignedCharVector_doRemove(swigCPtr, this, index);
  }

  private short doGet(int index) {
    return CalvitiaCpp_WrapperJNI.UnsignedCharVector_doGet(swigCPtr, this, index);
  }

  private short doSet(int index, short val) {
    return CalvitiaCpp_WrapperJNI.UnsignedCharVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.UnsignedCharVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
