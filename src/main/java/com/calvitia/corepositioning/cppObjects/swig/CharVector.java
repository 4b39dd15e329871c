/*
 * Exposes a native char vector as a java.util.List<Character>, so standard collection code works
 * on it while every element read or write is a JNI call. Public List methods unbox or box
 * characters and delegate to private do* methods that forward swigCPtr to CalvitiaCpp_WrapperJNI.
 * add, remove and removeRange bump modCount first so AbstractList iterators fail fast.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CharVector extends AbstractList<Character> implements RandomAccess {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // With ownership set, the flag is cleared and the exception thrown before swigCPtr is
        // zeroed; a later call then only zeroes the pointer.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public CharVector(char[] initialElements) {
    this();
    // Capacity for all elements is reserved once, before the element-by-element adds.
    reserve(initialElements.length);

    for (char element : initialElements) {
      add(element);
    }
  }

  public CharVector(Iterable<Character> initialElements) {
    this();
    // Each element is unboxed on add, so a null in initialElements throws NullPointerException
    // part way, leaving earlier elements added.
    for (Character element : initialElements) {
      add(element);
    }
  }

  @Override
  public Character get(int index)
  {
    return doGet(index);
  }

  @Override
  public Character set(int index, Character e) {
    // set is not structural, so modCount stays unchanged; a null e fails unboxing before the
    // native call.
    return doSet(index, e);
  }

  @Override
  public boolean add(Character e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, Character e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public Character remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public CharVector() {
    this(CalvitiaCpp_WrapperJNI.new_CharVector__SWIG_0(), true);
  }

  public CharVector(CharVector other) {
    this(CalvitiaCpp_WrapperJNI.new_CharVector__SWIG_1(CharVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.CharVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.CharVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.CharVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.CharVector_clear(swigCPtr, this);
  }

  public CharVector(int count, char value) {
    this(CalvitiaCpp_WrapperJNI.new_CharVector__SWIG_2(count, value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.CharVector_doSize(swigCPtr, this);
  }

  private void doAdd(char x) {
    CalvitiaCpp_WrapperJNI.CharVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, char x) {
    CalvitiaCpp_WrapperJNI.CharVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private char doRemove(int index) {
    return CalvitiaCpp_WrapperJNI.CharVector_doRemove(swigCPtr, this, index);
  }

  private char doGet(int index) {
    return CalvitiaCpp_WrapperJNI.CharVector_doGet(swigCPtr, this, index);
  }

  private char doSet(int index, char val) {
    return CalvitiaCpp_WrapperJNI.CharVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.CharVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
