/*
 * Wraps a native map from integer keys to CppFloorInfo values, with lookup through containsKey and
 * get and traversal through the FloorInfoMapIterator returned by getIterator. Each method passes
 * swigCPtr to CalvitiaCpp_WrapperJNI. The wrapper frees the native map in delete(), and through
 * finalize(), only when it owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorInfoMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorInfoMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorInfoMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before delete_FloorInfoMap is called, so a repeated delete() only
      // zeroes swigCPtr.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorInfoMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FloorInfoMap() {
    this(CalvitiaCpp_WrapperJNI.new_FloorInfoMap__SWIG_0(), true);
  }

  public FloorInfoMap(FloorInfoMap arg0) {
    // Builds an owned copy of the native map behind arg0.
    this(CalvitiaCpp_WrapperJNI.new_FloorInfoMap__SWIG_1(FloorInfoMap.getCPtr(arg0), arg0), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.FloorInfoMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.FloorInfoMap_empty(swigCPtr, this);
  }

  public CppFloorInfo get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorInfoMap_get(swigCPtr, this, key);
    // A native address of 0 is returned as null; any other address becomes a CppFloorInfo wrapper
    // that owns it.
    return (cPtr == 0) ? null : new CppFloorInfo(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.FloorInfoMap_size(swigCPtr, this);
  }

  public FloorInfoMapIterator getIterator() {
    // The returned iterator wrapper owns its native iterator and releases it through its own
    // delete() or finalize().
    return new FloorInfoMapIterator(CalvitiaCpp_WrapperJNI.FloorInfoMap_getIterator(swigCPtr, this), true);
  }
}
