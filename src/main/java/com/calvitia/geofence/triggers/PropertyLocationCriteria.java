package com.calvitia.geofence.triggers;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.CppILocationCriteria;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyLocationCriteria;

/**
 * Property Location Triggering Criteria. This criteria is defined by the property and based on the user's location in
 * it.
 */
public class PropertyLocationCriteria implements ILocationCriteria {

    /**
     * The native criteria returned by cppLocationCriteria(); it is set once and never reassigned.
     */
    private final CppPropertyLocationCriteria cppPropertyLocationCriteria;

    /**
     * Builder for property geofence criteria.
     */
    public static class Builder {
        /**
         * All configuration lives in this native builder, which receives the target property when
         * it is created.
         */
        private final CppPropertyLocationCriteria.Builder cppBuilder;

        /**
         * Creates instance
         * @param targetPropertyId property identifier this criteria targets.
         */
        public Builder(int targetPropertyId) {
            // The property id is fixed here and no setter can change it.
            cppBuilder = new CppPropertyLocationCriteria.Builder(targetPropertyId);
        }

        /**
         * Builds the criteria
         * @return built criteria
         */
        @NonNull
        public PropertyLocationCriteria build() {
            // A new native criteria is created on each call from the settings made so far.
            return new PropertyLocationCriteria(cppBuilder.build());
        }

        /**
         * Sets trigger delay for the geofence event. If target trigger direction is ENTER then delay caused by user
         * movement. If target trigger direction is EXIT then delay is caused by user stay
         *
         * @param delay    time delay in seconds
         * @param realtime specifies if timer starts immediately when inside the geofence
         *                 or driven by user movements
         *
         * @return this
         */
        @NonNull
        public PropertyLocationCriteria.Builder setTriggerDelay(float delay, boolean realtime) {
            cppBuilder.setTriggerDelay(delay, realtime);
            return this;
        }

        /**
         * Sets trigger direction for geofence event. Possible options are ENTER, EXIT, and BOTH
         *
         * @param direction LocationTriggerDirection definition
         *
         * @return this
         */
        @NonNull
        public PropertyLocationCriteria.Builder setTriggerDirection(@NonNull LocationTriggerDirection direction) {
            // The direction goes through GeofenceTriggerEnumConversions because the native builder
            // takes its own enum type.
            cppBuilder.setTriggerDirection(GeofenceTriggerEnumConversions.convert(direction));
            return this;
        }
    }

    /**
     * Package-private, so callers get instances only through the Builder.
     */
    PropertyLocationCriteria(@NonNull final CppPropertyLocationCriteria cppPropertyLocationCriteria) {
        this.cppPropertyLocationCriteria = cppPropertyLocationCriteria;
    }

    /**
     * Gets the underlying C++ criteria object
     *
     * @return Calvitia Core Position C++ criteria
     */
    @NonNull
    @Override
    public CppILocationCriteria cppLocationCriteria() {
        return cppPropertyLocationCriteria;
    }

    /**
     * Reports PROPERTY so callers can tell this criteria apart from the other kinds.
     */
    @NonNull
    @Override
    public LocationCriteriaType getLocationCriteriaType() {
        return LocationCriteriaType.PROPERTY;
    }
}
