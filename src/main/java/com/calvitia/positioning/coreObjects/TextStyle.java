package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Colour;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

/**
 * Text rendering settings for one entity, handed on to StyleHelper. The rotation flag is read
 * once, in the constructor.
 */
public class TextStyle {
    private final Entity entity;
    private final boolean freeRotation;

    public TextStyle(final Entity entity) {
        this.entity = entity;
        this.freeRotation = entity.allowTextRotation();
    }

    public int getLayerIdx() {
        return StyleHelper.getLayerIdx(entity);
    }

    /**
     * Provides the font colour for a particular entity.
     *
     * @param mode  The entity map style to use.
     * @param focus In focus?
     * @return The font colour style to render the entity with.
     */
    public Colour getFontColour(final @StyleHelper.MapStyleTypeDef String mode, final boolean focus) {
        return StyleHelper.getFontColor(entity, mode, focus);
    }

    public float getFontSize() {
        return StyleHelper.getFontSize(entity);
    }

    /**
     * Returning a boxed Float lets null mean that no fixed rotation applies.
     */
    public Float getRotation() {
        // null when free rotation is allowed, otherwise the text style's
        // rotation, or null if the entity has no text style
        if (isFreeRotation()) {
            return null;
        }

        final Cms.Style style = entity.getTextStyle();
        if (style != null) {
            return style.getRotation();
        } else {
            return null;
        }
    }

    public boolean isFreeRotation() {
        return freeRotation;
    }

    public int getPlacementPriority() {
        return StyleHelper.getTextPlacementPriority(entity);
    }
}
