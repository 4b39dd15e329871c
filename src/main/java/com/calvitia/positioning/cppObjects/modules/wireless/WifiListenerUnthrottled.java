package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calvitia.positioning.R;

import java.util.concurrent.TimeUnit;

/**
 * Wi-Fi listener that requests scans on a fixed-rate schedule and falls back to
 * scan mode 1 once scans have stopped succeeding for a while.
 */
class WifiListenerUnthrottled extends WifiListener {

    private final long initialDelayMs = 500L;           // Initial delay before scanning starts
    private final long periodMs = 1000L;                // Interval between consecutive scans (1 sec)
    private final long throttleWindowMs = 15000L;       // 15-second window without a successful scan

    /**
     * Standard constructor.
     *
     * @param context             context.
     * @param listener            listener to receive scan results payloads.
     * @param scanModeListener    optional listener to observe mode updates.
     * @param showThrottleToast   flag controlling if limit notification toasts should appear.
     */
    public WifiListenerUnthrottled(
            Context context,
            DataListener listener,
            ScanModeListener scanModeListener,
            boolean showThrottleToast) {
        super(context, listener, scanModeListener, showThrottleToast);
    }

    @Override
    public final synchronized void startScanning() {
        boolean scanActive = isScanActive();
        boolean pendingScan = applyAndroid10Mode();
        boolean scanInProgress = isScanActive();
        // Any of these states means a schedule or scan is already live; returning here keeps a
        // second fixed-rate task from being created.
        boolean alreadyActiveOrPending = scanActive || pendingScan || scanInProgress;
        if (alreadyActiveOrPending) {
            return;
        }
        // Old scan state is cleared before running is set, so the new schedule never sees entries
        // from a previous run.
        cancelScanning();
        scanning.set(true);
        registerScanReceiver();

        if (scanning.get()) {
            // First tick fires after 500 ms, then every 1000 ms. Fixed rate means a slow tick
            // delays later ones, but ticks never overlap.
            scanTask = getExecutor().scheduleAtFixedRate(() -> {
                if (scanning.get()) {
                    boolean scanStarted = wifiManager.startScan();
                    // This holds wall-clock milliseconds, not time since start. The same value is
                    // recorded and used for the staleness check.
                    long elapsedMs = System.currentTimeMillis();
                    if (scanStarted) {
                        recordScan(elapsedMs);
                    } else if (!markUnavailableIfStale(elapsedMs)) {
                        // Fall back to scan mode 1 when no scan has succeeded within the window
                        boolean isStale = (elapsedMs - scanHistory.get(scanHistory.size() - 1)) >= throttleWindowMs;
                        // Falls back only from mode 2. Once the mode is 1 this branch is skipped,
                        // so the fallback and its notifications happen once. For example, last
                        // recorded 10000, now 25000 gives a gap of 15000, which is stale.
                        if (scanMode.get() == 2 && isStale) {
                            scanMode.set(1);
                            persistScanMode();
                            if (scanTask != null) {
                                // False lets the current tick, which is this task itself, finish
                                // while stopping all later ticks.
                                scanTask.cancel(false);
                            }
                            if (showThrottleHint) {
                                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
                                        context.getString(R.string.disable_wi_fi_scan_throttling_in_developer_options),
                                        Toast.LENGTH_LONG).show());
                            }
                            if (scanModeListener != null) scanModeListener.onScanModeChange(1);
                        }
                    }
                }
            }, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
        }
    }
}
