/*
 * Wraps a native geofence trigger and builds one from the CMS data model. from sets the given
 * property id and the CMS _id, then decodes the location by its activationZone text into one of
 * four criteria kinds, each through its own builder. When decoding yields null, the trigger is
 * built without location criteria. getLocationCriteria goes the other way, choosing a wrapper by
 * the runtime class of the native criteria.
 */
package com.calvitia.geofence.triggers;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingLocationCriteria;
import com.calvitia.corepositioning.cppObjects.swig.CppFloorLocationCriteria;
import com.calvitia.corepositioning.cppObjects.swig.CppGeofenceTrigger;
import com.calvitia.corepositioning.cppObjects.swig.CppILocationCriteria;
import com.calvitia.corepositioning.cppObjects.swig.CppPoiVicinityLocationCriteria;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyLocationCriteria;
import com.calvitia.positioning.coreObjects.EntityZone;

/**
 * Geofence trigger containing geofence trigger data.
 * See {@link CppGeofenceTrigger}.
 */
@SuppressWarnings("UnnecessaryInterfaceModifier")
public class GeofenceTrigger {

    /**
     * Public so GeofenceTriggersImpl can hand the native object directly to the core.
     */
    public final CppGeofenceTrigger cppGeofenceTrigger;

    private GeofenceTrigger(CppGeofenceTrigger cppGeofenceTrigger) {
        this.cppGeofenceTrigger = cppGeofenceTrigger;
    }

    private static BuildingLocationCriteria decodeBuilding(CmsTrigger.LocationCriteria location) {
        // Only the first entity supplies the building id; an empty list or the -1 default gives
        // null. entities must be non-null or isEmpty throws NullPointerException.
        int buildingId = (!location.entities.isEmpty()) ? location.entities.get(0).buildingId : -1;
        if (buildingId < 0) {
            return null;
        }
        // direction must be non-null since parsing calls equals on it; unrecognized text becomes
        // UNKNOWN_TRIGGER_DIRECTION and is still set on the builder.
        ILocationCriteria.LocationTriggerDirection direction = GeofenceTriggerEnumConversions.parseLocationTriggerDirection(location.direction);

        BuildingLocationCriteria.Builder builder = new BuildingLocationCriteria.Builder(buildingId);
        builder.setTriggerDirection(direction);
        // The delay is optional; without it the delay setter is never called.
        if (location.activationDelay != null) {
            builder.setTriggerDelay(location.activationDelay.amount, location.activationDelay.ignore);
        }
        return builder.build();
    }

    private static FloorLocationCriteria decodeFloor(CmsTrigger.LocationCriteria location) {
        // Same rule as the building case, using the first entity's floorId.
        int floorId = (!location.entities.isEmpty()) ? location.entities.get(0).floorId : -1;
        if (floorId < 0) {
            return null;
        }
        ILocationCriteria.LocationTriggerDirection direction = GeofenceTriggerEnumConversions.parseLocationTriggerDirection(location.direction);

        FloorLocationCriteria.Builder builder = new FloorLocationCriteria.Builder(floorId);
        builder.setTriggerDirection(direction);
        if (location.activationDelay != null) {
            builder.setTriggerDelay(location.activationDelay.amount, location.activationDelay.ignore);
        }
        return builder.build();
    }

    private static ILocationCriteria decodeLocationCriteria(CmsTrigger.LocationCriteria location) {
        if (location == null) {
            return null;
        }
        // activationZone must be non-null. Unrecognized text becomes UNKNOWN_LOCATION_CRITERIA,
        // which reaches default and returns null.
        ILocationCriteria.LocationCriteriaType locationCriteriaType = GeofenceTriggerEnumConversions.parseLocationCriteriaType(location.activationZone);
        switch (locationCriteriaType) {
            case POI_VICINITY:
                return decodePoiVicinity(location);
            case PROPERTY:
                return decodeProperty(location);
            case BUILDING:
                return decodeBuilding(location);
            case FLOOR:
                return decodeFloor(location);
            default:
                return null;
        }
    }

    private static PoiVicinityLocationCriteria decodePoiVicinity(CmsTrigger.LocationCriteria location) {
        // Unlike the other decoders, this needs only a non-empty list, not a valid first entity.
        if (location.entities.isEmpty()) {
            return null;
        }
        ILocationCriteria.LocationTriggerDirection direction = GeofenceTriggerEnumConversions.parseLocationTriggerDirection(location.direction);

        PoiVicinityLocationCriteria.Builder builder = new PoiVicinityLocationCriteria.Builder();
        builder.setTriggerDirection(direction);
        // Always set, so an absent activationDistance passes 0.
        builder.setActivationDistanceTh(location.activationDistance);
        if (location.activationDelay != null) {
            builder.setTriggerDelay(location.activationDelay.amount, location.activationDelay.ignore);
        }
        location.entities.forEach(it -> {
            // Skips entities without positive property and entity ids. Building and floor ids pass
            // through even when -1. Example: {propertyId 5, entityId 9} and {propertyId 5,
            // entityId -1} give one zone; if every entity is skipped, the criteria is built with
            // no zones.
            if (it.propertyId > 0 && it.entityId > 0) {
                builder.addEntityZone(new EntityZone(it.propertyId, it.buildingId, it.floorId, it.entityId));
            }
        });
        return builder.build();
    }

    private static PropertyLocationCriteria decodeProperty(CmsTrigger.LocationCriteria location) {
        // Only negatives are rejected, so propertyId 0 passes here, whereas POI zones need
        // propertyId above 0.
        int propertyId = (!location.entities.isEmpty()) ? location.entities.get(0).propertyId : -1;
        if (propertyId < 0) {
            return null;
        }
        ILocationCriteria.LocationTriggerDirection direction = GeofenceTriggerEnumConversions.parseLocationTriggerDirection(location.direction);

        PropertyLocationCriteria.Builder builder = new PropertyLocationCriteria.Builder(propertyId);
        builder.setTriggerDirection(direction);
        if (location.activationDelay != null) {
            builder.setTriggerDelay(location.activationDelay.amount, location.activationDelay.ignore);
        }
        return builder.build();
    }

    /**
     * @param propertyId Id of the property the trigger belongs to.
     * @param cmsTrigger GeofenceTrigger data model received from Calvitia's CMS.
     * @return GeofenceTrigger object.
     */
    static GeofenceTrigger from(int propertyId, CmsTrigger cmsTrigger) {
        // A missing _id is passed to the native builder as null.
        String geofenceId = cmsTrigger._id;
        GeofenceTrigger.Builder builder = new GeofenceTrigger.Builder(propertyId, geofenceId);
        // Unknown or invalid location data yields a trigger without criteria rather than an error.
        ILocationCriteria locationCriteria = decodeLocationCriteria(cmsTrigger.location);
        if (locationCriteria != null) {
            builder.setLocationCriteria(locationCriteria);
        }
        return builder.build();
    }

    /**
     * @return GeofenceTrigger's Id.
     */
    public String getGeofenceId() {
        return cppGeofenceTrigger.getGeofenceId();
    }

    /**
     * @return ILocationCriteria object with location criteria data.
     */
    public ILocationCriteria getLocationCriteria() {
        // Each call wraps the native object in a new wrapper, so two calls return distinct
        // objects.
        CppILocationCriteria cppLocationCriteria = cppGeofenceTrigger.getLocationCriteria();
        if (cppLocationCriteria == null) {
            return null;
        } else if (cppLocationCriteria instanceof CppPoiVicinityLocationCriteria) {
            return new PoiVicinityLocationCriteria((CppPoiVicinityLocationCriteria) cppLocationCriteria);
        } else if (cppLocationCriteria instanceof CppPropertyLocationCriteria) {
            return new PropertyLocationCriteria((CppPropertyLocationCriteria) cppLocationCriteria);
        } else if (cppLocationCriteria instanceof CppBuildingLocationCriteria) {
            return new BuildingLocationCriteria((CppBuildingLocationCriteria) cppLocationCriteria);
        } else if (cppLocationCriteria instanceof CppFloorLocationCriteria) {
            return new FloorLocationCriteria((CppFloorLocationCriteria) cppLocationCriteria);
        } else {
            return null;
        }
    }

    /**
     * @return Id of the property where the location activity has to be triggered.
     */
    public int getPropertyId() {
        return cppGeofenceTrigger.getPropertyId();
    }

    /**
     * See {@link CppGeofenceTrigger.Builder}.
     */
    public static class Builder {
        private final CppGeofenceTrigger.Builder cppBuilder;

        public Builder(int propertyId, String geofencedId) {
            this.cppBuilder = new CppGeofenceTrigger.Builder(propertyId, geofencedId);
        }

        /**
         * @return GeofenceTrigger
         */
        public GeofenceTrigger build() {
            return new GeofenceTrigger(cppBuilder.build());
        }

        /**
         * @param locationCriteria location trigger criteria.
         * @return Builder.
         */
        public Builder setLocationCriteria(ILocationCriteria locationCriteria) {
            // Passes the wrapper's native criteria; a null argument throws NullPointerException.
            this.cppBuilder.setLocationCriteria(locationCriteria.cppLocationCriteria());
            return this;
        }
    }
}
