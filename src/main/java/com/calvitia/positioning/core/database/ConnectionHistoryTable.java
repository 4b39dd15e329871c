/*
 * Keeps one ConnectionHistory row per collected data send, holding a property name, a text label
 * for the data type, a status code and collection and send timestamps. insert adds a row with
 * status Queue and send time 0. The update methods later set the status and the current time,
 * matching rows by CollectedTimestamp, which is indexed. getAllHistories reads every row, newest
 * first. The table uses no files, so cleanLocalFiles and setDirName do nothing.
 */
package com.calvitia.positioning.core.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.models.database.ConnectionHistoryItem;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ConnectionHistoryTable implements ICalvitiaTable {

    /**
     * These codes serve as Status column values, and getDataType also uses them as data type case
     * labels.
     */
    public static class DataStatus {
        /**
         * Retained only in source, so the annotation has no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {}
        public static final int Queue = 100;
        public static final int Received = 200;
        public static final int Failed = 400;
        public static final int ServerErr = 500;
    }

    private final CalvitiaDb db;
    private final CoreApi api;
    private final String createTableSql;
    private final String createIndexSql;
    private final String deleteTableSql;

    public ConnectionHistoryTable(CalvitiaDb database, CoreApi coreApi) {
        db = database;
        api = coreApi;
        // There is no primary key, so several rows can share a CollectedTimestamp, and every
        // update or delete by timestamp touches all of them.
        createTableSql = "CREATE TABLE ConnectionHistory (" +
                "PropertyId INTEGER," +
                "PropertyName TEXT," +
                "DataType TEXT," +
                "Status INTEGER," +
                "CollectedTimestamp INTEGER,"+
                "SentTimestamp INTEGER"+
                ")";
        createIndexSql = "CREATE INDEX Idx_ConnectionHistory ON ConnectionHistory (CollectedTimestamp)";
        deleteTableSql = "DROP TABLE IF EXISTS ConnectionHistory";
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
    public void cleanLocalFiles() {
    }

    @Override
    public void setDirName(String dirName) {
    }

    /**
     * The property name prefers the long name, falls back to the short name when the long one is
     * null, and stays empty when no property info exists.
     */
    final void insert(int propertyId, int dataType, int dataSubType, long timeStamp) {
        try {
            String propertyName = "";
            final PropertyInfo propertyInfo = api.properties().getInfo(propertyId);
            if (propertyInfo != null) {
                if (propertyInfo.getLongName() != null) {
                    propertyName = propertyInfo.getLongName();
                } else {
                    propertyName = propertyInfo.getShortName();
                }
            }
            ContentValues values = new ContentValues();
            values.put("PropertyId", propertyId);
            values.put("PropertyName", propertyName);
            // Holds the label from getDataType, which is null for any type it does not list.
            values.put("DataType", getDataType(dataType, dataSubType));
            // A new row stays Queue with SentTimestamp 0 until an update method matches its
            // collection time.
            values.put("Status", DataStatus.Queue);
            values.put("CollectedTimestamp", timeStamp);
            values.put("SentTimestamp", 0);

            db.getDb().insert("ConnectionHistory", null, values);
        }catch (Exception e){
            // a failed history insert is ignored
        }
    }

    /**
     * SentTimestamp becomes the current wall-clock milliseconds for any status passed in, failures
     * included.
     */
    public void updateHistoryStatus(long collectedTimestamp, int status) {
        String[] historyInfo = {String.valueOf(collectedTimestamp)};
        ContentValues values = new ContentValues();
        values.put("Status", status);
        values.put("SentTimestamp", System.currentTimeMillis());
        db.getDb().update("ConnectionHistory", values, " CollectedTimestamp=? ", historyInfo);
    }

    /**
     * Same as updateHistoryStatus with status fixed to Received.
     */
    public void updateHistoryStatusToSent(long collectedTimestamp) {
        String[] historyInfo = {String.valueOf(collectedTimestamp)};
        ContentValues values = new ContentValues();
        values.put("Status", DataStatus.Received);
        values.put("SentTimestamp", System.currentTimeMillis());
        db.getDb().update("ConnectionHistory", values, " CollectedTimestamp=? ", historyInfo);
    }

    /**
     * Removes every row collected at exactly this timestamp.
     */
    public void deleteHistory(long timeStamp) {
        String[] historyInfo = {String.valueOf(timeStamp)};
        db.getDb().delete("ConnectionHistory", " CollectedTimestamp=? ", historyInfo);
    }

    public void deleteAllHistories(){
    }

    public void deleteAllHistoriesBetween(long startTs, long endTs){
    }

    /**
     * The range ends at the current time, taken when this is called.
     */
    public void deleteAllHistoriesAfter(long startTs){
        deleteAllHistoriesBetween(startTs, System.currentTimeMillis());
    }

    public List<ConnectionHistoryItem> getAllHistories(){
        List<ConnectionHistoryItem> result = new ArrayList<>();
        String[] columns = {
                "PropertyId",
                "PropertyName",
                "DataType",
                "Status",
                "CollectedTimestamp",
                "SentTimestamp"
        };

        String sortOrder = "CollectedTimestamp desc";

        try {
            // With no selection, every row of the table is read.
            Cursor findRecords = db.getDb().query("ConnectionHistory", columns, null,
                null, null, null, sortOrder, null);
            if (findRecords != null) {
                while (findRecords.moveToNext()) {
                    ConnectionHistoryItem record = new ConnectionHistoryItem();
                    record.setPropertyId(findRecords.getInt(findRecords.getColumnIndexOrThrow("PropertyId")));
                    record.setPropertyName(findRecords.getString(findRecords.getColumnIndexOrThrow("PropertyName")));

                    record.setDataType(findRecords.getString(findRecords.getColumnIndexOrThrow("DataType")));
                    record.setStatus(findRecords.getInt(findRecords.getColumnIndexOrThrow("Status")));

                    record.setCollectedTimestamp(findRecords.getLong(findRecords.getColumnIndexOrThrow("CollectedTimestamp")));
                    record.setSentTimestamp(findRecords.getLong(findRecords.getColumnIndexOrThrow("SentTimestamp")));
                    result.add(record);
                }
                findRecords.close();
            }
        }catch (Exception e){
        }
        // If reading throws, the rows gathered before the failure are returned.
        return result;
    }

    /**
     * Only type 300 looks at subType. For example, type 300 with the BY_PATH calibration value
     * gives "Calibration By Path", type 300 with any other subType gives null, and 200 gives
     * "DataCapture".
     */
    public static String getDataType(int type, int subType) {
        switch (type) {
            case DataStatus.Queue:
                return "Analytics";
            case DataStatus.Received:
                return "DataCapture";
            case 300:
                if (subType == Common.CalibrationMode.BY_PATH.swigValue()) {
                    return "Calibration By Path";
                } else {
                    return null;
                }
            case DataStatus.Failed:
                return "Cpp Internal State";
            case DataStatus.ServerErr:
                return "MobileAnalytics";
            default:
                return null;
        }
    }
}
