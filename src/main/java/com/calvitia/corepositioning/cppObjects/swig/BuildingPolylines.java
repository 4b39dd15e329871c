/*
 * Java handle to a native per-building record of ids, x and y offsets and a map of floor
 * polylines, with getters that forward the stored pointer to CalvitiaCpp_WrapperJNI. The public
 * constructor creates a native object owned by this wrapper and freed once by delete or finalize.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingPolylines {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BuildingPolylines(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingPolylines obj) {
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
        CalvitiaCpp_WrapperJNI.delete_BuildingPolylines(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BuildingPolylines() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingPolylines(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingPolylines_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingPolylines_getBuildingId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPolylines_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPolylines_getYOffset(swigCPtr, this);
  }

  public FloorPolylinesMap getFloorLines() {
    // The floor map comes back with ownership false, so its delete frees nothing; it holds no Java
    // reference to this object.
    return new FloorPolylinesMap(CalvitiaCpp_WrapperJNI.BuildingPolylines_getFloorLines(swigCPtr, this), false);
  }

}
