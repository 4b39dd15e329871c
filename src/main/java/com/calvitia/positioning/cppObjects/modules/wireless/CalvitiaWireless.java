package com.calvitia.positioning.cppObjects.modules.wireless;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.ActivityCompat;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;
import com.calvitia.corepositioning.cppObjects.swig.BleDataVector;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.corepositioning.cppObjects.swig.StringVector;
import com.calvitia.corepositioning.cppObjects.swig.ThrottleMode;
import com.calvitia.corepositioning.cppObjects.swig.WifiConnectivityState;
import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaPrivateApi;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * Listens to WiFi, WiFi connectivity, Bluetooth, and GPS/Cellular and forwards the results to the
 * {@link CalvitiaPrivateApi}.
 */
public class CalvitiaWireless implements WirelessCallback, BleListener.DataListener,
        BleListener.StatusListener, WifiConnectivityListener.DataListener, WifiListener.DataListener,
        WifiListener.ScanModeListener {

    /**
     * Plain LinkedList with no locking, so listeners are added, removed and notified without
     * synchronization; callers must keep these on threads that do not overlap.
     */
    private final List<CoreApi.WifiThrottleModeChangeListener> throttleModeListeners = new LinkedList<>();
    private final AtomicBoolean wifiSearching = new AtomicBoolean(false);
    private final AtomicBoolean wifiConnectivityActive = new AtomicBoolean(false);
    private final AtomicBoolean bleActive = new AtomicBoolean(false);
    private final AtomicBoolean gpsCellularActive = new AtomicBoolean(false);
    private final Context context;
    private final CalvitiaPrivateApi privateApi;
    private final FusedGpsLocationManager gpsManager;
    private final WifiConnectivityListener wifiConnectivityListener;
    private final BleListener bleListener;
    private WifiListener wifiListener;
    private boolean calibrationMode;
    private ExecutorService executor;
    private HandlerThread handlerThread;

    ///
    /// Calvitia Listener methods
    ///

    /**
     * @param context    Needed for the context to get system services.
     * @param privateApi Receives the collected wireless data.
     */
    public CalvitiaWireless(Context context, CalvitiaPrivateApi privateApi) {
        this.context = context;
        this.privateApi = privateApi;
        this.gpsManager = new FusedGpsLocationManager(context);
        this.wifiConnectivityListener = new WifiConnectivityListener(context, this);
        this.bleListener = new BleListener(context, this);

        // Reads the stored scan mode; -1 means scans were found unavailable and selects the
        // unavailable listener, though the SDK checks below still run and may replace it.
        int wifiScanMode = WifiListener.loadScanMode(context);

        // We can set the appropriate listener according to the throttle mode.

        // -1: wifi scans are unavailable.
        if (wifiScanMode == -1) {
            // calibrationMode is still false here because no field has been set yet;
            // startListeningWifi reads the SDK mode and passes it to the listener before scanning.
            wifiListener = new WifiListenerScanningUnavailable(context, this, this, calibrationMode);
        }

        // The SDK version decides the listener, and the mode passed to WifiListener.persistScanMode
        // matches the cases in onScanModeChange: 1 throttled, 2 unthrottled, 3 unthrottled system,
        // 0 unknown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Throttling can only be queried on R and later, so this branch never has to run a
            // throttle test.
            if (!manager.isScanThrottleEnabled()) {
                WifiListener.persistScanMode(context, 3);
                wifiListener = new WifiListenerUnthrottledSystem(context, this, this, calibrationMode);
            } else {
                WifiListener.persistScanMode(context, 1);
                wifiListener = new WifiListenerThrottled(context, this, this, calibrationMode);
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // Always false during construction, so on Q this branch is not taken until calibration
            // mode is set.
            if (calibrationMode) {
                wifiListener = new WifiListenerUnthrottledSystem(context, this, this, calibrationMode);
            } else {
                // A stored mode of 2 comes from an earlier throttle test that found scans
                // unthrottled, so the test is skipped.
                if (wifiScanMode == 2) {
                    WifiListener.persistScanMode(context, 2);
                    wifiListener = new WifiListenerUnthrottled(context, this, this, calibrationMode);
                } else {
                    // Throttling is unknown on Q, so test it.
                    WifiListener.persistScanMode(context, 0);
                    wifiListener = new WifiListenerThrottleTest(context, this, this, calibrationMode);
                }
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            // P scans are throttled
            WifiListener.persistScanMode(context, 1);
            wifiListener = new WifiListenerThrottled(context, this, this, calibrationMode);
        } else {
            // < P Versions scans are unthrottled
            WifiListener.persistScanMode(context, 3);
            wifiListener = new WifiListenerUnthrottledSystem(context, this, this, calibrationMode);
        }
    }

    /**
     * Stops all listeners and releases the executor and the handler thread.
     */
    public void onDestroy() {
        if (gpsManager != null) {
            gpsManager.onDestroy();
        }
        // The stops are posted to the handler thread and run later; the thread is quit safely just
        // below, so stops already queued at that point still run first.
        unRegisterListeners();
        if (executor != null && !executor.isShutdown()) {
            // shutdownNow drops forwarding tasks that are still queued, so data not yet handed to
            // the private API is lost.
            executor.shutdownNow();
        }
        executor = null;

        if (handlerThread != null && handlerThread.isAlive()) {
            handlerThread.quitSafely();
        }
        handlerThread = null;

        // Flags are cleared at once so status queries report inactive before the posted stops have
        // run.
        this.wifiSearching.set(false);
        this.bleActive.set(false);
        this.gpsCellularActive.set(false);
        this.wifiConnectivityActive.set(false);

        throttleModeListeners.clear();
    }

    public void unRegisterListeners() {
        // Each stop goes onto the single handler thread, so it runs in order with any start queued
        // before it.
        new Handler(getHandlerThread().getLooper()).post(() -> {
            wifiSearching.set(false);
            if (wifiListener != null) {
                wifiListener.stop();
            }
        });

        new Handler(getHandlerThread().getLooper()).post(() -> {
            wifiConnectivityActive.set(false);
            wifiConnectivityListener.onTrimMemory();
        });

        new Handler(getHandlerThread().getLooper()).post(() -> {
            bleActive.set(false);
            bleListener.stopListening();
        });

        // GPS stop goes through its own method, which swallows failures to post.
        stopListeningGpsCellular();
    }

    /**
     * @return The throttle mode of the current wifi listener, or 0 if there is none.
     */
    public int getWifiThrottleMode() {
        if (wifiListener != null) {
            // The current listener reports its throttle mode code.
            return wifiListener.getScanMode();
        }
        return 0;
    }

    /**
     * Adds a wifi throttle listener. Will be notified whenever the wifi throttle mode changes.
     *
     * @param listener The listener to be added.
     * @return true if the listener was added, and false otherwise.
     */
    public boolean addWifiThrottleModeListener(CoreApi.WifiThrottleModeChangeListener listener) {
        return throttleModeListeners.add(listener);
    }

    /**
     * Removes a wifi throttle listener.
     *
     * @param listener The listener to be removed.
     * @return true if the listener was removed and false otherwise.
     */
    public boolean removeWifiThrottleModeListener(CoreApi.WifiThrottleModeChangeListener listener) {
        return throttleModeListeners.remove(listener);
    }

    ///
    /// Start listening methods
    ///

    @Override
    public void startListeningGpsCellular() {
        new Handler(getHandlerThread().getLooper()).post(() -> {
            // The check runs on the handler thread, so repeated calls queued there register
            // updates only once.
            if (gpsCellularActive.get()) {
                return;
            }

            try {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Thrown only to reach the catch below, which leaves the flag false; no
                    // exception reaches the caller.
                    throw new SecurityException("ACCESS_FINE_LOCATION Permission not granted.");
                }

                gpsManager.requestUpdates(context, location -> {
                    if (location != null) {
                        addGpsCellularData(new LatLng(location.getLatitude(), location.getLongitude()),
                                location.getAccuracy());
                    }
                });

                // Set only after requestUpdates returns without throwing.
                gpsCellularActive.set(true);
            } catch (Exception e) {
                gpsCellularActive.set(false);
            }
        });
    }

    /**
     * Check if GPS is currently active.
     *
     * @return True if GPS request updates added. False otherwise.
     */
    public boolean isGpsCellularListening() {
        return gpsCellularActive.get();
    }

    @Override
    public void startListeningWifi() {
        new Handler(getHandlerThread().getLooper()).post(() -> {
            if (wifiSearching.get()) {
                return;
            }

            // Calibration mode is read again on every start, so a change in SDK mode takes effect
            // the next time scanning starts.
            calibrationMode = privateApi.getSdkMode() == SdkMode.SDK_CALIBRATION;

            if (wifiListener == null) {
                // Set to null after onScanModeChange removes the old listener;
                // scanning-unavailable is the fallback.
                wifiListener = new WifiListenerScanningUnavailable(context, this, this, calibrationMode);
            }

            // The listener gets the current calibration mode before it is started.
            wifiListener.setShowThrottleHint(calibrationMode);
            // Set before starting so that a mode change arriving during the start restarts the new
            // listener.
            wifiSearching.set(true);
            wifiListener.startScanning();
        });

    }

    @Override
    public void startListeningWifiConnectivity() {
        new Handler(getHandlerThread().getLooper()).post(() -> {
            if (wifiConnectivityActive.get()) {
                return;
            }

            // onTerminate starts the polling loop in this listener.
            wifiConnectivityListener.onTerminate();
            wifiConnectivityActive.set(true);
        });
    }

    @Override
    public void startListeningBle() {
        new Handler(getHandlerThread().getLooper()).post(() -> {
            if (bleActive.get()) {
                return;
            }

            // BLE start runs on the pool, not the handler thread, and bleActive turns true only
            // after it returns; a second start queued before that can call startListening twice.
            getExecutor().execute(() -> {
                bleListener.startListening();
                bleActive.set(true);
            });
        });
    }

    @Override
    public void startListeningBle(StringVector uuids) {
        // The UUID filter is ignored, so every BLE scan runs unfiltered.
        startListeningBle();
    }

    ///
    /// Listener add data methods
    ///

    /**
     * Forwards GPS/cellular data to the private API on the {@link #executor} thread pool.
     *
     * @param latLng   The estimated location.
     * @param accuracy The accuracy of the estimated location in meters.
     * @see #executor
     */
    public void addGpsCellularData(LatLng latLng, float accuracy) {
        // On a multi-thread pool, updates can reach the private API out of the order they came in;
        // the same holds for all add methods.
        getExecutor().execute(() -> privateApi.addGpsCellularData(latLng, accuracy));
    }

    /**
     * Forwards wifi scan data to the private API on the {@link #executor} thread pool.
     *
     * @param data The data from a wifi scan.
     * @see #executor
     */
    @Override
    public void addWifiData(WifiDataVector data) {
        getExecutor().execute(() -> privateApi.addWifiData(data));
    }

    /**
     * Forwards BLE scan data to the private API on the {@link #executor} thread pool.
     *
     * @param data The data from a BLE scan.
     * @see #executor
     */
    @Override
    public void addBleData(BleDataVector data) {
        getExecutor().execute(() -> privateApi.addBleData(data));
    }

    /**
     * Forwards a WiFi connectivity update to the private API on the {@link #executor} thread pool.
     *
     * @param data The data from a WiFi Connectivity update.
     */
    @Override
    public void onWifiConnectivityUpdate(WifiConnectivityState data) {
        getExecutor().execute(() -> privateApi.onWifiConnectivityUpdate(data));
    }

    public void getGpsLocationOneShot(FusedGpsLocationManager.Listener listener, boolean onlyGps) {
        gpsManager.oneShotLocation(listener, onlyGps);
    }

    ///
    /// Listener getter methods
    ///

    @Override
    public boolean isBleListening() {
        return this.bleActive.get();
    }

    ///
    /// Throttle mode callback.
    ///

    @Override
    public void onScanModeChange(int throttle) {
        if (wifiListener != null) {
            // The old listener is stopped before it is replaced, so two listeners never scan at
            // once.
            wifiListener.stop();
            wifiListener = null;
        }
        calibrationMode = privateApi.getSdkMode() == SdkMode.SDK_CALIBRATION;
        // Set scan mode callback to the appropriate listener class.
        switch (throttle) {
            // The codes match those passed to WifiListener.persistScanMode; any other value, such as 0,
            // falls to the throttle test.
            case -1: {
                wifiListener = new WifiListenerScanningUnavailable(context, this, this, calibrationMode);
                privateApi.updateThrottleStatus(ThrottleMode.SCANNING_UNAVAILABLE);
                break;
            }
            case 1: {
                wifiListener = new WifiListenerThrottled(context, this, this, calibrationMode);
                privateApi.updateThrottleStatus(ThrottleMode.THROTTLED);
                break;
            }
            case 3: {
                wifiListener = new WifiListenerUnthrottledSystem(context, this, this, calibrationMode);
                privateApi.updateThrottleStatus(ThrottleMode.UNTHROTTLED_SYSTEM);
                break;
            }
            case 2: {
                wifiListener = new WifiListenerUnthrottled(context, this, this, calibrationMode);
                privateApi.updateThrottleStatus(ThrottleMode.UNTHROTTLED_SCANS);
                break;
            }
            default:
                wifiListener = new WifiListenerThrottleTest(context, this, this, calibrationMode);
                privateApi.updateThrottleStatus(ThrottleMode.UNKNOWN_THROTTLE);
                break;
        }

        // The new listener starts only if scanning was already on; otherwise startListeningWifi
        // starts it later.
        if (wifiSearching.get()) {
            if (wifiListener != null) {
                wifiListener.startScanning();
            }
        }
        // Notify all listeners subscribed to the throttle mode callback.
        throttleModeListeners.forEach(e -> e.onWifiThrottleModeChange(throttle));
    }

    ///
    /// Private Stuff.
    ///

    private ExecutorService getExecutor() {
        // Creates a new pool when needed, after onDestroy too, so forwarding calls made after
        // destroy still run.
        if (executor == null || executor.isShutdown()) {
            // Pool size is the core count, so with 8 cores up to 8 forwards run at once.
            executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        }

        return executor;
    }

    private HandlerThread getHandlerThread() {
        // The thread is created and started when first used, and again after onDestroy; a thread
        // that has been quit is not alive, but start is called on it only when the field still
        // holds it.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("CalvitiaWireless");
        }

        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }

        return handlerThread;
    }

    ///
    /// Stop listening methods; failures are ignored.
    ///

    @Override
    public void stopListeningGpsCellular() {
        try {
            // The catch covers failure to create or post through the handler, not failures inside
            // the posted task.
            new Handler(getHandlerThread().getLooper()).post(() -> {
                gpsCellularActive.set(false);
                gpsManager.stopAll();
            });
        } catch (Exception exception) {
        }
    }

    @Override
    public void stopListeningWifi() {
        try {
            new Handler(getHandlerThread().getLooper()).post(() -> {
                wifiSearching.set(false);
                if (wifiListener != null) {
                    wifiListener.stop();
                }
            });
        } catch (Exception exception) {
        }
    }

    @Override
    public void stopListeningWifiConnectivity() {
        try {
            new Handler(getHandlerThread().getLooper()).post(() -> {
                wifiConnectivityActive.set(false);
                wifiConnectivityListener.onTrimMemory();
            });
        } catch (Exception exception) {
        }
    }

    @Override
    public void stopListeningBle() {
        try {
            new Handler(getHandlerThread().getLooper()).post(() -> {
                bleActive.set(false);
                bleListener.stopListening();
            });
        } catch (Exception exception) {
        }
    }
}
