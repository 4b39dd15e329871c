/*
 * Stores rows in two SQLite tables, each with an autoincrement id: diagnosis rows (status, origin,
 * creation time) and logger rows (origin, creation time, data). Callers insert through the save
 * overloads, either one row at a time or as a batch in one transaction through the list methods.
 * The getAll methods read every row back into the nested value classes. Both tables are created on
 * first open, and they are dropped and rebuilt whenever the stored schema version differs from the
 * library version code.
 */
package com.calvitia.positioning.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvitia.positioning.LibraryInfo;

import java.util.ArrayList;
import java.util.List;

public class CoreSqliteHelper extends SQLiteOpenHelper {
    public String TAG;

    /**
     * SQLiteOpenHelper compares this int with the version recorded in the database, and any
     * difference in either direction triggers onUpgrade or onDowngrade.
     */
    private static final int versionCode = (int) LibraryInfo.VERSION_CODE;

    private static final String CoreSdkDiagnosisTable = "CoreSdkDiagnosis";
    private static final String CoreSdkDiagnosisTable_Id = "CORE_DIAGNOSIS_ID";
    private static final String CoreSdkDiagnosisTable_Status = "CORE_DIAGNOSIS_STATUS";
    private static final String CoreSdkDiagnosisTable_CreatedAt = "AT_CREATED";
    private static final String CoreSdkDiagnosisTable_CreatedFrom = "RECORD_FROM";

    private static final String CoreSdkLoggerTable = "CoreSdkLogger";
    private static final String CoreSdkLoggerTable_Id = "LOGGER_ID";
    private static final String CoreSdkLoggerTable_CreatedAt = "AT_CREATED";
    private static final String CoreSdkLoggerTable_CreatedFrom = "RECORD_FROM";
    private static final String CoreSdkLoggerTable_Data = "DATA";

    /**
     * With a null name SQLiteOpenHelper opens an in-memory database rather than a file, so rows
     * live only in this helper's connection, and each new helper, such as the one each
     * CoreSdkDiagnosisRepo builds, starts empty.
     */
    protected CoreSqliteHelper() {
        // Null context, name and cursor factory, with the library version code, are passed straight
        // to SQLiteOpenHelper.
        super(null, null, null, versionCode);
    }

    /**
     * Runs when the database is first opened with no schema. IF NOT EXISTS lets onUpgrade and
     * onDowngrade call it again after dropping the tables. Every data column is NOT NULL, so a row
     * with a null field cannot be inserted.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String SQL_TABLE_CREATE_Diagnosis =
                "CREATE TABLE IF NOT EXISTS " + CoreSdkDiagnosisTable + "(" +
                        CoreSdkDiagnosisTable_Id + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        CoreSdkDiagnosisTable_Status + " TEXT NOT NULL, " +
                        CoreSdkDiagnosisTable_CreatedFrom + " TEXT NOT NULL, " +
                        CoreSdkDiagnosisTable_CreatedAt + " TEXT NOT NULL );";
        db.execSQL(SQL_TABLE_CREATE_Diagnosis);

        String SQL_TABLE_CREATE_Logger =
                "CREATE TABLE IF NOT EXISTS " + CoreSdkLoggerTable + "(" +
                        CoreSdkLoggerTable_Id + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        CoreSdkLoggerTable_CreatedAt + " TEXT NOT NULL, " +
                        CoreSdkLoggerTable_CreatedFrom + " TEXT NOT NULL, " +
                        CoreSdkLoggerTable_Data + " TEXT NOT NULL);";
        db.execSQL(SQL_TABLE_CREATE_Logger);
    }

    /**
     * onConfigure runs before onCreate, onUpgrade and onDowngrade; write-ahead logging lets reads
     * go on while a write transaction is open.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        db.enableWriteAheadLogging();
    }

    /**
     * There is no migration: both tables are dropped and recreated, so every stored row is lost on
     * any version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + CoreSdkDiagnosisTable);
        db.execSQL("DROP TABLE IF EXISTS " + CoreSdkLoggerTable);
        onCreate(db);
    }

    /**
     * Same reset as onUpgrade; without this override SQLiteOpenHelper throws when the stored
     * version is higher than versionCode.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + CoreSdkDiagnosisTable);
        db.execSQL("DROP TABLE IF EXISTS " + CoreSdkLoggerTable);
        onCreate(db);
    }


    /**
     * getWritableDatabase opens the database on first use, which runs onCreate.
     * SQLiteDatabase.insert catches constraint errors, such as a null NOT NULL column, and returns
     * -1 instead of throwing, which this maps to false.
     */
    public boolean save(CoreSdkDiagnosisRow row) {
        SQLiteDatabase dbWrite = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(CoreSdkDiagnosisTable_Status, row.status);
        values.put(CoreSdkDiagnosisTable_CreatedAt, row.createdAt);
        values.put(CoreSdkDiagnosisTable_CreatedFrom, row.createdFrom);
        return dbWrite.insert(CoreSdkDiagnosisTable, null, values) != -1;
    }

    public boolean save(CoreSdkLoggerRow row) {
        SQLiteDatabase dbWrite = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(CoreSdkLoggerTable_CreatedAt, row.createdAt);
        values.put(CoreSdkLoggerTable_CreatedFrom, row.createdFrom);
        values.put(CoreSdkLoggerTable_Data, row.data);
        return dbWrite.insert(CoreSdkLoggerTable, null, values) != -1;
    }

    /**
     * A null or empty list returns before any database is opened. The nested save calls get the
     * same database object, so their inserts run inside this transaction. Their boolean results
     * are dropped, so a row that insert rejects is skipped while the rest still commit. Only an
     * exception escaping the loop skips setTransactionSuccessful, and then endTransaction rolls
     * back the whole batch.
     */
    public void saveListCoreDiagnosis(List<CoreSdkDiagnosisRow> wrappers) {
        if (wrappers == null || wrappers.isEmpty()) return;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (CoreSdkDiagnosisRow mapWrapper : wrappers) {
                save(mapWrapper);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same batching as saveListCoreDiagnosis, for logger rows; it accepts only an ArrayList.
     */
    public void saveListCoreLogger(ArrayList<CoreSdkLoggerRow> wrappers) {
        if (wrappers == null || wrappers.isEmpty()) return;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (CoreSdkLoggerRow mapWrapper : wrappers) {
                save(mapWrapper);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * No ORDER BY is given, so SQLite guarantees no row order; an empty table yields an empty
     * list. getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent, and
     * try-with-resources still closes the cursor.
     */
    public List<CoreSdkDiagnosisRow> getAllCoreSdkDiagnosisRow() {
        List<CoreSdkDiagnosisRow> list = new ArrayList<>();
        String selectQuery =
                "SELECT * FROM " + CoreSdkDiagnosisTable;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndexOrThrow(CoreSdkDiagnosisTable_Id));
                    String status = cursor.getString(cursor.getColumnIndexOrThrow(CoreSdkDiagnosisTable_Status));
                    String createdAt = cursor.getString(cursor.getColumnIndexOrThrow(CoreSdkDiagnosisTable_CreatedAt));
                    String createdFrom = cursor.getString(cursor.getColumnIndexOrThrow(CoreSdkDiagnosisTable_CreatedFrom));
                    CoreSdkDiagnosisRow diagnosisRow = new CoreSdkDiagnosisRow(status, createdAt, createdFrom);
                    list.add(diagnosisRow);
                }
            }
        }
        return list;
    }

    public List<CoreSqliteHelper.CoreSdkLoggerRow> getAllCoreSdkLoggerRow() {
        List<CoreSdkLoggerRow> list = new ArrayList<>();
        String selectQuery =
                "SELECT * FROM " + CoreSdkLoggerTable;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndexOrThrow(CoreSdkLoggerTable_Id));
                    String createdAt = cursor.getString(cursor.getColumnIndexOrThrow(CoreSdkLoggerTable_CreatedAt));
                    String createdFrom = cursor.getString(cursor.getColumnIndexOrThrow(CoreSdkLoggerTable_CreatedFrom));
                    String data = cursor.getString(cursor.getColumnIndexOrThrow(CoreSdkLoggerTable_Data));
                    // The constructor takes createdFrom before createdAt, the reverse of the order
                    // read above, so the arguments must be matched by name.
                    CoreSdkLoggerRow loggerRow = new CoreSdkLoggerRow(createdFrom, createdAt, data);
                    list.add(loggerRow);
                }
            }
        }
        return list;
    }

    /**
     * Holds one diagnosis row as stored text in final fields; the database id is not part of it.
     */
    public static class CoreSdkDiagnosisRow {
        public final String status;
        public final String createdAt;
        public final String createdFrom;

        public CoreSdkDiagnosisRow(String status, String createdAt, String createdFrom) {
            this.status = status;
            this.createdAt = createdAt;
            this.createdFrom = createdFrom;
        }

        public String asString() {
            return "CoreSdkDiagnosisRow{" +
                    "status='" + status + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", createdFrom=" + createdFrom +
                    '}';
        }

        /**
         * Delegating to asString makes string concatenation and logging print the same text as an
         * explicit asString call.
         */
        @Override
        public String toString() {
            return asString();
        }
    }

    /**
     * Logger counterpart of CoreSdkDiagnosisRow; its constructor order is createdFrom, createdAt,
     * data.
     */
    public static class CoreSdkLoggerRow {
        public final String createdFrom;
        public final String createdAt;
        public final String data;

        public CoreSdkLoggerRow(String createdFrom, String createdAt, String data) {
            this.createdFrom = createdFrom;
            this.createdAt = createdAt;
            this.data = data;
        }

        public String asString() {
            return "CoreSdkDiagnosisRow{" +
                    "createdFrom='" + createdFrom + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", data=" + data +
                    '}';
        }

        @Override
        public String toString() {
            return asString();
        }
    }
}
