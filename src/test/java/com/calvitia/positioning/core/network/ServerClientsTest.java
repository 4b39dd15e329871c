/*
 * Runs the network clients against a local BackendServer that is started once per class on its
 * default port and stopped after all tests. setUp initialises Params from the Robolectric
 * application before building the WebApiClient that every request class shares. The sync test adds
 * a second HTTP server that always fails, and it changes the static analyticsUrl before each
 * insert so that each queued packet goes to its own endpoint. It restores the old URL in finally,
 * because Params is shared with later tests. The other tests cover filtered data-capture lists, a
 * refused property list and token registration.
 */
package com.calvitia.positioning.core.network;

import static com.calvitia.positioning.CalvitiaCoreApiTest.await;

import static org.junit.Assert.*;

import android.app.Application;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.positioning.DeviceInfoUtils;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.database.SyncManager;
import com.calvitia.positioning.core.database.UnsentDataTable;
import com.calvitia.positioning.core.models.Requests.DataCaptureListRequest;
import com.calvitia.positioning.core.models.Requests.PropertyListRequest;
import com.calvitia.positioning.core.models.beans.DataCaptureInfo;
import com.calvitia.positioning.core.network.gets.GetDataCaptureListAsync;
import com.calvitia.positioning.core.network.gets.GetDataCaptureListSync;
import com.calvitia.positioning.core.network.gets.GetPropertyListSync;
import com.calvitia.positioning.core.network.gets.PropertyList;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.util.SharedPreferenceHelper;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import standin.server.BackendServer;

/** The SDK's web clients against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerClientsTest {
    /**
     * Base URL of the local server; the tests append path prefixes to it.
     */
    private static final String STAND_IN = "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/";
    private static BackendServer server;
    private Application app;
    private WebApiClient client;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Params.initialize(app);
        client = new WebApiClient(app);
    }

    /**
     * Decodes upload bodies as UTF-8 so they compare with the queued strings.
     */
    private static List<String> texts(List<byte[]> bodies) {
        return bodies.stream().map(b -> new String(b, StandardCharsets.UTF_8)).collect(Collectors.toList());
    }

    /**
     * analyticsUrl is set before insertData because the row takes its upload target from it at
     * insert time; that is how the three rows below reach three different endpoints.
     */
    private static void queue(UnsentDataTable table, String base, String text) throws InterruptedException {
        Params.analyticsUrl = base;
        table.insertData(7, UnsentDataTable.DataType.MobileAnalytics, 0, new ByteArray(text.getBytes(StandardCharsets.UTF_8)));
        Thread.sleep(2);
    }

    @Test
    public void syncDeletesDeliveredAndRefusedItemsAndKeepsThoseTheServerFailed() throws Exception {
        // Port 0 lets the system pick a free loopback port. Every request gets 503 with no body
        // (length -1), so a packet sent here fails on the server side.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        failing.start();
        // Saved so the finally block can put the static value back.
        String analyticsUrl = Params.analyticsUrl;
        try {
            CalvitiaDb db = new CalvitiaDb(app, null);
            UnsentDataTable table = db.getUnsentDataTable();
            queue(table, "http://127.0.0.1:" + failing.getAddress().getPort() + "/", "failed");
            queue(table, STAND_IN + "analytics/", "delivered");
            queue(table, STAND_IN + "nowhere/", "refused");
            CountDownLatch done = new CountDownLatch(1);
            // requestSync reports completion through the runnable, and the latch turns that into a
            // wait of at most 20 seconds.
            new SyncManager(null, new SharedPreferenceHelper(app).getSharedPreferences()).requestSync(client, db, done::countDown);
            assertTrue(done.await(20, TimeUnit.SECONDS));
            assertTrue(texts(server.uploads("analytics/MobileAnalytics/PostMobileAnalyticsPackage")).contains("delivered"));
            // Only the packet sent to the 503 server stays queued; both the delivered packet and
            // the refused one are removed.
            List<String> left = table.getUnsentDataItems(7, UnsentDataTable.DataType.MobileAnalytics, true).stream()
                    .map(i -> new String(i.getObjectData(), StandardCharsets.UTF_8)).collect(Collectors.toList());
            assertEquals(List.of("failed"), left);
        } finally {
            Params.analyticsUrl = analyticsUrl;
            failing.stop(0);
        }
    }

    @Test
    public void dataCaptureListsAnswerTheirFilters() throws InterruptedException {
        DataCaptureListRequest request = new DataCaptureListRequest();
        request.setPropertyId(101);
        request.setOs("android");
        // The synchronous client returns the array directly; the filter on property 101 and os
        // android should give only capture 1.
        DataCaptureInfo[] found = new GetDataCaptureListSync(client).postRequest(request);
        assertEquals(List.of(1), Arrays.stream(found).map(DataCaptureInfo::getDataCaptureId).collect(Collectors.toList()));

        DataCaptureListRequest longOnes = new DataCaptureListRequest();
        longOnes.setMinDuration(300.0);
        AtomicReference<DataCaptureInfo[]> got = new AtomicReference<>();
        // The async variant hands its result to the listener, so the test blocks in await until
        // the reference is set.
        GetDataCaptureListAsync async = new GetDataCaptureListAsync(client);
        async.setListener(got::set);
        async.execute(longOnes);
        await(() -> got.get() != null);
        // Only a minimum duration of 300 is set, so captures from two properties match, in this
        // order.
        assertEquals(List.of("Harbour Centre", "Riverside Mall"), Arrays.stream(got.get()).map(DataCaptureInfo::getPropertyName).collect(Collectors.toList()));
    }

    @Test
    public void propertyListIsRefusedToABlockedLicence() {
        // The request is built from JSON so that licenceId and requestNavigation are set exactly
        // as written; for this licence fetchPropertyList must return null.
        assertNull(new GetPropertyListSync(client).fetchPropertyList(new Gson().fromJson(
                "{\"licenceId\": \"LIC-BLOCK-0004\", \"requestNavigation\": true}", PropertyListRequest.class)));
    }

    @Test
    public void firebaseTokenIsRegisteredForThisDevice() throws InterruptedException {
        // sendToServer does not finish the upload before returning, so the test waits until the
        // exact body shows up among the server's uploads.
        new PostFirebaseToken(app).sendToServer("token-7f3a", client);
        String userId = DeviceInfoUtils.getDeviceInfo(app).getUserId();
        // The whole body is compared as a string, so key order and spelling must match exactly.
        String expected = "{\"UserUID\":\"" + userId + "\",\"FirebaseToken\":\"token-7f3a\",\"AppPackageName\":\"" + app.getPackageName() + "\"}";
        await(() -> texts(server.uploads("analytics/firebase/PostUserFirebaseToken")).contains(expected));
    }
}
