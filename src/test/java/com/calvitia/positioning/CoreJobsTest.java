/*
 * Exercises the core's jobs once initialization has ended in a licence failure. The jobs covered
 * are geofence triggers, alerts, analytics and position uploads, calibration, licence calls,
 * configuration and launch counting. Each test starts from a fresh map-data singleton and the
 * application's core, asserts that initialize fails with LICENCE_INCORRECT_FILE, and destroys the
 * core's lifecycle afterwards. Positions are fed in through at() as user-confirmed locations on
 * property 101. Uploads are observed on the class-wide BackendServer through uploaded(), which
 * polls until a matching body arrives. Waits reuse CalvitiaCoreApiTest.await.
 */
package com.calvitia.positioning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.calvitia.CalvitiaBaseApplication;
import com.calvitia.corepositioning.cppObjects.swig.AssistPosInputType;
import com.calvitia.corepositioning.cppObjects.swig.BuildingDataType;
import com.calvitia.corepositioning.cppObjects.swig.CalibrationManager;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.HeatMapItemVector;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManagerSingleton;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.geofence.CalvitiaGeofenceApi;
import com.calvitia.geofence.GeofenceApi;
import com.calvitia.geofence.triggers.BuildingLocationCriteria;
import com.calvitia.geofence.triggers.FloorLocationCriteria;
import com.calvitia.geofence.triggers.GeofenceTrigger;
import com.calvitia.geofence.triggers.ILocationCriteria;
import com.calvitia.geofence.triggers.ILocationCriteria.LocationTriggerDirection;
import com.calvitia.geofence.triggers.PoiVicinityLocationCriteria;
import com.calvitia.geofence.triggers.PropertyLocationCriteria;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Compression;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.cppObjects.modules.licence.CalvitiaLicence;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthLogin;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.datasource.CoreSdkDiagnosisRepo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.BackendServer;

/**
 * The core's jobs behind the failed licence check: the engine's parts are driven as a successful init
 * joins them, and what they hand on reaches the listeners and the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    /**
     * This is the server path that mobile analytics packages are posted to.
     */
    private static final String MOBILE = "analytics/MobileAnalytics/PostMobileAnalyticsPackage";
    private static BackendServer server;
    private CalvitiaBaseApplication app;
    private CalvitiaCoreApi core;
    private CalvitiaPrivateApi engine;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Returns the failure code, so callers can assert which licence error stopped initialization.
     * A success never sets failed, so the wait would fail.
     */
    private int initialize() throws InterruptedException {
        AtomicReference<SdkError> failed = new AtomicReference<>();
        core.setup().initialize(CoreParams.newBuilder().build(), new CoreApi.CoreInitCallback() {
            @Override public void onSuccess() { }
            @Override public void onFailure(@NonNull SdkError status) { failed.set(status); }
            @Override public void onStatusUpdate(@NonNull SdkStatusUpdate status) { }
        });
        CalvitiaCoreApiTest.await(() -> failed.get() != null);
        return failed.get().code;
    }

    @Before
    public void setUp() throws InterruptedException {
        // A fresh engine process: building map data an earlier test class loaded would hide the café.
        MapDataManagerSingleton.destroyInstance();
        app = (CalvitiaBaseApplication) RuntimeEnvironment.getApplication();
        core = (CalvitiaCoreApi) app.getCoreApi(app);
        engine = core.privateApi;
        // Every test relies on this starting point. Licence calls restore it afterwards so this
        // assertion keeps holding.
        assertEquals(SdkError.Codes.LICENCE_INCORRECT_FILE, initialize());
    }

    @After
    public void destroy() {
        // Destroying the core after each test lets the next setUp build its state anew.
        core.lifecycle().onDestroy();
    }

    /** The user confirms where they are: the engine takes it as the position. */
    private void at(int building, int floor, double x, double y) {
        // The property is fixed at 101, which is the property every trigger, alert and upload here
        // refers to.
        engine.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, new MercatorZone(101, building, floor, x, y));
    }

    private static GeofenceTrigger trigger(String id, ILocationCriteria criteria) {
        return new GeofenceTrigger.Builder(101, id).setLocationCriteria(criteria).build();
    }

    /** The body posted to the path that holds the text, once it arrives. */
    private static String uploaded(String path, String text) throws InterruptedException {
        // Each poll decodes every body posted to the path as UTF-8. peek keeps the first one
        // containing the text before findFirst stops the stream, and that body is returned.
        AtomicReference<String> found = new AtomicReference<>();
        CalvitiaCoreApiTest.await(() -> server.uploads(path).stream().map(b -> new String(b, StandardCharsets.UTF_8))
                .filter(b -> b.contains(text)).peek(found::set).findFirst().isPresent());
        return found.get();
    }

    @Test
    public void geofenceListenersHearPositionsCrossTriggers() throws Exception {
        // Floor and vicinity triggers with no direction fire on both entry and exit. Going from
        // the origin on 10101 to (25, 40) and then to building 1002 gives: level1 and arrived on
        // entry, cafe at 5 m from the café, and then level1, leftTowerA and cafe on leaving.
        GeofenceApi.GeofenceTriggers triggers = CalvitiaGeofenceApi.newInstance(app, core).geofenceTriggers();
        List<String> heard = new CopyOnWriteArrayList<>();
        triggers.addListener((property, id) -> heard.add(id));
        assertTrue(triggers.addGeofenceTrigger(101, trigger("level1", new FloorLocationCriteria.Builder(10101).build())));
        assertTrue(triggers.addGeofenceTriggers(101, Arrays.asList(
                trigger("leftTowerA", new BuildingLocationCriteria.Builder(1001).setTriggerDirection(LocationTriggerDirection.ON_EXIT).build()),
                trigger("arrived", new PropertyLocationCriteria.Builder(101).setTriggerDirection(LocationTriggerDirection.ON_ENTER).build()),
                trigger("cafe", new PoiVicinityLocationCriteria.Builder().addEntityZone(new EntityZone(101, 1001, 10101, 5101))
                        .setActivationDistanceTh(20).build()))));
        // The café of the property's map data, 50 m from the floor's origin.
        new CalvitiaDb(app, core).getPropertyDataTable().insertOrUpdate(200, 101, 3, Compression.GZIPCompress(
                "{\"entities\": [{\"entityId\": 5101, \"buildingId\": 1001, \"floorId\": 10101, \"x\": 30, \"y\": 40}]}".getBytes(StandardCharsets.UTF_8)));
        engine.getMapDataManager().unloadPropertyData(101);
        assertNotNull(engine.getMapDataManager().getOrDownloadPropertyData(101));
        at(1001, 10101, 0, 0);
        at(1001, 10101, 25, 40);
        at(1002, 10201, 0, 0);
        CalvitiaCoreApiTest.await(() -> heard.size() == 6);
        assertEquals(Arrays.asList("level1", "arrived", "cafe", "level1", "leftTowerA", "cafe"), heard);

        // Removing a trigger twice reports false the second time. With level1 gone, the same round
        // trip raises only leftTowerA, which makes seven events.
        assertTrue(triggers.removeGeofenceTrigger(101, "level1"));
        assertFalse(triggers.removeGeofenceTrigger(101, "level1"));
        at(1001, 10101, 0, 0);
        at(1002, 10201, 0, 0);
        CalvitiaCoreApiTest.await(() -> heard.size() == 7);
        // After removeAll, the round trip adds nothing, which is checked right away.
        assertTrue(triggers.removeAllGeofenceTriggers(101));
        at(1001, 10101, 0, 0);
        at(1002, 10201, 0, 0);
        assertEquals("leftTowerA", heard.get(6));
        assertEquals(7, heard.size());
        engine.getMapDataManager().unloadPropertyData(101);
    }

    @Test
    public void alertsAreRaisedByTheirGeofenceUntilDeleted() {
        // The alert is linked to the level2 geofence through its geofenceId. Entering floor 10201
        // reports type 1 and leaving reports type 2, both delivered before at() returns, since
        // heard is checked without waiting. Once the alert is removed, entering again reports
        // nothing.
        assertTrue(core.coreGeofences().addGeofence(101, trigger("level2", new FloorLocationCriteria.Builder(10201).build()).cppGeofenceTrigger));
        List<String> heard = new ArrayList<>();
        core.alerts().addAlertEventListener((type, title, geofence) -> heard.add(type + " " + title + " " + geofence));
        core.alerts().addAlert("[{\"id\": \"closure\", \"propertyId\": 101, \"name\": \"Level 2 closed\", \"geofenceId\": \"level2\"}]");
        at(1002, 10201, 0, 0);
        at(1001, 10101, 0, 0);
        assertEquals(Arrays.asList("1 Level 2 closed level2", "2 Level 2 closed level2"), heard);
        core.alerts().removeAlert(101, "closure");
        at(1002, 10201, 0, 0);
        assertEquals(2, heard.size());
    }

    @Test
    public void analyticsEventsAreUploaded() throws InterruptedException {
        core.analytics().updateScreen("FloorPlanScreen");
        // The first screen event arrives in a mobile package carrying the current session id.
        String sent = uploaded(MOBILE, core.setup().getSessionId());
        assertTrue(sent, sent.contains("\"screenClass\":\"FloorPlanScreen\""));

        // Off, and Wi-Fi only while off Wi-Fi, the event is kept: a later pass of the sync's one worker ends and it is not sent.
        core.analytics().setAnalyticsCollectionMode(Params.ANALYTICS_MODE.ANALYTICS_OFF);
        core.analytics().updateScreen("SearchScreen");
        for (int mode : new int[]{Params.ANALYTICS_MODE.ANALYTICS_OFF, Params.ANALYTICS_MODE.ANALYTICS_WIFI_ONLY}) {
            core.analytics().setAnalyticsCollectionMode(mode);
            CountDownLatch pass = new CountDownLatch(1);
            engine.getSyncManager().requestSync(new WebApiClient(app), new CalvitiaDb(app, core), pass::countDown);
            assertTrue(pass.await(20, TimeUnit.SECONDS));
            assertFalse(server.uploads(MOBILE).stream().anyMatch(b -> new String(b, StandardCharsets.UTF_8).contains("SearchScreen")));
        }
        // Once Wi-Fi reports connected, a new event sends the kept SearchScreen event too.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        core.analytics().updateScreen("MapScreen");
        uploaded(MOBILE, "SearchScreen");
    }

    @Test
    public void positionsArePostedLiveAndTheSessionIsUploadedWhenPositioningStops() throws InterruptedException {
        // The callback has to run before startLocationServices returns, since started is read
        // without waiting.
        AtomicReference<Boolean> started = new AtomicReference<>();
        engine.startLocationServices(app, new CoreApi.LocationServicesCallback() {
            @Override public void onSuccess() { started.set(true); }
            @Override public void onFailure(@NonNull SdkError status) { started.set(false); }
        });
        assertTrue(started.get());
        at(1001, 10101, 12.5, 40.25);
        // The live position post carries the user's id and the exact coordinates just set.
        String live = uploaded("analytics/analytics/PostUserLivePosition", "\"UserUID\":\"" + engine.getUserId(app) + "\"");
        assertTrue(live, live.contains("\"floorId\":10101,\"x\":12.5,\"y\":40.25"));
        // Stopping positioning uploads the session's positions for property 101, a session package
        // listing 101, and the engine's internal state, each tagged with the session id.
        engine.stopLocationServices(null);
        String session = core.setup().getSessionId();
        String positions = uploaded("analytics/Analytics/PostAnalyticsPackage", session);
        assertTrue(positions, positions.contains("\"propertyId\":101,\"positions\":[{\"buildingId\":1001,\"floorId\":10101,\"x\":12.5,\"y\":40.25"));
        assertTrue(uploaded("analytics/Analytics/PostAnalyticsSessionPackage", session).contains("\"properties\":[101]"));
        uploaded("analytics/Analytics/PostCppInternalStatePackage", session);
    }

    @Test
    public void calibrationSessionsAreUploadedByMode() throws InterruptedException {
        CalibrationManager calibration = new CalibrationManager(engine.getCpp());
        calibration.setCalibrationPath("lobby-loop");
        assertTrue(calibration.start(10101, Common.CalibrationMode.BY_PATH));
        // Three positions in one 5 m cell, one in the cell east of it; the one on another floor is not recorded.
        for (double x : new double[]{1, 2, 3, 8}) at(1001, 10101, x, 1);
        at(1001, 10102, 2, 2);
        calibration.stopRecording();
        at(1001, 10101, 30, 30);
        calibration.processData();
        uploaded("calibration/Calibration/PostByPathPackage", "\"floorId\":10101,\"mode\":\"BY_PATH\"");
        // Two cells are recorded. Their green values match 255 × 3/3 for the three-point cell and
        // 255 × 1/3 = 85 for the single point. Each cell's area is 5 m × 5 m = 25. Floor 10102 has
        // no heat map.
        HeatMapItemVector cells = calibration.getFloorCalibrationHeatMap(10101).getHeatMapItems();
        assertEquals(2, cells.size());
        assertEquals(255, cells.get(0).getColour().getG());
        assertEquals(85, cells.get(1).getColour().getG());
        assertEquals(25, cells.get(1).getArea(), 0.1);
        assertNull(calibration.getFloorCalibrationHeatMap(10102));
        // After clearing the mode, a data-capture session on 10102 with no positions still uploads
        // its package.
        calibration.clearCalibrationMode();
        calibration.addDescription("tower walk");
        assertTrue(calibration.start(10102, Common.CalibrationMode.DATA_CAPTURE));
        calibration.stopRecording();
        calibration.processData();
        uploaded("calibration/DataCapture/PostPackage", "\"floorId\":10102,\"mode\":\"DATA_CAPTURE\"");
    }

    @Test
    public void calibrationHexGridsAreStoredWhenTheEngineAsks() {
        // Building 1001's calibration hexes download and are stored at version 4, while building
        // 1002 has none to download.
        assertTrue(engine.calvitiaNetwork.downloadBuildingCalibrationHexs(1001));
        assertEquals(4, new CalvitiaDb(app, core).getBuildingDataTable().getVersion(BuildingDataType.CALIBRATION.swigValue(), 1001));
        assertFalse(engine.calvitiaNetwork.downloadBuildingCalibrationHexs(1002));
    }

    @Test
    public void licenceCallsAreRefusedAndTheKeyFileIsKept() throws Exception {
        // The licence JSON writes its key to the key file, and the test keeps that content to
        // compare against after the refusals.
        CalvitiaLicence licence = new CalvitiaLicence(app, new WebApiClient(app));
        assertTrue(licence.updateLicenceJson("{\"Version\": \"2\", \"OS\": \"android\", \"Key\": \"KEY-ON-FILE\"}"));
        Path keyFile = Paths.get(app.getApplicationInfo().dataDir, "calvitia_licence_key", "android_licence");
        String onFile = Files.readString(keyFile);
        try {
            // The viewer login gets back its licence id, but the result is a licence-update
            // failure.
            AtomicReference<AuthLogin.Response> login = new AtomicReference<>();
            new AuthLogin.AsyncApi(licence, app, new WebApiClient(app), new AuthLogin.Request("viewer@calvitia.test",
                    "ce75404ed6b49f01bf01dda0eaf873d5220ef66dfd153f0ccbda085b152a30e0"), login::set).execute();
            CalvitiaCoreApiTest.await(() -> login.get() != null);
            assertEquals("LIC-VIEW-0002", login.get().licenceId);
            assertEquals(AuthLogin.Response.FAIL_UPDATE_LICENCE, login.get().getResult());
            // The engine finds the key on file and asks the licence server, which refuses it.
            assertEquals(SdkError.Codes.LICENCE_INVALID, initialize());
            assertEquals(onFile, Files.readString(keyFile));
        } finally {
            // This runs even when an assertion fails, blanking the key file and reloading it so
            // the key does not reach later tests' setUp.
            Files.writeString(keyFile, "");
            licence.getLicenceFromFile();
        }
    }

    @Test
    public void configGivesDeviceInfoAndLanguageAndInitializeCountsLaunches() throws InterruptedException {
        DeviceInfo device = core.config().getDeviceInfo();
        // Device info carries the core's user id and the display width, and the language code
        // follows the default locale.
        assertEquals(core.setup().getUserId(), device.getUserId());
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, device.getScreenRes().widthPixel);
        assertEquals(Locale.getDefault().getLanguage(), core.config().getLanguageCode());
        // Each initialize call adds exactly one to the launch count, even though it ends in a
        // licence failure.
        int launches = SdkLaunchCounter.getInstance(app).getCount();
        initialize();
        assertEquals(launches + 1, SdkLaunchCounter.getInstance(app).getCount());

        CoreSdkDiagnosisRepo diagnosis = new CoreSdkDiagnosisRepo();
        // A new diagnosis record is read back as the first row.
        assertTrue(diagnosis.createCoreSdkDiagnosisRecord("LICENCE_REFUSED", "setup"));
        assertEquals("LICENCE_REFUSED", diagnosis.getAllCoreSdkDiagnosisRow().get(0).status);
    }
}
