/*
 * Exposes a native map-data service: property, building and floor information, cached or fetched
 * data, async requests with callbacks, cache unloading and updates, and lookups from a child id to
 * its parent id. Every method makes a single JNI call on swigCPtr, and each object result comes
 * back in a new wrapper that owns its native value. Instances obtained from
 * MapDataManagerSingleton.getInstance are non-owning, so delete on them releases nothing natively.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MapDataManager extends MapDataManagerSingleton {
  private transient long swigCPtr;

  protected MapDataManager(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to the base native type, while swigCPtr keeps
    // the derived address for this class's own calls.
    super(CalvitiaCpp_WrapperJNI.MapDataManager_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapDataManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is inherited; clearing it here means super.delete below only zeros the base
      // pointer instead of throwing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MapDataManager(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CppPropertyInfo getCachedPropertyInfo(int propertyId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getCachedPropertyInfo(swigCPtr, this, propertyId);
    // A 0 address means no result and becomes null; any other address is wrapped with ownership
    // passed to the new object.
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public PropertyInfoMap getCachedPropertyInfos() {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getCachedPropertyInfos(swigCPtr, this);
    return (cPtr == 0) ? null : new PropertyInfoMap(cPtr, true);
  }

  public CppPropertyInfo getPropertyInfo(int propertyId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getPropertyInfo(swigCPtr, this, propertyId);
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public PropertyInfoMap getPropertyInfos() {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getPropertyInfos(swigCPtr, this);
    return (cPtr == 0) ? null : new PropertyInfoMap(cPtr, true);
  }

  public IntHashSet getCachedPropertyIds() {
    // Unlike the pointer lookups, this wraps the returned address without a 0 check, so it never
    // yields null.
    return new IntHashSet(CalvitiaCpp_WrapperJNI.MapDataManager_getCachedPropertyIds(swigCPtr, this), true);
  }

  public IntHashSet getAllPropertyIds() {
    return new IntHashSet(CalvitiaCpp_WrapperJNI.MapDataManager_getAllPropertyIds(swigCPtr, this), true);
  }

  public BuildingInfoMap getBuildingInfoMap(int propertyId) {
    // Also wrapped without a 0 check.
    return new BuildingInfoMap(CalvitiaCpp_WrapperJNI.MapDataManager_getBuildingInfoMap(swigCPtr, this, propertyId), true);
  }

  public CppBuildingInfo getBuildingInfo(int buildingId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getBuildingInfo(swigCPtr, this, buildingId);
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  public CppFloorInfo getFloorInfo(int floorId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getFloorInfo(swigCPtr, this, floorId);
    return (cPtr == 0) ? null : new CppFloorInfo(cPtr, true);
  }

  public CppPropertyData getCachedPropertyData(int propertyId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getCachedPropertyData(swigCPtr, this, propertyId);
    return (cPtr == 0) ? null : new CppPropertyData(cPtr, true);
  }

  /**
   * Same null-or-owning wrapping as getCachedPropertyData; only the native entry point differs.
   */
  public CppPropertyData getOrDownloadPropertyData(int propertyId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getOrDownloadPropertyData(swigCPtr, this, propertyId);
    return (cPtr == 0) ? null : new CppPropertyData(cPtr, true);
  }

  public void getOrDownloadPropertyDataAsync(int propertyId, NativePropertyDataCallback clbk) {
    // Only the callback's address and wrapper are passed; this class keeps no reference to clbk
    // after the call.
    CalvitiaCpp_WrapperJNI.MapDataManager_getOrDownloadPropertyDataAsync(swigCPtr, this, propertyId, NativePropertyDataCallback.getCPtr(clbk), clbk);
  }

  public void unloadPropertyData(int propertyId) {
    // Takes only the id and returns nothing, so the Java caller gets no success report.
    CalvitiaCpp_WrapperJNI.MapDataManager_unloadPropertyData(swigCPtr, this, propertyId);
  }

  public CppBuildingData getCachedBuildingDataUi(int buildingId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getCachedBuildingDataUi(swigCPtr, this, buildingId);
    return (cPtr == 0) ? null : new CppBuildingData(cPtr, true);
  }

  public CppBuildingData getOrDownloadBuildingDataUi(int buildingId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getOrDownloadBuildingDataUi(swigCPtr, this, buildingId);
    return (cPtr == 0) ? null : new CppBuildingData(cPtr, true);
  }

  public void getBuildingDataUiAsync(int buildingId, NativeBuildingDataCallback clbk) {
    CalvitiaCpp_WrapperJNI.MapDataManager_getBuildingDataUiAsync(swigCPtr, this, buildingId, NativeBuildingDataCallback.getCPtr(clbk), clbk);
  }

  public void unloadBuildingData(int buildingId) {
    CalvitiaCpp_WrapperJNI.MapDataManager_unloadBuildingData(swigCPtr, this, buildingId);
  }

  public void updateCachePropertyData(int propertyId) {
    CalvitiaCpp_WrapperJNI.MapDataManager_updateCachePropertyData(swigCPtr, this, propertyId);
  }

  public void updateCacheBuildingData(int buildingId) {
    CalvitiaCpp_WrapperJNI.MapDataManager_updateCacheBuildingData(swigCPtr, this, buildingId);
  }

  public Zone getZoneByFloorId(int floorId) {
    // A Zone for the floor, or null when the native side returns address 0.
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getZoneByFloorId(swigCPtr, this, floorId);
    return (cPtr == 0) ? null : new Zone(cPtr, true);
  }

  public int getPropertyIdByBuildingId(int buildingId) {
    // Returns the native int unchanged; no Java-side check handles unknown ids.
    return CalvitiaCpp_WrapperJNI.MapDataManager_getPropertyIdByBuildingId(swigCPtr, this, buildingId);
  }

  public int getPropertyIdByFloorId(int floorId) {
    return CalvitiaCpp_WrapperJNI.MapDataManager_getPropertyIdByFloorId(swigCPtr, this, floorId);
  }

  public int getBuildingIdByFloorId(int floorId) {
    return CalvitiaCpp_WrapperJNI.MapDataManager_getBuildingIdByFloorId(swigCPtr, this, floorId);
  }

}
