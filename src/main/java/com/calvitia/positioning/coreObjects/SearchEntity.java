/*
 * Builds searchable records for places, in one of three ways: by copying another record, from a
 * CMS entity whose text maps are keyed by language, or from a map entity's own name. Each record
 * holds property, building and floor ids, a set of EntityZone references, display and category
 * text, and keywords joined by commas. getLocations resolves every zone through CoreApi, waits for
 * all of them, then hands the found locations to a callback. getUniqueSearchEntityClone narrows a
 * copy down to one zone. getZoneLabels wraps each zone in a FloorLabel that looks up floor names
 * in PropertyInfo.
 */
package com.calvitia.positioning.coreObjects;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.StringsHelper;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Records sort by nameKey, ignoring case, and serve search results through the ISearchable getters
 * below.
 */
public class SearchEntity implements ISearchable, Comparable<SearchEntity> {
    /**
     * The ids start at -1 so that a record whose factory never sets them holds a value no real id
     * uses.
     */
    @Expose
    private int propertyId = -1;
    @Expose
    private int buildingId = -1;
    @Expose
    private int floorId = -1;
    @Expose
    private Set<EntityZone> entityZones = new HashSet<EntityZone>();
    @Expose
    private String logoImageUid = "";
    @Expose
    private String name = "";
    @Expose
    private String nameKey = "";
    @Expose
    private String categoryName = "";
    @Expose
    private Set<String> categoryTags = new HashSet<>();
    @Expose
    private String categoryUid = "";
    @Expose
    private Set<String> categoryTagUIDs = new HashSet<>();
    @Expose
    private String categoryImageUid = "";
    @Expose
    private String matchWord = "";
    @Expose
    private String csvKeywords = "";
    /**
     * This field has no default, so a record built by from(Entity) keeps it null.
     */
    @Expose
    private String imageBaseUrl;
    @Expose
    private List<Cms.Level> levels;
    @Expose
    private Common.MapDataType mapDataType;
    /**
     * Transient and outside Gson exposure, so it is never serialized, and from(SearchEntity) does
     * not copy it: every copy starts with an empty list.
     */
    private final transient List<SearchFilterHelpers.Result> metadataResults = new ArrayList<>();

    /**
     * Each set is copied into a new HashSet, so changes to a copy's zones or tags leave the source
     * alone, and nulls are dropped from both tag sets. The levels list is shared by reference, not
     * copied.
     */
    public static SearchEntity from(final SearchEntity src) {
        final SearchEntity searchEntity = new SearchEntity();
        searchEntity.propertyId = src.propertyId;
        searchEntity.buildingId = src.buildingId;
        searchEntity.floorId = src.floorId;
        searchEntity.entityZones = new HashSet<>(src.entityZones);
        searchEntity.logoImageUid = src.logoImageUid;
        searchEntity.name = src.name;
        searchEntity.nameKey = src.nameKey;
        searchEntity.categoryName = src.categoryName;
        searchEntity.categoryTags = new HashSet<>(src.categoryTags);
        searchEntity.categoryTags.remove(null);
        searchEntity.categoryUid = src.categoryUid;
        searchEntity.categoryTagUIDs = new HashSet<>(src.categoryTagUIDs);
        searchEntity.categoryTagUIDs.remove(null);
        searchEntity.categoryImageUid = src.categoryImageUid;
        searchEntity.matchWord = src.matchWord;
        searchEntity.imageBaseUrl = src.imageBaseUrl;
        searchEntity.levels = src.levels;
        searchEntity.csvKeywords = src.csvKeywords;
        searchEntity.mapDataType = src.mapDataType;

        return searchEntity;
    }

    /**
     * Each localized lookup uses the default locale's language code (for example "de") and falls
     * back to "en", so a field stays null when neither key exists. The catch block rethrows
     * unchanged, so any exception from a missing map or category reaches the caller.
     */
    public static SearchEntity from(final String nameKey, final Common.MapDataType mapDataType, final Cms.Entity src, final String imageBaseUrl) {
        final String language = Locale.getDefault().getLanguage();
        final SearchEntity searchEntity = new SearchEntity();
        searchEntity.mapDataType = mapDataType;
        searchEntity.imageBaseUrl = imageBaseUrl;
        searchEntity.nameKey = nameKey;
        try {
            searchEntity.propertyId = src.propertyId;
            searchEntity.buildingId = src.buildingId;
            searchEntity.floorId = src.floorId;
            searchEntity.entityZones.add(new EntityZone(src));
            searchEntity.logoImageUid = src.iconImage.get(language) != null ? src.iconImage.get(language) : src.iconImage.get("en");
            searchEntity.name = src.longName.get(language) != null ? src.longName.get(language) : src.longName.get("en");
            searchEntity.categoryName = src.category.name.get(language) != null ?
                    src.category.name.get(language) : src.category.name.get("en");
            searchEntity.categoryUid = src.category.categoryId;
            searchEntity.levels = src.levels;

            // The tags are the main category's resolved name plus each subcategory's name. Nulls
            // are filtered only from the subcategory names; the main entry is added as resolved.
            searchEntity.categoryTags.clear();
            searchEntity.categoryTags.add(src.category.name.get(language) != null ?
                    src.category.name.get(language) : src.category.name.get("en"));
            searchEntity.categoryTags.addAll(src.subCategories.stream()
                    .map(v -> v.name.get(language) != null ? v.name.get(language) : v.name.get("en"))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet()));

            searchEntity.categoryTagUIDs.clear();
            // The UIDs are built the same way: the main category id is added as is, and null ids
            // are filtered only from the subcategories.
            searchEntity.categoryTagUIDs.add(src.category.categoryId);
            searchEntity.categoryTagUIDs.addAll(src.subCategories.stream()
                    .map(v -> v.categoryId)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet()));

            searchEntity.categoryImageUid = src.category.iconImage;
            searchEntity.matchWord = "";

            // Example: "en" keywords "coffee,tea" with a short name "Cafe" in the current language
            // become "coffee,tea,Cafe". A short name with no keywords becomes the whole string,
            // and neither gives "". The short name has no "en" fallback.
            String keywords = src.keywords.get(language);
            if (keywords == null) {
                keywords = src.keywords.get("en");
            }

            // append short name if present
            final String shortName = src.shortName.get(language);
            if (shortName != null) {
                if (keywords == null) {
                    keywords = shortName;
                } else {
                    keywords = keywords + "," + shortName;
                }
            }

            if (keywords == null) {
                keywords = "";
            }
            searchEntity.csvKeywords = keywords;
        } catch (Exception e) {
            throw e;
        }

        return searchEntity;
    }

    /**
     * The name falls back from the localized name to the English name to the entity type label. A
     * non-empty result is lowercased before it is title-cased. Category, logo and keyword fields
     * keep their empty defaults and nameKey stays "".
     */
    public static SearchEntity from(final Entity src) {
        final SearchEntity searchEntity = new SearchEntity();
        String name = !TextUtils.isEmpty(src.getName()) ? src.getName() : src.getNameEnglish();

        if (TextUtils.isEmpty(name)) {
            name = src.getEntityTypeLabel();
        }

        if (!TextUtils.isEmpty(name)) {
            name = StringsHelper.toTitleCase(name.toLowerCase());
        }

        searchEntity.setName(name);
        searchEntity.propertyId = src.getPropertyId();
        searchEntity.buildingId = src.getBuildingId();
        searchEntity.floorId = src.getFloorId();
        searchEntity.entityZones.add(new EntityZone(src));

        return searchEntity;
    }

    @Override
    public int getPropertyId() {
        return propertyId;
    }

    @Override
    public int getBuildingId() {
        return buildingId;
    }

    @Override
    public int getFloorId() {
        return floorId;
    }

    @Override
    public String getIconUrl() {
        // A missing logo gives "" rather than a bare base URL; otherwise the URL is the base and
        // the UID joined directly, with no separator added.
        if (TextUtils.isEmpty(logoImageUid)) {
            return "";
        }

        return imageBaseUrl + logoImageUid;
    }

    public String getNameKey() {
        return nameKey;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public Set<String> getCategoryTags() {
        return categoryTags;
    }

    public void setCategoryTags(final Set<String> categoryTags) {
        this.categoryTags = categoryTags;
    }

    @Override
    public String getCategoryUid() {
        return categoryUid;
    }

    public void setCategoryUid(final String categoryUid) {
        this.categoryUid = categoryUid;
    }

    @Override
    public Set<String> getCategoryTagUIDs() {
        return categoryTagUIDs;
    }

    @Override
    public String getAggregateKeywords() {
        return csvKeywords;
    }

    public void setAggregateKeywords(final String keywords) {
        csvKeywords = keywords;
    }

    @Override
    public void getLocations(CoreApi coreApi, Consumer<List<MercatorZone>> callback) {
        // There is one future per zone, and each is completed by the CoreApi lookup callback, with
        // null when no entity is found.
        final List<CompletableFuture<MercatorZone>> futures = new ArrayList<>();
        for (final EntityZone entityZone : entityZones) {
            final CompletableFuture<MercatorZone> future = new CompletableFuture<>();
            coreApi.properties().getEntity(entityZone, entity -> {
                if (entity != null) {
                    future.complete(entity.getLocation());
                } else {
                    // completed with null so that it is filtered out below
                    future.complete(null);
                }
            });
            futures.add(future);
        }

        // Blocks the calling thread until every lookup callback has completed its future. With no
        // zones, allOf completes at once and the callback receives an empty list.
        CompletableFuture.allOf(futures.toArray(new CompletableFuture[entityZones.size()])).join();

        // The futures are already done, so join returns at once; null locations are dropped, and
        // the list follows the HashSet's iteration order.
        callback.accept(futures.stream()
                .map(CompletableFuture::join)
                .filter(Objects::nonNull)
                .collect(Collectors.toList()));
    }

    @Deprecated
    @Override
    public MercatorZoneVector getLocations() {
        final MercatorZoneVector locationList = new MercatorZoneVector();
        for (final EntityZone entityZone : entityZones) {
            final MercatorZone mercatorZone = entityZone.getLocation();
            if (mercatorZone != null) {
                locationList.add(mercatorZone);
            }
        }

        return locationList;
    }

    public void setCategoryTagUIDs(final Set<String> categoryTagUIDs) {
        this.categoryTagUIDs = categoryTagUIDs;
    }

    public String getCategoryImageUrl() {
        // Unlike getIconUrl, this does not check for an empty UID, so it then returns the base URL
        // alone.
        return imageBaseUrl + categoryImageUid;
    }

    public String getCategoryImageUid() {
        return categoryImageUid;
    }

    public void setCategoryImageUid(final String categoryImageUid) {
        this.categoryImageUid = categoryImageUid;
    }

    @Override
    public String getMatchWord() {
        return matchWord;
    }

    @Override
    public void setMatchWord(final String matchWord) {
        this.matchWord = matchWord;
    }

    @Override
    public Set<EntityZone> getEntityZones() {
        return entityZones;
    }

    @Override
    public List<SearchFilterHelpers.Result> getMetadataResults() {
        return metadataResults;
    }

    /**
     * Creates a new SearchEntity copy from the given source with only the
     * EntityZone represented by (propertyId, buildingId, entityId) triplet.
     *
     * @param entityZone The Entity identifier.
     * @return A new SearchEntity with a single EntityZone or null.
     */
    public SearchEntity getUniqueSearchEntityClone(final EntityZone entityZone) {
        // A zone matches on property, building and entity ids only; floor ids are not compared.
        for (final EntityZone zone : entityZones) {
            if (zone.getPropertyId() == entityZone.getPropertyId()
                    && zone.getBuildingId() == entityZone.getBuildingId()
                    && zone.getEntityId() == entityZone.getEntityId()) {
                // The copy receives the argument zone, not the matching zone from this set. Null
                // is returned when nothing matches.
                final SearchEntity searchEntity = from(this);
                searchEntity.entityZones.clear();
                searchEntity.entityZones.add(entityZone);

                return searchEntity;
            }
        }

        return null;
    }

    @Override
    public int compareTo(SearchEntity o) {
        // Records built by from(Entity) all have nameKey "", so they compare as equal to each
        // other.
        return nameKey.compareToIgnoreCase(o.nameKey);
    }

    public List<ZoneLabel> getZoneLabels(final PropertyInfo propertyInfo) {
        final List<ZoneLabel> zoneLabels = new ArrayList<>();
        for (final EntityZone entityZone : entityZones) {
            // Every label holds a reference to this record rather than a copy.
            zoneLabels.add(new FloorLabel(this, entityZone, propertyInfo));
        }

        return zoneLabels;
    }

    public static String createCacheKey(final String nameKey, final int entityIndex) {
        // Example: ("cafe", 3) gives "cafe_3".
        return nameKey + "_" + entityIndex;
    }

    /**
     * Sets the type of map data which this entity belongs to.
     *
     * @param mapDataType The type of the map data.
     */
    public void setMapDataType(final Common.MapDataType mapDataType) {
        this.mapDataType = mapDataType;
    }

    /**
     * Retrieves the type of map data this entity belongs to.
     * @return The map data type.
     */
    public Common.MapDataType getMapDataType() {
        return mapDataType;
    }

    /**
     * Exposes one zone's ids and resolves floor names on demand from the PropertyInfo supplied
     * when the label was created.
     */
    static class FloorLabel implements ZoneLabel {
        private final EntityZone entityZone;
        private final SearchEntity searchEntity;
        private final PropertyInfo propertyInfo;

        public FloorLabel(final SearchEntity searchEntity, final EntityZone entityZone, final PropertyInfo propertyInfo) {
            this.entityZone = entityZone;
            this.searchEntity = searchEntity;
            this.propertyInfo = propertyInfo;
        }

        @Override
        public int getPropertyId() {
            return entityZone.getPropertyId();
        }

        @Override
        public int getBuildingId() {
            return entityZone.getBuildingId();
        }

        @Override
        public int getFloorId() {
            return entityZone.getFloorId();
        }

        @Override
        public String getLongName() {
            // A floor id of -1 means no floor, so the result is null, as it also is when the
            // building id is not in the PropertyInfo building map. Otherwise the floor's long name
            // is returned as getFloorInfo reports it.
            final int floorId = entityZone.getFloorId();
            String longName = null;
            if (floorId != -1) {
                final BuildingInfo buildingInfo = propertyInfo.getBuildingInfos().get(entityZone.getBuildingId());
                if (buildingInfo != null) {
                    longName = buildingInfo.getFloorInfo(floorId).getLongName();
                }
            }

            return longName;
        }

        @Override
        public String getShortName() {
            // Follows the same lookup as getLongName but reads the floor's short name.
            final int floorId = entityZone.getFloorId();
            String shortName = null;
            if (floorId != -1) {
                final BuildingInfo buildingInfo = propertyInfo.getBuildingInfos().get(entityZone.getBuildingId());
                if (buildingInfo != null) {
                    shortName = buildingInfo.getFloorInfo(floorId).getShortName();
                }
            }

            return shortName;
        }
    }
}
