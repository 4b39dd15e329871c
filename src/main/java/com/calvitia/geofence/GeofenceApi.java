package com.calvitia.geofence;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;
import com.calvitia.geofence.triggers.GeofenceTrigger;

import java.util.List;

/**
 * Exposes Calvitia's GeofencingService functionality and allows developers to
 * register or remove callbacks for GeofenceTriggers.
 */
public interface GeofenceApi {

    /**
     * Object for adding or removing GeofenceTriggers. If a class
     * implements this interface, then it will receive a callback when monitored GeofenceTriggers
     * are triggered.
     */
    interface GeofenceTriggers {
        /**
         * Add a GeofenceTrigger to start monitoring. Corresponding callback code will be triggered
         * if an event occurs matching the GeofenceTrigger. For monitoring multiple GeofenceTriggers,
         * addGeofenceTriggers method should be called instead.
         *
         * @param propertyId Unique identifier of a property that will be
         *                   activating/entering/exiting this GeofenceTrigger.
         * @param trigger GeofenceTrigger to start monitoring.
         * @return True if the operation is successful, false otherwise.
         */
        boolean addGeofenceTrigger(int propertyId, GeofenceTrigger trigger);

        /**
         * Add a list of GeofenceTriggers to start monitoring. Corresponding callback code will be
         * triggered if an event occurs matching monitored GeofenceTriggers.
         *
         * @param propertyId Unique identifier of a property that will be
         *                   activating/entering/exiting these GeofenceTriggers.
         * @param triggers List of GeofenceTriggers to start monitoring.
         * @return True if the operation is successful, false otherwise.
         */
        boolean addGeofenceTriggers(int propertyId, List<GeofenceTrigger> triggers);

        /**
         * Add a callback to the geofencing service. A registered callback will be triggered when
         * monitored GeofenceTriggers are activated/entered/exited.
         *
         * @param callback A callback to be notified when GeofenceTriggers are
         *                 activated/entered/exited.
         */
        void addListener(GeofenceCallback callback);

        /**
         * Remove all GeofenceTriggers of a property from monitoring.
         *
         * @param propertyId Unique identifier of a property that will be
         *                   activating/entering/exiting a GeofenceTrigger.
         * @return True if the operation is successful, false otherwise.
         */
        boolean removeAllGeofenceTriggers(int propertyId);

        /**
         * Remove a GeofenceTrigger from monitoring.
         *
         * @param propertyId Unique identifier of a property that will be
         *                   activating/entering/exiting this GeofenceTrigger.
         * @param geofenceId Id of a GeofenceTrigger to stop monitoring.
         */
        boolean removeGeofenceTrigger(int propertyId, String geofenceId);

        /**
         * Remove a callback from the geofencing service.
         *
         * @param callback A callback to remove from a list of registered callbacks.
         * @return True if the callback was registered and has been removed, false otherwise.
         */
        boolean removeListener(GeofenceCallback callback);
    }

    /**
     * @return GeofenceTriggers object to add/remove
     * GeofenceTriggers with.
     */
    GeofenceApi.GeofenceTriggers geofenceTriggers();

    /**
     * Performs cleanup in the Geofencing module.
     */
    void onDestroy();
}
