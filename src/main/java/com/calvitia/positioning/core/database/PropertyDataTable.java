/*
 * Stores and reads per-property data in one serialized table, identifying each row by a data type
 * id and a property id. Each public method hands the work to a SerializedDataTable helper, passing
 * the single schema built in the constructor. Type id -2000 marks a property's version row, and
 * -1000 marks the property info JSON kept in step with a server property list. The download status
 * comes from comparing the stored version with the maximum version that MapDataManager reports for
 * the property.
 */
package com.calvitia.positioning.core.database;

import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.StringVector;
import com.calvitia.positioning.core.map_download.PropertyFilesResponse;
import com.calvitia.positioning.core.models.beans.PropertyVersions;
import com.calvitia.positioning.core.models.database.SerializedSchema;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.network.gets.PropertyList;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Expand the functionality of SerializedDataTable to property-related activities.
 */

public class PropertyDataTable extends SerializedDataTable implements ICalvitiaTable {

    /**
     * Built once in the constructor and passed to every superclass helper below, so all reads,
     * writes and cleanups work on the same table and directory settings.
     */
    private SerializedSchema schema;

    protected PropertyDataTable(CalvitiaDb db) {
        super(db);
        schema = new SerializedSchema("PropertyData", "PropertyDataType", "PropertyId");
    }

    @Override
    public String getCreateTableSql() {
        return schema.getCreateTableSql();
    }

    @Override
    public String getCreateTableIndexSql() {
        return schema.getCreateTableIndexSql();
    }

    @Override
    public String getDeleteTableSql() {
        return schema.getDeleteTableSql();
    }

    @Override
    public void setDirName(String dirName) {
        schema.setDirName(dirName);
    }

    @Override
    public void cleanLocalFiles()
    {
        DatabaseFileManager.cleanDir(schema.getDirName());
    }

    public static class PropertyDataType {
        /**
         * Is this file of type CARTOCSS?
         */
        public static boolean isCartoCssZipFile(int type) {
            // Type id 120 is also the id that getCartoCssObjectData reads, so both places must
            // change together.
            return type == 120;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Technical hierarchy
    ////////////////////////////////////////////////////////////////////////////////////////////////

    final void populatePropertyInfoJsonList(StringVector propertyList) {
        loadJsonData(propertyList, schema);
    }

    final String getPropertyInfoJson(int propertyId) {
        return getJsonData(propertyId, schema);
    }

    final int getPropertyData(int propertyId, ObjectDataMap objectDataMap) {
        // Passes the static propertyTypes grouping along with the schema and returns the
        // superclass helper's result unchanged.
        return loadObjectData(objectDataMap, schema, propertyTypes, propertyId);
    }

    /**
     * Static, so every instance shares it; the static block below fills it once at class load, and
     * only getPropertyData reads it, passing it to loadObjectData.
     */
    private static final HashMap<String, HashSet<Integer>> propertyTypes = new HashMap<>();
    static
    {
        HashSet<Integer> dataTypes0 = new HashSet<>();
        dataTypes0.add(200);
        dataTypes0.add(400);
        dataTypes0.add(500);
        dataTypes0.add(600);
        HashSet<Integer> dataTypes1 = new HashSet<>();
        dataTypes0.add(120);
        dataTypes1.add(700);
        dataTypes1.add(1050);
        dataTypes1.add(1100);

        propertyTypes.put("0", dataTypes0);
        propertyTypes.put("1", dataTypes1);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Method for common operations
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public PropertyVersions getVersions(int propertyId) {
        // The id is set after the lookup so the returned object always carries the requested
        // property id.
        final PropertyVersions versions = getMapDataVersions(schema, propertyId, new PropertyVersions());
        versions.setPropertyId(propertyId);
        return versions;
    }

    public Long getCreatedAt(int propertyId) {
        // Type id -2000 is the property's version row, the same row used by deletePropertyData,
        // getDownloadStatus, isPropertyDataDownloaded and getPropertyDataVersion.
        return getCreatedAt(schema, -2000, propertyId);
    }

    public ByteArray getCartoCssObjectData(int propertyId) {
        return getObjectData(120, propertyId);
    }

    public ByteArray getObjectData(int typeId, int propertyId) {
        return getObjectData(schema, typeId, propertyId);
    }

    public void insertOrUpdateJson(int typeId, int propertyId, int version, String json) {
        insertOrUpdateJson(schema, typeId, propertyId, version, json);
    }

    public void delete(int typeId, int propertyId) {
        delete(schema, typeId, propertyId);
    }

    public void deletePropertyData(int propertyId) {
        deleteDataRows(schema, propertyId);

        // The version row stays, set to -1, so the property counts as not downloaded.
        insertOrUpdateVersion(schema, -2000, propertyId, -1);
    }

    public boolean insertOrUpdate(PropertyFilesResponse response) {
        return insertOrUpdatePropertyFiles(schema, response);
    }

    public void insertOrUpdate(int typeId, int propertyId, int version, byte[] byteData) {
        insertOrUpdateObject(schema, typeId, propertyId, version, byteData);
    }

    public DownloadStatus getDownloadStatus(int propertyId) {

        // A version of 0 or less, including the -1 written by deletePropertyData, gives status 1
        // without consulting MapDataManager.
        int currentVersion = getVersion(schema, -2000, propertyId);

        if (currentVersion <= 0)
            return new DownloadStatus((short) 1);

        // When no property info exists, maxVersion stays -1, so any positive stored version yields
        // status 3. For example, stored 5 with max 7 yields 4, and stored 7 with max 7 yields 3.
        CppPropertyInfo propertyInfo = MapDataManager.getInstance().getPropertyInfo(propertyId);
        int maxVersion = -1;
        if (propertyInfo!= null)
            maxVersion = propertyInfo.getPropertyDataMaxVersion();

        if (currentVersion >= maxVersion)
            return new DownloadStatus((short) 3);

        return new DownloadStatus((short) 4);
    }
    public void refreshProperties(PropertyList.Response response) {
        try {
            // The first pass deletes the info JSON rows (type -1000) of stored property ids that
            // no longer appear in the response map. The second pass writes a row for each non-null
            // entry in the response.
            HashSet<Integer> propertiesIds = getPkValues(schema);
            for (int propertyId : propertiesIds) {
                if (!(response.propertyMap.containsKey(propertyId))) {
                    delete(-1000, propertyId);
                }
            }

            Gson gson = new Gson();
            for (PropertyList.PropertyInfoResponse propInfo :
                    response.propertyMap.values())
            {
                if (propInfo != null)
                {
                    // Each entry is stored as Gson's JSON form of the PropertyInfoResponse, keyed
                    // by its own propertyId field rather than by the map key, and always with
                    // version 0.
                    String jsonString = gson.toJson(propInfo);
                    insertOrUpdateJson(-1000, propInfo.propertyId, 0, jsonString);
                }
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public boolean isPropertyDataDownloaded(int propertyId) {
        // Returns true only for a positive version on the -2000 row, so a property reset by
        // deletePropertyData counts as not downloaded.
        return getVersion(schema, -2000, propertyId) > 0;
    }

    public int getPropertyDataVersion(int propertyId) {
        return getVersion(schema, -2000, propertyId);
    }
}
