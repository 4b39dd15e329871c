/*
 * Carries out the native core's network requests for the property list, property and building map
 * data, and building calibration data, each as a blocking call that returns success. Around each
 * request, BLE listening is stopped if active and restarted afterwards, which needs
 * setWirelessInfo to have supplied both callbacks. Map data downloads are enqueued on
 * PropertyDownloadManager, and the calling thread waits on a per-property DataLocks entry until
 * the queue reports back; success is then read from the database. Once cancel has been called,
 * every download method returns false.
 */
package com.calvitia.positioning.cppObjects.modules.network;

import android.content.Context;
import android.util.SparseArray;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NetworkCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.DeviceInfoUtils;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.SdkStatusUpdate;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.map_download.PropertyDownloadManager;
import com.calvitia.positioning.core.models.Requests.PropertyListRequest;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.network.gets.GetPropertyListSync;
import com.calvitia.positioning.core.network.gets.GetUpdatedCalibrationDataSync;
import com.calvitia.positioning.core.network.gets.PropertyList;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.cppObjects.modules.wireless.BleListener;
import com.calvitia.positioning.util.SharedPreferenceHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class CalvitiaNetwork implements NetworkCallback{

    private final Context context;
    private final PropertyDownloadManager downloadManager;
    private final GetUpdatedCalibrationDataSync calibrationSync;
    private final GetPropertyListSync propertyListSync;
    private final CalvitiaDb db;
    private final CalvitiaPrivateApi privateApi;
    /**
     * Null until setWirelessInfo is called; while null, BLE is neither stopped nor restarted.
     */
    private WirelessCallback wirelessCallback = null;
    /**
     * Null until setWirelessInfo; while null, BLE counts as not listening, so nothing is paused.
     */
    private BleListener.StatusListener bleStatusListener = null;
    /**
     * Used without a null check by downloadPropertyList and downloadPropertyData, so it must be
     * non-null when those run.
     */
    private final CoreApi.CoreStatusUpdateCallback statusCallback;

    public CalvitiaNetwork(Context context,
                          PropertyDownloadManager downloadManager,
                          WebApiClient client,
                          CalvitiaDb db,
                          CalvitiaPrivateApi privateApi,
                          CoreApi.CoreStatusUpdateCallback statusCallback
    ) {

        this.context = context;
        this.downloadManager = downloadManager;
        this.db = db;
        this.privateApi = privateApi;
        this.statusCallback = statusCallback;

        calibrationSync = new GetUpdatedCalibrationDataSync(privateApi, client, db);
        propertyListSync = new GetPropertyListSync(client);
    }


    public void setWirelessInfo(WirelessCallback wirelessCallback, BleListener.StatusListener bleStatusListener){
        this.wirelessCallback = wirelessCallback;
        this.bleStatusListener = bleStatusListener;
    }

    /**
     * Returns true only when the server sends a non-empty property map and it has been saved to
     * the database and preferences; cancellation, an empty or null reply and any exception all
     * give false.
     */
    private boolean fetchProperties(PropertyListRequest request) {
        if (cancelled.get()) return false;

        try {
            // turn off related engines that share the radio connection
            boolean isBLEListening = stopBleListeningIfActive();

            PropertyList.Response resp;
            // The finally block restarts BLE even when the fetch throws, before the outer catch
            // turns the exception into false.
            try {
                resp = propertyListSync.fetchPropertyList(request);
            } finally {
                // turn back on
                if (isBLEListening && wirelessCallback != null) {
                    wirelessCallback.startListeningBle();
                }
            }

            // An empty map counts as failure, so the stored property table is not replaced with
            // nothing.
            if (resp == null || resp.propertyMap == null || resp.propertyMap.isEmpty()) return false;

            db.getPropertyDataTable().refreshProperties(resp);

            SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(context);

            // commit writes synchronously, so the base map tiles filer id is persisted before true
            // is returned; a null baseMapTiles throws and ends in false.
            preferenceHelper.getSharedPreferences().edit()
                    .putString("propertyList.baseMapTiles.filerId", resp.baseMapTiles.filerId)
                    .commit();

            return true;

        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean downloadPropertyList() {
        // The status update goes out before the cancellation check, so it is sent even after
        // cancel.
        statusCallback.onStatusUpdate(new SdkStatusUpdate(6104, "Downloading Property List"));

        if (cancelled.get()) return false;

        int environment = Params.getEnvironment(context);

        PropertyListRequest request = new PropertyListRequest(context, privateApi.getCoreApi(), privateApi);
        // Any environment value other than 0 marks the request as testing: 1 or 2 does, 0 does
        // not.
        if (environment != 0) {
            request.setRequestTesting(true);
        }
        request.setDeviceInfo(DeviceInfoUtils.getDeviceInfo(context));

        boolean success = fetchProperties(request);

        return success;
    }

    // SYNCHRONOUSLY call download queue and wait for it to finish
    @Override
    public boolean downloadPropertyData(int propertyId) {
        statusCallback.onStatusUpdate(new SdkStatusUpdate(6104, "Downloading Property Data"));

        if (cancelled.get()) return false;

        if (propertyId <= 0)
            return false;

        // already downloaded?
        if (db.getPropertyDataTable().getDownloadStatus(propertyId).getStatus() == 3)
            return true;

        // 1. Get or create lock
        final DataLocks dataLocks = lockFor(propertyId);

        // 2. Start async work
        try {

            // turn off related engines that share the radio connection
            boolean isBLEListening = stopBleListeningIfActive();

            // Set before enqueueing because a reused entry can still be false from an earlier
            // download, and then the wait loop below would return before this download finished.
            dataLocks.pending = true;
            // onComplete and onFail both only release the waiter; whether the download worked is
            // judged afterwards from the database, not from which callback fired.
            downloadManager.enqueue(propertyId, new PropertyDownloadManager.OnCompleteListener() {
                @Override
                public void onComplete(int p_id) {
                    release();
                }

                @Override
                public void onFail(int p_id, Exception e) {
                    release();
                }

                // Clearing pending and calling notifyAll under the monitor the waiter uses wakes
                // every thread waiting on this property; any exception here is swallowed.
                private void release() {
                    try {
                        if (dataLocks != null) {
                            synchronized (dataLocks.lock) { // lock: valid data download blocking/waiting
                                dataLocks.pending = false;
                                dataLocks.lock.notifyAll();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // 3. Wait for completion
            synchronized (dataLocks.lock) { // lock: valid data download blocking/waiting
                // The loop rechecks pending after each wake-up, so spurious wake-ups do not end
                // the wait, and an interrupt is caught and the thread keeps waiting until release
                // runs.
                while (dataLocks.pending) {
                    try {
                        dataLocks.lock.wait();
                    } catch (InterruptedException e1) {
                    }
                }
            }

            // turn back on
            if (isBLEListening && wirelessCallback != null) {
                wirelessCallback.startListeningBle();
            }

            // 4. Clean up
            synchronized (this.dataLocks) {
                // Removed under the table's own monitor, as in lockFor, so the next download of
                // this property starts with a fresh entry.
                this.dataLocks.remove(propertyId);
            }

            // 5. Let SDK know
            return (db.getPropertyDataTable().isPropertyDataDownloaded(propertyId));

        } catch (Exception ke) {
            return false;
        }
    }

    // SYNCHRONOUSLY call download queue and wait for it to finish
    @Override
    public boolean downloadBuildingData(int buildingId) {
        if (cancelled.get()) return false;

        if (buildingId <= 0)
            return false;

        // already downloaded?
        if (db.getBuildingDataTable().getDownloadStatus(buildingId).getStatus() == 3)
            return true;

        // Building data comes with its property's download, so the building id is mapped to its
        // property id and the property's queue entry and lock are used; for example, buildings 12
        // and 13 of property 5 both wait on the lock for 5.
        int propertyId = MapDataManager.getInstance().getPropertyIdByBuildingId(buildingId);

        // 1. Get or create lock
        final DataLocks dataLocks = lockFor(propertyId);

        // 2. Start async work
        try {
            // turn off related engines that share the radio connection
            boolean isBLEListening = stopBleListeningIfActive();

            // Reset for the same reason as in downloadPropertyData; entries used here are not
            // removed afterwards, so they stay in the table for reuse.
            dataLocks.pending = true;
            downloadManager.enqueue(propertyId, new PropertyDownloadManager.OnCompleteListener() {
                @Override
                public void onComplete(int p_id) {
                    release();
                }

                @Override
                public void onFail(int p_id, Exception e) {
                    release();
                }

                private void release() {
                    if (dataLocks != null) {
                        synchronized (dataLocks.lock) { // lock: valid data download blocking/waiting
                            dataLocks.pending = false;
                            dataLocks.lock.notifyAll();
                        }
                    }
                }
            });

            // 3. Wait for completion
            synchronized (dataLocks.lock) { // lock: valid data download blocking/waiting
                while (dataLocks.pending) {
                    try {
                        dataLocks.lock.wait();
                    } catch (InterruptedException e1) {
                    }
                }
            }

            // turn back on
            if (isBLEListening && wirelessCallback != null) {
                wirelessCallback.startListeningBle();
            }

            // 4. Let SDK know
            return (db.getBuildingDataTable().isBuildingDataDownloaded(buildingId));
        } catch (Exception ke) {
            return false;
        }
    }

    // SYNCHRONOUSLY download building calibration hexs
    @Override
    public boolean downloadBuildingCalibrationHexs(int buildingId) {
        // Calibration data is posted synchronously by calibrationSync and its result returned
        // unchanged, with BLE paused around the call as for map downloads.
        if(cancelled.get()) return false;

        // turn off BLE calibration task
        boolean isBLEListening = stopBleListeningIfActive();

        boolean success = calibrationSync.post(buildingId);

        if (isBLEListening && wirelessCallback != null) {
            wirelessCallback.startListeningBle();
        }

        return success;
    }


    //region Cancellation support

    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * The flag is never reset, so after one call every later download on this instance returns
     * false; a thread already waiting on a download is not woken by it.
     */
    public void cancel() {
        cancelled.set(true);
    }

    /**
     * Returns whether BLE was listening so callers restart it only in that case; the stop itself
     * happens only when a wireless callback is set.
     */
    private boolean stopBleListeningIfActive() {
        boolean isBLEListening = bleStatusListener != null && bleStatusListener.isBleListening();

        if (isBLEListening && wirelessCallback != null) {
            wirelessCallback.stopListeningBle();
        }

        return isBLEListening;
    }

    //endregion

    //region implementation

    final SparseArray<DataLocks> dataLocks = new SparseArray<>();

    /** The lock of a property's queue entry, made on first use; the table is shared between threads. */
    private DataLocks lockFor(int propertyId) {
        // Holding the table's monitor across get and put makes the check-then-create atomic, so
        // concurrent callers for one property get the same entry.
        synchronized (dataLocks) {
            DataLocks locks = dataLocks.get(propertyId);
            if (locks == null) {
                locks = new DataLocks();
                dataLocks.put(propertyId, locks);
            }
            return locks;
        }
    }

    /**
     * One entry per property id: lock is the monitor for wait and notifyAll, and pending is true
     * while a queued download has not yet reported back.
     */
    static class DataLocks {
        final Object lock = new Object();
        boolean pending = true;
    }

    //endregion
}
