/*
 * Wraps a native waypoint for the Java side. The factory adds every entity zone of a searchable to
 * a native builder under the searchable's name, then wraps what the builder returns.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppEntityWaypoint;
import com.calvitia.corepositioning.cppObjects.swig.CppWaypoint;

import java.util.Set;

/**
 * Java-side wrapper around a native waypoint, a route start or destination.
 */
public class Waypoint {
    final CppWaypoint cppWaypoint;

    public Waypoint(CppWaypoint cppWaypoint) {
        this.cppWaypoint = cppWaypoint;
    }

    /**
     * A waypoint over the searchable's entity zones, or null when it has none.
     */
    public static Waypoint from(ISearchable searchable) {
        final Set<EntityZone> zones = searchable.getEntityZones();
        // A null or empty zone set returns null before any native builder is created.
        if (zones == null || zones.isEmpty()) {
            return null;
        }
        final CppEntityWaypoint.Builder builder = new CppEntityWaypoint.Builder();
        for (EntityZone zone : zones) {
            builder.add(zone.cppEntityZone, searchable.getName());
        }
        final CppWaypoint waypoint = builder.build();
        // The builder's null result is passed on as a null Waypoint, never as a wrapper around
        // null.
        return waypoint == null ? null : new Waypoint(waypoint);
    }

    public CppWaypoint getCppWaypoint() {
        return cppWaypoint;
    }
}
