/*
 * Exercises the swig-exposed core types from plain JUnit. It covers container copy semantics and
 * map removal, routing between two zones with per-segment distances and instruction types, and GPS
 * fixes becoming positions that fire an on-enter geofence exactly once. merc builds coordinates
 * with the spherical Mercator projection, and Db supplies one property's bounding box in the same
 * units, so the core can match fixes to property 101.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import static org.junit.Assert.*;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PositioningCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Jobs of the native core as the swig wrappers reach them. */
public class CoreStandInTest {
  /**
   * Earth radius in metres used by the projection, the WGS84 equatorial radius.
   */
  static final double R = 6378137;

  static Mercator merc(double lat, double lng) {
    double s = Math.sin(Math.toRadians(lat));
    // x is the longitude in radians times R, and y is R/2·ln((1+sin φ)/(1−sin φ)). Example:
    // latitude 0 gives s = 0 and ln 1 = 0, so y = 0; longitude -79.38° gives x ≈ -8.84e6 m.
    return new Mercator(Math.toRadians(lng) * R, R / 2 * Math.log((1 + s) / (1 - s)));
  }

  @Test
  public void vectorHoldsCopiesAndMapFindsAndRemoves() {
    MercatorVector v = new MercatorVector();
    Mercator m = new Mercator(1, 2);
    v.add(m);
    v.add(new Mercator(3, 4));
    // Changing m after add leaves element 0 at x = 1, which shows that add stored a copy.
    m.setX(9);
    assertEquals(2, v.size());
    assertEquals(1, v.get(0).getX(), 0);
    assertEquals(4, v.get(1).getY(), 0);
    // remove by index returns the element it removed.
    assertEquals(3, v.remove(1).getX(), 0);
    assertEquals(1, v.size());

    ObjectDataMap map = new ObjectDataMap();
    map.set(7, new ByteArray(new byte[]{1, 2, 3}));
    map.set(8, new ByteArray(new byte[]{4}));
    assertTrue(map.containsKey(7));
    assertEquals(3, map.get(7).getLength());
    // remove by key returns true when the key was present.
    assertTrue(map.remove(7));
    assertFalse(map.containsKey(7));
    ObjectDataMapIterator it = map.getIterator();
    assertTrue(it.hasNext());
    // next must run before getKey reads the entry; after the one remaining key, 8, there is no
    // next.
    it.next();
    assertEquals(8, it.getKey());
    assertFalse(it.hasNext());
  }

  /**
   * Routing answers through a callback; the helper asserts it ran exactly once before requestRoute
   * returned.
   */
  static CppRouteResponse route(CppRoutingManager rm, MercatorZone from, MercatorZone to) {
    List<CppRouteResponse> got = new ArrayList<>();
    CppRouteRequest req = new CppRouteRequest.Builder()
        .setStartWaypoint(new CppWaypoint.Builder().addLocation(from).build())
        .addDestinationWaypoint(new CppWaypoint.Builder().addLocation(to).build())
        .setRouteOptions(new CppRouteOptions(true, true, true, false, false)).build();
    rm.requestRoute(req, got::add);
    assertEquals(1, got.size());
    return got.get(0);
  }

  @Test
  public void routeSegmentsMeasureTheirPaths() {
    CalvitiaPositioningCpp cpp = new CalvitiaPositioningCpp();
    // Two points about 60 m apart, on floors 10101 and 10102 of building 1001.
    Mercator a = merc(43.6500, -79.3800), b = merc(43.6504, -79.3795);
    MercatorZone from = new MercatorZone(101, 1001, 10101, a), to = new MercatorZone(101, 1001, 10102, b);
    CppRoute r = route(cpp.getRoutingManager(), from, to).getCurRoute();
    assertTrue(r.isSuccessful());
    CppRouteSegmentVector segs = r.getSegments();
    // Two segments because the floors differ; the first one's second node is an elevator-up step.
    assertEquals(2, segs.size());
    double total = 0;
    for (CppRouteSegment s : segs) {
      MercatorVector path = s.getPath();
      // Each segment's distance must equal the distance between the first and last points of its
      // path, within 1 cm.
      assertEquals(cpp.getDistance(path.get(0), path.get(path.size() - 1)), s.getSegmentDistanceTime().getDistanceMeters(), 0.01);
      total += s.getSegmentDistanceTime().getDistanceMeters();
    }
    // The summed segments must match the lat/lng distance between the two points within 5 cm, so
    // the Mercator and lat/lng distance functions agree.
    assertEquals(cpp.getDistance(new LatLng(43.6500, -79.3800), new LatLng(43.6504, -79.3795)), total, 0.05);
    assertEquals(total, r.requestEstimate().getDistanceMeters(), 0.01);
    assertEquals(InstructionType.ROUTE_START, r.getStartRouteNode().getInstructionType());
    assertEquals(InstructionType.ELEVATOR_UP, segs.get(0).getRouteNodes().get(1).getInstructionType());
    assertEquals(InstructionType.ROUTE_DESTINATION, r.getDestinationRouteNode().getInstructionType());
    assertEquals(10102, r.getDestinationRouteNode().getFloorId());

    // A destination in property 102, with the start in 101, yields OUTSIDE_PROPERTY instead of a
    // route.
    CppRouteResponse other = route(cpp.getRoutingManager(), from, new MercatorZone(102, 2001, 20101, b));
    assertFalse(other.isSuccessful());
    assertEquals(RouteErrorType.OUTSIDE_PROPERTY, other.getErrorType());
  }

  /** Stored property info for property 101: a box around (43.65, -79.38). */
  static class Db implements DatabaseCallback {
    /**
     * The data getters add nothing to the result maps; this test relies only on the property info
     * JSON.
     */
    public int getPropertyData(int propertyId, ObjectDataMap result) { return 0; }
    public int getBuildingData(int buildingId, BuildingDataType dataType, ObjectDataMap result) { return 0; }
    public void populatePropertyInfoJsonList(StringVector list) { list.add(getPropertyInfoJson(101)); }
    public String getPropertyInfoJson(int propertyId) {
      // Box from (43.649, -79.381) to (43.651, -79.379) in Mercator metres: fixes at
      // 43.650/-79.380 fall inside, and 43.70/-79.40 falls outside.
      Mercator sw = merc(43.649, -79.381), ne = merc(43.651, -79.379);
      return "{\"propertyId\":101,\"name\":\"Harbour\",\"southWestMostPoint\":{\"x\":" + sw.getX() + ",\"y\":" + sw.getY()
          + "},\"northEastMostPoint\":{\"x\":" + ne.getX() + ",\"y\":" + ne.getY() + "},\"buildingInfoMap\":{}}";
    }
  }

  @Test
  public void gpsFixesBecomePositionsAndAGeofenceFiresOnceOnEntering() {
    CalvitiaPositioningCpp cpp = new CalvitiaPositioningCpp();
    cpp.setDatabaseCallback(new Db());
    List<Position> positions = new ArrayList<>();
    cpp.setPositioningCallback(new PositioningCallback() {
      public void onPositionChange(Position p) { positions.add(p); }
      public void onPositionAnimationEvent(Position p, boolean animate) { }
      public void setPositionVisibility(boolean visible) { }
    });
    List<String> fired = new ArrayList<>();
    cpp.setGeofenceCallback((id, name) -> fired.add(id + ":" + name));
    CppGeofenceTrigger t = new CppGeofenceTrigger.Builder(101, "lobby").setLocationCriteria(
        new CppPropertyLocationCriteria.Builder(101).setTriggerDirection(CppILocationCriteria.LocationTriggerDirection.kOnEnter).build()).build();
    assertTrue(cpp.addGeofence(101, t));
    // A fix outside the box still yields a position, with property id -1, and fires no geofence.
    cpp.addGpsCellularData(new LatLng(43.70, -79.40), 5);
    assertTrue(fired.isEmpty());
    cpp.addGpsCellularData(new LatLng(43.650, -79.380), 5);
    // A second fix inside does not fire again, because kOnEnter fires only on crossing into the
    // property.
    cpp.addGpsCellularData(new LatLng(43.6501, -79.3801), 5);
    assertEquals(List.of("101:lobby"), fired);
    assertEquals(3, positions.size());
    assertEquals(-1, positions.get(0).getPropertyId());
    assertEquals(101, positions.get(1).getPropertyId());
    // The accuracy passed with the fix becomes the position's accuracy unchanged.
    assertEquals(5, positions.get(1).getAccuracy(), 1e-4);
    // Position coordinates are in the same Mercator units as merc, within 1 mm.
    assertEquals(merc(43.650, -79.380).getY(), positions.get(1).getY(), 1e-3);
    assertEquals(101, cpp.findPropertyAndBuilding(merc(43.650, -79.380)).getPropertyId());
  }
}
