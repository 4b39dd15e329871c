package com.calvitia.geofence.triggers;

import com.calvitia.corepositioning.cppObjects.swig.CppFloorLocationCriteria;
import com.calvitia.corepositioning.cppObjects.swig.CppILocationCriteria;

/**
 * See {@link CppFloorLocationCriteria}.
 */
public class FloorLocationCriteria implements ILocationCriteria {
    private final CppFloorLocationCriteria cppFloorLocationCriteria;

    /**
     * Package-private; callers outside the package go through Builder.
     */
    FloorLocationCriteria(CppFloorLocationCriteria cppFloorLocationCriteria) {
        this.cppFloorLocationCriteria = cppFloorLocationCriteria;
    }

    @Override
    public CppILocationCriteria cppLocationCriteria() {
        return cppFloorLocationCriteria;
    }

    @Override
    public LocationCriteriaType getLocationCriteriaType() {
        return LocationCriteriaType.FLOOR;
    }

    /**
     * See {@link CppFloorLocationCriteria.Builder}.
     */
    public static class Builder {
        private final CppFloorLocationCriteria.Builder cppBuilder;

        /**
         * @param floorId the id of the expected floor.
         */
        public Builder(int floorId) {
            // The floor id is fixed at construction; only delay and direction can change
            // afterwards.
            this.cppBuilder = new CppFloorLocationCriteria.Builder(floorId);
        }

        /**
         * @return FloorLocationCriteria object.
         */
        public FloorLocationCriteria build() {
            return new FloorLocationCriteria(cppBuilder.build());
        }

        /**
         * @param amount the trigger delay amount.
         * @param ignore whether the trigger delay may be ignored.
         * @return Builder object.
         */
        public Builder setTriggerDelay(float amount, boolean ignore) {
            // Values pass straight to the core builder with no validation here.
            this.cppBuilder.setTriggerDelay(amount, ignore);
            return this;
        }

        /**
         * @param triggerDirection trigger direction.
         * @return Builder object.
         */
        public Builder setTriggerDirection(LocationTriggerDirection triggerDirection) {
            // A null direction throws; values that are neither enter nor exit map to unknown.
            this.cppBuilder.setTriggerDirection(GeofenceTriggerEnumConversions.convert(triggerDirection));
            return this;
        }
    }
}
