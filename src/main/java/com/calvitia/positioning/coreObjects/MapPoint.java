/*
 * Pairs a native map point with its Entity. The point supplies the property, building and floor
 * ids, while the name and style come from the entity.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppMapPoint;

public class MapPoint {
    private final CppMapPoint point;
    private final Entity entity;

    public MapPoint(CppMapPoint point, Entity entity) {
        Object[] objects = new Object[]{
                point.getPropertyId(),
                point.getBuildingId(),
                point.getFloorId(),
                point.getEntityId(),
                point.getPointId(),
        };

        this.point = point;
        this.entity = entity;
    }

    public String getName() {
        return entity.getName();
    }

    /**
     * Builds a new PointStyle on every call. A style holds only the entity, so recreating it is
     * cheap.
     */
    public PointStyle getPointStyle() {
        return new PointStyle(entity);
    }

    public int getPropertyId() {
        return point.getPropertyId();
    }

    public int getBuildingId() {
        return point.getBuildingId();
    }

    public int getFloorId() {
        return point.getFloorId();
    }

    public Entity getEntity() {
        return entity;
    }

}
