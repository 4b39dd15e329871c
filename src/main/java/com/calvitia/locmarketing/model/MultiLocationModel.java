/*
 * Mutable row data for the location option list: a search entity's name, building and floor names,
 * map data type, entity zone and a future for a nearby landmark name. LocationOptionDialog fills
 * it while matching home entities to search entities. Nothing is set at construction, so every
 * getter returns null until its setter runs; floorName stays null when the floor lookup finds
 * nothing.
 */
package com.calvitia.locmarketing.model;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.coreObjects.EntityZone;

import java.util.concurrent.CompletableFuture;

public class MultiLocationModel {
    private String searchEntityName;
    private String buildingName;
    private String floorName;
    private Common.MapDataType mapDataType;
    private EntityZone entityZone;
    /**
     * The landmark name arrives later, so readers chain on or wait for this future rather than
     * expecting a ready string.
     */
    private CompletableFuture<String> nearByLandmarkName;

    public String getSearchEntityName() {
        return searchEntityName;
    }

    public void setSearchEntityName(String searchEntityName) {
        this.searchEntityName = searchEntityName;
    }

    public Common.MapDataType getMapDataType() {
        return mapDataType;
    }

    public void setMapDataType(Common.MapDataType mapDataType) {
        this.mapDataType = mapDataType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

   public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public CompletableFuture<String> getNearByLandmarkName() {
        return nearByLandmarkName;
    }

    public void setNearByLandmarkName(CompletableFuture<String> nearByLandmarkName) {
        this.nearByLandmarkName = nearByLandmarkName;
    }

    public void setEntityZone(EntityZone entityZone) {
        this.entityZone = entityZone;
    }

    public EntityZone getEntityZone() {
        return this.entityZone;
    }
}
