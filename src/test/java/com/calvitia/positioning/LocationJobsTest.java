package com.calvitia.positioning;

import static com.calvitia.positioning.CalvitiaCoreApiTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.swig.AssistPosInputType;
import com.calvitia.corepositioning.cppObjects.swig.BleData;
import com.calvitia.corepositioning.cppObjects.swig.CalvitiaCpp_WrapperJNI;
import com.calvitia.corepositioning.cppObjects.swig.Confidence;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.ThrottleMode;
import com.calvitia.corepositioning.cppObjects.swig.WifiData;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.cppObjects.modules.wireless.FusedLocation;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.BackendServer;

/**
 * locations(), headings, sensor and radio collection, and assisted positioning, from Robolectric's
 * devices to the engine and back. Behind the failed licence check, location services are started
 * as the foreground service's callback starts them after a successful init.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {
    static final double R = 6378137, X = -8836580, Y = 5409640; // property 101's centroid, in mercator
    private static BackendServer server;
    private Application app;
    private CoreApi core;
    private CalvitiaPrivateApi privateApi;
    private final List<Position> positions = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The core behind the failed licence check, with the licence's property list stored and location services started. */
    static CoreApi started(Application app, String licenceId) throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GRAVITY}) {
            shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(type));
        }
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        CoreApi core = PropertiesJobTest.failedInit();
        PropertiesJobTest.withPropertyList(core, licenceId).getDb().close();
        AtomicReference<Boolean> started = new AtomicReference<>();
        ((CalvitiaCoreApi) core).privateApi.startLocationServices(app, new CoreApi.LocationServicesCallback() {
            @Override
            public void onSuccess() {
                started.set(true);
            }

            @Override
            public void onFailure(SdkError status) {
                started.set(false);
            }
        });
        assertTrue(started.get());
        return core;
    }

    @Before
    public void startLocationServices() throws Exception {
        app = RuntimeEnvironment.getApplication();
        core = started(app, "LIC-VIEW-0002");
        privateApi = ((CalvitiaCoreApi) core).privateApi;
        core.locations().addPositionChangeListener(positions::add);
    }

    @After
    public void destroy() {
        core.lifecycle().onDestroy();
    }

    Position last() {
        return positions.get(positions.size() - 1);
    }

    @Test
    public void gpsFixBecomesPositionInItsProperty() throws InterruptedException {
        AtomicReference<Boolean> visible = new AtomicReference<>();
        AtomicReference<Set<Integer>> nearby = new AtomicReference<>();
        core.locations().addPositionVisibilityChange(visible::set);
        core.locations().addNearbyPropertyChangeListener(new CoreApi.Location.NearbyPropertiesChangedListener() {
            @Override
            public void onAdded(Set<Integer> ids) {
                nearby.set(ids);
            }

            @Override
            public void onRemoved(Set<Integer> ids) {
            }
        });
        AtomicReference<Object> towerA = new AtomicReference<>();
        core.buildings().getBuildingData(1001, towerA::set);
        await(() -> towerA.get() != null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Math.toDegrees(2 * Math.atan(Math.exp(Y / R)) - Math.PI / 2));
        fix.setLongitude(Math.toDegrees(X / R));
        fix.setAccuracy(8);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        await(() -> {
            shadowOf(locationManager).simulateLocation(fix);
            return !positions.isEmpty() && nearby.get() != null;
        });
        assertEquals(Arrays.asList(101, 1001, 10101), Arrays.asList(last().getPropertyId(), last().getBuildingId(), last().getFloorId()));
        assertEquals(X, last().getX(), 0.01);
        assertEquals(8, last().getAccuracy(), 0.01);
        assertEquals(Boolean.TRUE, visible.get());
        assertEquals(Collections.singleton(101), nearby.get());
        assertEquals(Collections.singleton(101), core.locations().getNearbyProperties());

        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        AtomicReference<Location> oneShot = new AtomicReference<>();
        core.locations().getQuickRoughEstimate(oneShot::set);
        await(() -> oneShot.get() != null);
        assertEquals(fix.getLatitude(), oneShot.get().getLatitude(), 1e-9);
        // Of two fixes asked for, a null one keeps the fix already had.
        AtomicReference<Location> best = new AtomicReference<>();
        FusedLocation fused = new FusedLocation(app, best::set);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        fused.getCurrentLocation(2);
        fused.onLocationChanged(fix);
        fused.onLocationChanged(null);
        assertSame(fix, best.get());

        // Destroying the running core stops its location services, which hides the dot.
        core.lifecycle().onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, visible.get());
    }

    @Test
    public void sensorEventsGivePhoneHeading() throws InterruptedException {
        AtomicReference<Float> heading = new AtomicReference<>();
        AtomicReference<Confidence> accuracy = new AtomicReference<>();
        core.locations().heading().addPhoneHeadingChangeListener(heading::set);
        core.locations().heading().addPhoneHeadingAccuracyChangeListener(accuracy::set);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        await(() -> !shadowOf(sensors).getListeners().isEmpty());
        // Lying flat with magnetic north to its left, the phone points east: heading 90.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_GRAVITY),
                new float[]{0, 0, 9.81f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                new float[]{-20, 0, -40}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
        await(() -> heading.get() != null && accuracy.get() != null);
        assertEquals(90, heading.get(), 0.01);
        assertEquals(Confidence.kHighConfidence, accuracy.get());
        assertEquals(heading.get(), core.locations().heading().getLastKnownPhoneHeading());
        // Android's getRotationMatrix + getOrientation give 45 and 225 for these fields.
        for (float[] field : new float[][]{{-15, 15, -40}, {20, -20, -40}}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    field).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
            float expected = field[0] < 0 ? 45 : 225;
            await(() -> Math.abs(heading.get() - expected) < 0.01);
        }
        // Walking east with the phone pointing south-west: user heading 90, fused heading halfway between.
        AtomicReference<Float> user = new AtomicReference<>(), fused = new AtomicReference<>();
        core.locations().heading().addUserHeadingChangeListener(user::set);
        core.locations().heading().addFusedUserHeadingChangeListener(fused::set);
        AssistedPositioningImpl assisted = ((CalvitiaCoreApi) core).assistedPositioning();
        assisted.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, new MercatorZone(101, 1001, 10101, X, Y));
        assisted.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, new MercatorZone(101, 1001, 10101, X + 10, Y));
        await(() -> user.get() != null && fused.get() != null);
        assertEquals(90, user.get(), 0.01);
        assertEquals(157.5, fused.get(), 0.01);
    }

    @Test
    public void radioScansAndSensorsReachTheEngine() throws InterruptedException {
        AtomicReference<List<String>> missing = new AtomicReference<>();
        core.sensors().setMissingSensorsCallback(missing::set);
        assertEquals(Arrays.asList("Gyroscope", "Barometer"), missing.get());

        ScanResult ap = new ScanResult();
        ap.BSSID = "AA:BB:CC:00:11:22";
        ap.SSID = "calvitia";
        ap.level = -50;
        ap.frequency = 2437;
        ap.channelWidth = ScanResult.CHANNEL_WIDTH_40MHZ;
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.singletonList(ap));
        await(() -> {
            app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
            return CalvitiaCpp_WrapperJNI.lastWifiData() != null;
        });
        WifiData wifi = CalvitiaCpp_WrapperJNI.lastWifiData().get(0);
        assertEquals(2437, wifi.getFrequency());
        assertEquals(40, wifi.getChannelWidth());
        assertTrue(wifi.is24GHz());

        BluetoothLeScanner scanner = app.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner();
        await(() -> !shadowOf(scanner).getScanCallbacks().isEmpty());
        byte[] record = new byte[30];
        byte[] head = {26, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15};
        System.arraycopy(head, 0, record, 0, head.length);
        for (int i = 0; i < 16; i++) record[6 + i] = (byte) (0xA0 + i);
        record[22] = 0x01; record[23] = 0x2C; record[24] = 0x00; record[25] = 0x07; record[26] = (byte) 0xC5;
        android.bluetooth.le.ScanResult beacon = new android.bluetooth.le.ScanResult(
                app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF"),
                ScanRecord.parseFromBytes(record), -60, 0);
        for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, beacon);
        }
        await(() -> CalvitiaCpp_WrapperJNI.lastBleData() != null);
        BleData ble = CalvitiaCpp_WrapperJNI.lastBleData().get(0);
        assertEquals("A0A1A2A3A4A5A6A7A8A9AAABACADAEAF", ble.getProximityUUID());
        assertEquals(300, ble.getMajor());
        assertEquals(7, ble.getMinor());
    }

    @Test
    public void scanAvailabilityChangesTheThrottleMode() throws InterruptedException {
        List<Integer> modes = new CopyOnWriteArrayList<>();
        privateApi.addWifiThrottleModeListener(modes::add);
        await(() -> privateApi.getWifiThrottleMode() == 3);
        await(() -> {
            app.sendBroadcast(new Intent(WifiManager.ACTION_WIFI_SCAN_AVAILABILITY_CHANGED).putExtra(WifiManager.EXTRA_SCAN_AVAILABLE, false));
            return modes.contains(-1);
        });
        assertEquals(-1, privateApi.getWifiThrottleMode());
        await(() -> CalvitiaCpp_WrapperJNI.lastThrottleStatus() == ThrottleMode.SCANNING_UNAVAILABLE);
    }

    @Test
    public void assistedChoicesMoveThePosition() throws InterruptedException {
        List<Position> animated = new CopyOnWriteArrayList<>();
        core.locations().addPositionAnimationListener(animated::add);
        AssistedPositioningImpl assisted = ((CalvitiaCoreApi) core).assistedPositioning();
        assisted.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, new MercatorZone(101, 1001, 10101, X + 5, Y - 5));
        await(() -> !positions.isEmpty());
        assertEquals(10101, last().getFloorId());
        assertEquals(X + 5, last().getX(), 0.01);

        assisted.setAssistPosSelectedFloor(10102);
        await(() -> last().getFloorId() == 10102);
        assertEquals(1001, last().getBuildingId());

        assisted.setAssistPosSelectedNearbyEntity(new EntityZone(101, 1002, 10201, 7));
        await(() -> last().getFloorId() == 10201);
        assertEquals(1002, last().getBuildingId());
        await(() -> animated.size() == 3);
        assertEquals(10201, animated.get(2).getFloorId());
    }
}
