/*
 * Keeps a SQLite-backed queue of payloads waiting for upload. Each row holds a property id, target
 * URL, data-type code and timestamp, while the gzip-compressed payload lives in its own file under
 * the directory set by setDirName. insertData picks the URL from the data type, writes the
 * compressed file, inserts the row and, for non-analytics types, also adds a connection-history
 * entry. The query methods rebuild UnsentDataItem objects by reading each row's file, and the
 * delete methods remove the files of the matching rows before the rows. The nested DataType class
 * holds the type codes and the rules SyncManager uses to decide which items wait on the analytics
 * mode and which update history.
 */
package com.calvitia.positioning.core.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.models.database.UnsentDataItem;
import com.calvitia.positioning.core.utils.common.Compression;
import com.calvitia.positioning.core.utils.common.Params;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class UnsentDataTable implements ICalvitiaTable
{
    /**
     * Integer codes stored in the DataType column; each code also prefixes its payload file names,
     * for example 300_ for calibration.
     */
    public static class DataType {
        public static final int PosAnalytics = 100;
        public static final int DataCapture = 200;
        public static final int Calibration = 300;
        public static final int CppInternalState = 400;
        public static final int MobileAnalytics = 500;
        public static final int AnalyticsSession = 600;

        /**
         * Source-only marker for int parameters that take one of the codes above; it adds no
         * runtime check.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {
        }

        /**
         * Returns a label for logs; any code outside the six constants gives Unknown.
         */
        public static String debugName(@UnsentDataTable.DataType.TypeDef int dataType) {
            if (dataType == UnsentDataTable.DataType.PosAnalytics) return "Analytics";
            if (dataType == UnsentDataTable.DataType.DataCapture) return "DataCapture";
            if (dataType == UnsentDataTable.DataType.CppInternalState) return "CppInternalState";
            if (dataType == UnsentDataTable.DataType.Calibration) return "Calibration";
            if (dataType == UnsentDataTable.DataType.AnalyticsSession) return "AnalyticsSession";
            if (dataType == UnsentDataTable.DataType.MobileAnalytics) return "MobileAnalytics";

            return "Unknown";
        }

        /**
         * Only these two types wait for the analytics mode in SyncManager; AnalyticsSession and
         * CppInternalState are sent regardless of it.
         */
        public static boolean isAnalytics(@TypeDef int dataType_) {
            return dataType_ == DataType.PosAnalytics ||
                    dataType_ == DataType.MobileAnalytics;
        }

        /**
         * Only these two types get their connection-history status updated after an upload
         * attempt.
         */
        public static boolean updateHistory(@TypeDef int dataType_) {
            return dataType_ == DataType.Calibration ||
                    dataType_ == DataType.DataCapture;
        }
    }

    private final String createTableSql;
    private final String createIndexSql;
    private final String deleteTableSql;
    private final CalvitiaDb getCoreApi;
    /**
     * Static, so the directory from the last setDirName call is shared by every instance and used
     * for all file reads and writes.
     */
    private static String dirPath = "";
    private final ConnectionHistoryTable connectionHistoryTable;

    public UnsentDataTable(CalvitiaDb coreApi, ConnectionHistoryTable connectionHistoryTable_)
    {
        getCoreApi = coreApi;
        connectionHistoryTable = connectionHistoryTable_;
        // The row stores the payload file path instead of the bytes; the index covers every column
        // the queries filter on.
        createTableSql = "CREATE TABLE UnsentData (PropertyId INTEGER,Url TEXT,DataType INTEGER,ObjectFilePath TEXT,Timestamp INTEGER)";
        createIndexSql = "CREATE INDEX Idx_UnsentData ON UnsentData (PropertyId,Url,DataType,Timestamp)";
        deleteTableSql = "DROP TABLE IF EXISTS UnsentData";
    }

    @Override
    public String getCreateTableSql() {
        return createTableSql;
    }

    @Override
    public String getCreateTableIndexSql() {
        return createIndexSql;
    }

    @Override
    public String getDeleteTableSql() {
        return deleteTableSql;
    }

    @Override
    public void setDirName(final String dirName) {
        // mkdir creates only the last directory level, so the directory is created only if dirName
        // itself already exists.
        dirPath = dirName + "/UnsentData/";
        final File dir = new File(dirPath);
        if (!dir.exists()) dir.mkdir();
    }

    @Override
    public void cleanLocalFiles() {
        // Acts on the payload directory only; no SQL runs here.
        DatabaseFileManager.cleanDir(dirPath);
    }
    
    public void insertData(int propertyId, final int dataType, final int calibrationMode, final ByteArray obj)
    {
        try
        {
            String url = null;

            // A type with no case, or Calibration in any mode other than BY_PATH, leaves url null
            // and ends in the exception below.
            switch (dataType)
            {
                case DataType.PosAnalytics:
                    url = Params.analyticsUrl + "Analytics/PostAnalyticsPackage";
                    break;
                case DataType.AnalyticsSession:
                    url = Params.analyticsUrl + "Analytics/PostAnalyticsSessionPackage";
                    break;
                case DataType.MobileAnalytics:
                    url = Params.analyticsUrl + "MobileAnalytics/PostMobileAnalyticsPackage";
                    break;
                case DataType.DataCapture:
                    url = Params.calibrationUrl + "DataCapture/PostPackage";
                    break;
                case DataType.CppInternalState:
                    url = Params.analyticsUrl + "Analytics/PostCppInternalStatePackage";
                    break;
                case DataType.Calibration:
                    if (calibrationMode == Common.CalibrationMode.BY_PATH.swigValue())
                    {
                        url = Params.calibrationUrl + "Calibration/PostByPathPackage";
                    }                    
                    break;
            }

            // The exception is caught at the end of the method, so an unsupported type stores
            // neither a file nor a row.
            if (url == null) throw new Exception("Cannot get URL due to invalid data type");

            // Payloads are compressed once, on insert; SyncManager posts these bytes as they are,
            // and only getUnsentDataItems with decompress set undoes the compression.
            byte[] objBytes = Compression.GZIPCompress(DbHelper.CharVectorToByteArray(obj.getCharArray()));
            String filePath = DatabaseFileManager.writeToUniqueFile(dirPath, objBytes, String.valueOf(dataType) + "_");

            // Together with the data type, this millisecond value is the key that deleteData and
            // the history updates use to find the row; two items of one type inserted in the same
            // millisecond share it.
            long timestamp = System.currentTimeMillis();

            ContentValues contentValues = new ContentValues();
            contentValues.put("PropertyId", propertyId);
            contentValues.put("Url", url);
            contentValues.put("DataType", dataType);
            contentValues.put("Timestamp", timestamp);
            contentValues.put("ObjectFilePath", filePath);

            getCoreApi.getDb().insert("UnsentData", null, contentValues);
            // Connection history is recorded for DataCapture, Calibration and CppInternalState,
            // under the same timestamp as the row.
            if(dataType != DataType.PosAnalytics && dataType != DataType.AnalyticsSession && dataType != DataType.MobileAnalytics)
                connectionHistoryTable.insert(propertyId, dataType, calibrationMode, timestamp);
        }
        catch (Exception e)
        {
            // Failed inserts are dropped
        }
    }

    /**
     * Package-private, for SyncManager after a post; removes every row of this type that has this
     * exact timestamp.
     */
    final void deleteData(int dataType, final long timestamp)
    {
        String[] whereArgs = {String.valueOf(dataType), String.valueOf(timestamp)};

        // Only the files of the rows deleted go, so items of the type still queued keep theirs.
        try (Cursor cursor = getCoreApi.getDb().query("UnsentData", new String[]{"ObjectFilePath"}, " DataType=? and Timestamp=? ", whereArgs, null, null, null)) {
            while (cursor.moveToNext()) new File(cursor.getString(0)).delete();
        }
        // Rows are deleted only after their files, because a file's path can only be read from its
        // row.
        getCoreApi.getDb().delete("UnsentData", " DataType=? and Timestamp=? ", whereArgs);
    }

    public void deleteAllData(int propertyId, final int dataType)
    {
        String[] whereArgs = {String.valueOf(dataType), String.valueOf(propertyId)};
        // Only the files of the rows deleted go, so items of other types and properties keep theirs.
        try (Cursor cursor = getCoreApi.getDb().query("UnsentData", new String[]{"ObjectFilePath"}, " DataType=? and PropertyId=? ", whereArgs, null, null, null)) {
            while (cursor.moveToNext()) new File(cursor.getString(0)).delete();
        }
        getCoreApi.getDb().delete("UnsentData", " DataType=? and PropertyId=? ", whereArgs);
    }

    /**
     * Returns every row, for all properties and types, with its payload still compressed.
     */
    final List<UnsentDataItem> getAllUnsentDataItems()
    {
        String[] colNames = new String[]{"PropertyId", "Url", "DataType", "ObjectFilePath", "Timestamp"};
        // Data is kept compressed since it is posted to the server as compressed bytes
        return queryItems(colNames, null, null, false);
    }

    public List<UnsentDataItem> getUnsentDataItems(int propertyId, final int dataType, boolean decompress)
    {
        String[] colNames = new String[]{"PropertyId", "Url", "DataType", "ObjectFilePath", "Timestamp"};
        String selection = " DataType=? and PropertyId=? ";
        String[] selectionArgs = new String[]{String.valueOf(dataType), String.valueOf(propertyId)};
        return queryItems(colNames, selection, selectionArgs, decompress);
    }

    /**
     * Builds items row by row and omits any row whose file path is empty or null, whose file
     * cannot be read, or whose data fails to decompress.
     */
    private List<UnsentDataItem> queryItems(String[] colNames, String selection, String[] selectionArgs, boolean needDecompress) {
        List<UnsentDataItem> objList = new ArrayList<>();
        try {
            // The trailing null is the row limit, so every matching row is read, with no ordering
            // requested.
            Cursor cursor = getCoreApi.getDb().query("UnsentData", colNames, selection, selectionArgs, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    UnsentDataItem obj = new UnsentDataItem();
                    obj.setPropertyId(cursor.getInt(cursor.getColumnIndexOrThrow("PropertyId")));
                    obj.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("Url")));
                    obj.setDataType(cursor.getInt(cursor.getColumnIndexOrThrow("DataType")));
                    obj.setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("Timestamp")));
                    try
                    {
                        String filePath = cursor.getString(cursor.getColumnIndexOrThrow("ObjectFilePath"));
                        // continue inside the try still moves on to the next row, dropping the
                        // item built so far; a null path throws here and is skipped by the catch
                        // below.
                        if(filePath.isEmpty()) continue;
                        byte[] compressedBytes = DatabaseFileManager.readFile(filePath);
                        if (compressedBytes != null) {
                            if (needDecompress) {
                                compressedBytes = Compression.GZIPDecompress(compressedBytes);
                            }
                        } else {
                            compressedBytes = null;
                        }

                        if(compressedBytes == null)
                        {
                            continue;
                        }
                        obj.setObjectData(compressedBytes);
                        objList.add(obj);
                    }
                    catch (Exception e_)
                    {
                        // Unreadable items are skipped
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            // Query failures yield the items collected so far
        }
        return objList;
    }
}
