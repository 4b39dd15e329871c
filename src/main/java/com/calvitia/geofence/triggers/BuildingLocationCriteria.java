package com.calvitia.geofence.triggers;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingLocationCriteria;
import com.calvitia.corepositioning.cppObjects.swig.CppILocationCriteria;

/**
 * See {@link CppBuildingLocationCriteria}.
 */
public class BuildingLocationCriteria implements ILocationCriteria {
    private final CppBuildingLocationCriteria cppBuildingLocationCriteria;

    /**
     * Package-private; callers outside the package go through Builder.
     */
    BuildingLocationCriteria(CppBuildingLocationCriteria cppBuildingLocationCriteria) {
        this.cppBuildingLocationCriteria = cppBuildingLocationCriteria;
    }

    @Override
    public CppILocationCriteria cppLocationCriteria() {
        return cppBuildingLocationCriteria;
    }

    @Override
    public LocationCriteriaType getLocationCriteriaType() {
        return LocationCriteriaType.BUILDING;
    }

    /**
     * See {@link CppBuildingLocationCriteria.Builder}.
     */
    public static class Builder {
        private final CppBuildingLocationCriteria.Builder cppBuilder;

        /**
         * @param buildingId the id of the expected building.
         */
        public Builder(int buildingId) {
            // The building id is fixed at construction; only delay and direction can change
            // afterwards.
            this.cppBuilder = new CppBuildingLocationCriteria.Builder(buildingId);
        }

        /**
         * @return BuildingLocationCriteria object.
         */
        public BuildingLocationCriteria build() {
            return new BuildingLocationCriteria(cppBuilder.build());
        }

        /**
         * @param amount the trigger delay amount.
         * @param ignore whether the trigger delay may be ignored.
         * @return Builder object.
         */
        public Builder setTriggerDelay(float amount, boolean ignore) {
            // Amount and ignore pass through to the core builder unchanged, without range checks
            // here.
            this.cppBuilder.setTriggerDelay(amount, ignore);
            return this;
        }

        /**
         * @param triggerDirection trigger direction.
         * @return Builder object.
         */
        public Builder setTriggerDirection(LocationTriggerDirection triggerDirection) {
            // Directions other than ON_ENTER and ON_EXIT become the core's unknown direction; null
            // throws NullPointerException.
            this.cppBuilder.setTriggerDirection(GeofenceTriggerEnumConversions.convert(triggerDirection));
            return this;
        }
    }
}
