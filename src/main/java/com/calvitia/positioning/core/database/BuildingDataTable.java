/*
 * Stores each building's data items and a building-wide version marker through the serialized
 * table base class, using a schema for the BuildingData table. The marker is the version row of
 * data type -2000. A positive value means the building's data is present, and getDownloadStatus
 * compares it with the maximum version that MapDataManager reports. Parsed responses are written
 * item by item before the marker is set, while deleteBuildingData removes the rows and sets the
 * marker to -1. The native callback reads all of a building's data through getBuildingData, using
 * the fixed data type groups.
 */
package com.calvitia.positioning.core.database;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.ParsedBuildingDataItem;
import com.calvitia.corepositioning.cppObjects.swig.ParsedBuildingDataResponse;
import com.calvitia.positioning.core.map_download.BuildingListFilesResponse;
import com.calvitia.positioning.core.models.beans.BuildingVersions;
import com.calvitia.positioning.core.models.database.SerializedSchema;
import com.calvitia.positioning.core.models.internal.DownloadStatus;

import java.util.HashMap;
import java.util.HashSet;

public class BuildingDataTable extends SerializedDataTable implements ICalvitiaTable {

    public static class BuildingDataType {
        /**
         * True only for 480, the same data type that getCartoCssObjectData reads and that
         * dataTypeGroups puts in group "2".
         */
        public static boolean isCartoCssZipFile(int dataType) {
            return dataType == 480;
        }
    }

    private SerializedSchema schema;

    /**
     * Groups of data types, keyed by group name, passed to loadObjectData when a building's data
     * is read back.
     */
    private static final HashMap<String, HashSet<Integer>> dataTypeGroups;
    static {
        // Builds eight groups keyed "0" to "7". No value appears in two sets, so each listed data
        // type belongs to exactly one group.
        dataTypeGroups = new HashMap<>();
        HashSet<Integer> group;
        group = new HashSet<>();
        group.add(800);
        group.add(900);
        dataTypeGroups.put("0", group);

        group = new HashSet<>();
        group.add(1400);
        group.add(1600);
        group.add(1700);
        dataTypeGroups.put("1", group);

        group = new HashSet<>();
        group.add(1800);
        group.add(480);
        dataTypeGroups.put("2", group);

        group = new HashSet<>();
        group.add(301);
        dataTypeGroups.put("3", group);

        group = new HashSet<>();
        group.add(50);
        group.add(200);
        group.add(600);
        dataTypeGroups.put("4", group);

        group = new HashSet<>();
        group.add(1301);
        group.add(1500);
        dataTypeGroups.put("5", group);

        group = new HashSet<>();
        group.add(1900);
        dataTypeGroups.put("6", group);

        group = new HashSet<>();
        group.add(2500);
        group.add(1203);
        dataTypeGroups.put("7", group);
    }

    protected BuildingDataTable(CalvitiaDb calvitiaDb) {
        super(calvitiaDb);
        // The schema holds the SQL text and the file directory used by every operation below, so
        // it must exist before DbHelper calls setDirName.
        schema = new SerializedSchema("BuildingData", "BuildingDataType", "BuildingId");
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
    public void cleanLocalFiles() {
        // Clears the directory last passed to setDirName. DbHelper sets it in its constructor,
        // before any upgrade can call this method.
        DatabaseFileManager.cleanDir(schema.getDirName());
    }

    public DownloadStatus getDownloadStatus(int buildingId) {
        // The -2000 row holds the building-wide version. Zero or less, including the -1 written by
        // deleteBuildingData, gives status 1.
        final int propId = -2000;
        int localPropDataVersion = getVersion(propId, buildingId);
        if (localPropDataVersion <= 0) {
            return new DownloadStatus((short) 1);
        }
        final int buildingDataMaxVersion;
        final CppBuildingInfo info = MapDataManager.getInstance().getBuildingInfo(buildingId);
        if (info != null) {
            buildingDataMaxVersion = info.getBuildingDataMaxVersion();
        } else {
            // With no building info the maximum is -1, so any positive local version yields status
            // 3.
            buildingDataMaxVersion = -1;
        }
        // Example: local version 5 with maximum 7 gives status 4, while local 7 with maximum 7
        // gives status 3.
        final boolean updateRequired = localPropDataVersion < buildingDataMaxVersion;
        if (!updateRequired) {
            return new DownloadStatus((short) 3);
        } else {
            return new DownloadStatus((short) 4);
        }
    }

    public boolean isBuildingDataDownloaded(int buildingId) {
        final int propId = -2000;
        return getVersion(propId, buildingId) > 0;
    }

    public ByteArray getCartoCssObjectData(int buildingId) {
        final int dataType = 480;
        return getObjectData(dataType, buildingId);
    }

    public ByteArray getObjectData(int dataType, int buildingId) {
        return getObjectData(schema, dataType, buildingId);
    }

    public int getBuildingDataVersion(int buildingId) {
        final int propId = -2000;
        return getVersion(propId, buildingId);
    }

    public int getVersion(int dataType, int buildingId) {
        return getVersion(schema, dataType, buildingId);
    }

    public Long getCreatedAt(int buildingId) {
        final int propId = -2000;
        return getCreatedAt(schema, propId, buildingId);
    }

    /**
     * Package-private entry used by the native callback. It loads every type group of the building
     * into the map and returns the result of loadObjectData.
     */
    final int getBuildingData(int buildingId, ObjectDataMap map) {
        return loadObjectData(map, schema, dataTypeGroups, buildingId);
    }

    public BuildingVersions getVersions(int buildingId) {
        // The base class fills a fresh versions object, and the building id is set afterwards on
        // the instance it returns.
        final BuildingVersions versions = getMapDataVersions(schema, buildingId, new BuildingVersions());
        versions.setBuildingId(buildingId);
        return versions;
    }

    /**
     * The data rows are removed and the -2000 version row is set to -1, so the building counts as
     * not downloaded.
     */
    public void deleteBuildingData(int buildingId) {
        // After this, getDownloadStatus returns status 1 for the building.
        deleteDataRows(schema, buildingId);
        final int propId = -2000;
        final int latestVersion = -1;
        insertOrUpdateVersion(schema, propId, buildingId, latestVersion);
    }

    public void delete(int dataType, int buildingId) {
        delete(schema, dataType, buildingId);
    }

    public boolean insertOrUpdate(BuildingListFilesResponse.BuildingDataItem dataItem) {
        return insertOrUpdateBuildingFiles(schema, dataItem);
    }

    public void insertOrUpdate(int dataType, int buildingId, int dataVersion, byte[] data) {
        insertOrUpdateObject(schema, dataType, buildingId, dataVersion, data);
    }

    public boolean insertOrUpdateBuildingData(ParsedBuildingDataResponse response) {
        return insertOrUpdateBuildingData(response, true);
    }

    /**
     * Returns false for a null response or a negative building id before writing anything. Each
     * item is stored under its own building id and version, and its compressed data is turned into
     * bytes by DbHelper.CharVectorToByteArray.
     */
    public boolean insertOrUpdateBuildingData(ParsedBuildingDataResponse response, boolean deleteOldVersions) {
        final int buildingId = response != null ? response.getBuildingId() : -1;
        if (buildingId < 0) {
            return false;
        }
        try {
            int count = response.getDataItems().size();
            for (int ind = 0; ind < count; ind++) {
                final ParsedBuildingDataItem buildingData = response.getDataItems().get(ind);
                insertOrUpdate(buildingData.getDataType(), buildingData.getBuildingId(), buildingData.getDataVersion(),
                    DbHelper.CharVectorToByteArray(buildingData.getCompressedData().getCharArray()));
            }
            // The -2000 version row is written only after all items are stored.
            if (deleteOldVersions) {
                // Because the marker comes last, an exception while writing items leaves it at its
                // previous value, and with deleteOldVersions false it is never written. Items
                // stored before a failure are not undone here, and the method returns false.
                final int propId = -2000;
                final int buildingDataVersionMax = response.getVersion();
                insertOrUpdateVersion(schema, propId, buildingId, buildingDataVersionMax);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
