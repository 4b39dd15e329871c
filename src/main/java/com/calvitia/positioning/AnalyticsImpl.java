/*
 * Implements the analytics API by forwarding screen, search, marketing, map, permission and
 * deeplink events to the MobileAnalyticsManager, and by keeping two user settings in the private
 * SharedPreferences file CALVITIA_PREFERENCES. Every event method asks calvitiaApi for the manager
 * at call time and does nothing when it is null, so events sent before a manager exists are
 * dropped, not queued. AnalyticsBundleBuilder assembles the AnalyticsBundleContent that the
 * bundle-taking methods accept. SearchData is an immutable holder of three search strings.
 */
package com.calvitia.positioning;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.Expose;
import com.calvitia.corepositioning.cppObjects.swig.AnalyticsBundleContent;
import com.calvitia.corepositioning.cppObjects.swig.MapAnalyticsActionType;
import com.calvitia.corepositioning.cppObjects.swig.MarketingEventType;
import com.calvitia.corepositioning.cppObjects.swig.MarketingInteractionType;
import com.calvitia.corepositioning.cppObjects.swig.MobileAnalyticsManager;
import com.calvitia.corepositioning.cppObjects.swig.PermissionCheckType;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.Waypoint;

public class AnalyticsImpl implements CoreApi.Analytics {

    private final CalvitiaPrivateApi calvitiaApi;
    private final SharedPreferences preferences;

    /**
     * The preferences handle is opened once here and reused by the four settings methods, so the
     * collection mode and the location-logging flag always go to the same file.
     */
    protected AnalyticsImpl(Context context, CalvitiaPrivateApi calvitiaApi) {
        this.calvitiaApi = calvitiaApi;
        preferences = context.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Override
    public void updateScreen(String screen) {
        // The manager is looked up on each call rather than kept in a field, so a manager that
        // becomes available later is used from then on.
        MobileAnalyticsManager analyticsManager = calvitiaApi.getMobileAnalyticsManager();
        if (analyticsManager != null) {
            analyticsManager.updateCurrentScreen(screen);
        }
    }

    @Override
    public void updateScreen(String screen, AnalyticsBundleContent analyticsBundleContent) {
        MobileAnalyticsManager analyticsManager = calvitiaApi.getMobileAnalyticsManager();
        if (analyticsManager != null) {
            analyticsManager.updateCurrentScreen(screen, analyticsBundleContent);
        }
    }

    @Override
    public void addSearchEvent(String screen, String searchBarId, String searchString, AnalyticsBundleContent analyticsBundleContent) {
        // A null in any of the four arguments drops the whole event before the manager is looked
        // up, so the manager never receives a partial search event.
        if (screen == null || searchBarId == null || searchString == null || analyticsBundleContent == null) {
            return;
        }
        MobileAnalyticsManager analyticsManager = calvitiaApi.getMobileAnalyticsManager();
        if (analyticsManager != null) {
            // The manager takes screen as its last argument, while this method takes it first;
            // keep the order in mind when changing either signature.
            analyticsManager.addSearchEvent(searchBarId, searchString, analyticsBundleContent, screen);
        }
    }

    @Override
    public void addMarketingAnalyticsEvent(String marketingZoneId,
                                           MarketingEventType marketingEventType,
                                           MarketingInteractionType marketingInteractionType) {
        MobileAnalyticsManager analyticsManager = calvitiaApi.getMobileAnalyticsManager();
        if (analyticsManager != null) {
            analyticsManager.addMarketingAnalyticsEvent(marketingZoneId, marketingEventType, marketingInteractionType);
        }
    }

    @Override
    public void addMapAnalyticsEvent(ISearchable searchable, MapAnalyticsActionType actionType) {
        if (searchable == null) {
            return;
        }
        // The searchable must convert to a Waypoint because the manager needs its C++ waypoint;
        // when the conversion yields null the event is dropped.
        Waypoint waypoint = Waypoint.from(searchable);
        if (waypoint == null) {
            return;
        }
        MobileAnalyticsManager analyticsManager = calvitiaApi.getMobileAnalyticsManager();
        if (analyticsManager != null) {
            analyticsManager.addMapAnalyticsEvent(waypoint.getCppWaypoint(), actionType);
        }
    }

    @Override
    public void setAnalyticsCollectionMode(int collectModeOption) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getAnalyticsCollectionMode call already sees the new value.
        preferences.edit().putInt("ANALYTICS_MODE", collectModeOption).apply();
    }

    @Override
    public int getAnalyticsCollectionMode() {
        // Returns 0 until a mode has been stored.
        return preferences.getInt("ANALYTICS_MODE", 0);
    }

    @Override
    public void setLocationLogging(boolean enabled) {
        preferences.edit().putBoolean("enablePostUserPosition", enabled).apply();
    }

    @Override
    public boolean getLocationLoggingStatus() {
        // Defaults to true, so location logging counts as enabled until setLocationLogging(false)
        // has been called.
        return preferences.getBoolean("enablePostUserPosition", true);
    }


    @Override
    public void addPermissionCheckStatus(PermissionCheckType permissionCheckType, boolean permissionIsEnabled) {
        MobileAnalyticsManager analyticsManager = calvitiaApi.getMobileAnalyticsManager();
        if (analyticsManager != null) {
            analyticsManager.addPermissionCheckStatus(permissionCheckType, permissionIsEnabled);
        }
    }

    @Override
    public void addDeeplinkEvent(String url) {
        MobileAnalyticsManager analyticsManager = calvitiaApi.getMobileAnalyticsManager();
        if (analyticsManager != null) {
            analyticsManager.addDeeplinkEvent(url);
        }
    }


    public static class SearchData {
        @Expose
        public final String searchBarId;

        @Expose
        public final String searchString;

        @Expose
        public final String selectedResultString;

        public SearchData(String searchBarId, String searchString, String selectedResultString) {
            this.searchBarId = searchBarId;
            this.searchString = searchString;
            this.selectedResultString = selectedResultString;
        }
    }
    /**
     * Each setter adds to one shared AnalyticsBundleContent and returns this, so calls chain, as
     * in new AnalyticsBundleBuilder().setPropertyId(5).setCampaignId(id).build().
     */
    public static class AnalyticsBundleBuilder {
        private final AnalyticsBundleContent analyticsBundleContent;

        public AnalyticsBundleBuilder() {
            analyticsBundleContent = new AnalyticsBundleContent();
        }

        public AnalyticsBundleBuilder setCategoryName(String name) {
            analyticsBundleContent.addCategory(name);
            return this;
        }

        public AnalyticsBundleBuilder setPropertyId(int propertyId) {
            analyticsBundleContent.addPropertyId(propertyId);
            return this;
        }

        public AnalyticsBundleBuilder setWaypoint(Waypoint waypoint) {
            // A null waypoint throws a NullPointerException here, because getCppWaypoint is called
            // on it without a check.
            analyticsBundleContent.addWaypoint(waypoint.getCppWaypoint());
            return this;
        }

        public AnalyticsBundleBuilder setCampaignId(String campaignId) {
            analyticsBundleContent.addCampaignId(campaignId);
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so setter calls made after build still
         * change the returned content.
         */
        public AnalyticsBundleContent build() {
            return analyticsBundleContent;
        }
    }
}
