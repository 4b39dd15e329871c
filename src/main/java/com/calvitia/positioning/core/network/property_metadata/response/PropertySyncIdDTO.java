/*
 * Gson record pairing a property id with its sync id string, read from the JSON keys propertyId
 * and syncId.
 */
package com.calvitia.positioning.core.network.property_metadata.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertySyncIdDTO {
    @Expose
    @SerializedName("propertyId")
    public int propertyId;
    @Expose
    @SerializedName("syncId")
    public String syncId;
}
