package com.calvitia.geofence.triggers;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.CppILocationCriteria;
import com.calvitia.corepositioning.cppObjects.swig.CppPoiVicinityLocationCriteria;
import com.calvitia.positioning.coreObjects.EntityZone;

/**
 * POI Vicinity Triggering Criteria. This criteria is defined by an {@link EntityZone} and based on floor of the user
 * @see ILocationCriteria
 */
public class PoiVicinityLocationCriteria implements ILocationCriteria {

    /**
     * The wrapped native object is what cppLocationCriteria() hands back, so it is fixed at
     * construction and never replaced.
     */
    private final CppPoiVicinityLocationCriteria cppPoiVicinityLocationCriteria;

    /**
     * Builder for POI vicinity geofence criteria. This criteria is defined by an {@link EntityZone} and based on floor
     * of the user
     * @see ILocationCriteria
     */
    public static class Builder {
        /**
         * Every setter forwards straight to this native builder; the Java builder keeps no state
         * of its own.
         */
        private final CppPoiVicinityLocationCriteria.Builder cppBuilder;

        /**
         * Creates instance
         */
        public Builder() {
            cppBuilder = new CppPoiVicinityLocationCriteria.Builder();
        }

        /**
         * Applies entity zone
         * @param entityZone to apply
         * @return this
         */
        @NonNull
        public PoiVicinityLocationCriteria.Builder addEntityZone(@NonNull final EntityZone entityZone) {
            // Only the native part of the zone is passed on, so the EntityZone must already hold
            // its native object.
            cppBuilder.addEntityZone(entityZone.cppEntityZone);
            return this;
        }

        /**
         * Builds the criteria
         * @return built criteria
         */
        @NonNull
        public PoiVicinityLocationCriteria build() {
            // Each call builds a new native criteria from the builder's current settings; setters
            // called later do not change criteria already built.
            return new PoiVicinityLocationCriteria(cppBuilder.build());
        }

        /**
         * Sets perimeter distance the user must be inside or outside of to trigger geofence event
         * @param activationDistanceTh perimeter distance in meters
         * @return this
         */
        public PoiVicinityLocationCriteria.Builder setActivationDistanceTh(float activationDistanceTh) {
            cppBuilder.setActivationDistanceTh(activationDistanceTh);
            return this;
        }

        /**
         * Sets trigger delay for the geofence event. If target trigger direction is ENTER then delay caused by user
         * movement. If target trigger direction is EXIT then delay is caused by user stay
         * @param delay time delay in seconds
         * @param realtime specifies if timer starts immediately when inside the geofence or driven by user movements
         * @return this
         */
        public PoiVicinityLocationCriteria.Builder setTriggerDelay(float delay, boolean realtime) {
            cppBuilder.setTriggerDelay(delay, realtime);
            return this;
        }

        /**
         * Sets trigger direction for geofence event. Possible options are ENTER, EXIT, and BOTH
         * @param direction LocationTriggerDirection definition
         * @return this
         */
        public PoiVicinityLocationCriteria.Builder setTriggerDirection(@NonNull final LocationTriggerDirection direction) {
            // The Java direction is converted to the native enum here, so every
            // LocationTriggerDirection value needs a mapping in GeofenceTriggerEnumConversions.
            cppBuilder.setTriggerDirection(GeofenceTriggerEnumConversions.convert(direction));
            return this;

        }
    }

    /**
     * Package-private so that instances come only from the Builder.
     */
    PoiVicinityLocationCriteria(CppPoiVicinityLocationCriteria cppPoiVicinityLocationCriteria) {
        this.cppPoiVicinityLocationCriteria = cppPoiVicinityLocationCriteria;
    }

    /**
     * Gets the underlying C++ criteria object
     * @return Calvitia Core Position C++ criteria
     */
    @NonNull
    @Override
    public CppILocationCriteria cppLocationCriteria() {
        return cppPoiVicinityLocationCriteria;
    }

    /**
     * Callers can switch on this type without inspecting the native object.
     */
    @NonNull
    @Override
    public LocationCriteriaType getLocationCriteriaType() {
        return LocationCriteriaType.POI_VICINITY;
    }
}
