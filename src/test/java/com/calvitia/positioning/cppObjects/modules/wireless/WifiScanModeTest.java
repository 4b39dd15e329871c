package com.calvitia.positioning.cppObjects.modules.wireless;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;
import com.calvitia.positioning.CalvitiaPrivateApiNav;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WifiScanModeTest {

    @Test
    public void scanResultsReachThePrivateApi() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        final ScanResult ap = new ScanResult();
        ap.BSSID = "AA:BB:CC:DD:EE:FF";
        ap.SSID = "harbour";
        ap.level = -60;
        ap.frequency = 2412;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(List.of(ap));
        final LinkedBlockingQueue<Integer> handed = new LinkedBlockingQueue<>();
        final CalvitiaWireless wireless = new CalvitiaWireless(app, new CalvitiaPrivateApiNav(app) {
            @Override
            public void addWifiData(WifiDataVector data) {
                handed.add(data.size());
            }
        });
        wireless.startListeningWifi();
        Integer count = null;
        for (int i = 0; i < 50 && count == null; i++) {
            app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
            shadowOf(Looper.getMainLooper()).idle();
            count = handed.poll(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(Integer.valueOf(1), count);

        // a listener that finds scans unavailable stores the mode, then reports it
        final List<Integer> reported = new ArrayList<>();
        wireless.addWifiThrottleModeListener(reported::add);
        WifiListener.persistScanMode(app, -1);
        wireless.onScanModeChange(-1);
        assertEquals(-1, wireless.getWifiThrottleMode());
        assertEquals(List.of(-1), reported);
        wireless.onDestroy();
    }
}
