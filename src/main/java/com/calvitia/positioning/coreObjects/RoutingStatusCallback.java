package com.calvitia.positioning.coreObjects;

import java.util.List;

/**
 * RoutingManager invokes every method on the main thread, persistent listeners before the listener
 * passed to start.
 */
public interface RoutingStatusCallback {
    /**
     * Called when routing status has been changed.
     */
    void onRoutingStatus(boolean routeInProgress, Route route);

    /**
     * Called when the route data changed due to user's route progress. Application can call
     * {@link RouteSegment#getUpcomingPath(RouteUserProgress)} to retrieve the route path to render on map.
     */
    void onRouteSegmentReached(RouteSegment currentSegment, List<RouteSegment> segmentsChanged,
                               List<RouteSegment> segmentsInvalidated);

    /**
     * Called with the current instruction and the next instruction.
     */
    void onRouteInstruction(RouteNode instruction, RouteNode nextInstruction);

    /**
     * Called with the progress data along the route.
     * The callback is on main thread.
     */
    void onUserProgressAlongRoute(RouteUserProgress routeUserProgress);

    /**
     * Called when route is recalculated. Might need re-draw the path on map and new directions instruction.
     */
    void onRouteRecalculation(Route resRoute);

    /**
     * Called when user reaches the destination. App can call {@link RoutingManager#stopNavigationMode()}
     * to stop and clear the route data.
     */
    void onDestinationReached(Waypoint waypoint);
}
