package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.HandlerThread;

import com.calvitia.corepositioning.cppObjects.swig.WifiConnectivityState;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Periodically polls the Wifi connection state and sends it
 * to a {@link DataListener}.
 */
class WifiConnectivityListener {

    interface DataListener {
        void onWifiConnectivityUpdate(WifiConnectivityState connectivityState);
    }

    // System service for Wifi.
    private final WifiManager wifiManager;
    // Listener for the updated wifi data.
    private final DataListener dataListener;

    // Application context.
    private final Context context;
    // Interval at which we make requests to wifi for latest wifi data.
    private final int updateIntervalMs = 2000;
    // Whether the listener is running.
    private boolean running;
    // Executor used to periodically make requests.
    private ScheduledExecutorService executor = null;

    public WifiConnectivityListener(Context context, DataListener dataListener) {
        HandlerThread handlerThread = new HandlerThread("WifiConnectivityListener");
        handlerThread.start();

        this.context = context;
        this.dataListener = dataListener;
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Checks if thread is running, if not then create executor and schedule a task to run immediately, and then
     * repeated every {@link #updateIntervalMs} milliseconds, after the previous execution is finished.
     */
    public synchronized final void onTerminate() {
        // Restarts when the flag and executor disagree, so each start call schedules exactly one
        // polling task.
        if (!running || executor == null || executor.isShutdown()) {
            // Clears any existing schedule before making a new one.
            onTrimMemory();
            running = true;
            if (executor == null || executor.isShutdown()) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            // Fixed delay: the next poll starts 2000 ms after the previous one ends, with the
            // first poll right away; polls never overlap.
            executor.scheduleWithFixedDelay(() -> {
                // Get connectivity manager.
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null) {
                    // The tick is skipped with no update sent; the next one tries again.
                    return;
                }
                // Get wifi connectivity status.
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiInfo == null) {
                    return;
                }

                WifiConnectivityState state = new WifiConnectivityState();
                // Set connected and more info if connected or not.
                if (wifiInfo.isConnected()) {
                    final WifiInfo info = wifiManager.getConnectionInfo();
                    state.setConnected(true);
                    // Lowercased so BSSIDs compare the same whatever case the platform returns;
                    // null becomes empty.
                    state.setBssid(info.getBSSID() != null ? info.getBSSID().toLowerCase() : "");
                    state.setSsid(info.getSSID());
                    state.setRss(info.getRssi());
                    state.setFrequency(info.getFrequency());
                } else {
                    // Disconnected state uses empty strings and zeros, never the last connected
                    // values.
                    state.setConnected(false);
                    state.setBssid("");
                    state.setSsid("");
                    state.setRss(0);
                    state.setFrequency(0);
                }
                if (dataListener != null) {
                    // Send the data to the callback.
                    dataListener.onWifiConnectivityUpdate(state);
                }
            }, 0, updateIntervalMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Shuts down the {@link #executor} and marks the listener as not running.
     */
    public synchronized final void onTrimMemory() {
        stopExecutor();
    }

    private synchronized void stopExecutor() {
        try {
            running = false;
            if (executor != null && !executor.isShutdown()) {
                // shutdown lets a poll already running finish but stops later ones.
                executor.shutdown();
            }

            // Set to null so the next start always builds a new executor.
            executor = null;
        } catch (Exception exception) {
            ErrorHelper.getError(exception);
        }
    }
}
