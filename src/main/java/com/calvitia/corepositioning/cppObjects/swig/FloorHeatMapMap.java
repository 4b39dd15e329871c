/*
 * Wraps a native map from integer keys to FloorHeatMap values. Lookups go through containsKey and
 * get, and traversal goes through a FloorHeatMapMapIterator obtained from getIterator. Every call
 * passes swigCPtr to CalvitiaCpp_WrapperJNI, and delete() or finalize() frees the native map only
 * when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorHeatMapMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorHeatMapMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorHeatMapMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorHeatMapMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FloorHeatMapMap() {
    this(CalvitiaCpp_WrapperJNI.new_FloorHeatMapMap__SWIG_0(), true);
  }

  public FloorHeatMapMap(FloorHeatMapMap arg0) {
    // Copies the native map referenced by arg0 into a new map that this wrapper owns.
    this(CalvitiaCpp_WrapperJNI.new_FloorHeatMapMap__SWIG_1(FloorHeatMapMap.getCPtr(arg0), arg0), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.FloorHeatMapMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.FloorHeatMapMap_empty(swigCPtr, this);
  }

  public FloorHeatMap get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorHeatMapMap_get(swigCPtr, this, key);
    // A native address of 0 becomes null; any other address is wrapped with ownership true, so
    // that wrapper's delete() or finalize() will call delete_FloorHeatMap on it.
    return (cPtr == 0) ? null : new FloorHeatMap(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.FloorHeatMapMap_size(swigCPtr, this);
  }

  public FloorHeatMapMapIterator getIterator() {
    // The iterator is owned by its wrapper and is freed when that wrapper is deleted or collected.
    return new FloorHeatMapMapIterator(CalvitiaCpp_WrapperJNI.FloorHeatMapMap_getIterator(swigCPtr, this), true);
  }
}
