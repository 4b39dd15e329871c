/*
 * Style for a point marker: the text style is read from the entity, and the icon style is resolved
 * by StyleHelper for a given step and zoom flag.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.positioning.core.network.property_metadata.response.Cms;

public class PointStyle {
    private final Entity entity;

    public PointStyle(Entity entity) {
        this.entity = entity;
    }

    public Cms.TextStyle getText(boolean isNearByZoom) {
        return entity.getTextStyle();
    }

    @SuppressWarnings("SameParameterValue")
    public Cms.MapIconStyle getIcon(String step, boolean isNearByZoom) {
        return StyleHelper.getIconStyle(entity, step, isNearByZoom);
    }
}
