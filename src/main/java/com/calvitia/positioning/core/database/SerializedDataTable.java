/*
 * Stores and reads rows of per-key serialized data in a SQLite table whose table and column names
 * come from a SerializedSchema, where each row is identified by a data type and a primary key
 * value. Positive data types hold object bytes that the readers GZIP-decompress, kept either in
 * the table (storage type 0) or in a file whose path is stored in the row (storage type 1). Data
 * type -1000 rows hold JSON text (storage type 2), and one -2000 row per key holds the map data
 * version. Writers check existence first, then insert or update. The download writers record the
 * version row only after every item was inserted, and readers swallow errors and return empty,
 * null, -1 or 0 instead of throwing.
 */
package com.calvitia.positioning.core.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.StringVector;
import com.calvitia.positioning.core.map_download.BuildingListFilesResponse;
import com.calvitia.positioning.core.map_download.PropertyFilesResponse;
import com.calvitia.positioning.core.models.beans.MapDataVersions;
import com.calvitia.positioning.core.models.database.SerializedSchema;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Compression;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Common queries for the serialized data tables described by a SerializedSchema.
 * Rows with data type -1000 hold JSON data, the row with data type -2000 holds the map data version.
 */
public class SerializedDataTable
{
    /**
     * Shared database handle; every query goes through its getDb(), and download file paths are
     * built from its getDataDir().
     */
    private CalvitiaDb calvitiaDb;

    public SerializedDataTable(CalvitiaDb calvitiaDb)
    {
        this.calvitiaDb = calvitiaDb;
    }

    /**
     * get the primary key values of all rows with data type -1000
     */
    final HashSet<Integer> getPkValues(SerializedSchema schema)
    {
        // A set, so a key that appears in several -1000 rows is returned once; an empty set also
        // comes back when the query fails.
        HashSet<Integer> pkValues = new HashSet<>();

        String[] columns = new String[]{schema.getColumnPkValue()};
        String selection = " " + schema.getColumnDataType() + "= ? " ;
        String[] selectionArgs = new String[]{"-1000"};
        try
        {
            // Only the primary key column is fetched; the values gathered before any exception are
            // still returned.
            Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, null);
            if (cursor != null)
            {
                while (cursor.moveToNext())
                    pkValues.add(cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnPkValue())));
                cursor.close();
            }
        }
        catch (Exception e)
        {
            // Errors are handed to ErrorHelper rather than thrown, so callers cannot tell a failed
            // query from a table without JSON rows.
            ErrorHelper.getError(e);
        }
        return pkValues;
    }

    /**
     * Returns the stored file path of one row, or null when no row matches or the column cannot be
     * read; the download writers use it to find a file that is about to be replaced.
     */
    private String getObjectFilePath(SerializedSchema schema, int dataType, int pkValue)
    {
        String[] columns = new String[]{schema.getColumnObjectFilePath()};
        String selection = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
        String[] selectionArgs = new String[]{String.valueOf(dataType), String.valueOf(pkValue)};
        // The limit of "1" means that if several rows share the same type and key, only the first
        // one returned is looked at.
        Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, "1");
        String filePath = null;
        if (cursor != null && cursor.getCount() != 0)
        {
            cursor.moveToFirst();
            try
            {
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(schema.getColumnObjectFilePath()));
            }
            catch (Exception exception)
            {
                // an unreadable path is treated as missing
            }
            finally
            {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * get object data for specific dataType and pkValue
     */
    protected ByteArray getObjectData(SerializedSchema schema, int dataType, int pkValue) {
        // Reads all three storage columns at once so either storage branch can be taken without a
        // second query. Returns null when no row matches, when the file cannot be read, or when
        // decompression throws; the exception is swallowed so callers only see a missing object.
        String[] columns = new String[]{schema.getColumnObjectData(), schema.getColumnObjectStorageType(), schema.getColumnObjectFilePath()};
        String selection = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
        String[] selectionArgs = new String[]{String.valueOf(dataType), String.valueOf(pkValue)};
        Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, "1");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            byte[] incomingData = null;
            try {
                int storageType = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnObjectStorageType()));
                // storage type 0: compressed data is kept in the table, otherwise in a file
                if(storageType == 0) {
                    byte[] compressed = cursor.getBlob(cursor.getColumnIndexOrThrow(schema.getColumnObjectData()));
                    incomingData = Compression.GZIPDecompress(compressed);
                } else {
                    // Any storage type other than 0, including the JSON type 2, is read as a file
                    // path; a null result from readFile leaves incomingData null.
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(schema.getColumnObjectFilePath()));
                    byte[] compressed = DatabaseFileManager.readFile(filePath);
                    if(compressed != null)
                        incomingData = Compression.GZIPDecompress(compressed);
                }
            }
            catch (Exception exception) {
                // unreadable or corrupt data is treated as missing
            }
            // The cursor is closed after the try, so it is released whether or not reading failed.
            cursor.close();
            // Wraps the decompressed bytes in the native ByteArray; a missing payload stays null
            // rather than becoming an empty array.
            return incomingData == null ? null : new ByteArray(incomingData);
        }

        return null;
    }


    /**
     * Returns the object version of the row matching type and key, or -1 when no row matches or
     * the query fails, so callers can compare against -1 to detect absence. For the map data
     * version, pass dataType -2000.
     */
    protected int getVersion(SerializedSchema schema, int dataType, int pkValue) {
        String[] columns = new String[]{schema.getColumnObjectVersion()};
        String selection = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
        String[] selectionArgs = new String[]{String.valueOf(dataType), String.valueOf(pkValue)};
        int version = -1;

        try {
            Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, "1");
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    version = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnObjectVersion()));
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            ErrorHelper.getError(e);
        }
        return version;
    }

    /**
     * Returns the created-at timestamp as a boxed Long, falling back to 0 (never null) when no row
     * matches or the query fails. The stored value is the System.currentTimeMillis() written by
     * the insert-or-update methods.
     */
    protected Long getCreatedAt(SerializedSchema schema, int dataType, int pkValue) {
        String[] columns = new String[]{schema.getColumnCreatedAt()};
        String selection = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
        String[] selectionArgs = new String[]{String.valueOf(dataType), String.valueOf(pkValue)};
        long createdAt = 0;
        try {
            Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, "1");
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    createdAt = cursor.getLong(cursor.getColumnIndexOrThrow(schema.getColumnCreatedAt()));
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            ErrorHelper.getError(e);
        }
        return createdAt;
    }

    /**
     * Collects every version recorded for one key into the caller's result object and returns that
     * same object. The -2000 row sets the overall version, each positive data type adds a
     * type-to-version entry, and other negative types such as the -1000 JSON rows are ignored. For
     * example, rows (-2000, 5), (3, 4) and (-1000, 1) give version 5 and data versions {3: 4}.
     */
    final <T extends MapDataVersions> T getMapDataVersions(SerializedSchema schema, int pkValue, T result)
    {

        String[] columns = new String[]{schema.getColumnDataType(), schema.getColumnObjectVersion()};
        String selection = " " + schema.getColumnPkValue() + "= ? " ;
        String[] selectionArgs = new String[]{String.valueOf(pkValue)};
        try
        {
            Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, null);
            if (cursor != null)
            {
                while (cursor.moveToNext())
                {
                    int dataType = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnDataType()));
                    int version = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnObjectVersion()));
                    if(dataType == -2000)
                        result.setVersion(version);
                    else if(dataType > 0)
                        result.getDataVersions().put(dataType, version);
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            // On failure the result keeps whatever was filled in before the exception.
            ErrorHelper.getError(e);
        }
        return result;
    }

    /**
     * Refills the vector with the JSON of every -1000 row whose key is positive. It is cleared
     * first, so a failed query leaves it empty rather than holding stale entries.
     */
    final void loadJsonData(StringVector stringVector, SerializedSchema schema)
    {
        stringVector.clear();
        String[] columns = new String[]{schema.getColumnPkValue(), schema.getColumnJsonData()};
        String selection = " " + schema.getColumnDataType() + "= ? ";
        String[] selectionArgs = new String[]{"-1000"};
        try
        {
            Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, null);
            if (cursor != null)
            {
                while (cursor.moveToNext())
                {
                    int pkValue = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnPkValue()));
                    // Keys of zero or below are skipped, so only positive keys contribute JSON.
                    if ( pkValue > 0)
                    {
                        try
                        {
                            String json = cursor.getString(cursor.getColumnIndexOrThrow(schema.getColumnJsonData()));
                            // Null JSON cells are skipped rather than added.
                            if(json != null)
                                stringVector.add(json);
                        }
                        catch (Exception exception)
                        {
                            // rows that cannot be read are skipped
                        }
                    }
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Returns the JSON text of the -1000 row for one key, or null if there is none or it cannot be
     * read.
     */
    final String getJsonData(int pkValue, SerializedSchema schema)
    {
        String[] columns = new String[]{schema.getColumnJsonData()};
        String selection = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
        String[] selectionArgs = new String[]{"-1000", String.valueOf(pkValue)};
        Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, "1");
        if (cursor != null && cursor.getCount() != 0)
        {
            cursor.moveToFirst();
            try
            {
                String json = cursor.getString(cursor.getColumnIndexOrThrow(schema.getColumnJsonData()));
                // The cursor is closed before returning on the success path; the close after the
                // catch covers the failure path.
                cursor.close();
                return json;
            }
            catch (Exception exception)
            {
                // unreadable data is treated as missing
            }
            cursor.close();
        }
        return null;
    }

    /**
     * OBJECT DATA LOADERS
     */
    final int loadObjectData (ObjectDataMap objectDataMap, SerializedSchema schema, HashMap<String, HashSet<Integer>> dataTypes, int pkValue)
    {
        // Cleared first so the map holds only objects found in this call. Returns the version from
        // the key's -2000 row, or -1 if no such row was read.
        objectDataMap.clear();

        // Reads every storage column so each row can be decoded without a second query.
        String[] columns = new String[]{ schema.getColumnDataType(), schema.getColumnObjectData(), schema.getColumnObjectVersion(), schema.getColumnObjectStorageType(), schema.getColumnObjectFilePath() };
        // The same two bound arguments serve every query: the key and the -2000 version type.
        String[] selectionArgs = new String[]{String.valueOf(pkValue), "-2000"};
        int version = -1;
        // One query runs per set of data types; the map's String keys are not used here, only its
        // values.
        for (HashSet<Integer> values : dataTypes.values())
        {
            StringBuilder stringBuilder = new StringBuilder();
            for (Integer item : values)
                stringBuilder.append(item).append(",");
            //delete the last comma
            String types = stringBuilder.length() > 0
                    ? stringBuilder.subSequence(0, stringBuilder.length() - 1).toString()
                    : "";

            // The type list is concatenated into the SQL, while the key and -2000 are bound to the
            // two placeholders. For a set {3, 7} the clause reads pk = ? AND (type in (3,7) OR
            // type = ?), so the version row comes back alongside the objects.
            String selection = " " + schema.getColumnPkValue() + "= ? AND (" + schema.getColumnDataType() + " in (" + types + ") OR " + schema.getColumnDataType() + " = ? )";
            Cursor cursor;
            try
            {
                cursor = calvitiaDb.getDb().query(schema.getTableName(), columns, selection, selectionArgs, null, null, null, null);
            }
            catch (Exception e)
            {
                // A group whose query throws is skipped, and the remaining groups are still
                // loaded.
                continue;
            }
            if (cursor == null)
                continue;
            try
            {
                while (cursor.moveToNext())
                {
                    int dataType = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnDataType()));
                    // The -2000 row also arrives through the OR in the query, so it is told apart
                    // here by checking set membership first.
                    if (values.contains(dataType))
                    {
                        try
                        {
                            byte[] incomingData = null;
                            // Same storage-type rule as getObjectData: 0 reads the blob column,
                            // and anything else reads the file at the stored path.
                            int storageType = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnObjectStorageType()));
                            if(storageType == 0)
                            {
                                byte[] compressed = cursor.getBlob(cursor.getColumnIndexOrThrow(schema.getColumnObjectData()));
                                incomingData = Compression.GZIPDecompress(compressed);
                            }
                            else
                            {
                                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(schema.getColumnObjectFilePath()));
                                byte[] compressed = DatabaseFileManager.readFile(filePath);
                                if(compressed != null)
                                    incomingData = Compression.GZIPDecompress(compressed);
                            }
                            // Only successfully decoded objects are put in the map; a row whose
                            // file or data cannot be read is left out.
                            if (incomingData != null)
                                objectDataMap.set(dataType, new ByteArray(incomingData));
                        }
                        catch (Exception exception)
                        {
                            // objects that cannot be read are skipped
                        }
                    }
                    else if(dataType == -2000)
                    {
                        // Each group's query returns the version row again, so the value is read
                        // once per group and the last read wins.
                        version = cursor.getInt(cursor.getColumnIndexOrThrow(schema.getColumnObjectVersion()));
                    }
                }
                // An exception while iterating abandons the rest of this group's rows and keeps
                // the objects already added.
                cursor.close();
            }
            catch (Exception e)
            {
                // stop reading this cursor on failure
            }
        }
        return version;
    }

    /**
     * DELETE LOADERS
     */
    protected void delete(SerializedSchema schema, int dataType, int pkValue) {
        // Removes the rows matching type and key, for example the -2000 version row or one object
        // row; database exceptions are not caught here and reach the caller.
        StringBuilder whereClause = new StringBuilder();
        whereClause
                .append(" ")
                .append(schema.getColumnDataType())
                .append("=? and ")
                .append(schema.getColumnPkValue())
                .append("=? ");

        String[] whereArgs = new String[]{String.valueOf(dataType), String.valueOf(pkValue)};

        calvitiaDb.getDb().delete(schema.getTableName(), whereClause.toString(), whereArgs);
    }

    /**
     * Deletes only the object rows of a key, those with a positive data type, and keeps its -1000
     * JSON row and -2000 version row. For key 12 this runs type > 0 and pk = 12, so rows (3, 12)
     * and (8, 12) go while (-2000, 12) stays.
     */
    final void deleteDataRows(SerializedSchema schema, int pkValue)
    {
        StringBuilder whereClause = new StringBuilder();
        whereClause
                .append(" ")
                .append(schema.getColumnDataType())
                .append("> ? and ")
                .append(schema.getColumnPkValue())
                .append("= ? ");

        String[] whereArgs = new String[]{String.valueOf(0), String.valueOf(pkValue)};

        calvitiaDb.getDb().delete(schema.getTableName(), whereClause.toString(), whereArgs);
    }

    /**
     * Stores one row per downloaded property file under response.mapDataId, each pointing at a
     * file named by its dataId under the data directory and marked storage type 1. Returns false
     * when the response has no items or when any insert fails. In those cases the -2000 version
     * row is not written, so the stored map version only advances after all items were recorded.
     */
    final boolean insertOrUpdatePropertyFiles(SerializedSchema schema, PropertyFilesResponse response)
    {
        boolean success = !response.dataItems.isEmpty();
        for (PropertyFilesResponse.DataItem item : response.dataItems)
        {
            ContentValues insertValues = new ContentValues();
            String filePath = calvitiaDb.getDataDir()+item.dataId;

            insertValues.put(schema.getColumnObjectVersion(), response.version);
            // Downloaded items are file-backed, so the data column is set to an empty string.
            insertValues.put(schema.getColumnObjectStorageType(), 1);
            insertValues.put(schema.getColumnObjectDataSize(), item.totalDownloadSize);
            insertValues.put(schema.getColumnObjectFilePath(), filePath);
            insertValues.put(schema.getColumnObjectData(), "");

            // The timestamp is taken per item, so items of one response can carry slightly
            // different times.
            insertValues.put(schema.getColumnCreatedAt(), System.currentTimeMillis());
            // The existence check decides between insert and update. Type and key columns are
            // added only for inserts, because the update's where clause already fixes them.
            if (!exists(schema, item.itemDataType, response.mapDataId))
            {
                insertValues.put(schema.getColumnDataType(), item.itemDataType);
                insertValues.put(schema.getColumnPkValue(), response.mapDataId);
                long rowID = calvitiaDb.getDb().insert(schema.getTableName(), null, insertValues);
                if (rowID == -1)
                {
                    Logger.wtf("insertOrUpdate: Failed to insert data to " + schema.getTableName()
                            + " for ItemDataType: " + item.itemDataType + " with mapDataId: " + response.mapDataId);
                    success = false;
                }
            }
            else
            {
                try {
                    // Before the row is repointed, a file at a different path that the row
                    // referenced is deleted so it is not left behind. An identical path is kept
                    // because the new download lives there. Failures here are ignored and the
                    // update still runs.
                    String pastFilePath = getObjectFilePath(schema, item.itemDataType, response.mapDataId);
                    if(pastFilePath != null && !pastFilePath.isEmpty() && !pastFilePath.equals(filePath)) {
                        new File(pastFilePath).delete();
                    }
                }
                catch (Exception ex) { }
                String whereClause = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
                String whereArgs[] = new String[]{String.valueOf(item.itemDataType), String.valueOf(response.mapDataId)};
                // The number of updated rows is not inspected, so only insert failures turn
                // success false.
                calvitiaDb.getDb().update(schema.getTableName(), insertValues, whereClause, whereArgs);
            }
        }
        //if all items are stored then we insert or update the version row
        if(success)
            insertOrUpdateVersion(schema, -2000, response.mapDataId, response.version);
        return success;
    }

    /**
     * Works like insertOrUpdatePropertyFiles for one building entry. Rows are keyed by
     * item.buildingId, and each file is named by its filerId. Every row gets the building's
     * version and totalSizeKb as its data size. The -2000 version row for the building is written
     * only when the list is non-empty and all inserts succeeded.
     */
    final boolean insertOrUpdateBuildingFiles(SerializedSchema schema, BuildingListFilesResponse.BuildingDataItem item)
    {
        boolean success = !item.dataItems.isEmpty();
        for (BuildingListFilesResponse.BuildingDataItem.DataItem dataItem : item.dataItems)
        {
            ContentValues insertValues = new ContentValues();
            String filePath = calvitiaDb.getDataDir()+dataItem.filerId;

            insertValues.put(schema.getColumnObjectVersion(), item.version);
            insertValues.put(schema.getColumnObjectStorageType(), 1);
            insertValues.put(schema.getColumnObjectDataSize(), item.totalSizeKb);
            insertValues.put(schema.getColumnObjectFilePath(), filePath);
            insertValues.put(schema.getColumnObjectData(), "");
            insertValues.put(schema.getColumnCreatedAt(), System.currentTimeMillis());
            if (!exists(schema, dataItem.itemDataType, item.buildingId))
            {
                insertValues.put(schema.getColumnDataType(), dataItem.itemDataType);
                insertValues.put(schema.getColumnPkValue(), item.buildingId);
                long rowID = calvitiaDb.getDb().insert(schema.getTableName(), null, insertValues);
                if (rowID == -1)
                {
                    Logger.wtf("insertOrUpdate: Failed to insert data to " + schema.getTableName()
                            + " for ItemDataType: " + dataItem.itemDataType + " with mapDataId: " + item.buildingId);
                    success = false;
                }
            }
            else
            {
                try {
                    // Same old-file cleanup as for property files, keyed by the building id.
                    String pastFilePath = getObjectFilePath(schema, dataItem.itemDataType, item.buildingId);
                    if(pastFilePath != null && !pastFilePath.isEmpty() && !pastFilePath.equals(filePath)) {
                        new File(pastFilePath).delete();
                    }
                }
                catch (Exception ex) { }
                String whereClause = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
                String whereArgs[] = new String[]{String.valueOf(dataItem.itemDataType), String.valueOf(item.buildingId)};
                calvitiaDb.getDb().update(schema.getTableName(), insertValues, whereClause, whereArgs);
            }
        }
        //if all items are stored then we insert or update the version row
        if(success)
            insertOrUpdateVersion(schema, -2000, item.buildingId, item.version);
        return success;
    }

    /**
     * Writes a JSON row with storage type 2 and an empty file path. The data size is the byte
     * length of jsonData in the platform default charset, so a multi-byte character counts more
     * than once. jsonData must not be null, as getBytes is called on it. The readers of JSON in
     * this class only look at type -1000.
     */
    final void insertOrUpdateJson (SerializedSchema schema, int dataType, int pkValue, int version, String jsonData)
    {
        ContentValues values = new ContentValues();
        values.put(schema.getColumnObjectVersion(), version);
        values.put(schema.getColumnObjectStorageType(), 2);
        values.put(schema.getColumnJsonData(), jsonData);
        values.put(schema.getColumnObjectDataSize(), jsonData.getBytes().length);
        values.put(schema.getColumnObjectFilePath(), "");
        values.put(schema.getColumnCreatedAt(), System.currentTimeMillis());
        if (!exists(schema, dataType, pkValue))
        {
            values.put(schema.getColumnDataType(), dataType);
            values.put(schema.getColumnPkValue(), pkValue);
            long rowID = calvitiaDb.getDb().insert(schema.getTableName(), null, values);
            if (rowID == -1)
                Logger.wtf("Failed to insert data to " + schema.getTableName() + " for DataType: " + dataType + " with pkValue: " + pkValue);
        }
        else
        {
            String whereClause = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
            String whereArgs[] = new String[]{String.valueOf(dataType), String.valueOf(pkValue)};
            calvitiaDb.getDb().update(schema.getTableName(), values, whereClause, whereArgs);
        }
    }

    /**
     * The blob is stored as passed in, while getObjectData and loadObjectData GZIP-decompress
     * whatever they read back.
     */
    final void insertOrUpdateObject(SerializedSchema schema, int dataType, int pkValue, int version, byte[] blob)
    {
        ContentValues values = new ContentValues();
        // large blobs (80000 bytes or more) are stored in a file, smaller ones in the table
        int storageType = blob.length >= 80000 ? 1 : 0;
        String filePath = null;
        if(storageType== 1) {
            // For key 12, type 3 and version 7, the file path is the schema's directory name
            // followed by 12_3_7, and 12_3 is passed as the prefix used to clean files of older
            // versions of the same object.
            filePath = schema.getDirName()+pkValue+"_"+dataType+"_"+version;

        }
        values.put(schema.getColumnObjectVersion(), version);
        values.put(schema.getColumnObjectStorageType(), storageType);
        values.put(schema.getColumnObjectDataSize(), blob.length);
        if(storageType== 1)
        {
            // The file is written before the row is inserted or updated.
            DatabaseFileManager.writeToFileAndCleanOldVersionFiles(filePath, blob, pkValue+"_"+dataType);
            values.put(schema.getColumnObjectFilePath(), filePath);
            values.put(schema.getColumnObjectData(), "");
        }
        else
        {
            values.put(schema.getColumnObjectFilePath(), "");
            // Small blobs go in the data column, and the file path is blanked so a row switching
            // from file to table storage no longer references a file.
            values.put(schema.getColumnObjectData(), blob);
        }
        values.put(schema.getColumnCreatedAt(), System.currentTimeMillis());
        if (!exists(schema, dataType, pkValue))
        {
            values.put(schema.getColumnDataType(), dataType);
            values.put(schema.getColumnPkValue(), pkValue);
            long rowID = calvitiaDb.getDb().insert(schema.getTableName(), null, values);
            if (rowID == -1)
                Logger.wtf("insertOrUpdate: Failed to insert data to " + schema.getTableName() + " for DataType: " + String.valueOf(dataType) + " with pkValue: " + String.valueOf(pkValue));
        }
        else
        {
            String whereClause = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
            String whereArgs[] = new String[]{String.valueOf(dataType), String.valueOf(pkValue)};
            calvitiaDb.getDb().update(schema.getTableName(), values, whereClause, whereArgs);
        }
    }

    /**
     * Writes the version row of a key. The row uses data type -2000 whatever dataType is passed,
     * and only the version and created-at columns are set, so other columns of an updated row keep
     * their values.
     */
    final void insertOrUpdateVersion(SerializedSchema schema, int dataType, int pkValue, int version)
    {
        ContentValues values = new ContentValues();
        values.put(schema.getColumnObjectVersion(), version);
        values.put(schema.getColumnCreatedAt(), System.currentTimeMillis());
        if(!exists(schema, -2000, pkValue))
        {
            values.put(schema.getColumnDataType(), -2000);
            values.put(schema.getColumnPkValue(), pkValue);
            calvitiaDb.getDb().insert(schema.getTableName(), null, values);
        }
        else
        {
            String whereClause = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
            String whereArgs[] = new String[]{"-2000", String.valueOf(pkValue)};
            calvitiaDb.getDb().update(schema.getTableName(), values, whereClause, whereArgs);
        }
    }

    /**
     * Reports whether a row with this type and key exists by fetching at most one version cell;
     * try-with-resources closes the cursor on every path. A query error counts as not existing,
     * which sends the insert-or-update callers down the insert path.
     */
    private boolean exists(SerializedSchema schema, int dataType, int pkValue)
    {
        String whereClause = " " + schema.getColumnDataType() + "=? and " + schema.getColumnPkValue() + "=? ";
        String whereArgs[] = new String[]{String.valueOf(dataType), String.valueOf(pkValue)};
        try (Cursor cursor = calvitiaDb.getDb().query(schema.getTableName(), new String[]{schema.getColumnObjectVersion()}, whereClause, whereArgs, null, null, null, "1"))
        {
            if (cursor != null && cursor.getCount() > 0)
                return true;
        }
        catch (Exception e)
        {
            // treated as not existing
        }
        return false;
    }
}
