/*
 * Wraps a native building-info object that also implements IZone, exposing ids, centroid, floor
 * data, the maximum data version, the positioning mode and the name through JNI getters. It is
 * built from a CppPropertyInfo and a building id, owns what it allocates and releases it in
 * delete, which finalize also calls.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppBuildingInfo implements IZone {

  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  protected CppBuildingInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppBuildingInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only flips the flag; the next delete reads it to decide whether to free.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned and zeroes the pointer either way, so calls after the first do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppBuildingInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the native pointer for the IZone side of the object, as obtained through JNI.
   */
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public CppBuildingInfo(CppPropertyInfo propertyInfo, int building_id) {
    // A null propertyInfo reaches native code as pointer 0 via getCPtr; the object itself is
    // passed too, so it stays reachable during the call.
    this(CalvitiaCpp_WrapperJNI.new_CppBuildingInfo(CppPropertyInfo.getCPtr(propertyInfo), propertyInfo, building_id), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getFloorId(swigCPtr, this);
  }

  public int getDefaultFloorId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getDefaultFloorId(swigCPtr, this);
  }

  public Mercator getCentroid() {
    // No null check here: the native result is always wrapped, and the Mercator wrapper owns it.
    return new Mercator(CalvitiaCpp_WrapperJNI.CppBuildingInfo_getCentroid(swigCPtr, this), true);
  }

  public FloorInfoMap getFloorInfoMap() {
    // Wrapped with ownership false, so the map wrapper never frees its native memory, unlike the
    // owned results of getCentroid and getFloorIds.
    return new FloorInfoMap(CalvitiaCpp_WrapperJNI.CppBuildingInfo_getFloorInfoMap(swigCPtr, this), false);
  }

  public IntVector getFloorIds() {
    return new IntVector(CalvitiaCpp_WrapperJNI.CppBuildingInfo_getFloorIds(swigCPtr, this), true);
  }

  public int getBuildingDataMaxVersion() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getBuildingDataMaxVersion(swigCPtr, this);
  }

  public PositioningMode getPositioningMode() {
    // A native value that matches no PositioningMode constant makes swigToEnum throw
    // IllegalArgumentException.
    return PositioningMode.swigToEnum(CalvitiaCpp_WrapperJNI.CppBuildingInfo_getPositioningMode(swigCPtr, this));
  }

  public String getName() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getName(swigCPtr, this);
  }

}
