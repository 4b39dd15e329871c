/*
 * Java handle to a native per-building record of ids, x and y offsets and a floor points map;
 * getters forward swigCPtr to CalvitiaCpp_WrapperJNI, and the public constructor creates an owned
 * native object.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingPoints {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BuildingPoints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingPoints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Flipping the flag decides whether delete frees the native object; swigCPtr itself is left
   * unchanged.
   */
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
        CalvitiaCpp_WrapperJNI.delete_BuildingPoints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BuildingPoints() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingPoints(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingPoints_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingPoints_getBuildingId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPoints_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPoints_getYOffset(swigCPtr, this);
  }

  /**
   * The map wrapper is created with ownership false, so deleting it frees nothing, and it holds no
   * Java reference to this object.
   */
  public FloorPointsMap getFloorPoints() {
    return new FloorPointsMap(CalvitiaCpp_WrapperJNI.BuildingPoints_getFloorPoints(swigCPtr, this), false);
  }

}
