/*
 * Walks a native FloorHeatMapMap through hasNext, next, getKey, getValue and reset, each forwarded
 * to CalvitiaCpp_WrapperJNI with swigCPtr. Unlike java.util.Iterator, next() returns nothing, so
 * the entry at the current position is read separately through getKey and getValue.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorHeatMapMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorHeatMapMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorHeatMapMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clears ownership before the native delete so that finalize() after an explicit delete()
      // frees nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorHeatMapMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.FloorHeatMapMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.FloorHeatMapMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.FloorHeatMapMapIterator_getKey(swigCPtr, this);
  }

  public FloorHeatMap getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorHeatMapMapIterator_getValue(swigCPtr, this);
    // Address 0 yields null; otherwise the value is wrapped as owning, which gives it the same
    // lifetime handling as the result of FloorHeatMapMap.get.
    return (cPtr == 0) ? null : new FloorHeatMap(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.FloorHeatMapMapIterator_reset(swigCPtr, this);
  }
}
