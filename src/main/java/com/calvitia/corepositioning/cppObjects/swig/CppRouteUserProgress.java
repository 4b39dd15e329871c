package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Provides information for what the user has already travelled along the
 * navigated route.
 */
public class CppRouteUserProgress {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected CppRouteUserProgress(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CppRouteUserProgress obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * If delete is never called, the finalizer frees the native object. delete can run more than
	 * once, so an explicit call followed by the finalizer is harmless.
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Only an owning wrapper frees, and it clears ownership first. The pointer is zeroed in every
	 * case, so a repeat call does nothing. synchronized keeps the finalizer and an explicit call
	 * from freeing twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0 && swigCMemOwn) {
			swigCMemOwn = false;
			CalvitiaCpp_WrapperJNI.delete_CppRouteUserProgress(swigCPtr);
		}
		swigCPtr = 0;
	}

	public CppRouteUserProgress() {
		this(CalvitiaCpp_WrapperJNI.new_CppRouteUserProgress__SWIG_0(), true);
	}

	public CppRouteUserProgress(CppRouteUserProgress otherRouteUserProgress) {
		this(CalvitiaCpp_WrapperJNI.new_CppRouteUserProgress__SWIG_1(CppRouteUserProgress
				.getCPtr(otherRouteUserProgress), otherRouteUserProgress), true);
	}

	public CppRouteUserProgress(int routeSegmentProgressIndex,
			int smoothRouteProgressIndex, int currentNavigatedKeyNodeIndex,
			DistanceTime distanceTimeToRoute,
			DistanceTime distanceTimeToNextKeyPoint,
			DistanceTime distanceTimeToEndOfRoute,
			CppRoute currentRoute) {
		// Each argument goes as a raw pointer plus its Java object, so the Java wrappers stay
		// reachable until the native constructor returns. A null DistanceTime or route maps to
		// pointer 0.
		this(CalvitiaCpp_WrapperJNI.new_CppRouteUserProgress__SWIG_2(routeSegmentProgressIndex,
				smoothRouteProgressIndex, currentNavigatedKeyNodeIndex,
				DistanceTime.getCPtr(distanceTimeToRoute),
				distanceTimeToRoute,
				DistanceTime.getCPtr(distanceTimeToNextKeyPoint),
				distanceTimeToNextKeyPoint,
				DistanceTime.getCPtr(distanceTimeToEndOfRoute),
				distanceTimeToEndOfRoute, CppRoute.getCPtr(currentRoute),
				currentRoute), true);
	}

	/**
	 * Returns the index of the route segment the user is on at the moment of
	 * creation of this object.
	 * 
	 * @return index of the route segment.
	 */
	public int getRouteSegmentProgressIndex() {
		// Passing this with the pointer keeps this wrapper, and so its finalizer, alive while the
		// native getter runs.
		return CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getRouteSegmentProgressIndex(
				swigCPtr, this);
	}

	/**
	 * Returns the index of the corresponding node in the smooth path.
	 */
	public int getSmoothRouteProgressIndex() {
		return CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getSmoothRouteProgressIndex(
				swigCPtr, this);
	}

	public int getNextKeyNodeIndex() {
		return CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getNextKeyNodeIndex(
				swigCPtr, this);
	}

	/**
	 * Returns simplified measure of the distance and time to the route.
	 */
	public DistanceTime getUserDistanceTimeToRoute() {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getUserDistanceTimeToRoute(
				swigCPtr, this);
		// A 0 pointer becomes null. Otherwise the caller gets a new wrapper marked as owning.
		return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
	}

	/**
	 * Returns simplified measure of the distance and time to the next waypoint
	 * or key node in route progress.
	 */
	public DistanceTime getDistanceTimeToNextKeyPoint() {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getDistanceTimeToNextKeyPoint(
				swigCPtr, this);
		return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
	}

	/**
	 * Returns simplified measure of the distance and time to the dest waypoint
	 * of route.
	 */
	public DistanceTime getDistanceTimeToEndOfRoute() {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getDistanceTimeToEndOfRoute(
				swigCPtr, this);
		return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
	}

	/**
	 * Returns all the segments in this route that already been passed over.
	 */
	public CppRouteSegmentVector getVisitedSegments() {
		// There is no zero check here, unlike the single-object getters, so the returned vector is
		// never null and is marked as owning.
		return new CppRouteSegmentVector(CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getVisitedSegments(
				swigCPtr, this), true);
	}

	/**
	 * Returns all the segments in the route that remain to be passed over.
	 */
	public CppRouteSegmentVector getUpcomingSegments() {
		return new CppRouteSegmentVector(CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getUpcomingSegments(
				swigCPtr, this), true);
	}

	/**
	 * Returns the current Segment to display.
	 */
	public CppRouteSegment getCurrentSegment() {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getCurrentSegment(
				swigCPtr, this);
		return (cPtr == 0) ? null : new CppRouteSegment(cPtr, true);
	}

	public MercatorVector getPathOfCurrentSegment() {
		// The MercatorVector results below are also wrapped as owning and never null.
		return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getPathOfCurrentSegment(
				swigCPtr, this), true);
	}

	public MercatorVector getVisitedPathOfCurrentSegment() {
		return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getVisitedPathOfCurrentSegment(
				swigCPtr, this), true);
	}

	public MercatorVector getUpcomingPathOfCurrentSegment() {
		return new MercatorVector(CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getUpcomingPathOfCurrentSegment(
				swigCPtr, this), true);
	}

	/**
	 * A 0 pointer becomes null, as with the other single-object getters.
	 */
	public CppRouteNode getNextKeyPoint() {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getNextKeyPoint(
				swigCPtr, this);
		return (cPtr == 0) ? null : new CppRouteNode(cPtr, true);
	}

	public CppRoute getCurrentRoute() {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteUserProgress_getCurrentRoute(
				swigCPtr, this);
		return (cPtr == 0) ? null : new CppRoute(cPtr, true);
	}

}
