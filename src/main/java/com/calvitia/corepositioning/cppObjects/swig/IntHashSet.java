/*
 * Wraps a native set of ints; membership, insertion, removal and size queries all run in native
 * code on the stored pointer. The public constructors create a native set that this wrapper owns,
 * and getIterator returns an owning iterator over it. The union, intersect and except operations
 * change this set in place, using another set or an IntVector as the operand.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntHashSet {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntHashSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntHashSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IntHashSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntHashSet() {
    this(CalvitiaCpp_WrapperJNI.new_IntHashSet__SWIG_0(), true);
  }

  public IntHashSet(IntHashSet other) {
    // Builds a separate native set from other's native pointer, and the new wrapper owns it.
    this(CalvitiaCpp_WrapperJNI.new_IntHashSet__SWIG_1(IntHashSet.getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.IntHashSet_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.IntHashSet_empty(swigCPtr, this);
  }

  public void insert(int val) {
    CalvitiaCpp_WrapperJNI.IntHashSet_insert(swigCPtr, this, val);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.IntHashSet_clear(swigCPtr, this);
  }

  public boolean remove(int val) {
    return CalvitiaCpp_WrapperJNI.IntHashSet_remove(swigCPtr, this, val);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.IntHashSet_size(swigCPtr, this);
  }

  /**
   * Each call makes a new native iterator that the returned wrapper owns, so its delete or
   * finalize frees it.
   */
  public IntHashSetIterator getIterator() {
    return new IntHashSetIterator(CalvitiaCpp_WrapperJNI.IntHashSet_getIterator(swigCPtr, this), true);
  }

  /**
   * The two overloads differ only in the operand type; both pass the operand's native pointer,
   * which is 0 for null.
   */
  public void unionWith(IntHashSet other) {
    CalvitiaCpp_WrapperJNI.IntHashSet_unionWith__SWIG_0(swigCPtr, this, IntHashSet.getCPtr(other), other);
  }

  public void unionWith(IntVector other) {
    CalvitiaCpp_WrapperJNI.IntHashSet_unionWith__SWIG_1(swigCPtr, this, IntVector.getCPtr(other), other);
  }

  public void intersectWith(IntHashSet other) {
    CalvitiaCpp_WrapperJNI.IntHashSet_intersectWith(swigCPtr, this, IntHashSet.getCPtr(other), other);
  }

  public void exceptWith(IntHashSet other) {
    CalvitiaCpp_WrapperJNI.IntHashSet_exceptWith(swigCPtr, this, IntHashSet.getCPtr(other), other);
  }

}
