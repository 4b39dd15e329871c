/*
 * Gson data classes for property metadata: categories, floor levels, entities with per-language
 * maps keyed by language code, map icon and text styles, opening hours, property settings and
 * routing messages. Localized lookups try the device language and then "en". After an Entity is
 * read, init fills the light and dark icon style maps from the common icon styles and pushes the
 * property map rotation from settings into every style. Until init runs, those maps stay empty and
 * each style's mapPropertyRotation stays 0, so Style.getRotation adds nothing. MapIconStyle works
 * out its size lazily from its extent.
 */
package com.calvitia.positioning.core.network.property_metadata.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.positioning.MathCalc;
import com.calvitia.positioning.core.utils.calcs.MapCalc;
import com.calvitia.positioning.core.utils.common.Params;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Cms {
    /**
     * Returns null when the map has neither the device language nor "en"; with device language
     * "fr" and map {"en":"Main"} it returns "Main".
     */
    static String getLocalized(Map<String, String> names) {
        String localized = names.get(Locale.getDefault().getLanguage());
        if (localized == null) {
            localized = names.get("en");
        }
        return localized;
    }

    public static class Category {
        /**
         * The JSON key categoryId or _id fills this field, and it stays "" when both are absent.
         */
        @Expose
        @SerializedName(value = "categoryId", alternate = {"_id"})
        public String categoryId = "";
        @Expose
        public HashMap<String, String> name = new HashMap<>();
        @Expose
        public List<String> subCategories = new ArrayList<>();
        @Expose
        public String iconImage = "";
        /**
         * Maps a language code to that language's keyword list, which Category.from reads for the
         * device language.
         */
        @Expose
        public HashMap<String, List<String>> keywords = new HashMap<>();
        public String imageBaseUrl = Params.IMAGE_BASE_URL;
    }

    public static class Level {
        @Expose
        public int floorId = -1;
        @Expose
        public int floorNumber = 0;
        @Expose
        public Map<String, String> longName = new HashMap<>();
        @Expose
        public Map<String, String> shortName = new HashMap<>();

        public String getLocalizedLongName() {
            return getLocalized(longName);
        }

        public String getLocalizedShortName() {
            return getLocalized(shortName);
        }
    }

    public static class TimeZone {
        @Expose
        public String name = "";
        @Expose
        public int offset = 0;

        /**
         * Treats offset as minutes; the float cast keeps the fraction, so 330 gives 5.5 where
         * integer division would give 5.
         */
        public float getGMTOffsetHours() {
            return (float) offset / 60;
        }
    }

    public static class OpeningPeriod {
        public static class TimeDay {
            @Expose
            public int day;
            @Expose
            public int time;
        }
        @Expose
        public String _id = "";
        @Expose
        public TimeDay open;
        @Expose
        public TimeDay close;
    }

    public static class HolidayOpeningHours {
        @Expose
        public String date = "";
        @Expose
        public String name = "";
        /**
         * periods has no default, so it is null when the JSON omits it; the same holds in
         * OpeningHours.
         */
        @Expose
        public List<OpeningPeriod> periods;
    }

    public static class OpeningHours {
        @Expose
        public List<OpeningPeriod> periods;
    }

    public static class Address {
        @Expose
        public String street = "";
        @Expose
        public String city = "";
        @Expose
        public String province = "";
        @Expose
        public String country = "";
        @Expose
        public String postal = "";
    }

    public static class Entity {
        @Expose
        public int propertyId = -1;
        @Expose
        public int entityId = -1;
        @Expose
        public int buildingId = -1;
        @Expose
        public int floorId = -1;
        @Expose
        public Map<String, String> longName = new HashMap<>();
        @Expose
        public Map<String, String> shortName = new HashMap<>();
        /**
         * A JSON null here replaces the default instance, and init puts a new empty Category back.
         */
        @Expose
        public Category category = new Category();
        @Expose
        public List<Category> subCategories = new ArrayList<>();
        @Expose
        public OpeningHours openingHours = new OpeningHours();
        @Expose
        public List<HolidayOpeningHours> holidayOpeningHours = new ArrayList<>();
        @Expose
        public Map<String, String> description = new HashMap<>();
        @Expose
        public Map<String, List<String>> coverImages = new HashMap<>();
        @Expose
        public Map<String, String> website = new HashMap<>();
        @Expose
        public Map<String, String> socialMedia = new HashMap<>();
        @Expose
        public Map<String, String> iconImage = new HashMap<>();
        @Expose
        public Map<String, String> iconLight = new HashMap<>();
        @Expose
        public Map<String, String> iconDark = new HashMap<>();
        @Expose
        public Map<String, String> keywords = new HashMap<>();
        @Expose
        public String phoneNumber = "";
        @Expose
        public String address = "";
        @Expose
        public Address addressComponents = new Address();
        @Expose
        public List<Level> levels = new ArrayList<>();
        @Expose
        public Map<String, TextStyle> textStyle = new HashMap<>();
        @Expose
        public Map<String, MapIconStyle> iconStyle = new HashMap<>();
        @Expose
        public Map<String, MapIconStyle> lightIconStyle = new HashMap<>();
        @Expose
        public Map<String, MapIconStyle> darkIconStyle = new HashMap<>();
        @Expose
        public Map<String, StyleOptions> style = new HashMap<>();

        /**
         * This field is not in the JSON; init copies the map rotation from the settings into it.
         */
        public float mapPropertyRotation = 0f;

        public String getLocalizedShortName() {
            return getLocalized(shortName);
        }

        public String getLocalizedLongName() {
            return getLocalized(longName);
        }

        public static Entity createEmptyInstance() {
            return new Entity();
        }

        /**
         * Styles are built only when iconStyle is not empty. A language gets a light or dark style
         * only if it also has a common style: with iconStyle keyed {"en"} and iconLight
         * {"en":"L1","fr":"L2"}, lightIconStyle gets only "en" with iconId L1.
         */
        public void init(PropertySettingsResponse settings) {
            if (!iconStyle.isEmpty()) {
                if (!iconLight.isEmpty()) {
                    iconLight.forEach((lang, lightIconId) -> {
                        MapIconStyle commonIconStyle = iconStyle.get(lang);
                        if (commonIconStyle != null) {
                            MapIconStyle lightStyle = new MapIconStyle();
                            lightStyle.iconId = lightIconId;
                            // The raw size field is copied rather than getSize, so a null size
                            // stays null and each variant works it out lazily later from its own
                            // extent copy.
                            lightStyle.size = commonIconStyle.size;
                            lightStyle.rotation = commonIconStyle.rotation;
                            // Copies the lists so later changes to one variant's geometry do not
                            // affect the others; a null location or extent stays null.
                            lightStyle.location = commonIconStyle.location != null ? new ArrayList<>(commonIconStyle.location) : null;
                            lightStyle.extent = commonIconStyle.extent != null ? new ArrayList<>(commonIconStyle.extent) : null;
                            lightIconStyle.put(lang, lightStyle);
                        }
                    });
                }
                if (!iconDark.isEmpty()) {
                    iconDark.forEach((lang, darkIconId) -> {
                        MapIconStyle commonIconStyle = iconStyle.get(lang);
                        if (commonIconStyle != null) {
                            MapIconStyle darkStyle = new MapIconStyle();
                            darkStyle.iconId = darkIconId;
                            darkStyle.size = commonIconStyle.size;
                            darkStyle.rotation = commonIconStyle.rotation;
                            darkStyle.location = commonIconStyle.location != null ? new ArrayList<>(commonIconStyle.location) : null;
                            darkStyle.extent = commonIconStyle.extent != null ? new ArrayList<>(commonIconStyle.extent) : null;
                            darkIconStyle.put(lang, darkStyle);
                        }
                    });
                }
            }
            // Later code can then read category without a null check.
            if (category == null) {
                category = new Category();
            }
            // With null settings, the rotation and text style steps are skipped and every style
            // keeps mapPropertyRotation 0.
            if (settings != null) {
                mapPropertyRotation = settings.getMapRotation();
                // This runs after the light and dark styles are built, so the new styles get the
                // rotation as well.
                textStyle.forEach((k, s) -> s.mapPropertyRotation = mapPropertyRotation);
                iconStyle.forEach((k, s) -> s.mapPropertyRotation = mapPropertyRotation);
                lightIconStyle.forEach((k, s) -> s.mapPropertyRotation = mapPropertyRotation);
                darkIconStyle.forEach((k, s) -> s.mapPropertyRotation = mapPropertyRotation);

                // Each style key with useText but no text style gets a default TextStyle, which
                // has no location or rotation of its own, so getRotation returns only the map
                // rotation.
                style.forEach((k, s) -> {
                    if (s.useText && !textStyle.containsKey(k)) {
                        TextStyle textStyle_ = new TextStyle();
                        textStyle_.mapPropertyRotation = mapPropertyRotation;
                        textStyle.put(k, textStyle_);
                    }
                });
            }
        }
    }

    /**
     * Adds the keyword that matched a search to an ordinary entity.
     */
    public static class PoiSearchEntity extends Entity {
        @Expose
        public String keywordMatched = "";
    }

    public static class Style {
        /**
         * The location list needs at least two values; index 1 is passed as the first argument of
         * MapCalc.toMercator and index 0 as the second, and any further values are ignored.
         */
        @Expose
        protected List<Double> location = null;
        @Expose
        public Float rotation = null;

        public float mapPropertyRotation = 0f;

        public Mercator getLocation() {
            if (location != null && location.size() >= 2) {
                return MapCalc.toMercator(location.get(1), location.get(0));
            } else {
                return null;
            }
        }

        /**
         * Adds the style's own rotation to the map rotation: 30 and 15 give 45, and a null
         * rotation gives 30.
         */
        public float getRotation() {
            return mapPropertyRotation + (rotation != null ? rotation : 0);
        }

        /**
         * Uses the same test as getLocation, so a true result means getLocation will not return
         * null.
         */
        public boolean hasLocation() {
            return location != null && location.size() >= 2;
        }

        public boolean hasRotation() {
            return rotation != null;
        }
    }

    public static class StyleOptions {
        @Expose
        public boolean useIcon = false;
        @Expose
        public boolean useText = false;
    }

    public static class MapIconStyle extends Style {
        @Expose
        public String iconId = "";
        @Expose
        protected Float size = null;
        @Expose
        public List<Double> extent = null;

        /**
         * The first call with a null or zero size stores the distance between the extent corners,
         * or 5 when there is no full extent or the distance is 0. Later calls return the stored
         * value.
         */
        public float getSize() {
            if (size == null || size == 0) {
                size = getSizeFromExtent();
                if(size == null || size == 0){
                    size =  5f;
                }
            }
            return size;
        }

        /**
         * Four values are needed: indices 0 and 1 give the south-west corner and indices 2 and 3
         * the north-east, each passed to toMercator with the higher index first.
         */
        public boolean hasExtent() {
            return (extent != null && extent.size() >= 4);
        }

        public Mercator getSouthWestExtent() {
            return hasExtent() ? MapCalc.toMercator(extent.get(1), extent.get(0)) : null;
        }

        public Mercator getNorthEastExtent() {
            return hasExtent() ? MapCalc.toMercator(extent.get(3), extent.get(2)) : null;
        }

        private Float getSizeFromExtent() {
            Mercator northEastExtent = this.getNorthEastExtent();
            Mercator southWestExtent = this.getSouthWestExtent();
            // Returns null unless both corners exist, which sends getSize to its fallback of 5.
            return (northEastExtent != null && southWestExtent != null) ? (float) MathCalc.distance(northEastExtent, southWestExtent) : null;
        }
    }

    public static class TextStyle extends Style {

    }

    public static class Response {
        @Expose
        public String syncId = "0";
        public String imageBaseUrl = Params.IMAGE_BASE_URL;
    }

    public static class MapDataResponse extends Response {
        @Expose
        public Entity info = new Entity();
        @Expose
        public List<Entity> entities = new ArrayList<>();
    }

    public static class PropertyResponse extends MapDataResponse {
        @Expose
        public TimeZone timezone = null;
        public PropertySettingsResponse settings = new PropertySettingsResponse();

    }

    public static class BuildingResponse extends MapDataResponse {

    }

    public static class CategoriesResponse extends Response {
        /**
         * categories and roots are read as two separate lists, and nothing here links one to the
         * other.
         */
        @Expose
        public List<Category> categories = new ArrayList<>();
        @Expose
        public List<Category> roots = new ArrayList<>();

        public static CategoriesResponse createEmptyInstance() {
            return new CategoriesResponse();
        }
    }

    public static class PropertySettingsResponse {
        /**
         * The JSON key storeName fills unitName. The names fall back to "Room" and "Building" when
         * the key is absent.
         */
        @Expose
        @SerializedName("storeName")
        public String unitName = "Room";
        @Expose
        public String buildingName = "Building";
        @Expose
        public boolean allowTextRotation;
        @Expose
        public Map<String, Float> mapRotationDeg = new HashMap<>();
        @Expose
        public Float zoomMobile = null;
        @Expose
        public List<Double> propertyFocusPoint = null;

        /**
         * Tries the device language, then "en", then 0: with {"en":90} and device language "de" it
         * returns 90.
         */
        public float getMapRotation() {
            Float rotation = mapRotationDeg.get(Locale.getDefault().getLanguage());
            if (rotation == null) {
                rotation = mapRotationDeg.get("en");
            }
            if (rotation != null) {
                return rotation;
            } else {
                return 0;
            }
        }
    }

    /**
     * Pairs one property id with its settings, for answers that carry settings for several
     * properties.
     */
    public static class BatchPropertySettingsResponse {
        @Expose
        @SerializedName("propertyId")
        public int propertyId;
        @Expose
        @SerializedName("propertySettings")
        public PropertySettingsResponse propertySettings;
    }

    /**
     * Extends an icon style with a child icon id and entity type numbers, which default to null
     * and -1 when absent.
     */
    public static class DefaultIconStyle extends MapIconStyle {
        @Expose
        public String childIconId = null;
        @Expose
        public String type = "";
        @Expose
        public int entityType = -1;
        @Expose
        public int subEntityType = -1;
    }

    public static class RoutingMessages {
        /**
         * Under Gson's default naming, these capitalized field names are the JSON keys EntityId,
         * StartMsg and EndMsg.
         */
        @Expose
        private int EntityId;
        @Expose
        private String StartMsg;
        @Expose
        private String EndMsg;


        public int getEntityId() {
            return EntityId;
        }

        public void setEntityId(int entityId) {
            EntityId = entityId;
        }

        public String getStartMsg() {
            return StartMsg;
        }

        public void setStartMsg(String startMsg) {
            StartMsg = startMsg;
        }

        public String getEndMsg() {
            return EndMsg;
        }

        public void setEndMsg(String endMsg) {
            EndMsg = endMsg;
        }

    }

    public static class BuildingRoutingMessages {
        /**
         * As in RoutingMessages, the capitalized field names are used as the JSON keys.
         */
        @Expose
        private int BuildingId;
        @Expose
        private List<RoutingMessages> RoutingMessages;

        public List<RoutingMessages> getRoutingMessages() {
            return RoutingMessages;
        }

        public void setRoutingMessages(List<RoutingMessages> routingMessages) {
            RoutingMessages = routingMessages;
        }

        public int getBuildingId() {
            return BuildingId;
        }

        public void setBuildingId(int buildingId) {
            BuildingId = buildingId;
        }

    }

    public static class DestinationInstructionsResponse {
        @Expose
        private  List<BuildingRoutingMessages> BuildingRoutingMessages;

        @Expose
        private int PropertyId;
        private int responseCode;

        public List<BuildingRoutingMessages> getBuildingRoutingMessages() {
            return BuildingRoutingMessages;
        }

        public void setBuildingRoutingMessages(List<BuildingRoutingMessages> buildingRoutingMessages) {
            BuildingRoutingMessages = buildingRoutingMessages;
        }

        public int getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(int propertyId) {
            PropertyId = propertyId;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
    }
}
