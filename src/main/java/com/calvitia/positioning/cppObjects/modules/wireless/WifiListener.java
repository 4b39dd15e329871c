package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.corepositioning.cppObjects.swig.WifiData;
import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;
import com.calvitia.positioning.core.models.math.CircularArrayList;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Scan modes: -1 = Scanning_Unavailable, 0 = Unknown, 1 = Throttled, 2 = Unthrottled, 3 = Unthrottled_System.
 */
abstract class WifiListener {

    // Shared Gson used to read/write the persisted scan history and scan mode.
    protected static final Gson gson = new Gson();

    protected final Context context;
    protected final WifiManager wifiManager;
    protected final DataListener listener;
    protected final ScanModeListener scanModeListener;
    protected final SharedPreferences prefs;
    protected Handler handler;
    protected BroadcastReceiver scanReceiver = null;

    // Scan-state primitives: single-threaded executor, scheduled task, lifecycle flag, and the currently-applied mode.
    protected ScheduledExecutorService executor = null;
    protected ScheduledFuture scanTask = null;
    protected final AtomicBoolean scanning = new AtomicBoolean(false);
    protected final AtomicInteger scanMode = new AtomicInteger(0);

    // Recent scan timestamps (last 4) used to mirror Android's 4-scans-per-2-minutes throttle policy.
    protected final CircularArrayList<Long> scanHistory;
    protected final int historySize = 4;
    protected final long historyWindowMillis = 120_000L;

    // Shows the developer-options hint when throttled; on Android 10 it also forces the system-unthrottled mode.
    protected boolean showThrottleHint = false;

    /**
     * Starts a dedicated looper thread so both scan receivers deliver broadcasts off the main
     * thread. The thread is never quit here and outlives stop().
     */
    public WifiListener(Context context, DataListener listener, ScanModeListener scanModeListener, boolean showThrottleHint) {
        this.scanHistory = new CircularArrayList<>(historySize);
        this.showThrottleHint = showThrottleHint;
        final HandlerThread ht = new HandlerThread("WifiListener");
        ht.start();
        handler = new Handler(ht.getLooper());
        this.context = context;
        this.listener = listener;
        this.scanModeListener = scanModeListener;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        prefs = context.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
        loadScanHistory();
        // Restore the last persisted mode (stored as a JSON int); a missing value means Unknown.
        final String modeJSON = prefs.getString("WIFI_SCAN_MODE", "");
        // Reads the same key and JSON form that persistScanMode writes, so the instance and static
        // paths agree on the stored mode.
        if (modeJSON != null && !modeJSON.isEmpty()) {
            scanMode.set(gson.fromJson(modeJSON, Integer.class));
        } else {
            scanMode.set(0);
        }
        describeScanMode(scanMode.get());
    }

    public final void setShowThrottleHint(boolean showThrottleHint) {
        this.showThrottleHint = showThrottleHint;
    }

    /** Current wifi scan-mode constant. */
    public final int getScanMode() {
        return scanMode.get();
    }

    /** Stops all Wi-Fi scanning and releases the scheduler. */
    public final synchronized void stop() {
        cancelScanning();
    }

    /** Cancels any scheduled scans and tears down scanning state (shared by every flow). */
    protected final void cancelScanning() {
        // Order matters: clearing the flag first makes any task still running skip its scan body
        // before the task is cancelled and the executor is shut down.
        try {
            scanning.set(false);
            if (scanTask != null) {
                // cancel(false) lets a running tick finish, so a tick that is mid-run may still
                // record a scan or change the mode after this returns.
                scanTask.cancel(false);
            }
            if (scanReceiver != null) {
                // Unregistering a receiver that is not registered throws; nulling the field keeps
                // a second cancel from trying again. The catch also absorbs that case.
                context.unregisterReceiver(scanReceiver);
                scanReceiver = null;
            }
            shutdownExecutor();
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /** True if a scan loop is already running and the executor is live (so start* should no-op). */
    protected final boolean isScanActive() {
        // A live flag alone is not enough, because cancelScanning clears the executor, so both
        // conditions are checked before start* returns early.
        return scanning.get() && executor != null && !executor.isShutdown();
    }

    /**
     * Registers a receiver for {@link WifiManager#SCAN_RESULTS_AVAILABLE_ACTION} and, on Android 11+, for scan
     * availability changes; losing scan availability switches the mode to Scanning_Unavailable.
     */
    protected final void registerScanReceiver() {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only results the system marks as updated are forwarded; a failed scan that
                // replays cached results is ignored.
                if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
                        processScanResults();
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && intent.getAction().equals(WifiManager.ACTION_WIFI_SCAN_AVAILABILITY_CHANGED)) {
                    // Only the first loss of availability acts, so listeners are not told -1 again
                    // on repeated broadcasts. Regaining availability does not restore any mode
                    // here.
                    if (!intent.getBooleanExtra(WifiManager.EXTRA_SCAN_AVAILABLE, false) && scanMode.get() != -1) {
                        scanMode.set(-1);
                        persistScanMode();
                        if (scanTask != null) scanTask.cancel(false);
                        if (scanModeListener != null) scanModeListener.onScanModeChange(-1);
                    }
                }
            }
        };

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For checking if the user disabled the ability to scan when in the background
            intentFilter.addAction(WifiManager.ACTION_WIFI_SCAN_AVAILABILITY_CHANGED);
        }
        // Delivery uses the handler's looper, not the main thread, so processScanResults runs on
        // the WifiListener thread.
        context.registerReceiver(scanReceiver, intentFilter, (String) null, handler);
    }

    /** Converts the latest scan results into {@link WifiData} and forwards them to the data listener. */
    protected final boolean processScanResults() {
        final WifiDataVector wifiData = new WifiDataVector();

        for (ScanResult scanResult : wifiManager.getScanResults()) {
            // BSSID is lowercased so the same access point always gives the same key. Null SSID
            // and BSSID become empty strings.
            wifiData.add(new WifiData(
                    scanResult.SSID != null ? scanResult.SSID : "",
                    scanResult.BSSID != null ? scanResult.BSSID.toLowerCase() : "",
                    scanResult.level,
                    0.0f,
                    scanResult.frequency,
                    scanResult.centerFreq0,
                    scanResult.centerFreq1,
                    20 * (int) java.lang.Math.pow(2, scanResult.channelWidth),
                    1
            ));
        }

        // Empty results return false and are not forwarded, so callers such as updateScanMode can
        // tell a real scan from a failed one.
        if (wifiData.isEmpty()) {
            return false;
        } else if (listener != null) {
            listener.addWifiData(wifiData);
        }

        return true;
    }

    /** Appends {@code nowMillis} to the scan history and persists the history as JSON. */
    protected final void recordScan(long nowMillis) {
        final java.util.List<Long> snapshot;
        synchronized (scanHistory) {
            scanHistory.add(nowMillis);

            // Snapshot to a plain list for serialization.
           snapshot = new ArrayList<>(scanHistory.subList(0, scanHistory.size()));
        }

        final String json = gson.toJson(snapshot);
        prefs.edit().putString("WIFI_SCAN_HISTORY", json).apply();
    }

    /** Restores the persisted scan history and drops entries outside the window. */
    private void loadScanHistory() {
        final String json = prefs.getString("WIFI_SCAN_HISTORY", "");

        synchronized(scanHistory) {
            scanHistory.clear();
            final long now = System.currentTimeMillis();

            if (json != null && !json.isEmpty()) {
                // Only timestamps in the past and inside the 2-minute window survive. For example,
                // with now = 200000, 90000 is dropped (110000 ms old is kept, 130000 is not) and
                // future values are dropped after clock changes.
                final ArrayList<Long> loaded = gson.fromJson(json, new TypeToken<ArrayList<Long>>() {}.getType());
                for (int i = 0; i < loaded.size(); ++i) {
                    final Long ts = loaded.get(i);
                    if (ts != null && ts < now && now - ts < historyWindowMillis) {
                        scanHistory.add(ts);
                    }
                }
            }
        }
    }

    /** Persists the current scan mode as a plain JSON int (loaded back via Gson.fromJson(.., Integer.class)). */
    protected final void persistScanMode() {
        describeScanMode(scanMode.get());
        final String json = gson.toJson(scanMode.get());
        prefs.edit().putString("WIFI_SCAN_MODE", json).apply();
    }

    /**
     * Applies the mode implied by the OS version and {@code WifiManager.isScanThrottleEnabled}.
     * Returns true if the mode was set from system settings; false means fall through to scanning mechanics.
     */
    protected final boolean applyScanModeFromSystem() {
        // Android 9 (P) always throttles, and Android 11+ reports it through
        // isScanThrottleEnabled. Android 10 (Q) fits neither branch, so it returns false and the
        // caller must measure.
        final boolean isScanThrottleDisabled = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !wifiManager.isScanThrottleEnabled()) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
        if (isScanThrottleDisabled) {
            scanMode.set(3);
            persistScanMode();
            if (scanModeListener != null) {
                scanModeListener.onScanModeChange(3);
            }
            return true;
        } else {
            final boolean isScanThrottleEnabled = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && wifiManager.isScanThrottleEnabled()) || Build.VERSION.SDK_INT == Build.VERSION_CODES.P;
            if (isScanThrottleEnabled) {
                scanMode.set(1);
                persistScanMode();
                if (scanModeListener != null) {
                    scanModeListener.onScanModeChange(1);
                }
                return true;
            }
        }
        return false;
    }

    /** On Android 10 with the hint enabled, switches to the system-unthrottled mode if not already in it. **/
    protected final boolean applyAndroid10Mode() {
        // The mode is forced to 3 only once, because a second call already at 3 returns false and
        // lets scanning proceed.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && showThrottleHint && scanMode.get() != 3) {
            scanMode.set(3);
            persistScanMode();

            if (scanModeListener != null) {
                scanModeListener.onScanModeChange(3);
            }

            return true;
        }
        return false;
    }

    /**
     * Returns true (and applies Scanning_Unavailable, cancelling the loop) when no scan is recorded or the newest
     * recorded scan is older than the 2-minute window. Called when a scan attempt fails.
     */
    protected final boolean markUnavailableIfStale(long nowMillis) {
        final boolean stale;
        synchronized (scanHistory) {
            if (scanHistory.isEmpty()) {
                stale = true;
            } else {
                final Long last = scanHistory.get(scanHistory.size() - 1);
                // For example, with the last scan at 10000 and now = 131000, the gap of 121000 is
                // over 120000, so the scan counts as stale and the mode becomes unavailable.
                stale = last != null && nowMillis - last > historyWindowMillis;
            }
        }

        if (stale) {
            scanMode.set(-1);
            persistScanMode();
            if (scanTask != null) scanTask.cancel(false);
            if (scanModeListener != null) scanModeListener.onScanModeChange(-1);
            return true;
        }
        return false;
    }

    /** Lazily creates (or re-creates after shutdown) the single-threaded scan executor. */
    protected final ScheduledExecutorService getExecutor() {
        if (executor == null || executor.isShutdown()) {
            // A new executor replaces the one shut down by cancelScanning, so a later start* can
            // schedule again.
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    /** Shuts down and releases the scan executor. */
    private void shutdownExecutor() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        executor = null;
    }

    /** Starts environment scanning per this flow's policy. Implemented by each flow. */
    public abstract void startScanning();

    /**
     * Returns the label only. Callers in this class discard it.
     */
    public static String describeScanMode(int scanMode) {
        String desc;
        switch (scanMode) {
            case -1 -> desc = "Scanning_Unavailable";
            case 1 -> desc = "Throttled";
            case 2 -> desc = "Unthrottled";
            case 3 -> desc = "Unthrottled_System";
            default -> desc = "Unknown";
        }

        return desc;
    }

    /** Loads the last persisted scan mode, where the default is Unknown. */
    public static int loadScanMode(Context appContext) {
        final SharedPreferences prefs = appContext.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
        final String modeJSON = prefs.getString("WIFI_SCAN_MODE", "");
        final int scanMode;
        if (modeJSON != null && !modeJSON.isEmpty()) {
            scanMode = gson.fromJson(modeJSON, Integer.class);
        } else {
            scanMode = 0;
        }
        describeScanMode(scanMode);

        return scanMode;
    }

    /**
     * Writes the same key and JSON int format as the instance method without notifying any
     * listener.
     */
    public static void persistScanMode(Context appContext, int newScanMode) {
        final String json = gson.toJson(newScanMode);
        final SharedPreferences prefs = appContext.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
        prefs.edit().putString("WIFI_SCAN_MODE", json).apply();
        describeScanMode(newScanMode);
    }

    interface DataListener {
        void addWifiData(WifiDataVector wifiData);
    }

    interface ScanModeListener {
        void onScanModeChange(int newScanMode);
    }
}
