package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Colour;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.IEntityTypePair;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Maps entities to colours, sizes, priorities and layers for the three map styles named by the
 * constants below.
 */
public class StyleHelper {
    public static final String DARK = "Dark";
    public static final String GREY = "Grey";
    public static final String LIGHT = "Light";

    @Retention(RetentionPolicy.SOURCE)
    public @interface MapStyleTypeDef {
    }

    /**
     * Provides the fill colour for a particular entity.
     *
     * @param entity The entity for which to get the style.
     * @param mode   The entity map style to use.
     * @param focus  In focus?
     * @return The colour style to render the entity with.
     */
    public static Colour getFillColour(final Entity entity, final @MapStyleTypeDef String mode, final boolean focus) {
        // The mode is matched by exact string. Any other value gives null, and a null mode throws
        // NullPointerException.
        switch (mode) {
            case LIGHT:
                return getFillColour_Light(entity, focus);
            case DARK:
                return getFillColour_Dark(entity, focus);
            case GREY:
                return getFillColour_Grey(entity, focus);
        }

        return null;
    }

    /**
     * Provides the line colour for a particular entity.
     *
     * @param entity The entity for which to get the style.
     * @param mode   The entity map style to use.
     * @param focus  In focus?
     * @return The colour style to render the entity with.
     */
    public static Colour getLineColour(final Entity entity, final @MapStyleTypeDef String mode, final boolean focus) {
        switch (mode) {
            case LIGHT:
                return getLineColour_Light(entity, focus);
            case DARK:
                return getLineColour_Dark(entity, focus);
            case GREY:
                return getLineColour_Grey(entity, focus);
        }

        return null;
    }

    /**
     * Provides the font colour for a particular entity.
     *
     * @param entity The entity for which to get the style.
     * @param mode   The entity map style to use.
     * @param focus  In focus?
     * @return The colour style to render the entity with.
     */
    public static Colour getFontColor(final Entity entity, final @MapStyleTypeDef String mode, final boolean focus) {
        switch (mode) {
            case LIGHT:
            case GREY:
                // Colour arguments are red, green, blue and alpha, each from 0 to 255. Light and
                // Grey share black text.
                return new Colour((short) 0, (short) 0, (short) 0, (short) 255);
            case DARK:
                return new Colour((short) 126, (short) 147, (short) 176, (short) 255);
        }

        return null;
    }

    /**
     * Get the {@link Entity} map icon style.
     *
     * @param entity The entity for which to get the style.
     * @param mode   The entity map style to use.
     * @param focus  In focus?
     * @return The icon style to render the entity with.
     */
    public static Cms.MapIconStyle getIconStyle(final Entity entity, final @MapStyleTypeDef String mode, final boolean focus) {
        // Grey and unknown modes use the default icon style. Dark and Light use their own style if
        // set and fall back to the default otherwise.
        switch (mode) {
            case DARK: {
                final Cms.MapIconStyle darkMapIconStyle = entity.getDarkMapIconStyle();
                if (darkMapIconStyle != null) {
                    return darkMapIconStyle;
                }

                return entity.getDefaultMapIconStyle();
            }
            case LIGHT: {
                final Cms.MapIconStyle lightMapIconStyle = entity.getLightMapIconStyle();
                if (lightMapIconStyle != null) {
                    return lightMapIconStyle;
                }

                return entity.getDefaultMapIconStyle();
            }
        }

        return entity.getDefaultMapIconStyle();
    }

    public static float getFontSize(final Entity entity) {
        final IEntityTypePair entityTypePair = entity.getEntityTypePair();
        if (entityTypePair == null) {
            return 0;
        }

        // Buildings are checked first, so a building with PROPERTY map data still gets 17.
        if (entityTypePair.isBuilding()) {
            return 17f;
        } else if (entity.getMapDataType() == Common.MapDataType.PROPERTY) {
            return 12f;
        } else {
            return 7f;
        }
    }

    /**
     * Returns the priority for the entity text to be given w.r.t. other
     * entity text on the map. 0 is lowest and the higher the number,
     * the higher the priority.
     *
     * @param entity The entity for which to get the priority.
     * @return The text placement priority level from 0 to 10.
     */
    public static int getTextPlacementPriority(final Entity entity) {
        final IEntityTypePair entityTypePair = entity.getEntityTypePair();
        if (entityTypePair == null) {
            return 0;
        }

        // The order of checks matters. A type that matches more than one test gets the first value
        // found.
        if (entityTypePair.isBuilding()) {
            return 10;
        } else if (entityTypePair.isRoom()) {
            return 8;
        } else if (entityTypePair.isParking()) {
            return 6;
        } else if (entityTypePair.isStructureType()) {
            return 4;
        } else if (entityTypePair.isPointOfInterestType()) {
            return 3;
        } else if (entityTypePair.isObstacleType()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Provides the vector layer index for a particular entity.
     *
     * @param entity The entity to be placed on the vector layer.
     * @return The index to place the given entity on the vector map, or -1 if the entity has no type.
     */
    public static int getLayerIdx(final Entity entity) {
        final IEntityTypePair entityTypePair = entity.getEntityTypePair();
        if (entityTypePair == null) {
            return -1;
        }

        // Layer 0 is boundaries, 1 is pathways, 2 is top-level entities, and 3 is transitions,
        // obstacles and child entities. Child entities are placed on layer 3, the same layer as
        // transitions.
        if (entityTypePair.isBoundaryType()) {
            return 0;
        } else if (entityTypePair.isPathway()) {
            return 1;
        } else if (entityTypePair.isTransition() || entityTypePair.isObstacleType()) {
            return 3;
        } else if (entity.hasParent()) {
            return 3;
        } else {
            return 2;
        }
    }

    private static Colour getFillColour_Light(final Entity entity, final boolean focus) {
        final IEntityTypePair entityTypePair = entity.getEntityTypePair();
        if (entityTypePair == null) {
            return null;
        }

        // Building and parking colours change with focus. The other types ignore focus.
        if (entityTypePair.isBuilding()) {
            if (focus) {
                return new Colour((short) 255, (short) 205, (short) 214, (short) 255);
            }

            return new Colour((short) 169, (short) 169, (short) 169, (short) 255);
        } else if (entityTypePair.isParking()) {
            if (focus) {
                return new Colour((short) 255, (short) 205, (short) 214, (short) 255);
            }

            return new Colour((short) 236, (short) 236, (short) 236, (short) 255);
        } else if (entityTypePair.isVegetatation()) {
            return new Colour((short) 123, (short) 186, (short) 82, (short) 255);
        } else if (entityTypePair.isWater()) {
            return new Colour((short) 170, (short) 218, (short) 255, (short) 255);
        } else if (entityTypePair.isObstacleType()) {
            return new Colour((short) 217, (short) 182, (short) 145, (short) 255);
        } else if (entityTypePair.isPathway()) {
            return new Colour((short) 255, (short) 255, (short) 255, (short) 255);
        } else if (entityTypePair.isElevator()) {
            return new Colour((short) 231, (short) 222, (short) 255, (short) 255);
        } else if (entityTypePair.isEscalator()) {
            return new Colour((short) 241, (short) 191, (short) 255, (short) 255);
        } else if (entityTypePair.isStairs()) {
            return new Colour((short) 255, (short) 249, (short) 191, (short) 255);
        } else if (entityTypePair.isBoundaryType() && entityTypePair.getSubEntityType() == 0) {
            return new Colour((short) 95, (short) 92, (short) 86, (short) 255);
        }

        return null;
    }

    private static Colour getFillColour_Dark(final Entity entity, final boolean focus) {
        final IEntityTypePair entityTypePair = entity.getEntityTypePair();
        if (entityTypePair == null) {
            return null;
        }

        if (entityTypePair.isBuilding()) {
            if (focus) {
                return new Colour((short) 69, (short) 120, (short) 84, (short) 255);
            }

            return new Colour((short) 169, (short) 169, (short) 169, (short) 255);
        } else if (entityTypePair.isParking()) {
            if (focus) {
                return new Colour((short) 69, (short) 120, (short) 84, (short) 255);
            }

            return new Colour((short) 18, (short) 30, (short) 48, (short) 255);
        } else if (entityTypePair.isVegetatation()) {
            return new Colour((short) 28, (short) 124, (short) 71, (short) 255);
        } else if (entityTypePair.isWater()) {
            return new Colour((short) 0, (short) 154, (short) 249, (short) 255);
        } else if (entityTypePair.isObstacleType()) {
            return new Colour((short) 70, (short) 102, (short) 125, (short) 255);
        } else if (entityTypePair.isPathway()) {
            return new Colour((short) 15, (short) 20, (short) 25, (short) 255);
        } else if (entityTypePair.isElevator()) {
            return new Colour((short) 25, (short) 66, (short) 70, (short) 255);
        } else if (entityTypePair.isEscalator()) {
            return new Colour((short) 25, (short) 66, (short) 70, (short) 255);
        } else if (entityTypePair.isStairs()) {
            return new Colour((short) 20, (short) 83, (short) 86, (short) 255);
        } else if (entityTypePair.isBoundaryType() && entityTypePair.getSubEntityType() == 0) {
            return new Colour((short) 0, (short) 0, (short) 0, (short) 255);
        }

        return null;
    }

    /**
     * Grey uses the Light palette unchanged.
     */
    private static Colour getFillColour_Grey(final Entity entity, final boolean focus) {
        return getFillColour_Light(entity, focus);
    }

    private static Colour getLineColour_Light(final Entity entity, final boolean focus) {
        final IEntityTypePair entityTypePair = entity.getEntityTypePair();
        if (entityTypePair == null) {
            return null;
        }

        if (entityTypePair.isBuilding()) {
            if (focus) {
                return new Colour((short) 207, (short) 86, (short) 88, (short) 255);
            }

            return new Colour((short) 105, (short) 105, (short) 105, (short) 255);
        } else if (entityTypePair.isParking()) {
            if (focus) {
                return new Colour((short) 207, (short) 86, (short) 88, (short) 255);
            }

            return new Colour((short) 182, (short) 182, (short) 182, (short) 255);
        } else if (entityTypePair.isVegetatation()) {
            // Alpha 0 makes the outline invisible, so vegetation and water are drawn without a
            // visible edge.
            return new Colour((short) 255, (short) 255, (short) 255, (short) 0);
        } else if (entityTypePair.isWater()) {
            return new Colour((short) 255, (short) 255, (short) 255, (short) 0);
        } else if (entityTypePair.isObstacleType()) {
            return new Colour((short) 194, (short) 180, (short) 165, (short) 255);
        }

        return null;
    }

    private static Colour getLineColour_Dark(final Entity entity, final boolean focus) {
        final IEntityTypePair entityTypePair = entity.getEntityTypePair();
        if (entityTypePair == null) {
            return null;
        }

        if (entityTypePair.isBuilding()) {
            if (focus) {
                return new Colour((short) 45, (short) 79, (short) 55, (short) 255);
            }

            return new Colour((short) 105, (short) 105, (short) 105, (short) 255);
        } else if (entityTypePair.isParking()) {
            if (focus) {
                return new Colour((short) 35, (short) 43, (short) 57, (short) 255);
            }

            return new Colour((short) 35, (short) 43, (short) 57, (short) 255);
        } else if (entityTypePair.isVegetatation()) {
            return new Colour((short) 28, (short) 124, (short) 71, (short) 255);
        } else if (entityTypePair.isWater()) {
            return new Colour((short) 0, (short) 154, (short) 249, (short) 0);
        } else if (entityTypePair.isObstacleType()) {
            return new Colour((short) 70, (short) 102, (short) 125, (short) 255);
        }

        return null;
    }

    private static Colour getLineColour_Grey(final Entity entity, final boolean focus) {
        return getLineColour_Light(entity, focus);
    }
}
