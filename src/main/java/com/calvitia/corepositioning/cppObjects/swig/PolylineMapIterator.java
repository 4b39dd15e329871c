/*
 * Iterator returned by PolylineMap.getIterator, moving through int keys and CppMapPolyline values
 * by passing swigCPtr and this object to CalvitiaCpp_WrapperJNI; finalize falls back on delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PolylineMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PolylineMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PolylineMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Being synchronized with the owner flag cleared first, concurrent or repeated calls free an
   * owned handle at most once and then leave swigCPtr at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PolylineMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.PolylineMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.PolylineMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.PolylineMapIterator_getKey(swigCPtr, this);
  }

  public CppMapPolyline getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.PolylineMapIterator_getValue(swigCPtr, this);
    // 0 becomes null; anything else is wrapped as owned.
    return (cPtr == 0) ? null : new CppMapPolyline(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.PolylineMapIterator_reset(swigCPtr, this);
  }

}
