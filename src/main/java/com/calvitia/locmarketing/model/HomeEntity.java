/*
 * Names one place by property, building, floor and entity ids; the ids are final and only the
 * display name can change.
 */
package com.calvitia.locmarketing.model;

/**
 * LocationOptionDialog passes lists of these as Gson JSON and reads the first entry's name and
 * property id.
 */
public class HomeEntity {
    private String name;
    private final int propertyId;
    private final int buildingId;
    private final int floorId;
    private final int entityId;

    public HomeEntity(String name, int propertyId, int buildingId, int floorId, int entityId) {
        this.name = name;
        this.propertyId = propertyId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.entityId = entityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getFloorId() {
        return floorId;
    }

    public int getEntityId() {
        return entityId;
    }
}
