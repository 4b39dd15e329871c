package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Building entrance is a zone where a user can enter or exit a facility
 */
public class BuildingEntrance implements IMercatorZone, IMercator, IZone, IPoint {
  
  /**
   * Allocates a new native entrance that this wrapper owns and frees on delete or finalize.
   */
  public BuildingEntrance() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingEntrance(), true);
  }

  /**
   * Get the property id of this building entrance
   */
  @Override
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getPropertyId(swigCPtr, this);
  }

  /**
   * Set the property id of this building entrance
   */
  public void setPropertyId(int value) {
    // Writes straight to the native object. No Java-side copy of the value is kept, and the same
    // holds for the other setters.
    CalvitiaCpp_WrapperJNI.BuildingEntrance_setPropertyId(swigCPtr, this, value);
  }

  /**
   * Get the building id of this building entrance
   */
  @Override
  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getBuildingId(swigCPtr, this);
  }

  /**
   * Set the building id of this building entrance
   */
  public void setBuildingId(int value) {
    CalvitiaCpp_WrapperJNI.BuildingEntrance_setBuildingId(swigCPtr, this, value);
  }

  /**
   * Get the floor id of this building entrance
   */
  @Override
  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getFloorId(swigCPtr, this);
  }

  /**
   * Set the floor id of this building entrance
   */
  public void setFloorId(int value) {
    CalvitiaCpp_WrapperJNI.BuildingEntrance_setFloorId(swigCPtr, this, value);
  }

  /**
   * Get the X position in mercator projection
   */
  @Override
  public double getX() {
    // Reads from the native object on every call, so the value reflects any native-side change.
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getX(swigCPtr, this);
  }

  /**
   * Set the X position in mercator projection
   */
  @Override
  public void setX(double value) {
    CalvitiaCpp_WrapperJNI.BuildingEntrance_setX(swigCPtr, this, value);
  }

  /**
   * Get the Y position in mercator projection
   */
  @Override
  public double getY() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getY(swigCPtr, this);
  }

  /**
   * Set the Y position in mercator projection
   */
  @Override
  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.BuildingEntrance_setY(swigCPtr, this, value);
  }

  /**
   * Get the Z position in mercator projection
   */
  @Override
  public double getZ() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getZ(swigCPtr, this);
  }

  /**
   * Set the Z position in mercator projection
   */
  @Override
  public void setZ(double value) {
    CalvitiaCpp_WrapperJNI.BuildingEntrance_setZ(swigCPtr, this, value);
  }

  /**
   * Get the entityId where this entrance sits
   */
  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getEntityId(swigCPtr, this);
  }

  /**
   * Get the entrance id
   */
  public int getEntranceId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getEntranceId(swigCPtr, this);
  }

  /**
   * Get the polygon id where this entrance sits
   */
  public int getPolygonId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getPolygonId(swigCPtr, this);
  }

  /**
   * Get the name of this entrance
   */
  public String getName() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_getName(swigCPtr, this);
  }

  /**
   * Get the entrance/exit type
   */
  public EntranceExitType getEntranceExitType() {
    // Converts the native integer code into the Java enum.
    return EntranceExitType.swigToEnum(CalvitiaCpp_WrapperJNI.BuildingEntrance_getEntranceExitType(swigCPtr, this));
  }

  
  
  
  // Internal Methods
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, this wrapper only views an object that is freed elsewhere.
   */
  protected BuildingEntrance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntrance obj) {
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
        CalvitiaCpp_WrapperJNI.delete_BuildingEntrance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each implemented interface has its own native pointer. Native calls that take the interface
   * need this one, as getEntityFromMercator does with IMercatorZone_GetInterfaceCPtr, not
   * swigCPtr.
   */
  @Override
  @SuppressWarnings("JavaDoc")
  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  @Override
  @SuppressWarnings("JavaDoc")
  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  @Override
  @SuppressWarnings("JavaDoc")
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_IZone_GetInterfaceCPtr(swigCPtr);
  }

  @Override
  @SuppressWarnings("JavaDoc")
  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrance_IPoint_GetInterfaceCPtr(swigCPtr);
  }
}
