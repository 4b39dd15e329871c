/*
 * Decides the throttle policy by experiment. applyScanModeFromSystem settles the mode below P, on
 * P and on R and later, so the loop only starts on Android 10. Even there it needs
 * applyAndroid10Mode to decline. Each tick requests a scan and weighs the result against the
 * four-entry history. An accepted fifth scan inside the window gives Unthrottled (2). A rejection
 * after four recorded gives Throttled (1). A rejection with no recent scan gives
 * Scanning_Unavailable through markUnavailableIfStale.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calvitia.positioning.R;

import java.util.concurrent.TimeUnit;

/** Count-down throttle flow: commands scans at a fixed 15s cadence, watching for rejections until the policy is known. */
class WifiListenerThrottleTest extends WifiListener {

    private final long initialDelayMillis = 500L;
    private final long periodMillis = 15_000L;

    public WifiListenerThrottleTest(Context context, DataListener listener, ScanModeListener scanModeListener, boolean showThrottleHint) {
        super(context, listener, scanModeListener, showThrottleHint);
    }

    @Override
    public final synchronized void startScanning() {
        // Both helpers run before the guard, so either may change and persist the mode even when a
        // loop is already active.
        final boolean systemHandled = applyScanModeFromSystem();
        final boolean android10Handled = applyAndroid10Mode();
        final boolean scanActive = isScanActive();

        if (systemHandled || android10Handled || scanActive) {
            return;
        }
        cancelScanning();
        scanning.set(true);

        registerScanReceiver();

        if (scanning.get()) {
            // At 500 ms and then every 15 s, four scans span 45 s. The fifth request, at about
            // 60.5 s, falls inside the 120 s window and settles the mode.
            scanTask = getExecutor().scheduleAtFixedRate(() -> {
                if (scanning.get()) {
                    // startScan() returning true means the scan request was accepted; false means it was rejected.
                    if (wifiManager.startScan()) {
                        final long currentTime = System.currentTimeMillis();
                        if (scanHistory.size() < historySize) {
                            recordScan(currentTime);
                        } else {
                            // Measured before recordScan adds the new timestamp. Example: index 0
                            // at 0.5 s and now 60.5 s gives 60 s < 120 s, so five scans were
                            // accepted in one window.
                            final boolean fourInWindow = (currentTime - scanHistory.get(0)) < historyWindowMillis;
                            recordScan(currentTime);
                            // More accepted scans within the window than the throttle allows: scanning is unthrottled.
                            if (scanMode.get() != 2 && fourInWindow) {
                                scanMode.set(2);
                                persistScanMode();
                                if (scanTask != null) scanTask.cancel(false);
                                if (scanModeListener != null) scanModeListener.onScanModeChange(2);
                            }
                        }
                    } else if (!markUnavailableIfStale(System.currentTimeMillis())) {
                        // A rejected scan with a full history means scanning is throttled; end the test flow.
                        if (scanHistory.size() >= historySize) {
                            // Reached only when a scan within the last 120 s exists and four are
                            // recorded. With fewer recorded, a rejection is ignored and the next
                            // tick tries again.
                            scanMode.set(1);
                            persistScanMode();
                            if (scanTask != null) scanTask.cancel(false);

                            if (showThrottleHint) {
                                // Posted to the main looper because Toast needs a Looper thread,
                                // and the executor thread has none.
                                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getString(R.string.disable_wi_fi_scan_throttling_in_developer_options), Toast.LENGTH_LONG).show());
                            }

                            if (scanModeListener != null) scanModeListener.onScanModeChange(1);
                        }
                    }
                }
            }, initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS);
        }
    }
}
