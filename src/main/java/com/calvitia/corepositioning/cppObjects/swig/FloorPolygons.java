/*
 * Wraps a native floor record that serves as an IZone and carries ids, offsets and two
 * PolygonMaps, one for the boundary and one for polygons. Its constructor is protected, so
 * instances come only from package code such as FloorPolygonsMap.get or its iterator. Getters
 * forward swigCPtr to CalvitiaCpp_WrapperJNI.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolygons implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected FloorPolygons(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolygons obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes whether delete will free the native object; it is visible to package code only.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned and zeroes the pointer in every case, so repeat calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolygons(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Unlike the getters, it passes just the raw pointer and not this.
   */
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.FloorPolygons_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.FloorPolygons_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.FloorPolygons_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.FloorPolygons_getFloorId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.FloorPolygons_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.FloorPolygons_getYOffset(swigCPtr, this);
  }

  /**
   * Wraps the boundary map as not owned, so deleting it frees nothing; each call makes a new
   * wrapper.
   */
  public PolygonMap getBoundaryMap() {
    return new PolygonMap(CalvitiaCpp_WrapperJNI.FloorPolygons_getBoundaryMap(swigCPtr, this), false);
  }

  /**
   * Also not owned and rebuilt on each call, like getBoundaryMap.
   */
  public PolygonMap getPolygonMap() {
    return new PolygonMap(CalvitiaCpp_WrapperJNI.FloorPolygons_getPolygonMap(swigCPtr, this), false);
  }

}
