/*
 * Collects StoreEditingLog entries for one building, keyed by store entity id, so that a later
 * lookup returns that store's entry or null.
 */
package com.calvitia.positioning.core.models.userMapReporting;

import java.util.HashMap;

/**
 * User Editing Store names per building
 */

public class BuildingStoreEditingLog {
    private HashMap<Integer, StoreEditingLog> storeEditingLog = new HashMap<>();
    private Integer buildingId;

    public BuildingStoreEditingLog(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void insert(StoreEditingLog storeLog) {
        // A second log for the same store id replaces the earlier one.
        storeEditingLog.put(storeLog.getStoreEntityId(), storeLog);
    }

    public StoreEditingLog getNameOrNull(Integer storeEntityId) {
        return storeEditingLog.get(storeEntityId);
    }

    public HashMap<Integer, StoreEditingLog> getStoreEditingLog() {
        // Returns the live map, so changes made by callers alter this log.
        return storeEditingLog;
    }
}
