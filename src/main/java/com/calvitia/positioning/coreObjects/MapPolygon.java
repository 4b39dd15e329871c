/*
 * Pairs a native polygon with its Entity for drawing. Geometry (boundary, holes, centroid) and ids
 * come from the native polygon, and the name and style from the entity. The geometry getters
 * return the native vector objects exactly as the polygon gives them.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVectorVector;

public class MapPolygon {
    private final CppMapPolygon polygon;
    private final Entity entity;

    public MapPolygon(CppMapPolygon polygon, Entity entity) {
        Object[] objects = new Object[]{
                polygon.getPropertyId(),
                polygon.getBuildingId(),
                polygon.getFloorId(),
                polygon.getEntityId(),
                polygon.getPolygonId(),
        };

        this.polygon = polygon;
        this.entity = entity;
    }

    public String getName() {
        return entity.getName();
    }

    /**
     * Each call creates a new PolygonStyle, and with it a new LineStyle.
     */
    public PolygonStyle getPolygonStyle() {
        return new PolygonStyle(entity);
    }

    public Mercator getCentroid() {
        return polygon.getCentroid();
    }

    public MercatorVectorVector getHoles() {
        return polygon.getHoles();
    }

    public MercatorVector getBoundary() {
        return polygon.getBoundary();
    }

    public int getPropertyId() {
        return polygon.getPropertyId();
    }

    public int getBuildingId() {
        return polygon.getBuildingId();
    }

    public int getFloorId() {
        return polygon.getFloorId();
    }

    public Entity getEntity() {
        return entity;
    }

}
