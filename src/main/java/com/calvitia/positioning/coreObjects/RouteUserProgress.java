/*
 * Wraps a native snapshot of the user's progress along a route. The index getters and
 * distance/time getters read the snapshot directly. Segment, key-point and route getters build new
 * wrappers on each call and pass on the metadata repository so that floor names still resolve.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppRouteUserProgress;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

public class RouteUserProgress {
    /**
     * Package-private so that RouteSegment can pass the native progress into its visited, upcoming
     * and next-key-point queries.
     */
    final CppRouteUserProgress cppRouteUserProgress;
    private final MetadataRepository metaDataRepository;

    public RouteUserProgress(MetadataRepository metaDataRepository, CppRouteUserProgress cppRouteUserProgress) {
        this.cppRouteUserProgress = cppRouteUserProgress;
        this.metaDataRepository = metaDataRepository;
    }

    public int getRouteSegmentProgressIndex() {
        return cppRouteUserProgress.getRouteSegmentProgressIndex();
    }

    public int getSmoothRouteProgressIndex() {
        return cppRouteUserProgress.getSmoothRouteProgressIndex();
    }

    public int getNextKeyNodeIndex() {
        return cppRouteUserProgress.getNextKeyNodeIndex();
    }

    /** Returns the distance and time from the user to the route. */
    public DistanceTime getUserDistanceTimeToRoute() {
        return DistanceTime.from(cppRouteUserProgress.getUserDistanceTimeToRoute());
    }

    public DistanceTime getDistanceTimeToNextKeyPoint() {
        return DistanceTime.from(cppRouteUserProgress.getDistanceTimeToNextKeyPoint());
    }

    public DistanceTime getDistanceTimeToEndOfRoute() {
        return DistanceTime.from(cppRouteUserProgress.getDistanceTimeToEndOfRoute());
    }

    /**
     * A new RouteSegment wrapper is created on every call, so callers should not rely on instance
     * identity between calls.
     */
    public RouteSegment getCurrentSegment() {
        return new RouteSegment(this.metaDataRepository, cppRouteUserProgress.getCurrentSegment());
    }

    public RouteNode getNextKeyPoint() {
        return new RouteNode(this.metaDataRepository, cppRouteUserProgress.getNextKeyPoint());
    }

    public Route getCurrentRoute() {
        return new Route(this.metaDataRepository, cppRouteUserProgress.getCurrentRoute());
    }
}
