package com.calvitia.corepositioning.cppObjects.swig;

/**
 * This object is intended to provide a common interface to the entity properties associated to the raw MapData entities.
 */
public class CppEntity implements IZone, IEntityTypePair {
  /**
   * Address of the native entity. It is 0 when there is no native object, either from the start or
   * after delete(). Every getter passes it to native code without checking it.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native entity in delete(). Wrappers created with false
   * only borrow memory that is owned elsewhere.
   */
  private transient boolean swigCMemOwn;

  protected CppEntity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppEntity obj) {
    // A null wrapper maps to address 0, so the native call receives 0 and no Java exception is
    // thrown here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to native code or takes it back. With false, delete() only clears the address
   * and frees nothing.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    // The finalizer runs on the garbage collector's thread, which is why delete() is synchronized.
    delete();
  }

  public synchronized void delete() {
    // delete() may run twice, once by an explicit call and again from finalize. The flag is
    // cleared before freeing and the address is zeroed, so the second call does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppEntity(swigCPtr);
      }
      // The address is zeroed even when it is not owned, so a borrowing wrapper stops pointing at
      // memory it does not control.
      swigCPtr = 0;
    }
  }

  public long IZone_GetInterfaceCPtr() {
    // Only the address is passed, not this, so nothing in this call keeps the wrapper reachable
    // while native code runs.
    return CalvitiaCpp_WrapperJNI.CppEntity_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IEntityTypePair_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppEntity_IEntityTypePair_GetInterfaceCPtr(swigCPtr);
  }

  public CppEntity() {
    // Creates a new native entity that this wrapper owns and frees.
    this(CalvitiaCpp_WrapperJNI.new_CppEntity__SWIG_0(), true);
  }

  public CppEntity(CppEntity copy) {
    // The copy gets its own native entity, owned by this wrapper. A null copy is passed as address
    // 0.
    this(CalvitiaCpp_WrapperJNI.new_CppEntity__SWIG_1(CppEntity.getCPtr(copy), copy), true);
  }

  /**
   * @return Map Data Type.
   */
  public Common.MapDataType getMapDataType() {
    // Each getter also passes this, so the wrapper stays reachable until the native call returns.
    // Its finalizer therefore cannot free the native entity during the call.
    return Common.MapDataType.swigToEnum(CalvitiaCpp_WrapperJNI.CppEntity_getMapDataType(swigCPtr, this));
  }

  /**
   * @return Property Identifier associated to entity.
   */
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getPropertyId(swigCPtr, this);
  }

  /**
   * @return Building Identifier associated to entity.
   */
  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getBuildingId(swigCPtr, this);
  }

  /**
   * @return Floor identifier associated to entity.
   */
  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getFloorId(swigCPtr, this);
  }

  /**
   * @return Entity identfier.
   */
  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getEntityId(swigCPtr, this);
  }

  /**
   * @return Point identifier.
   */
  public int getPointId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getPointId(swigCPtr, this);
  }

  /**
   * @return Polylin identifier.
   */
  public int getPolylineId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getPolylineId(swigCPtr, this);
  }

  /**
   * @return Polygon identifier.
   */
  public int getPolygonId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getPolygonId(swigCPtr, this);
  }

  /**
   * @return Node Identifiers associated to entity.
   */
  public IntHashSet getNodeIds() {
    // The set is wrapped with ownership false. Deleting or collecting it never frees the native
    // set, whose memory belongs elsewhere.
    return new IntHashSet(CalvitiaCpp_WrapperJNI.CppEntity_getNodeIds(swigCPtr, this), false);
  }

  /**
   * @return Parent identifier
   */
  public int getParentEntityId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getParentEntityId(swigCPtr, this);
  }

  /**
   * @return List of chilren identifiers.
   */
  public IntHashSet getChildrenEntityIds() {
    // Wrapped as non-owning, the same as getNodeIds.
    return new IntHashSet(CalvitiaCpp_WrapperJNI.CppEntity_getChildrenEntityIds(swigCPtr, this), false);
  }

  /**
   * @return Entity type.
   */
  public int getEntityType() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getEntityType(swigCPtr, this);
  }

  /**
   * @return Sub-entity type.
   */
  public int getSubEntityType() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getSubEntityType(swigCPtr, this);
  }

  /**
   * @return Whether this entity has a parent entity.
   */
  public boolean hasParent() {
    return CalvitiaCpp_WrapperJNI.CppEntity_hasParent(swigCPtr, this);
  }

  /**
   * @return Whether entity has any children.
   */
  public boolean hasChildren() {
    return CalvitiaCpp_WrapperJNI.CppEntity_hasChildren(swigCPtr, this);
  }

  /**
   * @return Entity zone associated to this entity.
   */
  public CppEntityZone getEntityZone() {
    // This result is owned (true), so each call yields a wrapper that frees its native zone on
    // delete.
    return new CppEntityZone(CalvitiaCpp_WrapperJNI.CppEntity_getEntityZone(swigCPtr, this), true);
  }

  /**
   * @return Geometry type.
   */
  public Common.GeometryType getGeometryType() {
    return Common.GeometryType.swigToEnum(CalvitiaCpp_WrapperJNI.CppEntity_getGeometryType(swigCPtr, this));
  }

  /**
   * @return Map Polygon, null if entity is not a polygon.
   */
  public CppMapPolygon getPolygon() {
    // Address 0 means the entity has no polygon. Otherwise the returned wrapper owns and frees its
    // native object. getPolyline, getPoint and getLocation follow the same rule.
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntity_getPolygon(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  /**
   * @return Map polyline, null if entity is not a polyline.
   */
  public CppMapPolyline getPolyline() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntity_getPolyline(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolyline(cPtr, true);
  }

  /**
   * @return Map Point, null if entity is not a point.
   */
  public CppMapPoint getPoint() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntity_getPoint(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPoint(cPtr, true);
  }

  /**
   * @return Entity location, or null if unavailable.
   */
  public MercatorZone getLocation() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntity_getLocation(swigCPtr, this);
    return (cPtr == 0) ? null : new MercatorZone(cPtr, true);
  }

  /**
   * @return Whether entity is a routable entity.
   */
  public boolean isRoutable() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isRoutable(swigCPtr, this);
  }

  /**
   * @return Geometry.CartoCssHeight.
   */
  public float getCartoCssHeight() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssHeight(swigCPtr, this);
  }

  /**
   * @return Geometry.CartoCssLayerName.
   */
  public String getCartoCssLayerName() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssLayerName(swigCPtr, this);
  }

  /**
   * @return Geometry.CartoCssClassName.
   */
  public String getCartoCssClassName() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssClassName(swigCPtr, this);
  }

  /**
   * @return Geometry.CartoCssTextLayerName.
   */
  public String getCartoCssTextLayerName() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssTextLayerName(swigCPtr, this);
  }

  /**
   * @return Geometry.CartoCssTextClassName.
   */
  public String getCartoCssTextClassName() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssTextClassName(swigCPtr, this);
  }

  /**
   * @return Geometry.CartoCssFade.
   */
  public boolean isCartoCssFade() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isCartoCssFade(swigCPtr, this);
  }

  /**
   * @return Geometry type label.
   */
  public String getGeometryTypeLabel() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getGeometryTypeLabel(swigCPtr, this);
  }

  /**
   * @return isBoundaryType.
   */
  public boolean isBoundaryType() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isBoundaryType(swigCPtr, this);
  }

  /**
   * @return isPropertyBoundary.
   */
  public boolean isPropertyBoundary() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isPropertyBoundary(swigCPtr, this);
  }

  /**
   * @return value of isBuildingBoundary.
   */
  public boolean isBuildingBoundary() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isBuildingBoundary(swigCPtr, this);
  }

  /**
   * @return isFloorBoundary.
   */
  public boolean isFloorBoundary() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isFloorBoundary(swigCPtr, this);
  }

  /**
   * @return isObstacleType.
   */
  public boolean isObstacleType() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isObstacleType(swigCPtr, this);
  }

  /**
   * @return isBaggageCarousel.
   */
  public boolean isBaggageCarousel() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isBaggageCarousel(swigCPtr, this);
  }

  /**
   * @return value of isDesk.
   */
  public boolean isDesk() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isDesk(swigCPtr, this);
  }

  /**
   * @return value of isEquipment.
   */
  public boolean isEquipment() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isEquipment(swigCPtr, this);
  }

  /**
   * @return value of isFurniture.
   */
  public boolean isFurniture() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isFurniture(swigCPtr, this);
  }

  /**
   * @return value of isKiosk.
   */
  public boolean isKiosk() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isKiosk(swigCPtr, this);
  }

  /**
   * @return value of isObstruction.
   */
  public boolean isObstruction() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isObstruction(swigCPtr, this);
  }

  /**
   * @return value of isShelving.
   */
  public boolean isShelving() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isShelving(swigCPtr, this);
  }

  /**
   * @return value of isStage.
   */
  public boolean isStage() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isStage(swigCPtr, this);
  }

  /**
   * @return value of isVegetatation.
   */
  public boolean isVegetatation() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isVegetatation(swigCPtr, this);
  }

  /**
   * @return value of isWall.
   */
  public boolean isWall() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isWall(swigCPtr, this);
  }

  /**
   * @return value of isWater.
   */
  public boolean isWater() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isWater(swigCPtr, this);
  }

  /**
   * @return isPointOfInterestType.
   */
  public boolean isPointOfInterestType() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isPointOfInterestType(swigCPtr, this);
  }

  /**
   * @return value of isStructureType.
   */
  public boolean isStructureType() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isStructureType(swigCPtr, this);
  }

  /**
   * @return value of isBuilding.
   */
  public boolean isBuilding() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isBuilding(swigCPtr, this);
  }

  /**
   * @return value of isElevator.
   */
  public boolean isElevator() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isElevator(swigCPtr, this);
  }

  /**
   * @return value of isEscalator.
   */
  public boolean isEscalator() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isEscalator(swigCPtr, this);
  }

  /**
   * @return value of isEntranceExit.
   */
  public boolean isEntranceExit() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isEntranceExit(swigCPtr, this);
  }

  /**
   * @return value of isFloorOpening.
   */
  public boolean isFloorOpening() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isFloorOpening(swigCPtr, this);
  }

  /**
   * @return value of isInaccessible.
   */
  public boolean isInaccessible() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isInaccessible(swigCPtr, this);
  }

  /**
   * @return value of isParking.
   */
  public boolean isParking() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isParking(swigCPtr, this);
  }

  /**
   * @return value of isPathway.
   */
  public boolean isPathway() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isPathway(swigCPtr, this);
  }

  /**
   * @return value of isPlatform.
   */
  public boolean isPlatform() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isPlatform(swigCPtr, this);
  }

  /**
   * @return value of isRamp.
   */
  public boolean isRamp() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isRamp(swigCPtr, this);
  }

  /**
   * @return value of isRoom.
   */
  public boolean isRoom() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isRoom(swigCPtr, this);
  }

  /**
   * @return value of isWashroom.
   */
  public boolean isWashroom() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isWashroom(swigCPtr, this);
  }

  /**
   * @return value of isStairs.
   */
  public boolean isStairs() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isStairs(swigCPtr, this);
  }

  /**
   * @return isSteps.
   */
  public boolean isSteps() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isSteps(swigCPtr, this);
  }

  /**
   * @return isTransition.
   */
  public boolean isTransition() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isTransition(swigCPtr, this);
  }

  /**
   * @return entity type label.
   */
  public String getEntityTypeLabel() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getEntityTypeLabel(swigCPtr, this);
  }
}
