package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Holds information about all entities of a facility, organized under an entity map
 */
public class BuildingEntities {
  
  /**
   * Allocates a new native object that this wrapper owns.
   */
  public BuildingEntities() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingEntities(), true);
  }

  /**
   * Get the property id of this facility
   */
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntities_getPropertyId(swigCPtr, this);
  }

  /**
   * Get the building id of this facility
   */
  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntities_getBuildingId(swigCPtr, this);
  }

  /**
   * Get the entity map object
   */
  public EntityMap getEntityMap() {
    // The map is wrapped with ownership false, so deleting the returned wrapper never frees it.
    // Keep this BuildingEntities reachable while the map is in use.
    return new EntityMap(CalvitiaCpp_WrapperJNI.BuildingEntities_getEntityMap(swigCPtr, this), false);
  }
  
  /**
   * Get an entity by id
   * @param entityId entity id
   */
  public CppEntity getEntity(int entityId) {
    // Returns null when native returns a zero pointer. Otherwise the wrapper owns the returned
    // object.
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingEntities_getEntity(swigCPtr, this, entityId);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }
  
  
  
  
  
  // Internal Methods
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * When cMemoryOwn is false, delete only clears the pointer and leaves the native object alone.
   */
  protected BuildingEntities(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntities obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  @SuppressWarnings({"JavaDoc", "EmptyMethod"})
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("JavaDoc")
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingEntities(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
