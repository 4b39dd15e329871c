/*
 * Gson model of trigger JSON; when Gson is set to require @Expose, only these annotated fields are
 * read or written. GeofenceTrigger.from reads _id and location and passes location to decoders
 * that treat negative ids as missing.
 */
package com.calvitia.geofence.triggers;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a data model of the trigger object used by Calvitia CMS.
 */
public class CmsTrigger {
    @Expose
    public String _id;
    @Expose
    public LocationCriteria location;
    @Expose
    public BehaviourTrigger behaviour;

    public static class BehaviourTrigger {
        /**
         * Starts as an empty list, so it is non-null when the key is absent from the JSON.
         */
        @Expose
        public List<String> keywordList = new ArrayList<>();
        @Expose
        public int userVisitsMin;
        @Expose
        public int userVisitsMax;
    }

    public static class LocationCriteria {
        @Expose
        public List<EntityCriteria> entities;
        @Expose
        public String direction;
        @Expose
        public ActivationDelay activationDelay;
        @Expose
        public float activationDistance;
        @Expose
        public boolean autoDismissedPopup;
        @Expose
        public String activationZone;

        public static class EntityCriteria {
            @Expose
            private String name = "";
            /**
             * The -1 defaults stay when the JSON omits a key. The GeofenceTrigger decoders then
             * reject the building, floor or property criteria and skip the POI zone.
             */
            @Expose
            public int propertyId = -1;
            @Expose
            public int buildingId = -1;
            @Expose
            public int floorId = -1;
            @Expose
            public int entityId = -1;
        }

        public static class ActivationDelay {
            @Expose
            public float amount;
            @Expose
            public boolean ignore;
        }
    }
}
