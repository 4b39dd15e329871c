/*
 * Wraps a native route and exposes its segments, nodes, estimates and detour data as Java objects.
 * The route must start and end in the same property. Segments and nodes are wrapped anew on each
 * call with the shared metadata repository, so repeated calls return fresh objects. Queries that
 * depend on the user's position take a RouteUserProgress and pass its native progress object to
 * the native route. equals compares the wrapped segment lists plus two route flags.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppRoute;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteNode;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.positioning.MathCalc;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;
import java.util.stream.Collectors;

public class Route {
	/**
	 * The wrapper keeps its own CppRoute built from the argument; the constructor's property check
	 * reads the argument itself.
	 */
	final CppRoute cppRoute;
	private final MetadataRepository metadataRepository;

	public Route(MetadataRepository repo, CppRoute route) {
		cppRoute = new CppRoute(route);
		metadataRepository = repo;

		try {
			// Start and destination nodes in different properties abort construction with a
			// RuntimeException.
			if (route.getDestinationRouteNode().getPropertyId() != route.getStartRouteNode().getPropertyId()) {
				throw new RuntimeException("routing possible within 1 property only");
			}
		} catch (RejectedExecutionException e) {
			// ignored
		}
	}

	public Route(Route route) {
		// Builds a second native route from this route's native route, then runs the full
		// constructor on it, including the property check.
		this(route.metadataRepository, new CppRoute(route.cppRoute));
	}

	public List<RouteSegment> getSegments() {
		// Null native segments are dropped before wrapping.
		return cppRoute.getSegments().stream()
				.filter(Objects::nonNull)
				.map(x -> new RouteSegment(metadataRepository, x))
				.collect(Collectors.toList());
	}

	public int getPropertyId() {
		// Taken from the first non-null segment; -1 when the route has no segments.
		return cppRoute.getSegments().stream()
				.filter(Objects::nonNull)
				.map(s -> s.getPropertyId())
				.findFirst().orElse(-1);
	}

	public boolean isSuccessful() {
		return cppRoute.isSuccessful();
	}

	public RouteNode getStartRouteNode() {
		CppRouteNode startRouteNode = cppRoute.getStartRouteNode();
		return new RouteNode(metadataRepository, startRouteNode);
	}

	public RouteNode getDestinationRouteNode() {
		CppRouteNode destRouteNode = cppRoute.getDestinationRouteNode();
		return new RouteNode(metadataRepository, destRouteNode);
	}

	public boolean isIntermediateRoute() {
		return cppRoute.isIntermediateRoute();
	}

	public DistanceTime requestEstimate() {
		return DistanceTime.from(cppRoute.requestEstimate());
	}

	public boolean isStartAtUserLocation() {
		return cppRoute.isStartAtUserLocation();
	}

	public boolean hasAlertDetour() {
		return cppRoute.hasAlertDetour();
	}

	public DistanceTime getDetourDistanceTime() {
		return DistanceTime.from(cppRoute.getDetourDistanceTime());
	}

	public List<String> getAlertIds() {
		// Copies the native id collection into a new Java list.
		return new ArrayList<String>(cppRoute.getAlertIds());
	}

	public List<RouteSegment> getVisitedSegments(RouteUserProgress cppRouteUserProgress) {
		return cppRoute.getVisitedSegments(cppRouteUserProgress.cppRouteUserProgress).stream()
				.filter(Objects::nonNull)
				.map(x -> new RouteSegment(metadataRepository, x))
				.collect(Collectors.toList());
	}

	public List<RouteSegment> getUpcomingSegments(RouteUserProgress cppRouteUserProgress) {
		return cppRoute.getUpcomingSegments(cppRouteUserProgress.cppRouteUserProgress).stream()
				.filter(Objects::nonNull)
				.map(x -> new RouteSegment(metadataRepository, x))
				.collect(Collectors.toList());
	}

	public RouteSegment getCurrentSegment(RouteUserProgress cppRouteUserProgress) {
		return new RouteSegment(metadataRepository, cppRoute.getCurrentSegment(cppRouteUserProgress.cppRouteUserProgress));
	}

	public MercatorVector getPathOfCurrentSegment(RouteUserProgress progress) {
		return cppRoute.getPathOfCurrentSegment(progress.cppRouteUserProgress);
	}

	public MercatorVector getVisitedPathOfCurrentSegment(RouteUserProgress progress) {
		return cppRoute.getVisitedPathOfCurrentSegment(progress.cppRouteUserProgress);
	}

	public MercatorVector getUpcomingPathOfCurrentSegment(RouteUserProgress progress) {
		return cppRoute.getUpcomingPathOfCurrentSegment(progress.cppRouteUserProgress);
	}

	public RouteNode getNextKeyPoint(RouteUserProgress progress) {
		return new RouteNode(metadataRepository, cppRoute.getNextKeyPoint(progress.cppRouteUserProgress));
	}

	public RouteSegment getStartRouteSegment() {
		// Rebuilds the full segment list just to take the first element; null when there are no
		// segments.
		List<RouteSegment> list = getSegments();
		if (!list.isEmpty()) return list.get(0);
		return null;
	}

	public RouteSegment getLastRouteSegment() {
		List<RouteSegment> list = getSegments();
		if (!list.isEmpty()) return list.get(list.size() - 1);
		return null;
	}

	public String getDestinationName() {
		CppRouteNode destRouteNode = cppRoute.getDestinationRouteNode();
		// Empty string instead of a name when the native route has no destination node;
		// getStartName behaves the same way for the start node.
		if (destRouteNode != null) {
			return new RouteNode(metadataRepository, destRouteNode).getName();
		}
		return "";
	}

	public String getStartName() {
		CppRouteNode startRouteNode = cppRoute.getStartRouteNode();
		if (startRouteNode != null) {
			return new RouteNode(metadataRepository, startRouteNode).getName();
		}
		return "";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Route route = (Route) o;
		// Segment order matters, because List.equals compares element by element.
		return getSegments().equals(route.getSegments()) &&
				isStartAtUserLocation() == route.isStartAtUserLocation() &&
				isIntermediateRoute() == route.isIntermediateRoute();
	}

	@Override
	public int hashCode() {
		// Hashes only values that equals compares, so routes that are equal hash alike.
		return Objects.hash(getSegments().size(), isStartAtUserLocation(), isIntermediateRoute());
	}

	@Override
	public String toString() {
		return "Route{" +
				"route=" + cppRoute + '\'' +
				", hasAlertDetour='" + cppRoute.hasAlertDetour() + '\'' +
				", alertIds='" + getAlertIds() + '\'' +
				", destinationNodeName='" + getDestinationName() + '\'' +
				", startNodeName='" + getStartName() + '\'' +
				'}';
	}

	public IMercatorZone getClosestPathPoint(IMercatorZone position) {

		// Starting at Float.MAX_VALUE lets the first point that is checked always replace it.
		float minDistance = Float.MAX_VALUE;
		Mercator closest = null;
		float distance;

		for (RouteSegment segment: getSegments()) {
			// Only segments on the same property, building and floor as the position are searched;
			// points on other floors are ignored.
			if (segment.getPropertyId() == position.getPropertyId()
				&& segment.getBuildingId() == position.getBuildingId()
				&& segment.getFloorId() == position.getFloorId()) {

				for (Mercator point : segment.getPath()) {
					distance = (float) MathCalc.distance(point, position);

					// A strict comparison keeps the earliest point when two points are equally
					// close.
					if (distance < minDistance) {
						minDistance = distance;
						closest = point;
					}
				}
			}
		}

		if (closest != null) {
			return new MercatorZone(position.getPropertyId(),
									position.getBuildingId(),
									position.getFloorId(),
									closest);
		}
		else {
			// Null when no segment shares the position's floor or all matching paths are empty.
			return null;
		}
	}
}
