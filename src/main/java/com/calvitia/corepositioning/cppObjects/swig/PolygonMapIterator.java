/*
 * Iterator handed out by PolygonMap.getIterator: hasNext, next, getKey, getValue and reset each
 * forward the handle in swigCPtr with this object to CalvitiaCpp_WrapperJNI, and delete releases
 * that handle.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PolygonMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PolygonMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PolygonMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr even when not owned means the handle is dropped either way; only an owned one
   * is freed, and only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PolygonMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.PolygonMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.PolygonMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.PolygonMapIterator_getKey(swigCPtr, this);
  }

  public CppMapPolygon getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.PolygonMapIterator_getValue(swigCPtr, this);
    // Each non-zero result gets its own owning CppMapPolygon wrapper; 0 maps to null.
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.PolygonMapIterator_reset(swigCPtr, this);
  }

}
