/*
 * Gson payload for a user's rename of a map entity within a property and building. The transient
 * ReportEntityName is not serialized. Setting it copies its new and old names into the serialized
 * fields and marks the event as ready to send.
 */
package com.calvitia.positioning.core.models.userMapReporting;

import com.google.gson.annotations.SerializedName;

public class UserMapReportEvent {
    @SerializedName("PropertyId")
    private int propertyId;
    @SerializedName("BuildingId")
    private int buildingId;
    @SerializedName("NewEntityName")
    private String newEntityName;
    @SerializedName("EntityId")
    private int entityId;
    @SerializedName("OldEntityName")
    private String oldEntityName;
    @SerializedName("UserName")
    private String userName;

    private transient ReportEntityName reportEntityName = null;

    /**
     * True only once setReportEntityName has stored a non-null value.
     */
    public boolean checkIfShouldSend() {
        return reportEntityName != null;
    }

    public void setPropertyId(int id) {
        propertyId = id;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public ReportEntityName getReportEntityName() {
        return reportEntityName;
    }

    /**
     * A null argument is stored first, and the name copy then throws a NullPointerException,
     * leaving the name fields unchanged.
     */
    public void setReportEntityName(ReportEntityName reportEntityName) {
        this.reportEntityName = reportEntityName;
        newEntityName = reportEntityName.getNewEntityName();
        oldEntityName = reportEntityName.getOldEntityName();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String username) {
        this.userName = username;
    }
}
