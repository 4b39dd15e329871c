/*
 * Creates the app-private data directory and opens one writable SQLite database through DbHelper.
 * The directory path is computed first because DbHelper passes it to every table's setDirName.
 * getWritableDatabase then runs the create, upgrade or downgrade steps as needed. The table
 * accessors just return the helper's instances.
 */
package com.calvitia.positioning.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvitia.positioning.CoreApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CalvitiaDb {

    /**
     * Implemented by objects that hold a database instance, so callers can ask for it.
     */
    public interface Provider {
        CalvitiaDb calvitiaDb();
    }


    private final DbHelper mDbHelper;
    private final SQLiteDatabase mDb;
    private final String dataDir;

    public CalvitiaDb(Context context, CoreApi coreApi) {
        this(context, coreApi, new ArrayList<ICalvitiaTable>());
    }

    public CalvitiaDb(Context context, CoreApi coreApi, List<ICalvitiaTable> customTables) {
        this.dataDir = createDataDir(context);
        mDbHelper = new DbHelper(context, this.dataDir, this, coreApi, customTables);
        // SQLiteOpenHelper runs onCreate, onUpgrade or onDowngrade inside this call, so tables are
        // created or rebuilt before the constructor returns.
        mDb = mDbHelper.getWritableDatabase();
    }

    private String createDataDir(Context context) {
        // The trailing slash lets callers append file names directly, as writeToUniqueFile does
        // with dataDir plus a prefix.
        final String dataDirVal = context.getApplicationInfo().dataDir + "/calvitia/";
        final File dataDirFile = new File(dataDirVal);
        if (!dataDirFile.exists()) {
            // mkdir creates only this last level; its parent is the app's own data directory.
            dataDirFile.mkdir();
        }
        return dataDirVal;
    }

    public SQLiteDatabase getDb() {
        return mDb;
    }

    public String getDataDir() {
        return dataDir;
    }

    public PropertyDataTable getPropertyDataTable() {
        return this.mDbHelper.getPropertyDataTable();
    }

    public BuildingDataTable getBuildingDataTable() {
        return this.mDbHelper.getBuildingDataTable();
    }

    public UnsentDataTable getUnsentDataTable() {
        return this.mDbHelper.getUnsentDataTable();
    }

    public ConnectionHistoryTable getConnectionHistoryTable() {
        return this.mDbHelper.getConnectionHistoryTable();
    }

}
