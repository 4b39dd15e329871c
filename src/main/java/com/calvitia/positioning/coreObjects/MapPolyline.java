/*
 * Pairs a native polyline with its Entity. Points and ids come from the native polyline, and the
 * name and style from the entity.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppMapPolyline;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;

public class MapPolyline {
    private final CppMapPolyline polyline;
    private final Entity entity;

    public MapPolyline(CppMapPolyline polyline, Entity entity) {
        Object[] objects = new Object[]{
                polyline.getPropertyId(),
                polyline.getBuildingId(),
                polyline.getFloorId(),
                polyline.getEntityId(),
                polyline.getPolylineId(),
        };

        this.polyline = polyline;
        this.entity = entity;
    }

    public String getName() {
        return entity.getName();
    }

    /**
     * PolylineStyle adds nothing to LineStyle, so this gives the entity's layer, line colour and
     * fixed width, as a new object on each call.
     */
    public PolylineStyle getPolylineStyle() {
        return new PolylineStyle(entity);
    }

    /**
     * Returns the native point vector itself.
     */
    public MercatorVector getPoints() {
        return polyline.getPoints();
    }

    public int getPropertyId() {
        return polyline.getPropertyId();
    }

    public int getBuildingId() {
        return polyline.getBuildingId();
    }

    public int getFloorId() {
        return polyline.getFloorId();
    }

    public Entity getEntity() {
        return entity;
    }

}
