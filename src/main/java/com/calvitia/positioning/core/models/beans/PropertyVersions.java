/*
 * Adds a settable property id to the version fields inherited from MapDataVersions.
 */
package com.calvitia.positioning.core.models.beans;

/**
 * Stored map data versions of one property.
 */
public class PropertyVersions extends MapDataVersions {
    private int propertyId;

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }
}
