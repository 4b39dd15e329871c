/*
 * Style for a polygon. Layer, fill colour and icon come from StyleHelper lookups on the entity,
 * and the text style from the entity itself. The outline comes from a LineStyle over the same
 * entity.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Colour;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

public class PolygonStyle {
    private final Entity entity;
    private final LineStyle lineStyle;

    public PolygonStyle(Entity entity) {
        this.entity = entity;
        // Built once here, so every getLine call on this style returns the same LineStyle.
        lineStyle = new LineStyle(entity);
    }

    public int getLayerIdx() {
        return StyleHelper.getLayerIdx(entity);
    }

    @SuppressWarnings("SameParameterValue")
    public Colour getFillColour(String criteria, boolean isNearByZoom) {
        return StyleHelper.getFillColour(entity, criteria, isNearByZoom);
    }

    public LineStyle getLine() {
        return lineStyle;
    }

    public Cms.TextStyle getText(boolean isNearByZoom) {
        return entity.getTextStyle();
    }

    @SuppressWarnings("SameParameterValue")
    public Cms.MapIconStyle getIcon(String step, boolean isNearByZoom) {
        return StyleHelper.getIconStyle(entity, step, isNearByZoom);
    }

}
