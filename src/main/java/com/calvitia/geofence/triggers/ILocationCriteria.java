package com.calvitia.geofence.triggers;

import com.calvitia.corepositioning.cppObjects.swig.CppILocationCriteria;

/**
 * Represents a criteria for positioning-based triggers.
 */
public interface ILocationCriteria {
    /**
     * Represents location trigger types.
     */
    enum LocationCriteriaType {
        /**
         * Order is not used in the conversions, which switch on names, so reordering does not
         * change mapping.
         */
        UNKNOWN_LOCATION_CRITERIA,
        OFF_PREMISE,
        PROPERTY,
        BUILDING,
        FLOOR,
        POI_VICINITY,
        POLYGON_GEOFENCE
    }

    /**
     * Represents location trigger directions.
     */
    enum LocationTriggerDirection {
        /**
         * This is what unrecognised or absent direction text resolves to.
         */
        UNKNOWN_TRIGGER_DIRECTION,
        ON_ENTER,  // Triggering on ENTER event.
        ON_EXIT    // Triggering on EXIT event.
    }

    /**
     * @return LocationCriteriaType value.
     */
    LocationCriteriaType getLocationCriteriaType();

    /**
     * @return CppILocationCriteria corresponding to the object.
     */
    CppILocationCriteria cppLocationCriteria();
}
