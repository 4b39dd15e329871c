/*
 * Presents a native vector of route nodes as a Java List and keeps no elements in Java: size,
 * reads and writes all go through CalvitiaCpp_WrapperJNI with the address held in swigCPtr. The
 * public List methods bump AbstractList's modCount and forward to private do* helpers, which wrap
 * native results in CppRouteNode objects. The public constructors create a new owned native
 * vector. The protected one wraps an existing address, as CppRouteSegment.getRouteNodes does with
 * ownership false.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CppRouteNodeVector extends AbstractList<CppRouteNode> implements RandomAccess {
  protected transient boolean swigCMemOwn;

  protected CppRouteNodeVector(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CppRouteNodeVector cppRouteNodeVector) {
    if (cppRouteNodeVector == null) {
      return 0;
    }
    return cppRouteNodeVector.swigCPtr;
  }

  /**
   * On a non-owning wrapper this only zeroes swigCPtr. On an owning one it drops ownership and
   * then throws, so swigCPtr is left unchanged.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        // The native vector cannot be destroyed from Java.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      this.swigCPtr = 0;
    }
  }


  public CppRouteNodeVector(CppRouteNode[] nodes) {
    // Starts from an empty owned native vector, then reserves room for every array element before
    // adding them one by one in array order.
    this();
    reserve(nodes.length);
    for (CppRouteNode element : nodes) {
      add(element);
    }
  }

  public CppRouteNodeVector(Iterable<CppRouteNode> collection) {
    // An Iterable gives no size up front, so unlike the array constructor nothing is reserved
    // before the adds.
    this();
    for (CppRouteNode element : collection) {
      add(element);
    }
  }

  public CppRouteNode get(int index) {
    return doGet(index);
  }

  public CppRouteNode set(int index, CppRouteNode e) {
    return doSet(index, e);
  }

  public boolean add(CppRouteNode e) {
    // Structural changes raise modCount so that iterators inherited from AbstractList fail fast
    // when the list changes under them. set leaves it alone because it does not change the size.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CppRouteNode e) {
    modCount++;
    doAdd(index, e);
  }

  public CppRouteNode remove(int index) {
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

  public CppRouteNodeVector() {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteNodeVector__SWIG_0(), true);
  }

  public CppRouteNodeVector(CppRouteNodeVector other) {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteNodeVector__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.CppRouteNodeVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.CppRouteNodeVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.CppRouteNodeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.CppRouteNodeVector_clear(swigCPtr, this);
  }

  public CppRouteNodeVector(int count, CppRouteNode value) {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteNodeVector__SWIG_2(count, CppRouteNode.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.CppRouteNodeVector_doSize(swigCPtr, this);
  }

  private void doAdd(CppRouteNode x) {
    CalvitiaCpp_WrapperJNI.CppRouteNodeVector_doAdd__SWIG_0(swigCPtr, this, CppRouteNode.getCPtr(x), x);
  }

  private void doAdd(int index, CppRouteNode x) {
    CalvitiaCpp_WrapperJNI.CppRouteNodeVector_doAdd__SWIG_1(swigCPtr, this, index, CppRouteNode.getCPtr(x), x);
  }

  private CppRouteNode doRemove(int index) {
    return new CppRouteNode(CalvitiaCpp_WrapperJNI.CppRouteNodeVector_doRemove(swigCPtr, this, index), true);
  }

  private CppRouteNode doGet(int index) {
    // The node from get is flagged non-owning, while the nodes returned by remove and set are
    // flagged as owning.
    return new CppRouteNode(CalvitiaCpp_WrapperJNI.CppRouteNodeVector_doGet(swigCPtr, this, index), false);
  }

  private CppRouteNode doSet(int index, CppRouteNode val) {
    return new CppRouteNode(CalvitiaCpp_WrapperJNI.CppRouteNodeVector_doSet(swigCPtr, this, index, CppRouteNode.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.CppRouteNodeVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private transient long swigCPtr;

}
