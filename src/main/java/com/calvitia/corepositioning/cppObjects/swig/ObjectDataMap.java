/*
 * Wraps a native map from int keys to ByteArray values. The wrapper frees the native map on
 * delete() only while it owns it. Lookups, writes and size all go straight to the native map, and
 * getIterator() returns an owned ObjectDataMapIterator over it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ObjectDataMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ObjectDataMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObjectDataMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ObjectDataMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ObjectDataMap() {
    this(CalvitiaCpp_WrapperJNI.new_ObjectDataMap__SWIG_0(), true);
  }

  /**
   * Builds a new owned native map from rhs; a null rhs is passed as address 0.
   */
  public ObjectDataMap(ObjectDataMap rhs) {
    this(CalvitiaCpp_WrapperJNI.new_ObjectDataMap__SWIG_1(ObjectDataMap.getCPtr(rhs), rhs), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.ObjectDataMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.ObjectDataMap_empty(swigCPtr, this);
  }

  /**
   * Returns null when native code gives address 0; otherwise the ByteArray is created owning the
   * returned native value.
   */
  public ByteArray get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.ObjectDataMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new ByteArray(cPtr, true);
  }

  public void set(int key, ByteArray value) {
    CalvitiaCpp_WrapperJNI.ObjectDataMap_set(swigCPtr, this, key, ByteArray.getCPtr(value), value);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.ObjectDataMap_clear(swigCPtr, this);
  }

  public boolean remove(int key) {
    return CalvitiaCpp_WrapperJNI.ObjectDataMap_remove(swigCPtr, this, key);
  }

  /**
   * The size is returned as a long, so it is not limited to the int range.
   */
  public long size() {
    return CalvitiaCpp_WrapperJNI.ObjectDataMap_size(swigCPtr, this);
  }

  public ObjectDataMapIterator getIterator() {
    return new ObjectDataMapIterator(CalvitiaCpp_WrapperJNI.ObjectDataMap_getIterator(swigCPtr, this), true);
  }

}
