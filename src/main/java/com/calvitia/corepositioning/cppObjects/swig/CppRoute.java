/*
 * Wraps a native route held by a raw pointer so Java can read its segments, end nodes, status
 * flags, estimates and alert ids. Every method forwards the stored pointer and this wrapper to a
 * CalvitiaCpp_WrapperJNI entry point, and wraps any returned pointer in a new Java object. The
 * progress-based methods also pass a CppRouteUserProgress pointer, so one route gives different
 * visited, upcoming and current answers as that progress moves. The native route is freed at most
 * once, through delete() or the finalizer, and only if this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * A native route: its segments, end nodes and estimates. The progress-based getters read the
 * segment and node indices held by a CppRouteUserProgress.
 */
public class CppRoute {
  /**
   * Native route address; it becomes 0 after delete(), and every later call passes that 0 to JNI.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native route in delete(); cleared before the free,
   * so a second delete() never frees twice.
   */
  protected transient boolean swigCMemOwn;

  protected CppRoute(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppRoute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the collector free an owned route that was never deleted explicitly; delete() makes this
   * a no-op.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and an explicit call cannot both see a nonzero owned pointer.
   * The pointer is zeroed even when not owned, so a non-owning wrapper just forgets it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppRoute(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CppRoute(CppRoute other) {
    // The copy gets its own native route and this wrapper owns it; other is passed alongside its
    // pointer to keep it reachable during the call.
    this(CalvitiaCpp_WrapperJNI.new_CppRoute(CppRoute.getCPtr(other), other), true);
  }

  public CppRouteSegmentVector getSegments() {
    // Ownership false: this vector wrapper is not marked as owner of the native segment list.
    return new CppRouteSegmentVector(CalvitiaCpp_WrapperJNI.CppRoute_getSegments(swigCPtr, this), false);
  }

  public CppRouteNode getStartRouteNode() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRoute_getStartRouteNode(swigCPtr, this);
    // A 0 pointer from the native side becomes null; otherwise the returned node wrapper owns its
    // native object.
    return (cPtr == 0) ? null : new CppRouteNode(cPtr, true);
  }

  public CppRouteNode getDestinationRouteNode() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRoute_getDestinationRouteNode(swigCPtr, this);
    return (cPtr == 0) ? null : new CppRouteNode(cPtr, true);
  }

  public boolean isSuccessful() {
    return CalvitiaCpp_WrapperJNI.CppRoute_isSuccessful(swigCPtr, this);
  }

  public boolean isIntermediateRoute() {
    return CalvitiaCpp_WrapperJNI.CppRoute_isIntermediateRoute(swigCPtr, this);
  }

  public boolean isStartAtUserLocation() {
    return CalvitiaCpp_WrapperJNI.CppRoute_isStartAtUserLocation(swigCPtr, this);
  }

  public DistanceTime requestEstimate() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRoute_requestEstimate(swigCPtr, this);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public boolean hasAlertDetour() {
    return CalvitiaCpp_WrapperJNI.CppRoute_hasAlertDetour(swigCPtr, this);
  }

  public DistanceTime getDetourDistanceTime() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRoute_getDetourDistanceTime(swigCPtr, this);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public StringVector getAlertIds() {
    return new StringVector(CalvitiaCpp_WrapperJNI.CppRoute_getAlertIds(swigCPtr, this), false);
  }

  public CppRouteSegmentVector getVisitedSegments(CppRouteUserProgress userProgress) {
    // Unlike getSegments, the vector is built with ownership true, so its wrapper owns the native
    // list; a null userProgress passes pointer 0.
    return new CppRouteSegmentVector(CalvitiaCpp_WrapperJNI.CppRoute_getVisitedSegments(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress), true);
  }

  public CppRouteSegmentVector getUpcomingSegments(CppRouteUserProgress userProgress) {
    return new CppRouteSegmentVector(CalvitiaCpp_WrapperJNI.CppRoute_getUpcomingSegments(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress), true);
  }

  public CppRouteSegment getCurrentSegment(CppRouteUserProgress userProgress) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRoute_getCurrentSegment(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress);
    // Returns null when the native side gives 0 for the current segment.
    return (cPtr == 0) ? null : new CppRouteSegment(cPtr, true);
  }

  public MercatorVector getPathOfCurrentSegment(CppRouteUserProgress userProgress) {
    // The path, and the visited and upcoming parts below, come back as owned Mercator vectors
    // split by the same progress.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRoute_getPathOfCurrentSegment(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress), true);
  }

  public MercatorVector getVisitedPathOfCurrentSegment(CppRouteUserProgress userProgress) {
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRoute_getVisitedPathOfCurrentSegment(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress), true);
  }

  public MercatorVector getUpcomingPathOfCurrentSegment(CppRouteUserProgress userProgress) {
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRoute_getUpcomingPathOfCurrentSegment(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress), true);
  }

  public CppRouteNode getNextKeyPoint(CppRouteUserProgress userProgress) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRoute_getNextKeyPoint(swigCPtr, this, CppRouteUserProgress.getCPtr(userProgress), userProgress);
    // null when the native side gives 0 for the next key point.
    return (cPtr == 0) ? null : new CppRouteNode(cPtr, true);
  }

}
