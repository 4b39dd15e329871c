/*
 * Parses a deeplink Uri once, at construction, into numeric property, building, floor and entity
 * ids, a list of route destinations, an optional tag location, and the feature path left after the
 * deeplink prefix is stripped; getters then expose the results. The numeric query parameters are
 * lenient and keep -1 when a value is absent or not an integer. A malformed tag parameter or an
 * empty path makes the constructor throw. Gson writes the @Expose fields when it is configured to
 * require that annotation.
 */
package com.calvitia.positioning.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DeeplinkData {
    @Expose
    private final String url;
    @Expose
    private int propertyId = -1;
    @Expose
    private int buildingId = -1;
    @Expose
    private int floorId = -1;
    @Expose
    private int entityId = -1;
    @Expose
    private List<Destination> destinations = new ArrayList<>();
    @Expose
    private String featurePath = "";
    @Expose
    private LatLng latlon;
    @Expose
    private String tagName = "";
    @Expose
    private String payloadJsonData;

    public DeeplinkData(Uri uri) throws Exception {
        this.url = uri.toString();
        applyUri(uri);
    }

    private void applyUri(Uri uri) throws Exception {
        final String PROPERTY_PARAM = "property";
        final String BUILDING_PARAM = "building";
        final String FLOOR_PARAM = "floor";
        final String ENTITY_PARAM = "entity";
        final String DESTINATIONS_PARAM = "destinations";
        final String TAG_PARAM = "tag";

        // The property id must be set before destinations are parsed, because both destination
        // parsers copy the propertyId field into each Destination. A value such as building=null,
        // which generateDeepLinkPoi writes for non-positive ids, fails parseInt and leaves the
        // field at -1.
        String propertyId = uri.getQueryParameter(PROPERTY_PARAM);
        if (propertyId != null) {
            try {
                setPropertyId(Integer.parseInt(propertyId));
            } catch (Exception ignore) {
            }
        }
        String buildingId = uri.getQueryParameter(BUILDING_PARAM);
        if (buildingId != null) {
            try {
                this.buildingId = Integer.parseInt(buildingId);
            } catch (Exception ignored) {
            }
        }
        String floorId = uri.getQueryParameter(FLOOR_PARAM);
        if (floorId != null) {
            try {
                this.floorId = Integer.parseInt(floorId);
            } catch (Exception ignored) {}
        }

        String entityId = uri.getQueryParameter(ENTITY_PARAM);
        if (entityId != null) {
            try {
                this.entityId = Integer.parseInt(entityId);
            } catch (Exception ignored) {}
        }

        String destinationsParam = uri.getQueryParameter(DESTINATIONS_PARAM);
        List<Destination> destinations = new ArrayList<>();
        if (!TextUtils.isEmpty(destinationsParam)) {
            // Entries that contain '!' are tag destinations and the others are entity
            // destinations. A parser returns null for a malformed entry and that null is still
            // added, so the list can hold null elements. For example,
            // destinations=4:7,4:2!10.5!20.5 yields an entity destination and then a tag
            // destination.
            for (String destinationStr : destinationsParam.split(",")) {
                Destination destination = destinationStr.contains("!") ? parseTagDestination(destinationStr) : parseEntityDestination(destinationStr);
                destinations.add(destination);
            }
        }
        this.destinations = destinations;
        String tagParam = uri.getQueryParameter(TAG_PARAM);
        // Unlike the id parameters, this parse has no guard. For tag=12:3!1.5!2.5!Gate it sets
        // buildingId 12 and floorId 3, overriding any building or floor parameter, passes 1.5 and
        // 2.5 to LatLng in that order, and sets tagName to Gate. A missing part or a non-number
        // throws out of the constructor.
        if (!TextUtils.isEmpty(tagParam)) {
            String[] tagSeparate = tagParam.split(":");
            this.buildingId = Integer.parseInt(tagSeparate[0]);
            String[] dataSeparate = tagSeparate[1].split("!");
            this.floorId = Integer.parseInt(dataSeparate[0]);
            latlon = new LatLng(Double.parseDouble(dataSeparate[1]), Double.parseDouble(dataSeparate[2]));
            tagName = dataSeparate[3];
        }
        // The lazy match removes only the first /deeplink/<segment>/ prefix, so
        // /deeplink/abc/map/select becomes /map/select. A path without that prefix is kept as is,
        // and a null path throws NullPointerException here.
        featurePath = uri.getPath().replaceFirst("/deeplink/.*?/", "/");
        if (TextUtils.isEmpty(featurePath)) throw new Exception("feature path missing");
    }

    public class TagLocation {
        @Expose
        public double lat;
        @Expose
        public double lon;
        @Expose
        public String tagName;

        public TagLocation(double lat, double lon, String tagName) {
            this.lat = lat;
            this.lon = lon;
            this.tagName = tagName;
        }
    }

    // Format: building:floor!lon!lat
    private Destination parseTagDestination(String destinationStr) {
        // For 4:2!10.5!20.5 this gives buildingId 4, floorId 2, lon 10.5 and lat 20.5. The
        // coordinates stay unparsed strings and go to the constructor lat first. Anything after a
        // third '!' is ignored. A missing ':' or part, or a non-integer id, returns null.
        try {
            String[] buildingSeparated = destinationStr.split(":");
            int buildingId = Integer.parseInt(buildingSeparated[0]);
            String[] latLonTagStrSeparated = buildingSeparated[1].split("!");
            int floorId = Integer.parseInt(latLonTagStrSeparated[0]);
            String lon = latLonTagStrSeparated[1];
            String lat = latLonTagStrSeparated[2];
            return new Destination(propertyId, buildingId, floorId, lat, lon);
        } catch (Exception ignored) {
        }
        return null;
    }

    private Destination parseEntityDestination(String destinationStr) {
        // After trimming, one part such as 7 gives entityId 7 and buildingId -1, and two parts
        // such as 4:7 give buildingId 4 and entityId 7. Three or more parts still produce a
        // Destination with both ids -1, while a non-integer part returns null.
        try {
            destinationStr = destinationStr.trim();
            String[] split = destinationStr.split(":");
            int buildingId = -1;
            int entityId = -1;
            if (split.length == 1) {
                entityId = Integer.parseInt(split[0]);
            } else if (split.length == 2) {
                buildingId = Integer.parseInt(split[0]);
                entityId = Integer.parseInt(split[1]);
            }
            return new Destination(propertyId, buildingId, entityId);
        } catch (Exception ignored) {
        }
        return null;
    }

    public String getUrl() {
        return url;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getFloorId() {
        return floorId;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    /**
     * applyUri never sets payloadJsonData; only this setter fills it.
     */
    public void setPayloadJsonData(String payloadJsonData) {
        this.payloadJsonData = payloadJsonData;
    }

    public String getPayloadJsonData() {
        return payloadJsonData;
    }

    public LatLng getLatlon() {
        return latlon;
    }

    public String getTagName() {
        return tagName;
    }

    public List<Destination> getDestinations() {
        return destinations;
    }

    public String getFeaturePath() {
        return featurePath;
    }

    @Override
    public String toString() {
        return "DeepLinkData{" +
                "propertyId=" + propertyId +
                ", buildingId=" + buildingId +
                ", floorId=" + floorId +
                ", entityId=" + entityId +
                ", destinations=" + destinations +
                ", featurePath='" + featurePath + '\'' +
                ", payloadJsonData=" + payloadJsonData +
                '}';
    }

    /**
     * The three-argument constructor leaves floorId at -1 and lat and lon empty, while the
     * five-argument one leaves entityId at -1; getType depends on these defaults.
     */
    public static class Destination {
        public @Expose
        static final String TYPE_ENTITY = "entity";
        public @Expose
        static String TYPE_TAG = "tag";

        public @Expose
        int propertyId;
        public @Expose
        int buildingId;
        public @Expose
        int floorId = -1;
        public @Expose
        String lat = "";
        public @Expose
        String lon = "";
        public @Expose
        int entityId = -1;

        public Destination(int propertyId, int buildingId, int entityId) {
            this.propertyId = propertyId;
            this.buildingId = buildingId;
            this.entityId = entityId;
        }

        public Destination(int propertyId, int buildingId, int floorId, String lat, String lon) {
            this.propertyId = propertyId;
            this.buildingId = buildingId;
            this.floorId = floorId;
            this.lat = lat;
            this.lon = lon;
        }

        public String getType() {
            // Only both coordinates empty counts as an entity; any non-empty lat or lon makes the
            // destination a tag.
            if (lat.isEmpty() && lon.isEmpty()) return TYPE_ENTITY;
            else return TYPE_TAG;
        }

        @Override
        public String toString() {
            return "Destination{" +
                    "propertyId=" + propertyId +
                    ", buildingId=" + buildingId +
                    ", entityId=" + entityId +
                    ", floorId=" + floorId +
                    ", lat='" + lat + '\'' +
                    ", lon='" + lon + '\'' +
                    '}';
        }
    }
}
