/*
 * Keeps CMS metadata for up to 16 properties in an access-ordered cache of PropertyCache entries,
 * plus a concurrent map of the latest known sync id for each property. put stores a property
 * response and records its sync id. The property and building response getters return null unless
 * the cached sync ids match that latest id, so a newer id sent through putSyncId makes older
 * cached data read as stale without evicting it. Entity and search lookups return empty maps for
 * properties that are not cached. Root categories with a property id of 0 or less go to one shared
 * list; otherwise they attach to that property's cache.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.SearchEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MetadataCache {

    /**
     * Largest number of PropertyCache entries kept; adding a 17th evicts the least recently
     * accessed one.
     */
    private static final int MAX_CACHE_SIZE = 16;

    private final LinkedHashMap<Integer, PropertyCache> propertyCaches;
    private final List<Category> rootCategories;
    private Map<String, Cms.Category> categoryMap;
    /**
     * Latest sync id per property, which the validate methods compare against the sync ids stored
     * in cached responses.
     */
    private final ConcurrentHashMap<Integer, String> syncMap; //<PropertyId, SyncId>

    MetadataCache() {
        Logger.disableVerboseLogFromThisClass(getClass().getName());

        // The third argument true puts the map in access order, so every get here also marks the
        // entry as recent: with 16 cached, reading property 5 and then putting a new property
        // evicts some other entry, not property 5.
        this.propertyCaches = new LinkedHashMap<Integer, PropertyCache>(MAX_CACHE_SIZE, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Integer, PropertyCache> eldest) {
                return size() > MAX_CACHE_SIZE;
            }
        };

        this.rootCategories = new ArrayList<>();
        this.categoryMap = new HashMap<>();

        this.syncMap = new ConcurrentHashMap<>();

    }

    Map<Integer, String> getLatestSyncMap() {
        return syncMap;
    }

    void putSyncId(int propertyId, String syncId) {
        syncMap.put(propertyId, syncId);
    }

    /**
     * Null responses and responses whose info carries property id -1 are skipped.
     */
    void putAll(List<Cms.PropertyResponse> propertyResponses) {
        for (Cms.PropertyResponse propertyResponse : propertyResponses) {
            if (propertyResponse != null) {
                int propertyId = propertyResponse.info.propertyId;
                if (propertyId != -1) {
                    put(propertyId, propertyResponse);
                }
            }
        }
    }

    /**
     * Reuses an existing PropertyCache, so building responses and root categories already saved
     * for the property stay. Putting it again also marks it as recently used, and the response's
     * sync id becomes the latest one for that property.
     */
    void put(int propertyId, Cms.PropertyResponse propertyResponse) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);
        if (propertyCache == null) {
            propertyCache = new PropertyCache();
        }


        propertyCache.setPropertyResponse(propertyResponse);
        propertyCaches.put(propertyId, propertyCache);

        //sync map
        putSyncId(propertyId, propertyResponse.syncId);
    }

    /**
     * Removes both the cached data and the sync id, so later validation for this property falls
     * into the no-latest-id case.
     */
    void remove(int propertyId) {
        propertyCaches.remove(propertyId);
        syncMap.remove(propertyId);
    }

    /**
     * Ignored when the property is not cached, so building responses can only be stored after put
     * has run for the property.
     */
    void saveBuildingResponses(int propertyId, List<Cms.BuildingResponse> buildingResponses) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);
        if(propertyCache != null) {
            propertyCache.setBuildingResponses(buildingResponses);
        }
    }

    /**
     * Returns the cache's own map when the property is cached; otherwise a new empty map that
     * nothing else holds.
     */
    Map<Integer, Cms.Entity> getPropertyEntitiesMap(int propertyId) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);
        return propertyCache != null ? propertyCache.propertyEntitiesMap : new HashMap<>();
    }

    /**
     * Empty map both when the property is not cached and when no entity map exists for that
     * building.
     */
    Map<Integer, Cms.Entity> getAllBuildingsEntitiesMap(int propertyId, int buildingId) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);
        Map<Integer, Cms.Entity> buildingEntitiesMap = propertyCache != null ?
                propertyCache.allBuildingsEntitiesMap.get(buildingId) : null;

        return buildingEntitiesMap != null ? buildingEntitiesMap : new HashMap<>();
    }

    Map<String, SearchEntity> getSearchEntitiesMap(int propertyId) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);
        return propertyCache != null ? propertyCache.searchEntitiesMap : new HashMap<>();

    }

    /**
     * False when the property is not cached or its search index is empty.
     */
    Boolean hasSearchEntities(int propertyId) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);
        return propertyCache != null && !propertyCache.searchEntitiesMap.isEmpty();

    }

    /**
     * Filters the property's search index by building id and re-keys the result by entity name, so
     * two matching entities with the same name leave only the last one iterated.
     */
    Map<String, SearchEntity> getSearchEntitiesMap(int propertyId, int buildingId) {
        Map<String, SearchEntity> results = new HashMap<>();
        Map<String, SearchEntity> searchMap = getSearchEntitiesMap(propertyId);

        for (Map.Entry<String, SearchEntity> entry : searchMap.entrySet()) {
            SearchEntity entity = entry.getValue();
            if (entity.getBuildingId() == buildingId) {
                results.put(entity.getName(), entity);
            }

        }

        return results;
    }

    /**
     * Returns null both when nothing is cached and when the cached response's sync id is not the
     * latest.
     */
    Cms.PropertyResponse getPropertyResponse(int propertyId) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);

        if(propertyCache == null) {
            return null;
        }

        if(!validatePropertyCache(propertyCache)) {
            return null;
        }

        return propertyCache.getPropertyResponse();
    }

    /**
     * Returns null when not cached, when there are no building responses, or when any building
     * response is stale.
     */
    LinkedHashMap<Integer, Cms.BuildingResponse> getBuildingResponses(int propertyId) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);
        if(propertyCache == null) {
            return null;
        }

        if(!validateBuildingsCache(propertyCache)) {
            return null;
        }

        return propertyCache.getBuildingResponses();
    }

    //true if the cached building response matches the latest property sync id
    boolean hasValidBuildingResponseCache(int propertyId, int buildingId) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);

        return propertyCache != null && validateBuildingCache(propertyCache, buildingId);
    }

    /**
     * Compares the response's own sync id with the latest id for the property id found in the
     * response info. If no latest id is recorded, equals(null) is false, so the response reads as
     * stale; the building checks below treat that case as valid.
     */
    private boolean validatePropertyCache(PropertyCache propertyCache) {

        if(propertyCache.getPropertyResponse() != null) {
            int propertyId = propertyCache.getPropertyResponse().info.propertyId;
            String syncId = propertyCache.getPropertyResponse().syncId;
            String latestSync = syncMap.get(propertyId);

            return syncId.equals(latestSync);
        }

        return false;
    }

    //all buildings returned should have the same sync id as property
    private boolean validateBuildingsCache(PropertyCache propertyCache) {
        if(propertyCache.getPropertyResponse() == null) {
            return false;
        }
        int propertyId = propertyCache.getPropertyResponse().info.propertyId;
        String latestSyncId = syncMap.getOrDefault(propertyId, null);
        LinkedHashMap<Integer, Cms.BuildingResponse> buildingResponseMap = propertyCache.getBuildingResponses();

        //no need to validate if missing buildings or sync ids
        if(buildingResponseMap == null || buildingResponseMap.isEmpty()) {
            return false;
        }

        if(latestSyncId == null) {
            return true;
        }

        boolean isValid = true;
        for (Cms.BuildingResponse buildingResponse : buildingResponseMap.values()) {
            if (buildingResponse == null || !buildingResponse.syncId.equals(latestSyncId)) {
                isValid = false;
                break;
            }
        }

        return isValid;
    }



    //should have the same sync id as property
    private boolean validateBuildingCache(PropertyCache propertyCache, int buildingId) {
        if(propertyCache.getPropertyResponse() == null) {
            return false;
        }
        int propertyId = propertyCache.getPropertyResponse().info.propertyId;
        String latestSyncId = syncMap.getOrDefault(propertyId, null);
        LinkedHashMap<Integer, Cms.BuildingResponse> buildingResponseMap = propertyCache.getBuildingResponses();

        //no need to validate if missing buildings or sync ids
        if(buildingResponseMap == null || buildingResponseMap.isEmpty()) {
            return false;
        }

        if(latestSyncId == null) {
            return true;
        }

        boolean isValid = false;

        Cms.BuildingResponse buildingResponse = buildingResponseMap.getOrDefault(buildingId, null);
        if(buildingResponse != null && buildingResponse.info.buildingId == buildingId) {
            isValid = buildingResponse.syncId.equals(latestSyncId);
        }

        return isValid;
    }

    /**
     * Scans the property-level entities and returns the first one with a matching building id.
     * ConcurrentHashMap iteration order is unspecified, so if several match, which one comes back
     * is not fixed.
     */
    public Cms.Entity getBuilding(int propertyId, int buildingId) {
        PropertyCache propertyCache = propertyCaches.get(propertyId);
        if(propertyCache == null) {
            return null;
        }

        for (Cms.Entity entity : propertyCache.propertyEntitiesMap.values()) {
           if(entity != null && entity.buildingId == buildingId) {
               return entity;
           }
        }

        return null;
    }

    /**
     * A property id of 0 or less replaces the shared list. For a real id, the categories are
     * dropped when the property is not cached, and PropertyCache also uses them to tag its search
     * entities with parent categories.
     */
    void setRootCategories(List<Category> categories, int propertyId) {
        if(propertyId <= 0) {
            this.rootCategories.clear();
            this.rootCategories.addAll(categories);
            return;
        }

        PropertyCache propertyCache = propertyCaches.get(propertyId);
        if(propertyCache != null) {
            propertyCache.setRootCategories(categories);
        }
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    List<Category> getRootCategories(int propertyId) {

        //no property id was passed default to returning local rootCategories
        if (propertyId <= 0) {
            return this.rootCategories;
        }

        //return cached root categories
        PropertyCache propertyCache = propertyCaches.get(propertyId);

        if(propertyCache == null) {
            return new ArrayList<>();
        }

        //invalidate rootCategories if sync map has an pre-existing sync id and it doesn't match cached sync id
        String syncId = propertyCache.getPropertyResponse() != null ?
                propertyCache.getPropertyResponse().syncId : "-1";
        // With no cached property response the local sync id is "-1". So if any latest id is
        // recorded, for example "s3", the sync ids differ and an empty list comes back.
        String latestSyncId = syncMap.get(propertyId);
        if(latestSyncId != null && !latestSyncId.equals(syncId)) {
            //default to empty list
            return new ArrayList<>();
        }
        return propertyCache.rootCategories;
    }

    /**
     * Stores the given map reference as is; a later getCategoryMap returns that same object.
     */
    void setCategoryMap(Map<String, Cms.Category> categoryMap) {
        this.categoryMap = categoryMap;
    }

    Map<String, Cms.Category> getCategoryMap() {
        return this.categoryMap;
    }

}
