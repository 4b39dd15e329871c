/*
 * SQLiteOpenHelper that owns the four built-in tables plus any custom ones, gives each the data
 * directory, and creates or drops them together. The schema version follows the library version
 * code. A change in either direction therefore drops every table, clears its files and recreates
 * it, so stored data is lost on such a change. It also converts native char vectors to byte arrays
 * for the tables.
 */
package com.calvitia.positioning.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import com.calvitia.corepositioning.cppObjects.swig.CharVector;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.LibraryInfo;
import com.calvitia.positioning.core.models.database.MapDataItemDataTypeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Any change in the library version code makes the next open run onUpgrade or onDowngrade.
     */
    private static final int DATABASE_VERSION = (int) LibraryInfo.VERSION_CODE;

    public static final int NO_ROWS_FOUND = 0;
    public static final int UNSET_SIZE = -1;

    public static final String INTEGER_TYPE = " INTEGER";
    public static final String FLOAT_TYPE = " REAL";
    public static final String TEXT_TYPE = " TEXT";
    public static final String BLOB_TYPE = " BLOB";
    public static final String COMMA_SEP = ",";

    private static final SparseArray<SparseArray<MapDataItemDataTypeGroup>> dataTypeGroupsByProperty = new SparseArray<SparseArray<MapDataItemDataTypeGroup>>();
    public static final int BLOB_SIZE_LIMIT = 80000;

    private static final AtomicBoolean coreApiCreated = new AtomicBoolean(false);

    private final PropertyDataTable propertyDataTable;
    private final BuildingDataTable buildingDataTable;
    private final ConnectionHistoryTable connectionHistoryTable;
    private final UnsentDataTable unsentDataTable;
    private final List<ICalvitiaTable> tables = new ArrayList<>();


    private String dataDir;

    DbHelper(Context context, String dataDir, CalvitiaDb calvitiaDb, CoreApi coreApi,
             List<ICalvitiaTable> customTables) {
        super(context, "Calvitia", null, DATABASE_VERSION);
        this.dataDir = dataDir;
        propertyDataTable = new PropertyDataTable(calvitiaDb);
        buildingDataTable = new BuildingDataTable(calvitiaDb);
        connectionHistoryTable = new ConnectionHistoryTable(calvitiaDb, coreApi);
        // The unsent table is built after the history table because it receives that table.
        unsentDataTable = new UnsentDataTable(calvitiaDb, connectionHistoryTable);
        tables.add(propertyDataTable);
        tables.add(buildingDataTable);
        tables.add(unsentDataTable);
        tables.add(connectionHistoryTable);
        // Custom tables follow the built-in ones, so each step handles them last.
        tables.addAll(customTables);
        // This must run before getWritableDatabase, because onUpgrade calls cleanLocalFiles, which
        // relies on the directory set here.
        for (ICalvitiaTable table : tables) {
            table.setDirName(dataDir);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (ICalvitiaTable table : tables) {
            db.execSQL(table.getCreateTableSql());
            final String createIndexSql = table.getCreateTableIndexSql();
            // A table may return null index SQL, and then no index is created.
            if (createIndexSql != null) {
                db.execSQL(createIndexSql);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (ICalvitiaTable table : tables) {
            db.execSQL(table.getDeleteTableSql());
            table.cleanLocalFiles();
        }
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade rebuilds everything exactly as an upgrade does.
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Each char is narrowed to its low 8 bits; for example, char 0x00E9 becomes byte -23.
     */
    public static byte[] CharVectorToByteArray(CharVector binData) {
        int dataSize = binData.size();
        final byte[] data = new byte[dataSize];
        for (int ind = 0; ind < dataSize; ind++){
            data[ind] = (byte) binData.get(ind).charValue();
        }
        return data;
    }

    public PropertyDataTable getPropertyDataTable() {
        return propertyDataTable;
    }

    public BuildingDataTable getBuildingDataTable() {
        return buildingDataTable;
    }

    public ConnectionHistoryTable getConnectionHistoryTable() {
        return connectionHistoryTable;
    }

    public UnsentDataTable getUnsentDataTable() {
        return unsentDataTable;
    }
}
