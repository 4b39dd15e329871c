package com.calvitia.corepositioning.cppObjects.swig;

/**
 * This object is intended to provide a common interface to the Zone properties associated to the raw IEntity objects
 */
public class CppEntityZone implements IZone {
  /**
   * Address of the native zone. It is 0 after delete() or when the wrapper was built from address
   * 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppEntityZone(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppEntityZone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * This can run twice, explicitly and then from the finalizer. Clearing the flag first means the
   * native zone is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppEntityZone(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppEntityZone_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public CppEntityZone() {
    this(CalvitiaCpp_WrapperJNI.new_CppEntityZone__SWIG_0(), true);
  }

  public CppEntityZone(CppEntityZone copy) {
    // A null copy is passed as address 0.
    this(CalvitiaCpp_WrapperJNI.new_CppEntityZone__SWIG_1(CppEntityZone.getCPtr(copy), copy), true);
  }

  public CppEntityZone(int propertyId, int buildingId, int floorId, int entityId) {
    this(CalvitiaCpp_WrapperJNI.new_CppEntityZone__SWIG_2(propertyId, buildingId, floorId, entityId), true);
  }

  public CppEntityZone(CppEntity entity) {
    // A null entity is passed as address 0.
    this(CalvitiaCpp_WrapperJNI.new_CppEntityZone__SWIG_3(CppEntity.getCPtr(entity), entity), true);
  }

  /**
   * @return Property identifier associated to this entity zone.
   */
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppEntityZone_getPropertyId(swigCPtr, this);
  }

  /**
   * @return Building identfier associated to this entity zone.
   */
  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppEntityZone_getBuildingId(swigCPtr, this);
  }

  /**
   * @return floor identifier associated to this entity zone.
   */
  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppEntityZone_getFloorId(swigCPtr, this);
  }

  /**
   * @return Entity identifier associated to this entity zone.
   */
  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.CppEntityZone_getEntityId(swigCPtr, this);
  }

  /**
   * @return MercatorZone location associated to this entity zone.
   */
  public MercatorZone getLocation() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntityZone_getLocation(swigCPtr, this);
    return (cPtr == 0) ? null : new MercatorZone(cPtr, true);
  }

  /**
   * @return CppEntity associated to this entity zone.
   */
  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntityZone_getEntity(swigCPtr, this);
    // Returns null when native code returns no entity. Otherwise the wrapper owns the entity and
    // frees it.
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  /**
   * @return List of nearby landmark entity ids.
   */
  public IntVector getNearbyLandmarkEntityIds() {
    // The vector is owned, so deleting it frees the native list.
    return new IntVector(CalvitiaCpp_WrapperJNI.CppEntityZone_getNearbyLandmarkEntityIds(swigCPtr, this), true);
  }

}
