/*
 * Holds one property's and one building's search entities, keyed by string. The map is stored and
 * returned as the same reference, not copied, so changes made by the caller or through
 * getSearchEntityMap show up everywhere.
 */
package com.calvitia.positioning;

import com.calvitia.positioning.coreObjects.SearchEntity;

import java.util.Map;

/**
 * Contains a group of search entities for a specific property and building
 */
public class BuildingSearchEntities {

    private final int propertyId;
    private final int buildingId;
    private final Map<String, SearchEntity> entities;

    public BuildingSearchEntities(int propertyId, int buildingId, Map<String, SearchEntity> entities) {
        this.propertyId = propertyId;
        this.buildingId = buildingId;
        this.entities = entities;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public Map<String, SearchEntity> getSearchEntityMap() {
        return entities;
    }
}
