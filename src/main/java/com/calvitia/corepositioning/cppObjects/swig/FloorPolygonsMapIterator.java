/*
 * Wraps a native iterator over FloorPolygonsMap entries. It is created owned by
 * FloorPolygonsMap.getIterator, and every call forwards swigCPtr to CalvitiaCpp_WrapperJNI.
 * delete, directly or from finalize, frees the native iterator once when owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolygonsMapIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloorPolygonsMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolygonsMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by both the pointer and the flag, so only the first call to reach an
   * owned pointer frees it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolygonsMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_getKey(swigCPtr, this);
  }

  /**
   * Yields null for pointer 0; otherwise it gives a new FloorPolygons wrapper that owns the
   * returned pointer.
   */
  public FloorPolygons getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new FloorPolygons(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_reset(swigCPtr, this);
  }

}
