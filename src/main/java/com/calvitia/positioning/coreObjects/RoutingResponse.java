/*
 * Wraps a native route response and turns its routes into Route objects once, when it is
 * constructed. The status, error and alert getters read the native response on each call.
 * getCurRoute matches the native current route against the wrapped list and falls back to the
 * first route.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppRoute;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteVector;
import com.calvitia.corepositioning.cppObjects.swig.RouteErrorType;
import com.calvitia.corepositioning.cppObjects.swig.StringVector;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class RoutingResponse {
    private final CppRouteResponse routeResponse;
    /**
     * Starts as an empty list, so getRoutes never returns null even when the native vector is null
     * or empty.
     */
    private List<Route> routes = new ArrayList<>();
    private final RouteRequest routeRequest;

    public RoutingResponse(CppRouteResponse cppRouteResponse, MetadataRepository metadataRepository,
                           RouteRequest request) {
        this.routeResponse = cppRouteResponse;
        this.routeRequest = request;
        final CppRouteVector cppRoutes = cppRouteResponse.getRoutes();
        if (cppRoutes == null || cppRoutes.isEmpty()) return;
        // Null entries in the native vector are skipped, so the list can be shorter than the
        // vector.
        routes = cppRoutes.stream().filter(Objects::nonNull).map(r -> new Route(metadataRepository, r))
                .collect(Collectors.toList());
    }

    public RouteRequest getRouteRequest() {
        return routeRequest;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * Returns the route wrapping the response's current route, or the first route if none
     * matches. Returns null if there are no routes.
     */
    public Route getCurRoute() {
        // A route matches only if its cppRoute is the very same object returned here. A separate
        // object with equal content does not match, and the first route is returned instead.
        CppRoute cppRoute = routeResponse.getCurRoute();
        if (routes.isEmpty()) return null;
        Route selected = routes.stream().filter(route -> route.cppRoute == cppRoute).findFirst()
                .orElse(routes.get(0));
        return selected;
    }

    public boolean isSuccessful() {
        return routeResponse.isSuccessful();
    }

    public String getError() {
        return routeResponse.getError();
    }

    public RouteErrorType getErrorType() {
        return routeResponse.getErrorType();
    }

    /** Returns the alert ids of the response. */
    public StringVector getAlertIds() {
        // Returns the native vector itself, whereas RoutingManager copies the ids into a Java list
        // before posting them.
        return routeResponse.getAlertIds();
    }
}
