package com.calvitia.corepositioning.cppObjects.swig;

/**
 * A pair data structure containing the CppEntityZone and distance from a reference location.
 */
public class CppEntityZoneDistance {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppEntityZoneDistance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppEntityZoneDistance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppEntityZoneDistance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null entityZone is passed as address 0. The distance is stored as given.
   */
  public CppEntityZoneDistance(CppEntityZone entityZone, float distance) {
    this(CalvitiaCpp_WrapperJNI.new_CppEntityZoneDistance(CppEntityZone.getCPtr(entityZone), entityZone, distance), true);
  }

  public void setEntityZone(CppEntityZone value) {
    // The value is passed together with its address, so its wrapper stays reachable during the
    // native set.
    CalvitiaCpp_WrapperJNI.CppEntityZoneDistance_entityZone_set(swigCPtr, this, CppEntityZone.getCPtr(value), value);
  }

  public CppEntityZone getEntityZone() {
    // Returns a non-owning wrapper around the member that entityZone_get returns. The native object
    // stays owned by this pair and is not freed by the wrapper.
    return new CppEntityZone(CalvitiaCpp_WrapperJNI.CppEntityZoneDistance_entityZone_get(swigCPtr, this), false);
  }

  public void setDistance(float value) {
    CalvitiaCpp_WrapperJNI.CppEntityZoneDistance_distance_set(swigCPtr, this, value);
  }

  public float getDistance() {
    return CalvitiaCpp_WrapperJNI.CppEntityZoneDistance_distance_get(swigCPtr, this);
  }

}
