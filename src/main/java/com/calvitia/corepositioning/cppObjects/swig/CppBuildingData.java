/*
 * Wraps a native building-data object using two native pointers: its own, used by its getters, and
 * a base-class pointer from the upcast call that BuildingDataUtilsUI keeps. Getters return ids, a
 * version, a string, or new wrappers for building info, entities, entrances, points, polygons and
 * polylines, each owning what native code returns. Teardown goes through delete, called directly
 * or from finalize, which frees the derived pointer before the base cleans up its own.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppBuildingData extends BuildingDataUtilsUI {

  private transient long swigCPtr;

  private transient boolean swigCMemOwnDerived;

  /**
   * The base always gets ownership true for its upcast pointer, whatever cMemoryOwn says; only the
   * derived pointer's ownership follows the argument.
   */
  protected CppBuildingData(long cPtr, boolean cMemoryOwn) {
    super(CalvitiaCpp_WrapperJNI.CppBuildingData_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppBuildingData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps both ownership flags in step, so giving ownership away stops both this class and the
   * base from freeing anything.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived native object only when owned, zeroes the pointer either way, and then
   * always runs the base delete; on a second call this class skips its part because the pointer is
   * already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_CppBuildingData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Allocates a new native object that this wrapper owns.
   */
  public CppBuildingData() {
    this(CalvitiaCpp_WrapperJNI.new_CppBuildingData(), true);
  }

  public int getPropertyId() {
    // The wrapper is passed along with its raw pointer, so it stays reachable for the length of
    // the native call and finalize cannot free the object mid-call.
    return CalvitiaCpp_WrapperJNI.CppBuildingData_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingId(swigCPtr, this);
  }

  public int getVersion() {
    return CalvitiaCpp_WrapperJNI.CppBuildingData_getVersion(swigCPtr, this);
  }

  public CppBuildingInfo getBuildingInfo() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingInfo(swigCPtr, this);
    // A 0 result becomes null; otherwise the new wrapper owns its native object and frees it on
    // delete or finalization.
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  public BuildingEntities getBuildingEntities() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingEntities(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingEntities(cPtr, true);
  }

  public BuildingEntrances getBuildingEntrances() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingEntrances(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingEntrances(cPtr, true);
  }

  public BuildingPoints getBuildingPoints() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingPoints(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPoints(cPtr, true);
  }

  public BuildingPolygons getBuildingPolygons() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingPolygons(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPolygons(cPtr, true);
  }

  public BuildingPolylines getBuildingPolylines() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingPolylines(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPolylines(cPtr, true);
  }

  public String getCartoCssFilerId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingData_getCartoCssFilerId(swigCPtr, this);
  }

}
