/*
 * Wraps a native route request that is assembled through the nested Builder. Each Builder call
 * forwards to native code and returns a non-owning wrapper around the address native code returns.
 * build yields an owning CppRouteRequest, or null when native code returns address 0. The request
 * then exposes its destination waypoints, route options and a per-building check, each read from
 * native code on every call.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppRouteRequest {
  private transient boolean swigCMemOwn;

  protected CppRouteRequest(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CppRouteRequest cppRouteRequest) {
    if (cppRouteRequest == null) {
      return 0;
    }
    return cppRouteRequest.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the address is zeroed after it, so repeated
   * calls and a later finalize never free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppRouteRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CppRouteRequest() {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteRequest__SWIG_0(), true);
  }

  public CppRouteRequest(CppRouteRequest other) {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteRequest__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * The returned wrapper is flagged as owning what native code returned. Address 0 becomes null.
   */
  public CppWaypointVector getDestinationWaypoints() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRouteRequest_getDestinationWaypoints(swigCPtr, this);
    return (cPtr == 0) ? null : new CppWaypointVector(cPtr, true);
  }

  public CppRouteOptions getRouteOptions() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRouteRequest_getRouteOptions(swigCPtr, this);
    return (cPtr == 0) ? null : new CppRouteOptions(cPtr, true);
  }

  /**
   * The answer comes from native code for the given building id on each call; nothing is cached in
   * Java.
   */
  public boolean routeInThisBuilding(int buildingId) {
    return CalvitiaCpp_WrapperJNI.CppRouteRequest_routeInThisBuilding(swigCPtr, this, buildingId);
  }

  public static class Builder {
    protected transient boolean swigCMemOwn;

    protected Builder(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    protected static long getCPtr(Builder builder) {
      if (builder == null) {
        return 0;
      }
      return builder.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_CppRouteRequest_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_CppRouteRequest_Builder(), true);
    }

    public Builder setRouteOptions(CppRouteOptions value) {
      // The returned Builder has ownership false, so only the Builder made by the no-argument
      // constructor frees the native builder. A null options object is sent as address 0.
      return new Builder(CalvitiaCpp_WrapperJNI.CppRouteRequest_Builder_setRouteOptions(swigCPtr, this, CppRouteOptions.getCPtr(value), value), false);
    }

    public Builder setStartWaypoint(CppWaypoint waypoint) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppRouteRequest_Builder_setStartWaypoint(swigCPtr, this, CppWaypoint.getCPtr(waypoint), waypoint), false);
    }

    public Builder addDestinationWaypoint(CppWaypoint waypoint) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppRouteRequest_Builder_addDestinationWaypoint(swigCPtr, this, CppWaypoint.getCPtr(waypoint), waypoint), false);
    }

    public CppRouteRequest build() {
      // The built request is owned by the returned wrapper, while this builder keeps its own
      // native object until it is deleted.
      long cPtr = CalvitiaCpp_WrapperJNI.CppRouteRequest_Builder_build(swigCPtr, this);
      return (cPtr == 0) ? null : new CppRouteRequest(cPtr, true);
    }

    private transient long swigCPtr;

  }

  private transient long swigCPtr;

}
