/*
 * Java view of one property's native data joined with CMS metadata from a MetadataRepository.
 * Geometry queries (grid, boundary, local buildings, point-in-property) pass straight to the
 * native object. Entities, polygons, polylines and points are each turned into a Java map on the
 * first call, and that same map is returned afterwards. Polygons, polylines and points resolve
 * their entity through repo.getEntity, while the entity map builds each Entity from its native and
 * CMS records. Search lookups by name key go to the repository by property id.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPoint;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolyline;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.EntityMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorPolygon;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.PointMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.PolygonMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.PolylineMapIterator;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.HashMap;
import java.util.Map;

public class PropertyData {

    /**
     * Source of CMS records and search entities, always queried with this property's id.
     */
    private final MetadataRepository repo;
    private final int propertyId;

    private final CppPropertyData cppPropertyData;
    /**
     * These four caches stay null until their getter first runs. Once set they are never rebuilt,
     * so later changes in the native data are not seen.
     */
    private Map<Integer, Entity> entities = null;
    private Map<Integer, MapPolygon> polygons = null;
    private Map<Integer, MapPolyline> polylines = null;
    private Map<Integer, MapPoint> points = null;
    private PropertyInfo propertyInfo;

    public PropertyData(MetadataRepository repo, CppPropertyData cppPropertyData) {
        (new Object[1])[0] = cppPropertyData.getPropertyId();
        // Read once here; getPropertyId returns this copy rather than asking the native object.
        propertyId = cppPropertyData.getPropertyId();
        this.cppPropertyData = cppPropertyData;
        this.repo = repo;
    }

    @Deprecated
    public PropertySearchEntities getPropertySearchEntities() {
        Map<String, SearchEntity> searchEntitiesMap = repo.getSearchEntitiesMap(propertyId);
        return new PropertySearchEntities(searchEntitiesMap, propertyId);
    }

    @Deprecated
    public Map<String, SearchEntity> getSearchEntitiesMap() {
        return repo.getSearchEntitiesMap(propertyId);
    }

    @Deprecated
    public SearchEntity getSearchEntityByNameKey(String nameKey) {
        return repo.getSearchEntityByNameKey(propertyId, nameKey);
    }

    public PropertyInfo getPropertyInfo() {
        // A null native result is not cached, so each later call asks the native object again
        // until it returns one.
        if (propertyInfo == null) {
            CppPropertyInfo cppPropertyInfo = cppPropertyData.getPropertyInfo();
            propertyInfo = cppPropertyInfo != null ? new PropertyInfo(repo, cppPropertyInfo) : null;
        }
        return propertyInfo;
    }

    public int getPropertyId() {
        return propertyId;
    }

    /**
     * Collects the building ids above zero from the zones of the search entity with this name key.
     * The set drops repeats, and an unknown key gives an empty set. For example, zones in
     * buildings 3, 3 and 0 give {3}.
     */
    public IntHashSet getBuildingsByEntityNameKey(String entityNameKey) {
        IntHashSet results = new IntHashSet();
        SearchEntity searchEntity = getSearchEntityByNameKey(entityNameKey);
        if (searchEntity != null) {
            for (EntityZone entityZone : searchEntity.getEntityZones()) {
                if (entityZone.getBuildingId() > 0) {
                    results.insert(entityZone.getBuildingId());
                }
            }
        }
        return results;
    }

    /**
     * Looks up the native entity by id, then turns it into an Entity through the repository.
     */
    public Entity getEntity(int entityId) {
        CppEntity cppEntity = cppPropertyData.getEntity(entityId);
        return getEntity(cppEntity);
    }

    public Entity getEntityByBuildingId(int buildingId) {
        CppEntity cppEntity = cppPropertyData.getEntityByBuilding(buildingId);
        return getEntity(cppEntity);
    }

    public boolean isPointInsideGrid(Mercator mercatorLocation) {
        return cppPropertyData.isPointInsideGrid(mercatorLocation);
    }

    public IntHashSet getLocalBuildingIds(Mercator mercatorLocation) {
        return cppPropertyData.getLocalBuildingIds(mercatorLocation);
    }

    /**
     * Walks the native entity map and pairs each entity with the CMS entity of the same id, or
     * with null when the repository has none. The result is keyed by entity id. The cached map
     * itself is returned, so changes made by callers persist.
     */
    public Map<Integer, Entity> getPropertyEntities() {
        if (entities != null) {
            return entities;
        } else {
            Map<Integer, Entity> entities = new HashMap<>();
            EntityMapIterator it = cppPropertyData.getPropertyEntities().getEntityMap().getIterator();
            Map<Integer, Cms.Entity> cmsEntities = repo.getPropertyEntities(propertyId);
            // Each pass calls next before getValue, so the value read is the entry that next has
            // just moved to.
            for (; it.hasNext(); ) {
                it.next();
                CppEntity cppEntity = it.getValue();
                Cms.Entity cmsEntity = cmsEntities.get(cppEntity.getEntityId());
                Entity entity = new Entity(repo, cppEntity, cmsEntity);
                // A repeated entity id overwrites the earlier entry.
                entities.put(entity.getEntityId(), entity);
            }
            // Stored only after the loop finishes, so an exception during the loop leaves the
            // cache null and the next call starts over.
            this.entities = entities;
            return entities;
        }
    }

    /**
     * Keyed by polygon id. Each polygon gets its entity from repo.getEntity on the polygon's
     * native entity, not from getPropertyEntities.
     */
    public Map<Integer, MapPolygon> getPropertyPolygons() {
        if (polygons != null) {
            return polygons;
        } else {
            Map<Integer, MapPolygon> polygons = new HashMap<>();
            PolygonMapIterator it = cppPropertyData.getPropertyPolygons().getPolygonMap().getIterator();
            for (; it.hasNext(); ) {
                it.next();
                CppMapPolygon cppMapPolygon = it.getValue();
                MapPolygon mapPolygon = new MapPolygon(cppMapPolygon, getEntity(cppMapPolygon.getEntity()));
                polygons.put(cppMapPolygon.getPolygonId(), mapPolygon);
            }
            this.polygons = polygons;
            return polygons;
        }
    }

    /**
     * Same build-once pattern as getPropertyPolygons, keyed by polyline id.
     */
    public Map<Integer, MapPolyline> getPropertyPolyines() {
        if (polylines != null) {
            return polylines;
        } else {
            Map<Integer, MapPolyline> polylines = new HashMap<>();
            PolylineMapIterator it = cppPropertyData.getPropertyPolylines().getPolylineMap().getIterator();
            for (; it.hasNext(); ) {
                it.next();
                CppMapPolyline cppMapPolyline = it.getValue();
                MapPolyline mapPolyline = new MapPolyline(cppMapPolyline, getEntity(cppMapPolyline.getEntity()));
                polylines.put(cppMapPolyline.getPolylineId(), mapPolyline);
            }
            this.polylines = polylines;
            return polylines;
        }
    }

    /**
     * Same build-once pattern, keyed by point id.
     */
    public Map<Integer, MapPoint> getPropertyPoints() {
        if (points != null) {
            return points;
        } else {
            Map<Integer, MapPoint> points = new HashMap<>();
            PointMapIterator it = cppPropertyData.getPropertyPoints().getPointMap().getIterator();
            for (; it.hasNext(); ) {
                it.next();
                CppMapPoint cppMapPoint = it.getValue();
                MapPoint mapPoint = new MapPoint(cppMapPoint, getEntity(cppMapPoint.getEntity()));
                points.put(cppMapPoint.getPointId(), mapPoint);
            }
            this.points = points;
            return points;
        }
    }

    /**
     * The boundary comes from the native polygon set, not from the getPropertyPolygons map.
     */
    public IMercatorPolygon getPropertyBoundary() {
        return cppPropertyData.getPropertyPolygons().getPropertyBoundary();
    }

    public boolean isPointInsideProperty(Mercator location) {
        return cppPropertyData.isPointInsideProperty(location);
    }

    public String getCartoCssFilerId() {
        return cppPropertyData.getCartoCssFilerId();
    }

    /**
     * Every entity lookup except getPropertyEntities goes through here.
     */
    private Entity getEntity(CppEntity cppEntity) {
        return repo.getEntity(cppEntity);
    }

}
