/*
 * Pairs a store entity id with the new name edited for it; it has no setters, and
 * BuildingStoreEditingLog stores it under that id.
 */
package com.calvitia.positioning.core.models.userMapReporting;

/**
 * Stores name changes per store
 */

public class StoreEditingLog {
    private Integer storeEntityId;
    private String newName;

    public StoreEditingLog(Integer storeEntityId, String newName) {
        this.storeEntityId = storeEntityId;
        this.newName = newName;
    }

    public Integer getStoreEntityId() {
        return storeEntityId;
    }

    public String getNewName() {
        return newName;
    }
}
