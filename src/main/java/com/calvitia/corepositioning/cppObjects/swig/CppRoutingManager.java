/*
 * Drives native routing from Java. Route requests and navigation progress are reported through
 * callbacks, while distance-and-time estimates are returned directly. Java callback interfaces are
 * converted into native callback objects before they are handed over, and every call goes through
 * the native manager at swigCPtr. startNavigationMode hands over a progress callback, and
 * stopNavigationMode takes none.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppRouteRequestCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppRouteStatusCallback;

public class CppRoutingManager {
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	protected CppRoutingManager(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CppRoutingManager obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Lets other classes in the package pass ownership of the native manager to or from this
	 * wrapper, which decides whether delete frees it.
	 */
	protected void swigSetCMemOwn(boolean b) {
		swigCMemOwn = b;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Can be called repeatedly, including from finalize, because after the first call the pointer
	 * is 0 and nothing more happens. Only an owning wrapper frees the native manager.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CalvitiaCpp_WrapperJNI.delete_CppRoutingManager(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public CppRoutingManager() {
		this(CalvitiaCpp_WrapperJNI.new_CppRoutingManager(), true);
	}

	/**
	 * Asynchronously requests a route. The route request callback will be
	 * triggered later.
	 */
	public void requestRoute(CppRouteRequest request,
			CppRouteRequestCallback callback) {
		NativeRouteRequestCallback nativeCallback = CalvitiaCpp_Wrapper.makeNative(callback);
		// The callback fires after this method returns, so the native callback object is released
		// from Java ownership before it is passed in, rather than being left tied to this local
		// wrapper.
		nativeCallback.swigReleaseOwnership();
		CalvitiaCpp_WrapperJNI.CppRoutingManager_requestRoute(swigCPtr, this,
				CppRouteRequest.getCPtr(request), request,
				NativeRouteRequestCallback.getCPtr(nativeCallback),
				nativeCallback);
	}

	/**
	 * Starts reporting the user's progress through the route being navigated
	 * to the given callback.
	 */
	public void startNavigationMode(CppRouteStatusCallback routeProgressCallback) {
		NativeRouteStatusCallback nativeCallback = CalvitiaCpp_Wrapper.makeNative(routeProgressCallback);
		nativeCallback.swigReleaseOwnership();
		// Same handover as requestRoute: the converted callback is released from Java ownership
		// before the native manager receives it.
		CalvitiaCpp_WrapperJNI.CppRoutingManager_startNavigationMode(swigCPtr, this,
				NativeRouteStatusCallback.getCPtr(nativeCallback),
				nativeCallback);
	}

	public void stopNavigationMode() {
		CalvitiaCpp_WrapperJNI.CppRoutingManager_stopNavigationMode(swigCPtr, this);
	}

	/**
	 * Returns estimated distance and time from locationA to the nearest
	 * destinationWaypoint.
	 */
	public DistanceTime requestEstimate(
			IMercatorZone fromLocation, CppRouteOptions options) {
		// fromLocation is dereferenced for its interface pointer, so a null value throws
		// NullPointerException here. A null options value is passed as 0.
		long cPtr = CalvitiaCpp_WrapperJNI.CppRoutingManager_requestEstimate__SWIG_0(
				swigCPtr, this,
				fromLocation.IMercatorZone_GetInterfaceCPtr(),
				fromLocation, CppRouteOptions.getCPtr(options), options);
		// A 0 result becomes null; otherwise the caller owns the returned DistanceTime.
		return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
	}

	/**
	 * Returns estimated distance and time from locationA to locationZ.
	 */
	public DistanceTime requestEstimate(
			IMercatorZone fromLocation, IMercatorZone toLocation,
			CppRouteOptions options) {
		// Both locations are dereferenced, so either being null throws before any native call is
		// made.
		long cPtr = CalvitiaCpp_WrapperJNI.CppRoutingManager_requestEstimate__SWIG_1(
				swigCPtr,
				this,
				fromLocation.IMercatorZone_GetInterfaceCPtr(),
				fromLocation,
				toLocation.IMercatorZone_GetInterfaceCPtr(),
				toLocation, CppRouteOptions.getCPtr(options), options);
		return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
	}

	/**
	 * Returns estimated distance and time from waypointA to the nearest
	 * destinationWaypoint.
	 */
	public DistanceTime requestEstimate(
			CppWaypoint startWaypoint, CppRouteOptions options) {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRoutingManager_requestEstimate__SWIG_2(
				swigCPtr, this, CppWaypoint.getCPtr(startWaypoint),
				startWaypoint, CppRouteOptions.getCPtr(options), options);
		return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
	}

}
