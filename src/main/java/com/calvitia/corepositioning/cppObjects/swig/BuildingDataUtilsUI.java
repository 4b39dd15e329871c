package com.calvitia.corepositioning.cppObjects.swig;

/**
 * This class keeps its own pointer and ownership flag, which shadow the private ones in the base.
 * Its overrides call UI-specific native entry points with the derived pointer, not the base one.
 */
public class BuildingDataUtilsUI extends BuildingDataUtils {
  
  /**
   * Get facility information from BuildingDataUtils object
   */
  @Override
  public CppBuildingInfo getBuildingInfo() {
    // Routed to the UI native entry point, so the base version of this getter is bypassed for this
    // type.
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getBuildingInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  /**
   * Get entrances information from BuildingDataUtils object
   */
  @Override
  public BuildingEntrances getBuildingEntrances() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getBuildingEntrances(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingEntrances(cPtr, true);
  }

  /**
   * Get entities information from BuildingDataUtils object
   */
  @Override
  public BuildingEntities getBuildingEntities() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getBuildingEntities(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingEntities(cPtr, true);
  }

  /**
   * Get polygons information from BuildingDataUtils object
   */
  @Override
  public BuildingPolygons getBuildingPolygons() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getBuildingPolygons(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPolygons(cPtr, true);
  }
  
  /**
   * Get points from BuildingDataUtils object
   */
  public BuildingPoints getBuildingPoints() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getBuildingPoints(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPoints(cPtr, true);
  }
  
  /**
   * Get polylines from BuildingDataUtils object
   */
  public BuildingPolylines getBuildingPolylines() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getBuildingPolylines(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPolylines(cPtr, true);
  }
  
  /**
   * Get polyline by id from BuildingDataUtils object
   * @param floorId floor id of the polyline
   * @param polylineId polyline id
   */
  public CppMapPolyline getPolyline(int floorId, int polylineId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getPolyline__SWIG_0(swigCPtr, this, floorId, polylineId);
    return (cPtr == 0) ? null : new CppMapPolyline(cPtr, true);
  }

  /**
   * Get polyline by id from BuildingDataUtils object
   * @param polylineId polyline id
   */
  public CppMapPolyline getPolyline(int polylineId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getPolyline__SWIG_1(swigCPtr, this, polylineId);
    return (cPtr == 0) ? null : new CppMapPolyline(cPtr, true);
  }

  /**
   * Get point by id from BuildingDataUtils object
   * @param floorId floor id of the point
   * @param pointId point id
   */
  public CppMapPoint getPoint(int floorId, int pointId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getPoint__SWIG_0(swigCPtr, this, floorId, pointId);
    return (cPtr == 0) ? null : new CppMapPoint(cPtr, true);
  }

  /**
   * Get point by id from BuildingDataUtils object
   * @param pointId point id
   */
  public CppMapPoint getPoint(int pointId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_getPoint__SWIG_1(swigCPtr, this, pointId);
    return (cPtr == 0) ? null : new CppMapPoint(cPtr, true);
  }
  
  
  
  
  
  // Internal Methods
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected BuildingDataUtilsUI(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer from the upcast call and always owns it, whatever cMemoryOwn
    // is. Only the derived flag reflects the caller's choice.
    super(CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingDataUtilsUI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void swigSetCMemOwn(boolean own) {
    // Both flags are set, so a change of ownership covers the derived pointer and the base's
    // upcast pointer together.
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @Override
  @SuppressWarnings({"JavaDoc", "EmptyMethod"})
  protected void finalize() {
    delete();
  }

  @Override
  @SuppressWarnings("JavaDoc")
  public synchronized void delete() {
    // The derived pointer is released first. super.delete then releases the base pointer.
    if (swigCPtr != 0)
    {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingDataUtilsUI(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when the derived pointer is already zero, so the base pointer is still
    // released.
    super.delete();
  }
}
