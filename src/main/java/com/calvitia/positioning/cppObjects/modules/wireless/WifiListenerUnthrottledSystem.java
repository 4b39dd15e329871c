/*
 * Runs Wi-Fi scanning from two sources at once: a broadcast receiver that asks for the next scan
 * each time a results or availability broadcast arrives, and a fixed-rate task that asks for one
 * every second. Both paths share the inherited scanning flag, scanMode, scanHistory and scanTask.
 * Both switch scanMode to 1 and notify the optional ScanModeListener when the platform reports
 * scan throttling. startScanning must run before either path exists. On Android 10 both paths use
 * isScanStale to decide whether to show the throttling hint.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calvitia.positioning.R;

import java.util.concurrent.TimeUnit;

/**
 * Wi-Fi listener that requests scans both from scan-result broadcasts and from
 * a fixed-rate schedule.
 */
class WifiListenerUnthrottledSystem extends WifiListener {

    /**
     * Standard constructor.
     *
     * @param context             context.
     * @param listener            listener to receive scan results payloads.
     * @param scanModeListener    optional listener to observe mode changes.
     * @param showThrottleToast   flag showing toasts.
     */
    public WifiListenerUnthrottledSystem(
            Context context,
            DataListener listener,
            ScanModeListener scanModeListener,
            boolean showThrottleToast) {
        super(context, listener, scanModeListener, showThrottleToast);
    }

    @Override
    public final synchronized void startScanning() {
        // When isScanActive reports true, the existing receiver and task are left in place and
        // nothing new is created.
        if (isScanActive()) {
            return;
        }
        // cancelScanning is called before scanning is set to true, so whatever it tears down is
        // handled before the new receiver and task are created.
        cancelScanning();
        scanning.set(true);

        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Results go to processScanResults only when EXTRA_RESULTS_UPDATED is true. This
                // check runs before the availability and throttle checks, so fresh results are
                // still processed when those checks return early.
                if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                        && intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
                    processScanResults();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (intent.getAction().equals(WifiManager.ACTION_WIFI_SCAN_AVAILABILITY_CHANGED)) {
                        boolean isAvailable = intent.getBooleanExtra(WifiManager.EXTRA_SCAN_AVAILABLE, false);
                        // The != -1 guard sets mode -1 only once per loss of availability.
                        // cancel(false) stops future runs of the scheduled task and lets a run in
                        // progress finish. The return skips the scan request below.
                        if (!isAvailable && scanMode.get() != -1) {
                            scanMode.set(-1);
                            persistScanMode();
                            if (scanTask != null) {
                                scanTask.cancel(false);
                            }
                            if (scanModeListener != null) scanModeListener.onScanModeChange(-1);
                            return;
                        }
                    }
                }
                // isScanThrottleEnabled exists only from API level R, hence the version check. On
                // a throttled device this broadcast switches to mode 1 and returns without asking
                // for another scan. The toast is shown directly here, unlike the scheduled task,
                // which posts it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && wifiManager.isScanThrottleEnabled()) {
                    scanMode.set(1);
                    persistScanMode();
                    if (showThrottleHint) {
                        Toast.makeText(context,
                                context.getString(R.string.disable_wi_fi_scan_throttling_in_developer_options),
                                Toast.LENGTH_LONG).show();
                    }
                    if (scanModeListener != null) scanModeListener.onScanModeChange(1);
                    return;
                }
                // Asking for a new scan from each broadcast chains scans back to back, on top of
                // the once-per-second requests from the scheduled task.
                boolean scanStarted = wifiManager.startScan();
                long timeMs = System.currentTimeMillis();
                if (scanStarted) {
                    // On Android 10 with the hint enabled, isScanStale records the timestamp
                    // itself, so only the else branch calls recordScan. A failed request goes to
                    // markUnavailableIfStale instead.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && showThrottleHint) {
                        if (isScanStale(timeMs)) {
                            Toast.makeText(context,
                                    context.getString(R.string.disable_wi_fi_scan_throttling_in_developer_options),
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        recordScan(timeMs);
                    }
                } else {
                    markUnavailableIfStale(timeMs);
                }
            }
        };

        // The availability action is added only on API level R and above, matching the receiver's
        // own version check.
        IntentFilter receiverFilter = new IntentFilter();
        receiverFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            receiverFilter.addAction(WifiManager.ACTION_WIFI_SCAN_AVAILABILITY_CHANGED);
        }

        // Passing handler makes onReceive run on that handler's thread; the null permission means
        // no sender permission is required.
        context.registerReceiver(scanReceiver, receiverFilter, null, handler);

        if (scanning.get()) {
            // The first run is immediate (delay 0), then one runs every 1000 ms. With a fixed
            // rate, a slow run delays the next one rather than overlapping it.
            scanTask = getExecutor().scheduleAtFixedRate(() -> {
                if (scanning.get()) {
                    // Toasts are posted to the main looper because this task runs on an executor
                    // thread. cancel(false) stops future runs once the mode has switched to 1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && wifiManager.isScanThrottleEnabled()) {
                        scanMode.set(1);
                        persistScanMode();
                        if (showThrottleHint) {
                            new Handler(Looper.getMainLooper()).post(() ->
                                    Toast.makeText(context,
                                            context.getString(R.string.disable_wi_fi_scan_throttling_in_developer_options),
                                            Toast.LENGTH_LONG).show());
                        }
                        if (scanTask != null) {
                            scanTask.cancel(false);
                        }
                        if (scanModeListener != null) scanModeListener.onScanModeChange(1);
                    } else {
                        // Follows the same scan, record and stale-check sequence as the receiver.
                        boolean scanStarted = wifiManager.startScan();
                        long timeMs = System.currentTimeMillis();
                        if (scanStarted) {
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && showThrottleHint) {
                                if (isScanStale(timeMs)) {
                                    new Handler(Looper.getMainLooper()).post(() ->
                                            Toast.makeText(context,
                                                    context.getString(R.string.disable_wi_fi_scan_throttling_in_developer_options),
                                                    Toast.LENGTH_LONG).show());
                                }
                            } else {
                                recordScan(timeMs);
                            }
                        } else {
                            markUnavailableIfStale(timeMs);
                        }
                    }
                }
            }, 0, 1000L, TimeUnit.MILLISECONDS);
        }
    }

    // Records the scan and reports whether at least 4 earlier scans span 2 minutes or more
    final boolean isScanStale(long tsMs) {
        // Example: with four entries, the first being 1000, and tsMs 125000, the gap is 124000 ms,
        // at least 120000, so it returns true. With three entries it records and returns false
        // whatever the gap.
        if (scanHistory.size() < 4) {
            recordScan(tsMs);
            return false;
        }
        // Index 0 is read before recordScan, so the comparison uses the history as it stood before
        // this scan.
        long oldestMs = scanHistory.get(0);
        recordScan(tsMs);
        return (tsMs - oldestMs) >= 120000L;
    }
}
