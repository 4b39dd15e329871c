/*
 * Answers metadata queries for properties, buildings, entities, search entries and categories from
 * a MetadataCache, filling it through MetadataRemoteApi. Every property lookup goes through the
 * synchronized load. load returns the cached property, or fetches it and all its buildings on the
 * calling thread, so the first query for a property blocks until those fetches end.
 * getSavedPropertyIds and getCategories run on one background thread instead and report through a
 * Future or a Consumer.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import android.content.Context;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppEntityZone;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.coreObjects.CategoriesResult;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.SearchEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * CMS metadata of the properties and their buildings: fetched from the geo-api, kept in the
 * MetadataCache and answered from it. A property missing from the cache, or whose sync id has
 * moved on, is fetched again with its buildings on first use.
 */
public class MetadataRepository {

    private final Context context;
    private final MetadataRemoteApi remoteApi;
    private final MetadataCache cache = new MetadataCache();
    /**
     * One worker, so batch loads and category fetches run one at a time in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public MetadataRepository(Context context, CalvitiaPrivateApi privateApi) {
        // The application context is kept so no activity is held alive; the passed context still
        // supplies the cache directory.
        this.context = context.getApplicationContext();
        this.remoteApi = new MetadataRemoteApi(new File(context.getCacheDir(), "metadata"), privateApi);
    }

    /**
     * Loads the properties' metadata; the future gives the ids whose metadata is now held.
     */
    public Future<List<Integer>> getSavedPropertyIds(List<Integer> propertyIds) {
        return executor.submit(() -> {
            // Sync ids go into the cache before the loads below; a null result leaves the cached
            // ids as they were.
            final LinkedHashMap<Integer, String> syncIds = remoteApi.getLatestSyncIdsFromServer(propertyIds);
            if (syncIds != null) {
                syncIds.forEach(cache::putSyncId);
            }
            final LinkedHashMap<Integer, Cms.PropertySettingsResponse> settings =
                    remoteApi.getBatchPropertySettingsFromServer(propertyIds);
            final List<Integer> saved = new ArrayList<>();
            for (int propertyId : propertyIds) {
                // Example: ids [1, 2] where the server has no property 2 give [1]; an id already
                // cached counts as saved without a request, and its batch settings go unused.
                if (load(propertyId, settings != null ? settings.get(propertyId) : null) != null) {
                    saved.add(propertyId);
                }
            }
            return saved;
        });
    }

    public void getCategories(List<Integer> propertyIds, Consumer<CategoriesResult> onResult) {
        executor.execute(() -> {
            final Cms.CategoriesResponse response = remoteApi.getCategoriesFromServer(context, propertyIds);
            if (response == null) {
                // A failed fetch reports null roots and leaves the cached categories unchanged.
                onResult.accept(new CategoriesResult(null));
                return;
            }
            // The merge function keeps the first category when two share an id, so duplicate ids
            // do not throw.
            final Map<String, Cms.Category> categoryMap = response.categories.stream()
                    .collect(Collectors.toMap(c -> c.categoryId, c -> c, (a, b) -> a));
            final List<Category> roots = response.roots.stream()
                    .map(c -> Category.from(c, null, categoryMap)).collect(Collectors.toList());
            cache.setCategoryMap(categoryMap);
            // The same roots list is stored for every requested property id.
            propertyIds.forEach(id -> cache.setRootCategories(roots, id));
            onResult.accept(new CategoriesResult(roots));
        });
    }

    public Cms.Entity getPropertyInfo(int propertyId) {
        // The first call for a property blocks while load fetches it and its buildings.
        final Cms.PropertyResponse property = load(propertyId, null);
        return property != null ? property.info : null;
    }

    public Cms.TimeZone getPropertyTimezone(int propertyId) {
        final Cms.PropertyResponse property = load(propertyId, null);
        return property != null ? property.timezone : null;
    }

    public String getImageBaseUrl(int propertyId) {
        final Cms.PropertyResponse property = load(propertyId, null);
        // Falls back to Params.IMAGE_BASE_URL when the property is unknown or gives no base URL.
        return property != null && property.imageBaseUrl != null ? property.imageBaseUrl : Params.IMAGE_BASE_URL;
    }

    public boolean allowTextRotation(int propertyId) {
        final Cms.PropertyResponse property = load(propertyId, null);
        // False unless the property and its settings are present and allow rotation.
        return property != null && property.settings != null && property.settings.allowTextRotation;
    }

    public Map<Integer, Cms.Entity> getPropertyEntities(int propertyId) {
        // The load result is ignored here; the call only fills the cache before the map is read.
        load(propertyId, null);
        return cache.getPropertyEntitiesMap(propertyId);
    }

    public Map<Integer, Cms.Entity> getBuildingEntities(int propertyId, int buildingId) {
        load(propertyId, null);
        return cache.getAllBuildingsEntitiesMap(propertyId, buildingId);
    }

    public Cms.Entity getBuildingInfo(int propertyId, int buildingId) {
        load(propertyId, null);
        return cache.getBuilding(propertyId, buildingId);
    }

    public Cms.Entity getEntity(Common.MapDataType mapDataType, int propertyId, int buildingId, int entityId) {
        // BUILDING looks in the building's entities, and any other type looks in the
        // property-level entities.
        final Map<Integer, Cms.Entity> entities = mapDataType == Common.MapDataType.BUILDING
                ? getBuildingEntities(propertyId, buildingId) : getPropertyEntities(propertyId);
        return entities.get(entityId);
    }

    public Entity getEntity(CppEntity cppEntity) {
        // Otherwise an Entity is built even when no metadata is found, with null as its metadata.
        if (cppEntity == null) {
            return null;
        }
        return new Entity(this, cppEntity, getEntity(cppEntity.getMapDataType(), cppEntity.getPropertyId(),
                cppEntity.getBuildingId(), cppEntity.getEntityId()));
    }

    public Map<String, SearchEntity> getSearchEntitiesMap(int propertyId) {
        load(propertyId, null);
        return cache.getSearchEntitiesMap(propertyId);
    }

    public Map<String, SearchEntity> getSearchEntitiesMap(int propertyId, int buildingId) {
        load(propertyId, null);
        return cache.getSearchEntitiesMap(propertyId, buildingId);
    }

    public SearchEntity getSearchEntityByNameKey(int propertyId, String nameKey) {
        return getSearchEntitiesMap(propertyId).get(nameKey);
    }

    public SearchEntity fetchSearchEntity(String cacheKey, int propertyId) {
        // Same lookup as getSearchEntityByNameKey, with the key used as given.
        return getSearchEntitiesMap(propertyId).get(cacheKey);
    }

    /**
     * The name of the first of the zone's nearby landmarks that has one, in the first of the
     * languages it has, else in the device language or English; "" when there is none.
     */
    public String getLandmarkEntityName(CppEntityZone zone, List<String> languages) {
        // Building scope needs both ids positive; property 4 with building 0 searches the
        // property's entities.
        final Common.MapDataType type = zone.getPropertyId() > 0 && zone.getBuildingId() > 0
                ? Common.MapDataType.BUILDING : Common.MapDataType.PROPERTY;
        for (int entityId : zone.getNearbyLandmarkEntityIds()) {
            final Cms.Entity entity = getEntity(type, zone.getPropertyId(), zone.getBuildingId(), entityId);
            if (entity == null) {
                continue;
            }
            // The first requested language that longName has a key for wins, in list order; when
            // none matches, the localized long name is used.
            String name = languages.stream().filter(entity.longName::containsKey).map(entity.longName::get)
                    .findFirst().orElse(entity.getLocalizedLongName());
            // A null or empty name moves on to the next landmark instead of returning.
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    /**
     * The cached property, or else the property and its buildings fetched now; null when the server
     * has none.
     */
    private synchronized Cms.PropertyResponse load(int propertyId, Cms.PropertySettingsResponse settings) {
        // The method is synchronized on the repository, so two first queries for one property
        // fetch it once and the second finds it cached; cached lookups also wait for a fetch in
        // progress.
        final Cms.PropertyResponse cached = cache.getPropertyResponse(propertyId);
        if (cached != null) {
            return cached;
        }
        final Cms.PropertyResponse[] fetched = {null};
        // The holder is read as soon as getPropertyFromServer returns, so only a property
        // delivered by then is used.
        remoteApi.getPropertyFromServer(context, propertyId, settings, p -> fetched[0] = p);
        final Cms.PropertyResponse property = fetched[0];
        if (property == null) {
            return null;
        }
        // Cached before the buildings, so the property is served even when some building fetches
        // give null.
        cache.put(propertyId, property);
        final List<Cms.BuildingResponse> buildings = new ArrayList<>();
        // Building ids come from the property's entities, skipping zero or less and fetching
        // duplicates once; entity building ids [0, 5, 5, 8] fetch 5 and then 8.
        property.entities.stream().map(e -> e.buildingId).filter(id -> id > 0).distinct().forEach(buildingId -> {
            final CompletableFuture<Cms.BuildingResponse> building = new CompletableFuture<>();
            remoteApi.getBuildingFromServer(context, propertyId, buildingId, property.settings, building::complete);
            // join blocks until the callback completes the future, so buildings are fetched one
            // after another while the lock is held.
            final Cms.BuildingResponse response = building.join();
            if (response != null) {
                buildings.add(response);
            }
        });
        // Buildings that came back null are not in the saved list.
        cache.saveBuildingResponses(propertyId, buildings);
        return property;
    }
}
