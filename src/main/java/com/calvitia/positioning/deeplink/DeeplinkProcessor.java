package com.calvitia.positioning.deeplink;

import android.net.Uri;

import com.calvitia.positioning.CoreApi;

import java.util.List;

/**
 * Deeplink analysis
 */
public class DeeplinkProcessor {
    public static String TAG = "DeeplinkProcessor";

    private CoreApi coreApi;

    public interface Callback {
        /**
         * Method to call on successful deeplink match.
         * It is not necessary to call canHandleDeeplink() before.
         *
         * @param deeplinkData
         */
        void onDeeplinkMatch(DeeplinkData deeplinkData);
    }

    public DeeplinkProcessor(CoreApi coreApi) {
        this.coreApi = coreApi;
    }

    public static final String FEATURE_FEEDS = "/feeds";
    public static final String FEATURE_MAP_SELECT = "/map/select";
    public static final String FEATURE_MAP_ROUTING = "/map/routing";
    public static final String FEATURE_EMERGENCY_ALERT = "/alerts/emergency_alert";


    /**
     * @param uri
     * @return return true if deeplink pasre success
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean canHandleDeeplink(Uri uri) {
        // True only when a DeeplinkData can be built and its feature path starts with /feeds, /map
        // or /alerts. Null URIs and parse errors give false.
        boolean canHandle = false;
        if (uri != null) {
            try {
                DeeplinkData deeplinkData = new DeeplinkData(uri);
                String featurePath = deeplinkData.getFeaturePath();
                if (featurePath.startsWith(FEATURE_FEEDS) || featurePath.startsWith("/map") || featurePath.startsWith("/alerts"))
                    canHandle = true;
            } catch (Exception ignored) {
            }
        }
        return canHandle;
    }

    public boolean parseDeepLink(Uri uri, Callback callback) {
        // The URI is parsed twice, once here and once below. The analytics event is recorded only
        // for URIs that pass this check.
        if (!canHandleDeeplink(uri)) return false;
        try {
            DeeplinkData deeplinkData = new DeeplinkData(uri);
            this.coreApi.analytics().addDeeplinkEvent(deeplinkData.getUrl());
            // Returns true only if the callback completes. An exception thrown by the callback is
            // swallowed and the method returns false.
            callback.onDeeplinkMatch(deeplinkData);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /***
     * Generate Deeplink for selection POI of given entity
     * @param domain                            domain where deeplink hosted
     * @param companyPath                       company path where deeplink hosted
     * @param propertyId                        selected property id
     * @param buildingId                        selected building id
     * @param floorId                           selected floor id
     * @param entityId                          selected entity id
     * @return deeplink string
     */
    public static String generateDeepLinkPoi(String domain, String companyPath,
            int propertyId, int buildingId, int floorId,int entityId){
        StringBuilder deeplinkBuilder = new StringBuilder();
        deeplinkBuilder.append(domain).append(companyPath).append(FEATURE_MAP_SELECT);
        // Ids of 0 or below are written as the literal "null". Example: domain "d", path "/c", ids
        // 5, 0, 2, 7 give "d/c/map/select?property=5&building=null&floor=2&entity=7". That "null"
        // fails integer parsing, so the field stays -1 when the link is read back.
        deeplinkBuilder.append("?property=").append(propertyId).append("&building=").
                append(buildingId>0?buildingId:"null").append("&floor=")
                .append(floorId>0?floorId:"null").append("&entity=").append(entityId>0?entityId:"null");
        return deeplinkBuilder.toString();
    }

    /**
     * Generate Deeplink for saving route
     * @param domain                            domain where deeplink hosted
     * @param companyPath                       company path where deeplink hosted
     * @param routeOption                       route option
     * @param destination                       destinations of route
     * @return deeplink string
     */
    public static String generateSaveRouteDeeplink(String domain, String companyPath,
             String routeOption, List<DeeplinkData.Destination> destination){
        StringBuilder deeplinkBuilder = new StringBuilder();
        deeplinkBuilder.append(domain).append(companyPath).append(FEATURE_MAP_ROUTING);
        // Property comes from the first destination, so an empty list throws
        // IndexOutOfBoundsException here, before the isEmpty check.
        deeplinkBuilder.append("?property=").append(destination.get(0).propertyId);
        if (!routeOption.isEmpty()){
            deeplinkBuilder.append("&routeOptions=").append(routeOption);
        }
        if (!destination.isEmpty()){
            deeplinkBuilder.append("&destinations=");
            for (DeeplinkData.Destination dest:destination){
                // The format mirrors what DeeplinkData parses: "building:entity" for entity
                // destinations, and "building:floor!lon!lat" for tag destinations.
                if (dest.lat.isEmpty()){
                    deeplinkBuilder.append(dest.buildingId).append(":").
                            append(dest.entityId).append(",");
                }else {
                    deeplinkBuilder.append(dest.buildingId).append(":").append(dest.floorId);
                    deeplinkBuilder.append("!").append(dest.lon).append("!").append(dest.lat).append(",");
                }
            }
        }
        // Drops the last character, which is the trailing comma. Example:
        // "...&destinations=1:9,4:2!-79.3!43.6," becomes "...&destinations=1:9,4:2!-79.3!43.6".
        return deeplinkBuilder.toString().substring(0,deeplinkBuilder.length()-1);
    }

    /**
     * Generate Deeplink for selecting a tag location
     * @param domain                            domain where deeplink hosted
     * @param companyPath                       company path where deeplink hosted
     * @param payloadJsonData                   payload json data
     *
     * @return deeplink string
     */
    public static String generateTagDeeplink(String domain, String companyPath,
                                                  String payloadJsonData){
        StringBuilder deeplinkBuilder = new StringBuilder();
        // The payload is appended as-is after /map/select, so it must already carry its own "?"
        // and query encoding.
        deeplinkBuilder.append(domain).append(companyPath).append(FEATURE_MAP_SELECT).append(payloadJsonData);
        return deeplinkBuilder.toString();
    }

}
