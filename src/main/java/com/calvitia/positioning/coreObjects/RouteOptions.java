/*
 * Holds route-planning flags in a native CppRouteOptions object that stores every value. Each
 * getter and setter reads or writes that object directly, and no Java copy of any flag is kept.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppRouteOptions;

public class RouteOptions {
    /**
     * Package-visible, so classes in this package can reach the native object; it is never
     * replaced after construction.
     */
    final CppRouteOptions cppRouteOptions;

    public RouteOptions() {
        cppRouteOptions = new CppRouteOptions();
    }

    /**
     * Wraps the given native object itself, so this wrapper and any other holder of that object
     * see the same options.
     */
    RouteOptions(CppRouteOptions cppRouteOptions) {
        this.cppRouteOptions = cppRouteOptions;
    }

    /**
     * Sets only these two flags; all other options keep whatever a new CppRouteOptions starts
     * with.
     */
    public RouteOptions(boolean fromCurrentLocation, boolean emergency) {
        cppRouteOptions = new CppRouteOptions();
        cppRouteOptions.setFromCurrentLocation(fromCurrentLocation);
        cppRouteOptions.setEmergency(emergency);
    }

    public RouteOptions(boolean accessibility, boolean optimizeRoute, boolean includeStairs, boolean includeEscalators, boolean includeElevators) {
        // Stairs and escalators go through the native constructor and the other flags through
        // setters. fromCurrentLocation, revisitBuildings and emergency keep their starting values.
        cppRouteOptions = new CppRouteOptions(includeStairs, includeEscalators);
        cppRouteOptions.setIncludeElevators(includeElevators);
        cppRouteOptions.setAccessibility(accessibility);
        cppRouteOptions.setOptimizeRoute(optimizeRoute);
    }

    public RouteOptions(boolean fromCurrentLocation, boolean optimizeRoute, boolean includeStairs, boolean includeEscalators, boolean includeElevators, boolean emergency) {
        // Like the five-flag constructor, but sets fromCurrentLocation and emergency instead of
        // accessibility. Accessibility and revisitBuildings keep their starting values.
        cppRouteOptions = new CppRouteOptions(includeStairs, includeEscalators);
        cppRouteOptions.setIncludeElevators(includeElevators);
        cppRouteOptions.setFromCurrentLocation(fromCurrentLocation);
        cppRouteOptions.setOptimizeRoute(optimizeRoute);
        cppRouteOptions.setEmergency(emergency);
    }

    public void setIncludeStairs(boolean v) {
        cppRouteOptions.setIncludeStairs(v);
    }

    public boolean getIncludeStairs() {
        return cppRouteOptions.getIncludeStairs();
    }

    public void setIncludeEscalators(boolean v) {
        cppRouteOptions.setIncludeEscalators(v);
    }

    public boolean getIncludeEscalators() {
        return cppRouteOptions.getIncludeEscalators();
    }

    public void setIncludeElevators(boolean v) {
        cppRouteOptions.setIncludeElevators(v);
    }

    public boolean getIncludeElevators() {
        return cppRouteOptions.getIncludeElevators();
    }

    public void setAccessibility(boolean v) {
        cppRouteOptions.setAccessibility(v);
    }

    public boolean getAccessibility() {
        return cppRouteOptions.getAccessibility();
    }

    public void setFromCurrentLocation(boolean v) {
        cppRouteOptions.setFromCurrentLocation(v);
    }

    public boolean getFromCurrentLocation() {
        return cppRouteOptions.getFromCurrentLocation();
    }

    public void setOptimizeRoute(boolean v) {
        cppRouteOptions.setOptimizeRoute(v);
    }

    public boolean getOptimizeRoute() {
        return cppRouteOptions.getOptimizeRoute();
    }

    public void setRevisitBuildings(boolean v) {
        cppRouteOptions.setRevisitBuildings(v);
    }

    public boolean getRevisitBuildings() {
        return cppRouteOptions.getRevisitBuildings();
    }

    public void setEmergency(boolean v) {
        cppRouteOptions.setEmergency(v);
    }

    public boolean getEmergency() {
        return cppRouteOptions.getEmergency();
    }

    @Override
    public String toString() {
        // Reads every flag from the native object at call time, so the text reflects the current
        // settings.
        return "RouteOptions{" +
                " getFromCurrentLocation:" + getFromCurrentLocation() +
                " getAccessibility:" + getAccessibility() +
                " getEmergency:" + getEmergency() +
                " getIncludeElevators:" + getIncludeElevators() +
                " getIncludeEscalators:" + getIncludeEscalators() +
                " getIncludeStairs:" + getIncludeStairs() +
                " getOptimizeRoute:" + getOptimizeRoute() +
                " getRevisitBuildings:" + getRevisitBuildings() +
                '}';
    }
}
