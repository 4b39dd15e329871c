/*
 * Holds one property's CMS responses and the indexes built from them: property-level entities by
 * id, an entity map for each building, and a search index. Property entities are keyed in the
 * search index by English long name, building entities by a key made from name and building id.
 * Setting a property response, or a list of building responses, stores it and then walks its
 * entities to fill these maps. When a name repeats, the data is merged into the existing
 * SearchEntity. setRootCategories only tags search entities that are already present, so category
 * tagging covers only entities loaded before it.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.coreObjects.SearchEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class PropertyCache {

    private Cms.PropertyResponse propertyResponse = null;
    /**
     * Keyed by building id in insertion order; a response with the same id replaces the earlier
     * one, and nothing here clears this map.
     */
    private final LinkedHashMap<Integer, Cms.BuildingResponse> buildingResponsesMap = new LinkedHashMap<>();
    //Cache entities optimized for search/autosuggest queries
    Map<String, SearchEntity> searchEntitiesMap = new ConcurrentHashMap<>(); //<EntityName(PropertyKey/BuildingLookup), SearchEntity>

    //Entities keyed by entity id
    Map<Integer, Cms.Entity> propertyEntitiesMap = new ConcurrentHashMap<>(); //<EntityId, Entity>
    Map<Integer, Map<Integer, Cms.Entity>> allBuildingsEntitiesMap = new ConcurrentHashMap<>(); //<BuildingId, Map<EntityId, Entity>>

    //Root categories
    List<Category> rootCategories = new ArrayList<>();

    /**
     * True while a response is being indexed; a set call that finds it true is logged and ignored.
     */
    private AtomicBoolean processingPropertyResponse = new AtomicBoolean(false);
    private AtomicBoolean processingBuildingResponse = new AtomicBoolean(false);


    void setPropertyResponse(Cms.PropertyResponse propertyResponse) {
        if ( processingPropertyResponse.get()) {
            Logger.vv("setPropertyResponse: already initializing.. ");
            return;
        }

        processingPropertyResponse = new AtomicBoolean (true);
        this.propertyResponse = propertyResponse;
        initCaches(propertyResponse);
        processingPropertyResponse.set(false);

    }

    void setBuildingResponses(List<Cms.BuildingResponse> buildingResponses) {
        if ( processingBuildingResponse.get()) {
            Logger.vv("setBuildingResponses: already initializing.. ");
            return;
        }

        processingBuildingResponse = new AtomicBoolean ( true);

        for (Cms.BuildingResponse response : buildingResponses) {
            buildingResponsesMap.put(response.info.buildingId, response);
        }

        initCaches(buildingResponses);

        processingBuildingResponse.set(false);

    }

    Cms.PropertyResponse getPropertyResponse() {
        return propertyResponse;
    }

    LinkedHashMap<Integer, Cms.BuildingResponse> getBuildingResponses() {
        return buildingResponsesMap;
    }

    /**
     * Adds to the existing maps without clearing them, so entities from an earlier property
     * response stay. Entities with an id of 0 or less are skipped, and names come from the "en"
     * entry.
     */
    private void initCaches(Cms.PropertyResponse propertyResponse) {
        if(propertyResponse == null) {
            return;
        }

        //init search entity caches
        for (Cms.Entity propertyEntity : propertyResponse.entities) {
            if (propertyEntity.entityId > 0) {
                //property entity
                propertyEntitiesMap.put(propertyEntity.entityId, propertyEntity);

                //search entity
                String name = propertyEntity.longName.get("en");

                if (name != null && !name.isEmpty()) {
                    SearchEntity cachedEntity = searchEntitiesMap.get(name);
                    if (cachedEntity == null) {
                        SearchEntity searchEntity = SearchEntity.from(name, Common.MapDataType.PROPERTY, propertyEntity, propertyResponse.imageBaseUrl);
                        searchEntitiesMap.put(name, searchEntity);
                    } else {
                        // For a repeated name only a zone is added; the first entity's other
                        // fields stay in the SearchEntity.
                        cachedEntity.getEntityZones().add(new EntityZone(propertyEntity.propertyId, propertyEntity.buildingId, propertyEntity.floorId, propertyEntity.entityId));
                    }
                }
            }
        }
    }


    /**
     * Clears every building's entity map and then rebuilds from this list alone, so a building
     * saved earlier but absent from this list keeps its response in buildingResponsesMap but loses
     * its entity map. Search entries are not cleared.
     */
    private void initCaches(List<Cms.BuildingResponse> buildingResponseList) {
        allBuildingsEntitiesMap.clear();

        //init building cache
        buildingResponseList.stream().filter(Objects::nonNull).forEach(this::initCaches);
    }

    /**
     * Builds a fresh entity map for the building and stores it only after all its entities are
     * processed.
     */
    private void initCaches(Cms.BuildingResponse buildingResponse) {
        if(buildingResponse == null) {
            return;
        }

        int buildingId = buildingResponse.info.buildingId;
        Map<Integer, Cms.Entity> buildingEntitiesMap = new HashMap<>();
        //Create search entities
        for (Cms.Entity buildingEntity : buildingResponse.entities) {
            if (buildingEntity.entityId > 0) {
                //building entity
                buildingEntitiesMap.put(buildingEntity.entityId, buildingEntity);

                //search entity
                String name = buildingEntity.longName.get("en");

                if (name != null && !name.isEmpty()) {
                    // Putting the building id in the key keeps entities with the same name in
                    // different buildings as separate search entries.
                    String key = SearchEntity.createCacheKey(name, buildingId);
                    SearchEntity cachedEntity = searchEntitiesMap.get(key);
                    if (cachedEntity == null) {
                        SearchEntity searchEntity = SearchEntity.from(name, Common.MapDataType.BUILDING, buildingEntity, buildingResponse.imageBaseUrl);
                        searchEntitiesMap.put(key, searchEntity);
                    } else {
                        // For a repeated key, the main category and subcategory ids and English
                        // names are appended, and a zone is added for this entity.
                        cachedEntity.getCategoryTagUIDs().add(buildingEntity.category.categoryId);
                        cachedEntity.getCategoryTagUIDs().addAll(buildingEntity.subCategories.stream().map(item -> item.categoryId).collect(Collectors.toList()));

                        cachedEntity.getCategoryTags().add(buildingEntity.category.name.get("en"));
                        cachedEntity.getCategoryTags().addAll(buildingEntity.subCategories.stream().map(item -> item.name.get("en")).collect(Collectors.toList()));

                        cachedEntity.getEntityZones().add(new EntityZone(buildingEntity.propertyId, buildingEntity.buildingId, buildingEntity.floorId, buildingEntity.entityId));

                        // Merge example: an existing aggregate "a,b", keywords "b,c" in the
                        // default locale's language and short name "d" give "a,b,c,d". distinct
                        // keeps the first occurrence in that order. Nothing is merged when there
                        // are no keywords for that language.
                        String[] aggKeywordsStringArray = cachedEntity.getAggregateKeywords().split(",");
                        //keywords
                        if (buildingEntity.keywords.get(Locale.getDefault().getLanguage()) != null) {
                            //Merge and de-duplicate keywords using Streams
                            cachedEntity.setAggregateKeywords(
                                    Stream.of(aggKeywordsStringArray,  Objects.requireNonNull(buildingEntity.keywords.get(Locale.getDefault().getLanguage())).split(","), new String[] {buildingEntity.shortName.get("en")})
                                            .flatMap(Arrays::stream).distinct()
                                            .collect(Collectors.joining(","))
                            );
                        }
                    }
                }
            }
        }

        allBuildingsEntitiesMap.put(buildingId, buildingEntitiesMap);
    }

    /**
     * Null input is ignored; otherwise the root list is replaced. Only direct children are mapped:
     * parent id to parent name, and child id to parent id.
     */
    public void setRootCategories(List<Category> categories) {
        if(categories == null) {
            return;
        }

        rootCategories.clear();
        rootCategories.addAll(categories);

        Map<String, String> categoryChildNameUidMap = new HashMap<>();
        Map<String, String> categoryChildParentUidMap = new HashMap<>();

        //Map child categories to parent categories
        categories.stream().filter(Objects::nonNull).forEach(item -> {
            if(item.children != null && !item.children.isEmpty()) {
                categoryChildNameUidMap.put(item.categoryId, item.name);
                item.children.stream().filter(Objects::nonNull).forEach(category -> categoryChildParentUidMap.put(category.categoryId, item.categoryId));
            }
        });

        //Update entities with parent category names/UIDs
        if(categoryChildNameUidMap.isEmpty() || categoryChildParentUidMap.isEmpty()) {
            //no category mapping to do
            return;
        }
        // Example: parent "P1" named "Food" with child "C1". A search entity whose category uid is
        // "C1" gets the tag "Food" and the uid "P1". Each call appends these again.
        searchEntitiesMap.values().stream().filter(searchEntity -> categoryChildParentUidMap.containsKey(searchEntity.getCategoryUid())).forEach(
                searchEntity -> {
                    String categoryUid = categoryChildParentUidMap.get(searchEntity.getCategoryUid());
                    //parent category
                    String categoryName = categoryChildNameUidMap.get(categoryUid);

                    if(categoryName != null) {
                        searchEntity.getCategoryTags().add(categoryName);
                        searchEntity.getCategoryTagUIDs().add(categoryUid);
                    }
                }
        );
    }
}
