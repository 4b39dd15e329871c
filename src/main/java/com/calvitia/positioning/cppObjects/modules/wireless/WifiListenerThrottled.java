package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calvitia.positioning.R;

import java.util.concurrent.TimeUnit;

/**
 * Throttled flow: scans at a 30.1s cadence and, when a scan is rejected, schedules each next scan from the
 * recorded history so that no more than 4 scans fall within the 2-minute window.
 */
class WifiListenerThrottled extends WifiListener {

    private final long initialDelayMillis = 500L;
    private final long periodMillis = 30_100L;

    public WifiListenerThrottled(Context context, DataListener listener, ScanModeListener scanModeListener, boolean showThrottleHint) {
        super(context, listener, scanModeListener, showThrottleHint);
    }

    @Override
    public final synchronized void startScanning() {
        final boolean android10Handled = applyAndroid10Mode();
        final boolean scanActive = isScanActive();
        if (android10Handled || scanActive) {
            return;
        }
        cancelScanning();
        scanning.set(true);

        // With no history, start the periodic loop; otherwise schedule from the history.
        if (scanHistory.isEmpty()) {
            // first=true uses the 500 ms initial delay instead of a full period.
            schedulePeriodic(true);
        } else {
            scheduleNext(true);
        }
    }

    /** Scans at a fixed period; a rejected scan switches to history-based scheduling. */
    private void schedulePeriodic(boolean first) {
        registerScanReceiver();
        if (scanning.get()) {
            scanTask = getExecutor().scheduleAtFixedRate(() -> {
                if (scanning.get()) {
                    // startScan() returning true means the scan request was accepted; false means it was rejected.
                    if (wifiManager.startScan()) {
                        final long currentTime = System.currentTimeMillis();
                        recordScan(currentTime);
                    } else if (!markUnavailableIfStale(System.currentTimeMillis())) {

                        // Stops the periodic loop and its receiver but sets scanning again, so
                        // scheduleNext (which requires the flag) still runs and registers a fresh
                        // receiver.
                        cancelScanning();
                        scanning.set(true);

                        if (scanMode.get() != 1) {
                            scanMode.set(1);
                            persistScanMode();
                        }

                        scheduleNext(true);
                    }
                }


                // This check runs on every tick, even after a rejection or a stale result, so
                // turning off throttling in settings switches to mode 3 on the next tick.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !wifiManager.isScanThrottleEnabled())) {
                    scanMode.set(3);
                    persistScanMode();
                    if (scanTask != null) scanTask.cancel(false);
                    if (scanModeListener != null) scanModeListener.onScanModeChange(3);
                } else {
                    if (showThrottleHint) {
                        new Handler(Looper.getMainLooper()).post(() ->
                                Toast.makeText(context, "Please Disable Wi-Fi Scan Throttling in Developer Options",Toast.LENGTH_LONG).show());
                    }
                }
            }, first ? initialDelayMillis : periodMillis, periodMillis, TimeUnit.MILLISECONDS);

        }
    }

    /** Schedules a single scan after a history-based delay; returns to the periodic loop once the cadence allows it. */
    private void scheduleNext(boolean first) {
        final long delayMillis = computeDelay(first);

        // Register the receiver only if it is not registered yet.
        if (scanReceiver == null) {
            registerScanReceiver();
        }


        if (scanning.get()) {
            // This is a one-shot task; each run schedules its successor, so scanTask always points
            // to the latest pending scan.
            scanTask = getExecutor().schedule(() -> {
                if (scanning.get()) {
                    // startScan() returning true means the scan request was accepted; false means it was rejected.
                    if (wifiManager.startScan()) {
                        final long currentTime = System.currentTimeMillis();

                        // If all recorded scans are at least one period apart, the periodic loop can resume.
                        if (scanHistory.size() >= historySize) {
                            // Every gap between recorded scans must be at least one period (30.1
                            // s). Four such scans span at least 90.3 s, and with this scan at
                            // least 120.4 s, which is over the window, so the periodic cadence
                            // cannot exceed 4 per 2 minutes.
                            boolean sparse = true;
                            for (int i = 1; i < scanHistory.size(); ++i) {
                                if ((scanHistory.get(i) - scanHistory.get(i - 1)) < periodMillis) {
                                    sparse = false;
                                    break;
                                }
                            }

                            // The decision is taken before recordScan, because recording drops the
                            // oldest entry and changes the history being checked.
                            final boolean revert = sparse && (currentTime - scanHistory.get(scanHistory.size() - 1)) >= periodMillis;
                            recordScan(currentTime);
                            if (revert) {
                                // The receiver is removed because schedulePeriodic always
                                // registers a new one; keeping it would register twice.
                                if (scanReceiver != null) {
                                    context.unregisterReceiver(scanReceiver);
                                    scanReceiver = null;
                                }
                                schedulePeriodic(false);
                            } else {
                                scheduleNext(false);
                            }
                        } else {
                            recordScan(currentTime);
                            scheduleNext(false);
                        }
                    } else if (!markUnavailableIfStale(System.currentTimeMillis())) {
                        // After a rejection that is not yet stale, the next attempt waits at least
                        // a period, computed from the history.
                        scheduleNext(false);
                    }
                }

                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !wifiManager.isScanThrottleEnabled())) {
                    scanMode.set(3);
                    persistScanMode();
                    if (scanTask != null) scanTask.cancel(false);
                    if (scanModeListener != null) scanModeListener.onScanModeChange(3);
                } else {
                    if (showThrottleHint) {
                        new Handler(Looper.getMainLooper()).post(() ->
                                Toast.makeText(context, context.getString(R.string.disable_wi_fi_scan_throttling_in_developer_options), Toast.LENGTH_LONG).show());
                    }
                }
            }, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Computes the delay before the next throttled scan. Until 4 scans are recorded the delay is immediate on the
     * first call and one period otherwise; after that it waits until the oldest recorded scan leaves the 2-minute
     * window plus a small buffer, capped at the window (and at least one period when not the first call).
     */
    private long computeDelay(boolean first) {
        final int recorded = scanHistory.size();
        if (recorded < historySize) {
            // Fewer than 4 recorded: fire immediately on the first call, otherwise wait one period.
            return first ? 0 : periodMillis;
        }

        final long now = System.currentTimeMillis();
        final long oldest = scanHistory.get(0);
        // For example, with the oldest at 0 and now = 100000, the window clears at 120000, so the
        // delay is 20000 + 100 = 20100. The max with the period then gives 30100 when not first.
        final long clearsAt = oldest + historyWindowMillis;
        final long waitForWindow = clearsAt - now;
        final long buffer = 100L;
        // If the window has already cleared the oldest scan, there is no need to add a buffer.
        long delay = waitForWindow > 0 ? (waitForWindow + buffer) : 0;
        // The cap guards against a clock that moved backward, which would make the oldest entry
        // look far in the future.
        delay = Math.min (delay, historyWindowMillis);

        if (!first) {
            delay = Math.max(delay, periodMillis);
        }

        return delay;
    }
}
