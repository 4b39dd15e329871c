/*
 * Wraps one native route segment and adds floor-name lookup through the metadata repository. Node
 * accessors build new RouteNode wrappers on every call and hand each one the same repository. The
 * path queries take a RouteUserProgress and pass its native progress object to the segment to
 * split the path into visited and upcoming parts. Distance and time values come back through
 * DistanceTime.from.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppRouteNode;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegmentType;
import com.calvitia.corepositioning.cppObjects.swig.TransitionType;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class RouteSegment {
    private final CppRouteSegment cppRouteSegment;
    private final MetadataRepository metadataRepository;

    /**
     * Stores a new CppRouteSegment built from the given one rather than the passed object itself.
     */
    RouteSegment(MetadataRepository metadataRepository, CppRouteSegment cppRouteSegment) {
        this.cppRouteSegment = new CppRouteSegment(cppRouteSegment);
        this.metadataRepository = metadataRepository;
    }

    public int getPropertyId() {
        return cppRouteSegment.getPropertyId();
    }

    public int getBuildingId() {
        return cppRouteSegment.getBuildingId();
    }

    public int getFloorId() {
        return cppRouteSegment.getFloorId();
    }

    /**
     * Looks up the building by property and building id, then takes the first level whose floorId
     * equals this segment's floor. For example, floorId 3 with levels for floors 1 and 2 gives no
     * match, so an empty string is returned. A missing building also gives an empty string, and
     * never null.
     */
    public String getFloorNumber() {
        int floorId = getFloorId();
        Cms.Entity buildingData = metadataRepository.getBuildingInfo(getPropertyId(), getBuildingId());

        Cms.Level targetLevel = null;
        if (buildingData != null) {
            targetLevel = buildingData.levels.stream()
                    .filter(level -> level.floorId == floorId).findFirst().orElse(null);
        }
        if (targetLevel != null) {
            return targetLevel.getLocalizedShortName();
        }
        return "";
    }

    public RouteSegmentType getSegmentType() {
        return cppRouteSegment.getSegmentType();
    }

    /**
     * Each call creates new RouteNode objects, so two calls return lists with equal content but
     * different instances.
     */
    public List<RouteNode> getRouteNodes() {
        return cppRouteSegment.getRouteNodes().stream()
                .map(n -> new RouteNode(metadataRepository, n)).collect(Collectors.toList());
    }

    /**
     * Keeps only nodes flagged as key points, in the native order; the list is empty if none are
     * flagged.
     */
    public List<RouteNode> getRouteKeyPoints() {
        AbstractCollection<CppRouteNode> nodes = cppRouteSegment.getRouteNodes();
        List<RouteNode> keyNodes = new ArrayList<>();
        for (CppRouteNode node : nodes) {
            if (node.isKeyPoint()) {
                keyNodes.add(new RouteNode(metadataRepository, node));
            }
        }
        return keyNodes;
    }

    public MercatorVector getPath() {
        return cppRouteSegment.getPath();
    }

    public TransitionType getSegmentEndTransitionType() {
        return cppRouteSegment.getSegmentEndTransitionType();
    }

    public DistanceTime getSegmentDistanceTime() {
        return DistanceTime.from(cppRouteSegment.getSegmentDistanceTime());
    }

    public Map<Integer, DistanceTime> getKeyPointDistanceTimes() {
        return DistanceTime.from(cppRouteSegment.getKeyPointDistanceTimes());
    }

    public DistanceTime getDistanceTimeByKeyPointNodeId(int nodeId) {
        return DistanceTime.from(cppRouteSegment.getDistanceTimeByKeyPointNodeId(nodeId));
    }

    public MercatorVector getVisitedPath(RouteUserProgress userProgress) {
        return cppRouteSegment.getVisitedPath(userProgress.cppRouteUserProgress);
    }

    public MercatorVector getUpcomingPath(RouteUserProgress userProgress) {
        return cppRouteSegment.getUpcomingPath(userProgress.cppRouteUserProgress);
    }

    /**
     * Wraps whatever node the native segment reports for the given progress, without checking it.
     */
    public RouteNode getNextKeyPoint(RouteUserProgress userProgress) {
        return new RouteNode(this.metadataRepository, cppRouteSegment.getNextKeyPoint(userProgress.cppRouteUserProgress));
    }

    /**
     * Compares ids, node count (not node content), floor name and both type values. getFloorNumber
     * runs a metadata lookup for each side, and getRouteNodes builds full node lists just to
     * compare their sizes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RouteSegment other = (RouteSegment) obj;
        return (getPropertyId() == other.getPropertyId())
            && (getBuildingId() == other.getBuildingId())
            && (getFloorId() == other.getFloorId())
            && (getRouteNodes().size() == other.getRouteNodes().size())
            && getFloorNumber().equals(other.getFloorNumber()) &&
                (getSegmentType() == other.getSegmentType()) &&
                (getSegmentEndTransitionType() == other.getSegmentEndTransitionType());
    }

    @Override
    public int hashCode() {
        // The hash is taken from a subset of the fields compared in equals.
        return Objects.hash(getPropertyId(), getBuildingId(), getFloorId(),
                getSegmentType(), getSegmentEndTransitionType());
    }
}
