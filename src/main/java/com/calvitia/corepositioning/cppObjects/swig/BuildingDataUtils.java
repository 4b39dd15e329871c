package com.calvitia.corepositioning.cppObjects.swig;

/**
 * BuildingDataUtils class contains helper functions to query the data of a facility.
 */
public class BuildingDataUtils {
  
  /**
   * Get facility information from BuildingDataUtils object
   */
  public CppBuildingInfo getBuildingInfo() {
    // A zero native pointer becomes null, so callers must check for null. A non-null result owns
    // its native object and frees it on delete or finalize. The other object getters here follow
    // the same rule.
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getBuildingInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  /**
   * Get entrances information from BuildingDataUtils object
   */
  public BuildingEntrances getBuildingEntrances() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getBuildingEntrances(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingEntrances(cPtr, true);
  }

  /**
   * Get entities information from BuildingDataUtils object
   */
  public BuildingEntities getBuildingEntities() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getBuildingEntities(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingEntities(cPtr, true);
  }

  /**
   * Get polygons information from BuildingDataUtils object
   */
  public BuildingPolygons getBuildingPolygons() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getBuildingPolygons(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPolygons(cPtr, true);
  }
  
  /**
   * Get floor ids from BuildingDataUtils object
   */
  public IntVector getFloorIds() {
    // There is no zero check here. The result is always wrapped and owned, so this method never
    // returns null.
    return new IntVector(CalvitiaCpp_WrapperJNI.BuildingDataUtils_getFloorIds(swigCPtr, this), true);
  }
  
  /**
   * Get facility boundary from BuildingDataUtils object
   */
  public CppMapPolygon getBuildingBoundary() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getBuildingBoundary(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }
  
  /**
   * Get polygons in this floor from BuildingDataUtils object
   * @param floorId floor id to get polygons
   */
  public FloorPolygons getFloorPolygons(int floorId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getFloorPolygons(swigCPtr, this, floorId);
    return (cPtr == 0) ? null : new FloorPolygons(cPtr, true);
  }

  /**
   * Get a polygon by id from BuildingDataUtils object
   * @param floorId floor id
   * @param polygonId polygon id
   */
  public CppMapPolygon getPolygon(int floorId, int polygonId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getPolygon__SWIG_0(swigCPtr, this, floorId, polygonId);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  /**
   * Get a polygon by id from BuildingDataUtils object
   * @param polygonId polygon id
   */
  public CppMapPolygon getPolygon(int polygonId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getPolygon__SWIG_1(swigCPtr, this, polygonId);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  /**
   * Get an entity by id from BuildingDataUtils object
   * @param entityId entity id
   */
  public CppEntity getEntity(int entityId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getEntity(swigCPtr, this, entityId);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }
  
  /**
   * Get a node by id from BuildingDataUtils object
   * @param nodeId node id
   */
  public Node getNode(int nodeId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getNode(swigCPtr, this, nodeId);
    return (cPtr == 0) ? null : new Node(cPtr, true);
  }
  
  /**
   * Get a building entrance by id from BuildingDataUtils object
   * @param entranceId building entrance id
   */
  public BuildingEntrance getBuildingEntrance(int entranceId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getBuildingEntrance(swigCPtr, this, entranceId);
    return (cPtr == 0) ? null : new BuildingEntrance(cPtr, true);
  }
  
  /**
   * Get the entity at a mercator point on the map
   * @param point mercator zone
   */
  public CppEntity getEntityFromMercator(IMercatorZone point) {
    // The interface pointer and the Java object are both passed, so point stays reachable during
    // the native call. A null point throws NullPointerException before any native call is made.
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getEntityFromMercator(swigCPtr, this, point.IMercatorZone_GetInterfaceCPtr(), point);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }
  
  /**
   * Get ids of landmark entities near this entity
   * @param entityId entity id
   */
  public IntVector getNearbyLandmarkEntityIds(int entityId) {
    return new IntVector(CalvitiaCpp_WrapperJNI.BuildingDataUtils_getNearbyLandmarkEntityIds(swigCPtr, this, entityId), true);
  }
  
  
  // Internal Methods
  private transient long swigCPtr;
  /**
   * delete frees the native object only while this is true. It is cleared before the native
   * delete, so a repeated delete cannot free the object twice.
   */
  private transient boolean swigCMemOwn;

  protected BuildingDataUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to zero, so native code receives a null pointer instead of Java throwing.
   */
  protected static long getCPtr(BuildingDataUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  @SuppressWarnings({"JavaDoc", "EmptyMethod"})
  protected void finalize() {
    // Native memory is released even if delete is never called, but then the garbage collector
    // decides when.
    delete();
  }

  @SuppressWarnings("JavaDoc")
  public synchronized void delete() {
    // The pointer is zeroed even when not owned. Later delete calls do nothing, and synchronized
    // stops delete and finalize from both freeing the object.
    if(swigCPtr != 0)
    {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingDataUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
