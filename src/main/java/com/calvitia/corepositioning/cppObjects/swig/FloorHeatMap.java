/*
 * Wraps a native per-floor heat map identified by property, building and floor ids, which are
 * fixed at construction and read back through the getters. Items are appended one at a time with
 * addHeatMapItem, and getHeatMapItems exposes them as a HeatMapItemVector without taking
 * ownership. delete() frees the native object only when this wrapper owns it, and finalize() calls
 * delete() during garbage collection.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorHeatMap {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected FloorHeatMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorHeatMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Runs delete() when the collector reclaims the wrapper; the zeroed swigCPtr makes this a no-op
   * after an explicit delete().
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag before the native delete keeps a repeated call from freeing the same
      // object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorHeatMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FloorHeatMap(int propertyId, int buildingId, int floorId) {
    this(CalvitiaCpp_WrapperJNI.new_FloorHeatMap(propertyId, buildingId, floorId), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.FloorHeatMap_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.FloorHeatMap_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.FloorHeatMap_getFloorId(swigCPtr, this);
  }

  public HeatMapItemVector getHeatMapItems() {
    // Built with ownership false, so deleting the returned vector never frees the map's item
    // storage.
    return new HeatMapItemVector(CalvitiaCpp_WrapperJNI.FloorHeatMap_getHeatMapItems(swigCPtr, this), false);
  }

  public void addHeatMapItem(HeatMapItem item) {
    CalvitiaCpp_WrapperJNI.FloorHeatMap_addHeatMapItem(swigCPtr, this, HeatMapItem.getCPtr(item), item);
  }
}
