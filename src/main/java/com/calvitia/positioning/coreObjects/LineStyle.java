/*
 * Line styling for an entity. Layer index and colour come from StyleHelper lookups on the entity,
 * while the width is fixed.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Colour;

public class LineStyle {
    protected final Entity entity;

    public LineStyle(Entity entity) {
        this.entity = entity;
    }

    public int getLayerIdx() {
        return StyleHelper.getLayerIdx(entity);
    }

    @SuppressWarnings("SameParameterValue")
    public Colour getLineColour(String criteria, boolean isNearByZoom) {
        return StyleHelper.getLineColour(entity, criteria, isNearByZoom);
    }

    /**
     * Returns the constant 2 for every entity, whatever the zoom or criteria.
     */
    public float getLineWidth() {
        return 2f;
    }

}
