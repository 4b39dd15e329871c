/*
 * Singleton facade forwarding each feature check (positioning, map, routing, geofence) to the
 * static SDKPermissions flags of the native core, with no state of its own. Both getInstance
 * overloads lazily create and return the same instance, and the Context argument is unused.
 */
package com.calvitia.positioning;

import android.content.Context;

import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;

public class SdkPermissionsWrapper {
    private static SdkPermissionsWrapper instance = null;



    private SdkPermissionsWrapper() { }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SdkPermissionsWrapper getInstance() {
        if (instance == null) {
            instance = new SdkPermissionsWrapper();
        }
        return instance;
    }

    public static synchronized SdkPermissionsWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new SdkPermissionsWrapper();
        }
        return instance;
    }

    public boolean isPositioning() {
        return SDKPermissions.isPositioning();
    }

    public boolean isMap() {
        return SDKPermissions.isMap();
    }

    public boolean isRouting() {
        return SDKPermissions.isRouting();
    }

    public boolean isGeofence() {
        return SDKPermissions.isGeofence();
    }
}
