/*
 * Wraps a native building record together with the metadata repository and turns native entities,
 * polygons, polylines and points into Java objects in maps keyed by their ids. Each shape is
 * paired with an Entity that the private getEntity resolves through the repository. The
 * whole-building maps are built on first request and kept in fields, so later calls return the
 * same map instance. Floor polygons are kept for only the most recently requested floor. The
 * property and building ids are read from the native record once, at construction, and passed to
 * the repository queries.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPoint;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolyline;
import com.calvitia.corepositioning.cppObjects.swig.EntityMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.FloorPoints;
import com.calvitia.corepositioning.cppObjects.swig.FloorPointsMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.FloorPolygons;
import com.calvitia.corepositioning.cppObjects.swig.FloorPolygonsMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.FloorPolylines;
import com.calvitia.corepositioning.cppObjects.swig.FloorPolylinesMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorPolygon;
import com.calvitia.corepositioning.cppObjects.swig.PointMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.PolygonMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.PolylineMapIterator;
import com.calvitia.positioning.BuildingSearchEntities;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildingData {

    private final int propertyId;
    private final int buildingId;

    private final CppBuildingData cppBuildingData;
    private final MetadataRepository repo;

    private BuildingInfo buildingInfo;

    /**
     * Lazily built maps: null means not built yet. No shown code resets them, so after the first
     * call they keep the native data as it was read then.
     */
    private Map<Integer, Entity> entities = null;
    private Map<Integer, MapPolygon> buildingPolygons = null;
    private Map<Integer, MapPolygon> floorPolygons = null;
    // floor the cached floorPolygons belong to
    private int floorPolygonsFloorId;
    private Map<Integer, MapPolyline> polylines = null;
    private Map<Integer, MapPoint> points = null;

    /**
     * cppBuildingData must not be null, because its ids are read right away. The ids are copied
     * into fields, so later queries don't go back to the native record for them.
     */
    public BuildingData(MetadataRepository repo, CppBuildingData cppBuildingData) {
        this.propertyId = cppBuildingData.getPropertyId();
        this.buildingId = cppBuildingData.getBuildingId();
        this.cppBuildingData = cppBuildingData;
        this.repo = repo;
    }

    public BuildingSearchEntities getBuildingSearchEntities(){
        Map<String, SearchEntity> searchEntityMap = repo.getSearchEntitiesMap(propertyId, buildingId);
        // The result carries the property id and the building id in their own slots.
        return new BuildingSearchEntities(propertyId, buildingId, searchEntityMap);
    }

    @Deprecated
    public SearchEntity getSearchEntityByNameKey(String nameKey) {
        return repo.getSearchEntityByNameKey(propertyId, nameKey);
    }

    /**
     * Fetches the native entity by id, then hands it to the private overload, so the repository
     * decides what Entity comes back, including when the native lookup finds nothing.
     */
    public Entity getEntity(int entityId) {
        CppEntity entity = cppBuildingData.getEntity(entityId);
        return getEntity(entity);
    }

    /**
     * Returns null when the native side has no polygon with this id. Otherwise it wraps the
     * polygon with its entity, resolved through the repository.
     */
    public MapPolygon getPolygon(int polygonId) {
        CppMapPolygon polygon = cppBuildingData.getPolygon(polygonId);
        MapPolygon polygon1 = null;
        if (polygon != null) {
            Entity entity = getEntity(polygon.getEntity());
            polygon1 = new MapPolygon(polygon, entity);
        }
        return polygon1;
    }

    /**
     * Joins each native entity with the CMS entity that has the same entity id. Null native values
     * are skipped. Because this is a HashMap, a repeated id keeps whichever entity the iterator
     * gives last.
     */
    public Map<Integer, Entity> getBuildingEntities() {

        if (this.entities != null) {
            return this.entities;
        }

        Map<Integer, Cms.Entity> cmsMap = repo.getBuildingEntities(propertyId, buildingId);

        Map<Integer, Entity> map = new HashMap<>();

        EntityMapIterator entityMapIterator = cppBuildingData.getBuildingEntities().getEntityMap().getIterator();
        while (entityMapIterator.hasNext()) {
            entityMapIterator.next();
            CppEntity value = entityMapIterator.getValue();
            if (value != null) {

                // The repository may return no CMS map at all. Each Entity is then built with a
                // null CMS part instead of failing.
                Cms.Entity cmsEntity = cmsMap == null ? null : cmsMap.get(value.getEntityId());
                Entity e = new Entity(repo, value, cmsEntity);
                map.put(value.getEntityId(), e);
            }
        }
        this.entities = map;
        return map;
    }

    /**
     * Lazy, but only a non-null result is stored. If the native info is null, this returns null
     * and asks the native side again on the next call.
     */
    public BuildingInfo getBuildingInfo() {
        if (buildingInfo == null) {
            CppBuildingInfo cppBuildingInfo = this.cppBuildingData.getBuildingInfo();
            if (cppBuildingInfo != null) { // TODO getBUildingINfo not  null?
                this.buildingInfo = new BuildingInfo(repo, cppBuildingInfo);
            }
        }
        return this.buildingInfo;
    }

    public IMercatorPolygon getBuildingBoundary() {
        return cppBuildingData.getBuildingBoundary();
    }

    /**
     * Returns the raw native boundary polygons, not wrapped and not cached, in a new list on each
     * call. An unknown floor gives an empty list rather than null.
     */
    public List<IMercatorPolygon> getFloorBoundaries(int floorId) {
        List<IMercatorPolygon> boundaries = new ArrayList<>();
        FloorPolygons floorPolygons = cppBuildingData.getFloorPolygons(floorId);
        if (floorPolygons == null) {
            return boundaries;
        }
        PolygonMapIterator iter = floorPolygons.getBoundaryMap().getIterator();
        while (iter.hasNext()) {
            iter.next();
            CppMapPolygon value = iter.getValue();
            if (value != null) {
                boundaries.add(value);
            }
        }
        return boundaries;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    /**
     * Same as the id-only lookup, but scoped to one floor. Returns null when that floor has no
     * such polygon.
     */
    public MapPolygon getPolygon(int floorId, int polygonId) {
        CppMapPolygon polygon = cppBuildingData.getPolygon(floorId, polygonId);
        MapPolygon polygon1 = null;
        if (polygon != null) {
            Entity entity = getEntity(polygon.getEntity());
            polygon1 = new MapPolygon(polygon, entity);
        }
        return polygon1;
    }

    /**
     * Flattens every floor's polygons into one map keyed by polygon id. If two floors use the same
     * polygon id, the floor iterated later overwrites the earlier one.
     */
    public Map<Integer, MapPolygon> getBuildingPolygons() {
        if (this.buildingPolygons != null) {
            return this.buildingPolygons;
        }
        Map<Integer, MapPolygon> polygonMap = new HashMap<>();
        FloorPolygonsMapIterator iter = this.cppBuildingData.getBuildingPolygons().getFloorPolygonsMap().getIterator();
        while (iter.hasNext()) {
            iter.next();
            FloorPolygons floorPolygons = iter.getValue();
            if (floorPolygons != null) {
                PolygonMapIterator mapIter = floorPolygons.getPolygonMap().getIterator();
                while (mapIter.hasNext()) {
                    mapIter.next();
                    CppMapPolygon poly = mapIter.getValue();
                    if (poly != null) {
                        Entity entity = getEntity(poly.getEntity());
                        polygonMap.put(poly.getPolygonId(), new MapPolygon(poly, entity));
                    }
                }
            }
        }
        this.buildingPolygons = polygonMap;
        return polygonMap;
    }


    /**
     * Single-slot cache. Ask for floor 3 twice and the second call returns the cached map. Ask for
     * floor 5 next and the slot is rebuilt for 5, so going back to floor 3 builds it again.
     */
    public Map<Integer, MapPolygon> getFloorPolygons(int floorId) {
        // The null check must come first: floorPolygonsFloorId starts at 0, so without it a first
        // request for floor 0 would return the still-null cache.
        if (this.floorPolygons != null && this.floorPolygonsFloorId == floorId) {
            return this.floorPolygons;
        }

        Map<Integer, MapPolygon> polygonMap = new HashMap<>();
        FloorPolygons floorPolys = this.cppBuildingData.getBuildingPolygons().getFloorPolygonsMap().get(floorId);
        // An unknown floor returns a fresh empty map and leaves the current cache and its floor id
        // untouched.
        if (floorPolys == null)
            return polygonMap;
        PolygonMapIterator polyMapIterator = floorPolys.getPolygonMap().getIterator();

        while (polyMapIterator.hasNext()) {
            polyMapIterator.next();
            CppMapPolygon mapPoly = polyMapIterator.getValue();
            if (mapPoly != null) {
                Entity entity = getEntity(mapPoly.getEntity());
                polygonMap.put(mapPoly.getPolygonId(), new MapPolygon(mapPoly, entity));
            }
        }
        // The map and its floor id are updated together, so the check above always compares
        // against the floor this map was built for.
        this.floorPolygons = polygonMap;
        this.floorPolygonsFloorId = floorId;
        return polygonMap;
    }

    /**
     * Same pattern as getBuildingPolygons, keyed by polyline id across all floors. A duplicate id
     * on a later floor wins.
     */
    public Map<Integer, MapPolyline> getBuildingPolylines() {
        if (this.polylines != null) {
            return this.polylines;
        }
        Map<Integer, MapPolyline> polylineMap = new HashMap<>();
        FloorPolylinesMapIterator floorPolyMapIter = this.cppBuildingData.getBuildingPolylines().getFloorLines().getIterator();
        while (floorPolyMapIter.hasNext()) {
            floorPolyMapIter.next();
            FloorPolylines floorPolys = floorPolyMapIter.getValue();
            if (floorPolys != null) {
                PolylineMapIterator polyIter = floorPolys.getPolylines().getIterator();
                while (polyIter.hasNext()) {
                    polyIter.next();
                    CppMapPolyline value = polyIter.getValue();
                    if (value != null) {
                        Entity entity = getEntity(value.getEntity());
                        polylineMap.put(value.getPolylineId(), new MapPolyline(value, entity));
                    }
                }
            }
        }

        this.polylines = polylineMap;
        return polylineMap;
    }

    /**
     * Same pattern for points, keyed by point id across all floors, with null entries skipped.
     */
    public Map<Integer, MapPoint> getBuildingPoints() {
        if (this.points != null) {
            return this.points;
        }
        Map<Integer, MapPoint> pointMap = new HashMap<>();
        FloorPointsMapIterator iterator = this.cppBuildingData.getBuildingPoints().getFloorPoints().getIterator();
        while (iterator.hasNext()) {
            iterator.next();
            FloorPoints floorPoints = iterator.getValue();
            if (floorPoints != null) {
                PointMapIterator iterator1 = floorPoints.getPoints().getIterator();
                while (iterator1.hasNext()) {
                    iterator1.next();
                    CppMapPoint value = iterator1.getValue();
                    if (value != null) {
                        Entity entity = getEntity(value.getEntity());
                        pointMap.put(value.getPointId(), new MapPoint(value, entity));
                    }
                }
            }
        }

        this.points = pointMap;
        return pointMap;
    }

    public String getCartoCssFilerId() {
        return cppBuildingData.getCartoCssFilerId();
    }

    /**
     * Every wrapper built in this class gets its Entity through this single repository call.
     */
    private Entity getEntity(final CppEntity entity) {
        return this.repo.getEntity(entity);
    }

}
