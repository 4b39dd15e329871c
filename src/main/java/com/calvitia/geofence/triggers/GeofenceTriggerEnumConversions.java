/*
 * Translates between CMS strings, the Java enums in ILocationCriteria and the native enums. The
 * two parse methods match exact, case-sensitive strings with equals, so null input throws
 * NullPointerException and any other text yields the UNKNOWN constant. The four convert overloads
 * pair each named Java constant with one native constant and send anything else to the unknown
 * value on the other side. The criteria builders use the Java-to-native direction conversion.
 */
package com.calvitia.geofence.triggers;

import com.calvitia.corepositioning.cppObjects.swig.CppILocationCriteria;

@SuppressWarnings({"WeakerAccess", "unused"})
class GeofenceTriggerEnumConversions {
    static ILocationCriteria.LocationTriggerDirection parseLocationTriggerDirection(String value) {
        // Exact match only: "on_enter" or " ON_ENTER" yields UNKNOWN_TRIGGER_DIRECTION.
        if (value.equals("ON_ENTER")) {
            return ILocationCriteria.LocationTriggerDirection.ON_ENTER;
        } else if (value.equals("ON_EXIT")) {
            return ILocationCriteria.LocationTriggerDirection.ON_EXIT;
        } else {
            return ILocationCriteria.LocationTriggerDirection.UNKNOWN_TRIGGER_DIRECTION;
        }
    }

    static ILocationCriteria.LocationCriteriaType parseLocationCriteriaType(String value) {
        // The CMS text "VICINITY" maps to POI_VICINITY; OFF_PREMISE and POLYGON_GEOFENCE have no
        // string form, so parsing never produces them.
        if (value.equals("VICINITY")) {
            return ILocationCriteria.LocationCriteriaType.POI_VICINITY;
        } else if (value.equals("PROPERTY")) {
            return ILocationCriteria.LocationCriteriaType.PROPERTY;
        } else if (value.equals("BUILDING")) {
            return ILocationCriteria.LocationCriteriaType.BUILDING;
        } else if (value.equals("FLOOR")) {
            return ILocationCriteria.LocationCriteriaType.FLOOR;
        } else {
            return ILocationCriteria.LocationCriteriaType.UNKNOWN_LOCATION_CRITERIA;
        }
    }

    // A null argument throws NullPointerException at the switch, as do the other overloads.
    static CppILocationCriteria.LocationTriggerDirection convert(ILocationCriteria.LocationTriggerDirection locationTriggerDirection) {
        switch (locationTriggerDirection) {
            case ON_ENTER:
                return CppILocationCriteria.LocationTriggerDirection.kOnEnter;
            case ON_EXIT:
                return CppILocationCriteria.LocationTriggerDirection.kOnExit;
            default:
                return CppILocationCriteria.LocationTriggerDirection.kUnknownTriggerDirection;
        }
    }

    static ILocationCriteria.LocationTriggerDirection convert(CppILocationCriteria.LocationTriggerDirection cppLocationTriggerDirection) {
        switch (cppLocationTriggerDirection) {
            case kOnEnter:
                return ILocationCriteria.LocationTriggerDirection.ON_ENTER;
            case kOnExit:
                return ILocationCriteria.LocationTriggerDirection.ON_EXIT;
            default:
                return ILocationCriteria.LocationTriggerDirection.UNKNOWN_TRIGGER_DIRECTION;
        }
    }

    // All six named types map one to one, so only UNKNOWN_LOCATION_CRITERIA reaches default.
    static CppILocationCriteria.LocationTriggerType convert(ILocationCriteria.LocationCriteriaType locationCriteriaType) {
        switch (locationCriteriaType) {
            case POI_VICINITY:
                return CppILocationCriteria.LocationTriggerType.kPoiVicinity;
            case POLYGON_GEOFENCE:
                return CppILocationCriteria.LocationTriggerType.kPolygonGeofence;
            case PROPERTY:
                return CppILocationCriteria.LocationTriggerType.kProperty;
            case BUILDING:
                return CppILocationCriteria.LocationTriggerType.kBuilding;
            case FLOOR:
                return CppILocationCriteria.LocationTriggerType.kFloor;
            case OFF_PREMISE:
                return CppILocationCriteria.LocationTriggerType.kOffPremise;
            default:
                return CppILocationCriteria.LocationTriggerType.kUnknownLocationTrigger;
        }
    }

    // Mirrors the method above, so converting a Java type to native and back returns the same
    // constant; the direction pair round-trips the same way.
    static ILocationCriteria.LocationCriteriaType convert(CppILocationCriteria.LocationTriggerType cppLocationTriggerType) {
        switch (cppLocationTriggerType) {
            case kPoiVicinity:
                return ILocationCriteria.LocationCriteriaType.POI_VICINITY;
            case kPolygonGeofence:
                return ILocationCriteria.LocationCriteriaType.POLYGON_GEOFENCE;
            case kProperty:
                return ILocationCriteria.LocationCriteriaType.PROPERTY;
            case kBuilding:
                return ILocationCriteria.LocationCriteriaType.BUILDING;
            case kFloor:
                return ILocationCriteria.LocationCriteriaType.FLOOR;
            case kOffPremise:
                return ILocationCriteria.LocationCriteriaType.OFF_PREMISE;
            default:
                return ILocationCriteria.LocationCriteriaType.UNKNOWN_LOCATION_CRITERIA;
        }
    }
}
