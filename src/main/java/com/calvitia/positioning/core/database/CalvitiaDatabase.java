/*
 * Answers the native side's database callbacks by forwarding each one to the property or building
 * table of the wrapped database. The building lookup hands only the id and map to the building
 * table, which loads every configured type group.
 */
package com.calvitia.positioning.core.database;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;
import com.calvitia.corepositioning.cppObjects.swig.BuildingDataType;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.StringVector;

public class CalvitiaDatabase implements DatabaseCallback {

    /**
     * Tables are fetched from it on each call, not cached here.
     */
    private final CalvitiaDb calvitiaDb;

    public CalvitiaDatabase(CalvitiaDb calvitiaDb) {
        this.calvitiaDb = calvitiaDb;
    }

    @Override
    public void populatePropertyInfoJsonList(StringVector result) {
        calvitiaDb.getPropertyDataTable().populatePropertyInfoJsonList(result);
    }

    @Override
    public String getPropertyInfoJson(int id) {
        return calvitiaDb.getPropertyDataTable().getPropertyInfoJson(id);
    }

    @Override
    public int getPropertyData(int propertyId, ObjectDataMap map) {
        return calvitiaDb.getPropertyDataTable().getPropertyData(propertyId, map);
    }

    @Override
    public int getBuildingData(int buildingId, BuildingDataType dataType, ObjectDataMap map) {
        return calvitiaDb.getBuildingDataTable().getBuildingData(buildingId, map);
    }
}
