/*
 * Wraps a native CppRouteRequest and exposes its destinations and route options as wrapper
 * objects. A request is either empty, from the public constructor, or assembled by the nested
 * Builder, which forwards each setter to CppRouteRequest.Builder and wraps the built native
 * request. RoutingManager later passes the wrapped native request to the routing engine.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppRouteRequest;

import java.util.List;
import java.util.stream.Collectors;

public class RouteRequest {
    private CppRouteRequest cppRouteRequest;

    public RouteRequest() {
        cppRouteRequest = new CppRouteRequest();
    }

    /**
     * Package-private so that Builder.build can wrap the request it just built instead of
     * allocating a fresh one.
     */
    RouteRequest(CppRouteRequest cppRouteRequest) {
        this.cppRouteRequest = cppRouteRequest;
    }

    public CppRouteRequest getCppRouteRequest() {
        return cppRouteRequest;
    }

    /**
     * Builds a new Waypoint list on every call, so editing the returned list does not change the
     * request.
     */
    public List<Waypoint> getDestinationWaypoints() {
        return cppRouteRequest.getDestinationWaypoints().stream().map(Waypoint::new)
                .collect(Collectors.toList());
    }

    public RouteOptions getRouteOptions() {
        return new RouteOptions(cppRouteRequest.getRouteOptions());
    }

    @Override
    public String toString() {
        // Lists destination names only; the start waypoint is left out of the text.
        String sDst = cppRouteRequest.getDestinationWaypoints().stream()
                .map(wp -> wp.getName()).collect(Collectors.joining(","));
        String ro = getRouteOptions().toString();
        return " RoutingRequest{" + sDst + " routeOptions: " + ro +'}';
    }

    public static class Builder {
        CppRouteRequest.Builder cppBuilder = new CppRouteRequest.Builder();

        public Builder setRouteOptions(RouteOptions routeOptions) {
            cppBuilder.setRouteOptions(routeOptions.cppRouteOptions);
            return this;
        }

        public Builder setStartWaypoint(Waypoint wp) {
            cppBuilder.setStartWaypoint(wp.cppWaypoint);
            return this;
        }

        public Builder addDestinationWaypoint(Waypoint wp) {
            cppBuilder.addDestinationWaypoint(wp.cppWaypoint);
            return this;
        }

        public RouteRequest build() {
            return new RouteRequest(cppBuilder.build());
        }
    }
}
