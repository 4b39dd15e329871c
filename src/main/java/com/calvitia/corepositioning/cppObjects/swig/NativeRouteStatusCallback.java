/*
 * Wraps a native route-status callback object held by its address in swigCPtr, so Java code can
 * create it, pass it to native code and receive route events. The no-argument constructor
 * allocates the native object, then registers this Java instance with it through the director
 * hook, which lets native calls reach Java overrides of the six on-methods. Each on-method
 * forwards its arguments as native addresses paired with the Java objects, and getCPtr turns a
 * null argument into address 0. swigCMemOwn decides whether delete() frees the native object, and
 * the ownership methods change it on both sides.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppRouteStatusCallback;

public class NativeRouteStatusCallback implements CppRouteStatusCallback {
  /**
   * Native object address; it is 0 once delete() has run, and every forwarding call passes it on
   * unchanged.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeRouteStatusCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeRouteStatusCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The native delete runs only while the address is nonzero and this wrapper owns it, and the
   * flag is cleared before that call, so a repeated delete() or the later finalizer does nothing.
   * Synchronized so an explicit call and finalization cannot both free the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeRouteStatusCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete() only zeroes the address and leaves the native object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeRouteStatusCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeRouteStatusCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onRoutingStatus(boolean p_routing_status, CppRouteResponse p_route_response) {
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onRoutingStatus(swigCPtr, this, p_routing_status, CppRouteResponse.getCPtr(p_route_response), p_route_response);
  }

  public void onRouteSegmentReached(CppRouteSegment p_route_segment, CppRouteSegmentVector p_upcoming_route_segment_vector, CppRouteSegmentVector p_passed_route_segment_vector) {
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onRouteSegmentReached(swigCPtr, this, CppRouteSegment.getCPtr(p_route_segment), p_route_segment, CppRouteSegmentVector.getCPtr(p_upcoming_route_segment_vector), p_upcoming_route_segment_vector, CppRouteSegmentVector.getCPtr(p_passed_route_segment_vector), p_passed_route_segment_vector);
  }

  public void onUserProgressAlongRoute(CppRouteUserProgress p_route_user_progress) {
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onUserProgressAlongRoute(swigCPtr, this, CppRouteUserProgress.getCPtr(p_route_user_progress), p_route_user_progress);
  }

  public void onRouteInstruction(CppRouteNode p_next_route_node, CppRouteNode p_route_destination_node) {
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onRouteInstruction(swigCPtr, this, CppRouteNode.getCPtr(p_next_route_node), p_next_route_node, CppRouteNode.getCPtr(p_route_destination_node), p_route_destination_node);
  }

  public void onRouteRecalculation(CppRouteResponse p_route_response) {
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onRouteRecalculation(swigCPtr, this, CppRouteResponse.getCPtr(p_route_response), p_route_response);
  }

  public void onDestinationReached(CppWaypoint p_waypoint) {
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onDestinationReached(swigCPtr, this, CppWaypoint.getCPtr(p_waypoint), p_waypoint);
  }

}
