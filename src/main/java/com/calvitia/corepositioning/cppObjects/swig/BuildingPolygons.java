/*
 * Java handle to a native building record with ids, offsets, per-floor polygons, a boundary and
 * polygon lookups. No public constructor exists, so instances come from package code through the
 * protected constructor. Each getter forwards swigCPtr to CalvitiaCpp_WrapperJNI; polygon results
 * are null for a zero native pointer and owned otherwise.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingPolygons {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BuildingPolygons(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingPolygons obj) {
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
        CalvitiaCpp_WrapperJNI.delete_BuildingPolygons(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingPolygons_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingPolygons_getBuildingId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPolygons_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPolygons_getYOffset(swigCPtr, this);
  }

  public FloorPolygonsMap getFloorPolygonsMap() {
    // Returned as a non-owning wrapper, so deleting it leaves the native map in place.
    return new FloorPolygonsMap(CalvitiaCpp_WrapperJNI.BuildingPolygons_getFloorPolygonsMap(swigCPtr, this), false);
  }

  public CppMapPolygon getBuildingBoundary() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingPolygons_getBuildingBoundary(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  /**
   * The one-argument form looks a polygon up by id alone and the two-argument form also takes a
   * floor id; they map to separate native overloads.
   */
  public CppMapPolygon getPolygon(int polygonId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingPolygons_getPolygon__SWIG_0(swigCPtr, this, polygonId);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public CppMapPolygon getPolygon(int floorId, int polygonId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingPolygons_getPolygon__SWIG_1(swigCPtr, this, floorId, polygonId);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

}
