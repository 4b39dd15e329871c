/*
 * Wraps a native set of strings. Membership, insertion, removal, clearing and size each go
 * straight to the native set. The union, intersect and except operations take another set, or for
 * union a StringVector, and return nothing. Iteration goes through a StringHashSetIterator
 * obtained from getIterator.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringHashSet {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected StringHashSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the native address for JNI calls, or zero for null; used when another set is the
   * argument.
   */
  protected static long getCPtr(StringHashSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls are harmless: the ownership flag is cleared before the free and the pointer is
   * zeroed, so a second call or finalization frees nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringHashSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringHashSet() {
    this(CalvitiaCpp_WrapperJNI.new_StringHashSet__SWIG_0(), true);
  }

  /**
   * Creates a separate native set from other, owned by this wrapper.
   */
  public StringHashSet(StringHashSet other) {
    this(CalvitiaCpp_WrapperJNI.new_StringHashSet__SWIG_1(getCPtr(other), other), true);
  }

  public boolean containsKey(String key) {
    return CalvitiaCpp_WrapperJNI.StringHashSet_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.StringHashSet_empty(swigCPtr, this);
  }

  public void insert(String key) {
    CalvitiaCpp_WrapperJNI.StringHashSet_insert(swigCPtr, this, key);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.StringHashSet_clear(swigCPtr, this);
  }

  public boolean remove(String key) {
    return CalvitiaCpp_WrapperJNI.StringHashSet_remove(swigCPtr, this, key);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.StringHashSet_size(swigCPtr, this);
  }

  /**
   * The returned iterator owns its native object and frees it on delete or finalization.
   */
  public StringHashSetIterator getIterator() {
    return new StringHashSetIterator(CalvitiaCpp_WrapperJNI.StringHashSet_getIterator(swigCPtr, this), true);
  }

  public void unionWith(StringHashSet rhs) {
    CalvitiaCpp_WrapperJNI.StringHashSet_unionWith__SWIG_0(swigCPtr, this, getCPtr(rhs), rhs);
  }

  /**
   * Same as the set overload, but passes the StringVector's native address instead.
   */
  public void unionWith(StringVector rhs) {
    CalvitiaCpp_WrapperJNI.StringHashSet_unionWith__SWIG_1(swigCPtr, this, StringVector.getCPtr(rhs), rhs);
  }

  public void intersectWith(StringHashSet rhs) {
    CalvitiaCpp_WrapperJNI.StringHashSet_intersectWith(swigCPtr, this, getCPtr(rhs), rhs);
  }

  /**
   * Both this set and rhs are handed to native code by address; nothing is returned.
   */
  public void exceptWith(StringHashSet rhs) {
    CalvitiaCpp_WrapperJNI.StringHashSet_exceptWith(swigCPtr, this, getCPtr(rhs), rhs);
  }

}
