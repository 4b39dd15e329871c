/*
 * Holds an entity's old and new name for Gson under the serialized keys; entityId is transient, so
 * Gson leaves it out of the JSON.
 */
package com.calvitia.positioning.core.models.userMapReporting;

import com.google.gson.annotations.SerializedName;

public class ReportEntityName {
    @SerializedName("OldEntityName")
    private String oldEntityName;
    @SerializedName("NewEntityName")
    private String newEntityName;
    private transient int entityId;

    public ReportEntityName(String oldEntityName, String newEntityName, int entityId) {
        this.oldEntityName = oldEntityName;
        this.newEntityName = newEntityName;
        this.entityId = entityId;
    }

    public String getOldEntityName() {
        return oldEntityName;
    }

    public String getNewEntityName() {
        return newEntityName;
    }
}
