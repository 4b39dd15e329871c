/*
 * Wraps a native map from int keys to strings, with lookup, size and iteration; contents are read
 * here but not written. get and the iterator both hand back owning wrappers, so each result frees
 * its native object when it is deleted or finalized.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntStringMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntStringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntStringMap obj) {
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
        CalvitiaCpp_WrapperJNI.delete_IntStringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntStringMap() {
    this(CalvitiaCpp_WrapperJNI.new_IntStringMap__SWIG_0(), true);
  }

  /**
   * Builds a second native map from other's pointer, owned by the new wrapper.
   */
  public IntStringMap(IntStringMap other) {
    this(CalvitiaCpp_WrapperJNI.new_IntStringMap__SWIG_1(IntStringMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.IntStringMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.IntStringMap_empty(swigCPtr, this);
  }

  /**
   * A native pointer of 0 becomes null, and any other result is wrapped as an owning StringVal, so
   * each call gives a fresh wrapper.
   */
  public StringVal get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.IntStringMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new StringVal(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.IntStringMap_size(swigCPtr, this);
  }

  public IntStringMapIterator getIterator() {
    return new IntStringMapIterator(CalvitiaCpp_WrapperJNI.IntStringMap_getIterator(swigCPtr, this), true);
  }

}
