/*
 * Adds a settable building id to the version fields inherited from MapDataVersions.
 */
package com.calvitia.positioning.core.models.beans;

/**
 * Stored map data versions of one building.
 */
public class BuildingVersions extends MapDataVersions {
    private int buildingId;

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }
}
