/*
 * Recovers from the Scanning_Unavailable state (-1) using the base class's shared mode, history,
 * receiver and executor fields. startScanning installs a results-only receiver and a one-second
 * retry loop. The loop ends itself once the system accepts a request. When a results broadcast
 * carries at least one network, updateScanMode stops the loop and replaces -1 with a mode read
 * from the OS version and throttle setting.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.concurrent.TimeUnit;

/** Requests a scan every second until one is accepted, then derives the scan mode from the system once results arrive. */
class WifiListenerScanningUnavailable extends WifiListener {

    private final long scanPeriodMillis = 1000L;

    public WifiListenerScanningUnavailable(Context context, DataListener listener, ScanModeListener scanModeListener, boolean showThrottleHint) {
        super(context, listener, scanModeListener, showThrottleHint);
    }

    @Override
    public final synchronized void startScanning() {
        if (isScanActive()) {
            return;
        }
        // Tears down any earlier receiver, task and executor, so only this flow's receiver and
        // loop are live afterwards.
        cancelScanning();
        scanning.set(true);

        // Unlike registerScanReceiver, this receiver ignores availability changes. Results with no
        // networks leave the mode at its current value.
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
                    if (processScanResults()) {
                        updateScanMode();
                    }
                }
            }
        };
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(scanReceiver, intentFilter, (String) null, handler);

        if (scanning.get()) {
            // Fires immediately, then every 1000 ms. An accepted request is recorded so the
            // throttle history counts it, and the task then cancels itself.
            scanTask = getExecutor().scheduleAtFixedRate(() -> {
                if (scanning.get()) {
                    if (wifiManager.startScan()) {
                        recordScan(System.currentTimeMillis());
                        if (scanTask != null) scanTask.cancel(false);
                    }
                }
            }, 0L, scanPeriodMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Below P gives 3 and P gives 1. R and later give 3 or 1 from isScanThrottleEnabled. Android
     * 10 (Q) is never queried, so it falls to 0 (Unknown).
     */
    final void updateScanMode() {
        // Results may arrive from a scan this flow did not request, so the retry loop is stopped
        // here too.
        if (scanTask != null) {
            scanTask.cancel(false);
        }

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !wifiManager.isScanThrottleEnabled()) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            scanMode.set(3);
            persistScanMode();
            if (scanModeListener != null) {
                scanModeListener.onScanModeChange(3);
            }
        } else {
            final boolean isScanThrottleEnabled = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && wifiManager.isScanThrottleEnabled()) || Build.VERSION.SDK_INT == Build.VERSION_CODES.P;
            if (isScanThrottleEnabled) {
                scanMode.set(1);
                persistScanMode();
                if (scanModeListener != null) {
                    scanModeListener.onScanModeChange(1);
                }
            } else {
                scanMode.set(0);
                persistScanMode();
                if (scanModeListener != null) {
                    scanModeListener.onScanModeChange(0);
                }
            }
        }
    }
}
