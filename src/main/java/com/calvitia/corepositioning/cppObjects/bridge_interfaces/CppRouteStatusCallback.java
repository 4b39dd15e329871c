/*
 * Reports route tracking events: routing status with a flag for whether a destination is set,
 * arrival at a destination waypoint, instructions as a current and next route node, user progress,
 * reached segments and recalculated routes.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.CppRouteNode;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteSegmentVector;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteUserProgress;
import com.calvitia.corepositioning.cppObjects.swig.CppWaypoint;

public interface CppRouteStatusCallback {
  void onRoutingStatus(boolean hasDestination, CppRouteResponse response);
  void onDestinationReached(CppWaypoint destination);
  void onRouteInstruction(CppRouteNode currentNode, CppRouteNode nextNode);
  void onUserProgressAlongRoute(CppRouteUserProgress progress);
  /**
   * Passes the segment just reached together with vectors of the segments already reached and
   * those still left.
   */
  void onRouteSegmentReached(CppRouteSegment segment, CppRouteSegmentVector segmentsReached, CppRouteSegmentVector segmentsLeft);
  void onRouteRecalculation(CppRouteResponse response);
}
