/*
 * Plain data classes that Gson fills from the property list JSON parsed by GetPropertyListSync.
 * Response maps property ids to properties, each property maps building ids to buildings, and each
 * building maps floor ids to floors. Field initializers act as defaults: ids of -1, empty strings
 * and empty maps remain when the JSON leaves a field out, while fields without initializers stay
 * null.
 */
package com.calvitia.positioning.core.network.gets;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

public class PropertyList {

    /**
     * Has no defaults, so every Mercator reference without an initializer is null when absent from
     * the JSON.
     */
    public static class Mercator {
        public double x;
        public double y;
    }

    public static class FloorInfoResponse {
        /**
         * -1 marks a floor whose id was missing from the JSON.
         */
        public int floorId = -1;
        public String floorNameShort = "";
        public int floorNumber;
        public int imdfOrdinal;
    }

    public static class BuildingInfoResponse {
        public int buildingId = -1;
        public String name = "";
        public Mercator centroid;
        public int defaultFloorId = -1;
        public String positioningMode = "";
        public Map<String, Integer> maxRootVersions = new HashMap<>();
        /**
         * Gson turns JSON object keys such as "12" into Integer keys for this map.
         */
        public Map<Integer, FloorInfoResponse> floorInfoMap = new HashMap<>();
    }

    public static class BaseMapTiles {
        public String filerId = "";
    }

    public static class MapStyle {
        public String filerId = "";
        public String fileName = "";
    }

    /**
     * VenueMapTiles and BaseMapStyle add nothing to MapStyle; they only give the two uses distinct
     * types.
     */
    public static class VenueMapTiles extends MapStyle {
    }

    public static class BaseMapStyle extends MapStyle {
    }

    public static class PropertyInfoResponse {
        public int propertyId = -1;
        public String name = "";
        public Mercator centroid;
        public float inclination_Deg;
        public float declination_Deg;
        public float magIntensity_uT;
        public Mercator northEastMostPoint;
        public Mercator southWestMostPoint;
        public VenueMapTiles mapTiles = new VenueMapTiles();
        public String positioningMode = "";
        public Map<String, Integer> maxRootVersions = new HashMap<>();
        public Map<Integer, BuildingInfoResponse> buildingInfoMap = new HashMap<>();
    }

    public static class Response {

        @Expose
        public String licenceId = "";
        @Expose
        public BaseMapTiles baseMapTiles = new BaseMapTiles();
        /**
         * Unlike baseMapTiles, this has no initializer and is null when the JSON omits it.
         */
        @Expose
        public BaseMapStyle baseMapStyle;
        @Expose
        public Map<Integer, PropertyInfoResponse> propertyMap = new HashMap<>();
    }
}
