/*
 * Gives read access to one native route segment: its property, building and floor ids, type,
 * nodes, path, end transition and distance-time data, plus views based on a CppRouteUserProgress.
 * Each call goes through CalvitiaCpp_WrapperJNI with swigCPtr. The node list, path and key-point
 * map are wrapped with ownership false. Distance-time values, the progress-based paths and the
 * next key point are wrapped as owned, and the nullable ones turn address 0 into null.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppRouteSegment {
  private transient boolean swigCMemOwn;

  protected CppRouteSegment(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CppRouteSegment cppRouteSegment) {
    if (cppRouteSegment == null) {
      return 0;
    }
    return cppRouteSegment.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership first and zeroing the address after means repeated calls and a later
   * finalize free nothing a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppRouteSegment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CppRouteSegment() {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteSegment__SWIG_0(), true);
  }

  public CppRouteSegment(CppRouteSegment other) {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteSegment__SWIG_1(getCPtr(other), other), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppRouteSegment_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppRouteSegment_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppRouteSegment_getFloorId(swigCPtr, this);
  }

  public RouteSegmentType getSegmentType() {
    return RouteSegmentType.swigToEnum(CalvitiaCpp_WrapperJNI.CppRouteSegment_getSegmentType(swigCPtr, this));
  }

  public CppRouteNodeVector getRouteNodes() {
    // Created with ownership false, the same as getPath and getKeyPointDistanceTimes.
    return new CppRouteNodeVector(CalvitiaCpp_WrapperJNI.CppRouteSegment_getRouteNodes(swigCPtr, this), false);
  }

  public MercatorVector getPath() {
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRouteSegment_getPath(swigCPtr, this), false);
  }

  public TransitionType getSegmentEndTransitionType() {
    return TransitionType.swigToEnum(CalvitiaCpp_WrapperJNI.CppRouteSegment_getSegmentEndTransitionType(swigCPtr, this));
  }

  public DistanceTime getSegmentDistanceTime() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRouteSegment_getSegmentDistanceTime(swigCPtr, this);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public DistanceTimeMap getKeyPointDistanceTimes() {
    return new DistanceTimeMap(CalvitiaCpp_WrapperJNI.CppRouteSegment_getKeyPointDistanceTimes(swigCPtr, this), false);
  }

  /**
   * Address 0 from native code for this node id becomes null; any other result is wrapped as an
   * owned DistanceTime.
   */
  public DistanceTime getDistanceTimeByKeyPointNodeId(int nodeId) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRouteSegment_getDistanceTimeByKeyPointNodeId(swigCPtr, this, nodeId);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public MercatorVector getVisitedPath(CppRouteUserProgress userProgress) {
    // Unlike getPath, the result is flagged as owned by the returned wrapper. A null userProgress
    // is passed as address 0.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRouteSegment_getVisitedPath(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress), true);
  }

  public MercatorVector getUpcomingPath(CppRouteUserProgress userProgress) {
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRouteSegment_getUpcomingPath(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress), true);
  }

  public CppRouteNode getNextKeyPoint(CppRouteUserProgress userProgress) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRouteSegment_getNextKeyPoint(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress);
    // Returns null when native code gives address 0; otherwise it returns an owned CppRouteNode.
    return (cPtr == 0) ? null : new CppRouteNode(cPtr, true);
  }

  private transient long swigCPtr;

}
