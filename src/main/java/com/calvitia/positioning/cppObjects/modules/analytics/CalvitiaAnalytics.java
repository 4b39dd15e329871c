/*
 * Bridges five native callback interfaces onto one path: every package goes through queue, which
 * writes the map's entries to the local database and then requests a sync. The first argument
 * matters only for calibration packages, where it picks the data type and is stored as the
 * calibration mode; every other kind is stored with mode 0.
 */
package com.calvitia.positioning.cppObjects.modules.analytics;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsSessionCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalibrationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppInternalStateCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMapIterator;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.database.SyncManager;
import com.calvitia.positioning.core.database.UnsentDataTable;
import com.calvitia.positioning.core.network.WebApiClient;

/**
 * Queues every package the engine hands over in the unsent-data table, one row per entry of the
 * map (keyed by property id), under the package's data type; then asks the sync manager to
 * upload.
 */
public class CalvitiaAnalytics implements AnalyticsCallback, AnalyticsSessionCallback, MobileAnalyticsCallback, CppInternalStateCallback, CalibrationCallback {
    private final WebApiClient webApiClient;
    private final CalvitiaDb calvitiaDb;
    private final SyncManager syncManager;

    public CalvitiaAnalytics(WebApiClient webApiClient, CalvitiaDb calvitiaDb, SyncManager syncManager) {
        this.webApiClient = webApiClient;
        this.calvitiaDb = calvitiaDb;
        this.syncManager = syncManager;
    }

    /**
     * Non-calibration kinds always store calibration mode 0.
     */
    private void queue(int dataType, ObjectDataMap params) {
        queue(dataType, 0, params);
    }

    /**
     * Inserts one row per map entry, holding its key, the data type, the mode and its value, in
     * iterator order.
     */
    private void queue(int dataType, int calibrationMode, ObjectDataMap params) {
        // A null map stores nothing and also skips the sync request.
        if (params == null) {
            return;
        }
        final UnsentDataTable table = calvitiaDb.getUnsentDataTable();
        final ObjectDataMapIterator it = params.getIterator();
        while (it.hasNext()) {
            // next() moves to the entry that getKey and getValue then read, so it must come before
            // them on every pass.
            it.next();
            table.insertData(it.getKey(), dataType, calibrationMode, it.getValue());
        }
        // Sync is requested once per package, after all rows are in, even when the map had no
        // entries.
        syncManager.requestSync(webApiClient, calvitiaDb);
    }

    @Override
    public void sendAnalyticsPackage(int packageId, ObjectDataMap params) {
        queue(UnsentDataTable.DataType.PosAnalytics, params);
    }

    @Override
    public void sendAnalyticsSessionPackage(int packageId, ObjectDataMap params) {
        queue(UnsentDataTable.DataType.AnalyticsSession, params);
    }

    @Override
    public void sendMobileAnalyticsPackage(int packageId, ObjectDataMap params) {
        queue(UnsentDataTable.DataType.MobileAnalytics, params);
    }

    @Override
    public void sendCppInternalStatePackage(int packageId, ObjectDataMap params) {
        queue(UnsentDataTable.DataType.CppInternalState, params);
    }

    /**
     * A calibration package's id is its calibration mode: data capture, or calibration by path.
     */
    @Override
    public void sendPackage(int calibrationMode, ObjectDataMap params) {
        // Example: a mode equal to DATA_CAPTURE's swig value is stored as DataCapture; any other
        // mode, including unknown ones, is stored as Calibration, and each row keeps the raw mode.
        queue(calibrationMode == Common.CalibrationMode.DATA_CAPTURE.swigValue() ? UnsentDataTable.DataType.DataCapture
                : UnsentDataTable.DataType.Calibration, calibrationMode, params);
    }
}
