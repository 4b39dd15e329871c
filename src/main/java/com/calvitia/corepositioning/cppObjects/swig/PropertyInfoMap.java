/*
 * Wraps a native map from int keys to property info, read through size, empty, containsKey, get
 * and a native-backed iterator. Each call forwards the held address and this wrapper to
 * CalvitiaCpp_WrapperJNI.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyInfoMap {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PropertyInfoMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyInfoMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PropertyInfoMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PropertyInfoMap() {
    this(CalvitiaCpp_WrapperJNI.new_PropertyInfoMap__SWIG_0(), true);
  }

  /**
   * Builds a new owned native map from other's; a null other reaches the native call as address 0
   * through getCPtr.
   */
  public PropertyInfoMap(PropertyInfoMap other) {
    this(CalvitiaCpp_WrapperJNI.new_PropertyInfoMap__SWIG_1(PropertyInfoMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.PropertyInfoMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.PropertyInfoMap_empty(swigCPtr, this);
  }

  /**
   * A native result of 0 is returned as null, so callers either test for null or check containsKey
   * first. A nonzero result is wrapped with ownership set.
   */
  public CppPropertyInfo get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.PropertyInfoMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.PropertyInfoMap_size(swigCPtr, this);
  }

  public PropertyInfoMapIterator getIterator() {
    return new PropertyInfoMapIterator(CalvitiaCpp_WrapperJNI.PropertyInfoMap_getIterator(swigCPtr, this), true);
  }

}
