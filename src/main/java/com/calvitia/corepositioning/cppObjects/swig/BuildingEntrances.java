package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Holds information about all entrances of a facility, organized under an entrance map
 */
public class BuildingEntrances {
  
  public BuildingEntrances() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingEntrances(), true);
  }

  /**
   * Get the property id of this facility
   */
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrances_getPropertyId(swigCPtr, this);
  }

  /**
   * Get the building id of this facility
   */
  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrances_getBuildingId(swigCPtr, this);
  }

  /**
   * Get the entrance map object
   */
  public BuildingEntranceMap getEntranceMap() {
    // The map is wrapped with ownership false, so the returned wrapper never frees it. Keep this
    // BuildingEntrances reachable while the map is in use.
    return new BuildingEntranceMap(CalvitiaCpp_WrapperJNI.BuildingEntrances_getEntranceMap(swigCPtr, this), false);
  }

  /**
   * Get an entrance by id
   * @param entranceId entrance id
   */
  public BuildingEntrance getBuildingEntrance(int entranceId) {
    // Returns null on a zero native pointer. Otherwise the wrapper owns the returned entrance.
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingEntrances_getBuildingEntrance(swigCPtr, this, entranceId);
    return (cPtr == 0) ? null : new BuildingEntrance(cPtr, true);
  }
  
  
  
  
  
  // Internal Methods
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * Ownership decides whether delete frees the native object or only clears the pointer.
   */
  protected BuildingEntrances(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntrances obj) {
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
        CalvitiaCpp_WrapperJNI.delete_BuildingEntrances(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
