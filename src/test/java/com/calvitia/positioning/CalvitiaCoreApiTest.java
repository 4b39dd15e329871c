/*
 * Exercises the CoreApi that CalvitiaBaseApplication hands out, where every test starts from an
 * initialize call that fails the licence check. await drives Robolectric's main looper while
 * polling a condition, so callbacks posted there can run. The tests show what still works without
 * a licence: location services stay shut, while geometry and search utilities, routing with
 * guidance, deeplink parsing and file fetching keep working. They also cover how the core's
 * lifetime follows activity destruction, the auto-wake worker's retry, nearby-property bookkeeping
 * and fetching files from a BackendServer.
 */
package com.calvitia.positioning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.calvitia.CalvitiaBaseApplication;
import com.calvitia.corepositioning.cppObjects.swig.AssistPosInputType;
import com.calvitia.corepositioning.cppObjects.swig.CppWaypoint;
import com.calvitia.corepositioning.cppObjects.swig.InstructionType;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.RouteErrorType;
import com.calvitia.corepositioning.cppObjects.swig.TransitionType;
import com.calvitia.positioning.coreObjects.DistanceTime;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.Route;
import com.calvitia.positioning.coreObjects.RouteNode;
import com.calvitia.positioning.coreObjects.RouteOptions;
import com.calvitia.positioning.coreObjects.RouteRequest;
import com.calvitia.positioning.coreObjects.RoutingRequestCallback;
import com.calvitia.positioning.coreObjects.RoutingResponse;
import com.calvitia.positioning.coreObjects.RouteSegment;
import com.calvitia.positioning.coreObjects.RouteUserProgress;
import com.calvitia.positioning.coreObjects.RoutingStatusCallback;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.coreObjects.Waypoint;
import com.calvitia.positioning.cppObjects.modules.positioning.CalvitiaPositioning;
import com.calvitia.positioning.deeplink.DeeplinkData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.BackendServer;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The core as an app gets it from CalvitiaBaseApplication, behind the failed licence check. */
@RunWith(RobolectricTestRunner.class)
public class CalvitiaCoreApiTest {
    private CalvitiaBaseApplication app;
    private CoreApi core;

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 20 ms each round, so about
     * ten seconds at most. It ends early once done is true and asserts done at the end, so a
     * timeout fails the test instead of returning quietly.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only x and y vary; the other three values stay 1, 10 and 100, so every zone built here lies
     * on the same floor 100.
     */
    static MercatorZone zone(double x, double y) {
        return new MercatorZone(1, 10, 100, x, y);
    }

    /** The shared core of the app, initialized: no licence key is ever accepted, so init fails at the gate. */
    static CoreApi failedInit(CalvitiaBaseApplication app) throws InterruptedException {
        // Passing app as the context makes the application both the owner and the requester of the
        // core.
        CoreApi core = app.getCoreApi(app);
        // Holds either the string "success" or the SdkError, so a single non-null check tells that
        // init has finished either way.
        AtomicReference<Object> result = new AtomicReference<>();
        // Collects status codes in order; the assertion below requires exactly one update, the
        // licence check, before the failure.
        List<Integer> heard = new ArrayList<>();
        core.setup().initialize(CoreParams.newBuilder().build(), new CoreApi.CoreInitCallback() {
            @Override
            public void onSuccess() {
                result.set("success");
            }

            @Override
            public void onFailure(@NonNull SdkError status) {
                result.set(status);
            }

            @Override
            public void onStatusUpdate(@NonNull SdkStatusUpdate status) {
                heard.add(status.code);
            }
        });
        // The callbacks may arrive after the main looper runs, so this waits rather than reading
        // result at once.
        await(() -> result.get() != null);
        assertEquals(List.of(SdkStatusUpdate.Codes.VERIFYING_LICENCE), heard);
        // The engine reports the missing licence file.
        assertEquals(SdkError.Codes.LICENCE_INCORRECT_FILE, ((SdkError) result.get()).code);
        return core;
    }

    @Before
    public void initialize() throws InterruptedException {
        app = (CalvitiaBaseApplication) RuntimeEnvironment.getApplication();
        // Every test therefore works on a core whose initialize has already failed at the licence
        // gate.
        core = failedInit(app);
    }

    @Test
    public void initFailureKeepsLocationServicesShut() {
        assertFalse(core.setup().isInitialized());
        // The failure is visible both through setup and as the licence status.
        assertEquals(LicenceStatus.ERR_INCORRECT_LICENCE_FILE, core.licence().getLicenceStatus());
        AtomicReference<SdkError> start = new AtomicReference<>();
        // The failure callback is expected to have run by the time startLocationServices returns,
        // since start is read right after with no await.
        core.setup().startLocationServices(app, new CoreApi.LocationServicesCallback() {
            @Override
            public void onSuccess() {
                fail("started without a licence");
            }

            @Override
            public void onFailure(@NonNull SdkError status) {
                start.set(status);
            }
        });
        // The error is NULL_CORE_LIBRARY rather than a licence code, and services stay stopped.
        assertEquals(SdkError.Codes.NULL_CORE_LIBRARY, start.get().code);
        assertFalse(core.setup().areLocationServicesRunning());
    }

    @Test
    public void utilitiesMeasureAndSearch() {
        CoreApi.Utilities u = core.utilities();
        // Planar distance on a 3-4-5 triangle: the square root of 3 squared plus 4 squared is 5.
        assertEquals(5, u.getDistance(new Mercator(0, 0), new Mercator(3, 4)), 1e-6);
        // One degree of longitude on the equator is about 111195 m on a spherical Earth; the 200 m
        // tolerance allows for the model used.
        assertEquals(111195, u.getDistance(new LatLng(0, 0), new LatLng(0, 1)), 200);

        MercatorVector square = new MercatorVector(Arrays.asList(new Mercator(0, 0), new Mercator(10, 0),
                new Mercator(10, 10), new Mercator(0, 10)));
        assertTrue(u.isPointInPolygon(new Mercator(5, 5), square));
        assertFalse(u.isPointInPolygon(new Mercator(12, 5), square));
        // A point inside the polygon is at distance 0, not at its distance to the nearest edge.
        assertEquals(0, u.getDistFromPointToPolygon(new Mercator(5, 5), square), 1e-9);
        // (13, 14) lies beyond the corner (10, 10): dx 3 and dy 4 give 5.
        assertEquals(5, u.getDistFromPointToPolygon(new Mercator(13, 14), square), 1e-9);
        // (13, 5) faces the edge x = 10 straight on, so the distance is 13 − 10 = 3.
        assertEquals(3, u.getDistFromPointToPolygon(new Mercator(13, 5), square), 1e-6);

        List<SearchEntity> entities = new ArrayList<>();
        for (String name : new String[]{"Iced Coffee", "Tea", "Coffee Shop", "Coffee"}) {
            SearchEntity e = new SearchEntity();
            e.setName(name);
            entities.add(e);
        }
        // With "coffee" and true, the result shows an exact match first, then a prefix match, then
        // a match inside the name, and drops "Tea".
        List<String> found = u.filterSearchableByMatchType("coffee", entities, true).stream()
                .map(ISearchable::getName).collect(Collectors.toList());
        assertEquals(Arrays.asList("Coffee", "Coffee Shop", "Iced Coffee"), found);
        // The fuzzy matches come back lower-cased, so names are compared in lower case; "cofee"
        // matches "coffee" and "coffee shop" but not "iced coffee" with these settings.
        assertEquals(Arrays.asList("coffee", "coffee shop"), u.getFuzzyMatchesForSearchable("cofee", entities, 2, 0.7, false));
    }

    @Test
    public void routingAnswersRequestsAndEstimatesAndGuidesUpToTheDestination() throws InterruptedException {
        // The start is on floor 100 and the destination, named "Noodle House", is on floor 101 at
        // (30, 40), so the route must change floor.
        RouteRequest request = new RouteRequest.Builder()
                .setStartWaypoint(new Waypoint(new CppWaypoint.Builder().addLocation(zone(0, 0)).build()))
                .addDestinationWaypoint(new Waypoint(new CppWaypoint.Builder().addLocation(new MercatorZone(1, 10, 101, 30, 40), "Noodle House").build()))
                .setRouteOptions(new RouteOptions(false, true, true, false, false))
                .build();
        AtomicReference<Object> got = new AtomicReference<>();
        core.routing().requestRouting(request, new RoutingRequestCallback() {
            @Override
            public void onSuccess(RoutingResponse response) {
                got.set(response);
            }

            @Override
            public void onError(RouteErrorType errorType, List<String> alertIds) {
                got.set(errorType);
            }
        });
        await(() -> got.get() != null);
        RoutingResponse response = (RoutingResponse) got.get();
        assertTrue(response.isSuccessful());
        // The estimate equals the straight line from (0, 0) to (30, 40): the square root of 900
        // plus 1600 is 50.
        assertEquals(50, response.getCurRoute().requestEstimate().getDistanceMeters(), 0.01);
        // Because the floors differ, the first segment ends in a stairs transition.
        assertEquals(TransitionType.kStairsType, response.getCurRoute().getStartRouteSegment().getSegmentEndTransitionType());

        // CopyOnWriteArrayList because the status callbacks may be added from a thread other than
        // the test's.
        List<String> heard = new CopyOnWriteArrayList<>();
        core.routing().startNavigation(response.getCurRoute(), new RoutingStatusCallback() {
            public void onRoutingStatus(boolean inProgress, Route route) { }
            public void onRouteSegmentReached(RouteSegment current, List<RouteSegment> upcoming, List<RouteSegment> passed) {
                heard.add("segment " + current.getFloorId() + " " + upcoming.size() + "/" + passed.size());
            }
            public void onRouteInstruction(RouteNode instruction, RouteNode next) { heard.add(instruction.getInstructionType().name()); }
            public void onUserProgressAlongRoute(RouteUserProgress progress) { }
            public void onRouteRecalculation(Route route) { }
            public void onDestinationReached(Waypoint waypoint) { }
        });
        // The cast assumes the core is a CalvitiaCoreApi; a user-selected location then drives
        // guidance without location services.
        AssistedPositioningImpl assisted = ((CalvitiaCoreApi) core).assistedPositioning();
        assisted.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, zone(0, 0));
        assertEquals(InstructionType.ROUTE_START, core.routing().getCurrentInstruction().getInstructionType());
        // (6, 8) is 10 from the start, where the stairs instruction becomes current.
        assisted.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, zone(6, 8));
        assertEquals(InstructionType.STAIRS_UP, core.routing().getCurrentInstruction().getInstructionType());
        // (24, 32) on floor 101 is 10 from the destination (30, 40), with dx 6 and dy 8, and
        // counts as arrived.
        assisted.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, new MercatorZone(1, 10, 101, 24, 32));
        assertEquals("You have arrived at Noodle House", core.routing().getCurrentInstruction().getInstruction(app).text);
        await(() -> heard.size() == 4);
        // "segment 100 1/0" means the first segment is on floor 100 with one segment upcoming and
        // none passed; on floor 101 the counts flip to 0/1.
        assertEquals(Arrays.asList("segment 100 1/0", "STAIRS_UP", "segment 101 0/1", "ROUTE_DESTINATION"), heard);

        AtomicReference<DistanceTime> estimate = new AtomicReference<>();
        // A null third argument is accepted; from (0, 0) to (6, 8) the estimate is again the
        // straight line, 10.
        core.routing().getDistanceTimeEstimate(zone(0, 0), zone(6, 8), null, estimate::set);
        await(() -> estimate.get() != null);
        assertEquals(10, estimate.get().getDistanceMeters(), 0.01);
    }

    @Test
    public void parseDeeplinkHandsOverItsParts() {
        AtomicReference<DeeplinkData> got = new AtomicReference<>();
        // The part after the deeplink and acme path steps becomes the feature path, and the
        // property and entity query values come back as numbers; building and floor are not
        // checked here.
        assertTrue(core.parseDeeplink(Uri.parse("https://links.example/deeplink/acme/map/select?property=5&building=7&floor=2&entity=9"), got::set));
        assertEquals("/map/select", got.get().getFeaturePath());
        assertEquals(5, got.get().getPropertyId());
        assertEquals(9, got.get().getEntityId());
        // A link that doesn't parse returns false without calling the consumer, which would fail
        // the test if called.
        assertFalse(core.parseDeeplink(Uri.parse("https://links.example/deeplink/acme/profile"), d -> fail()));
    }

    @Test
    public void lastActivityDestroyedTearsTheCoreDown() {
        // A session id exists even though init failed.
        assertFalse(core.setup().getSessionId().isEmpty());
        // setup takes the activity through create, start and resume; while it lives, getCoreApi
        // returns the same core.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertSame(core, app.getCoreApi(app));
        // Destroying the last activity clears the session id, and the next getCoreApi builds a new
        // core.
        activity.pause().stop().destroy();
        assertEquals("", core.setup().getSessionId());
        assertNotSame(core, app.getCoreApi(app));
    }

    @Test
    public void rotatedOrSecondActivityKeepsTheCore() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The first activity is recreated and the second destroyed, yet one activity is always
        // alive, so the core and its session survive.
        first.recreate();
        second.pause().stop().destroy();
        assertSame(core, app.getCoreApi(app));
        assertFalse(core.setup().getSessionId().isEmpty());
    }

    @Test
    public void autoWakeWorkerIsScheduledAndRetriesWhileTheLicenceFails() throws Exception {
        // Registers the androidx startup provider under this authority so its initializers run
        // before WorkManager is looked up.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.calvitia.location_intel.androidx-startup");
        // A second initialize, here with auto-wake on and a null callback, enqueues exactly one
        // unique work item named "CalvitiaAutoWakeWorker".
        core.setup().initialize(CoreParams.newBuilder().setAutoWakeFromDeepSleep(true).build(), null);
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("CalvitiaAutoWakeWorker").get().size());
        WorkManagerImpl wm = WorkManagerImpl.getInstance(app);
        // Built by hand so the worker can be run directly, with a random id, empty input and no
        // tags, on a one-thread executor and WorkManager's task executor and factory.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(),
                0, 0, Executors.newSingleThreadExecutor(), wm.getWorkTaskExecutor(), wm.getConfiguration().getWorkerFactory(), null, null);
        // startWork runs the worker outside the scheduler; because the licence check still fails,
        // it resolves to retry rather than success or failure.
        Future<ListenableWorker.Result> result = new CalvitiaAutoWakeWorker(app, params).startWork();
        await(result::isDone);
        assertEquals(ListenableWorker.Result.retry(), result.get());
    }

    @Test
    public void positioningKeepsTheNearbyPropertiesItIsTold() {
        // A positioning object made apart from the core, with null as its second argument, so only
        // the nearby-property set is exercised.
        CalvitiaPositioning positioning = new CalvitiaPositioning(app, null);
        List<String> heard = new ArrayList<>();
        positioning.addNearbyPropertyChangeListener(new CoreApi.Location.NearbyPropertiesChangedListener() {
            @Override
            public void onAdded(Set<Integer> ids) {
                heard.add("+" + ids);
            }

            @Override
            public void onRemoved(Set<Integer> ids) {
                heard.add("-" + ids);
            }
        });
        IntHashSet added = new IntHashSet();
        added.insert(1);
        added.insert(2);
        positioning.addNearbyProperties(added);
        IntHashSet removed = new IntHashSet();
        removed.insert(1);
        positioning.removeNearbyProperties(removed);
        // After adding {1, 2} and removing {1}, only 2 remains; the set is already updated before
        // the looper runs.
        assertEquals(Set.of(2), positioning.getNearbyProperties());
        // Listener calls are posted to the main looper, so heard stays empty until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("+[1, 2]", "-[1]"), heard);
    }

    @Test
    public void filerRepositoryFetchesStoredFiles() throws Exception {
        // Started before the fetch and stopped in finally, so a failed assertion still frees the
        // port.
        BackendServer server = BackendServer.start(BackendServer.DEFAULT_PORT);
        try {
            AtomicReference<Object> got = new AtomicReference<>();
            AtomicReference<Long> doneAt = new AtomicReference<>();
            // The progress callback receives bytes read, total and a done flag; only the read
            // count at completion is kept.
            core.utilities().getFilerRepository().getFile("icon-food", (read, total, done) -> {
                if (done) doneAt.set(read);
            }, stream -> {
                // try-with-resources closes the stream; any exception is stored in got, so await
                // still ends and the byte comparison fails instead of hanging.
                try (InputStream in = stream) {
                    got.set(in.readAllBytes());
                } catch (Exception e) {
                    got.set(e);
                }
            });
            await(() -> got.get() != null);
            // The expected bytes are read straight from the server's data directory, so content
            // and length are compared exactly.
            byte[] expected = Files.readAllBytes(Paths.get("stubs/standin/server/data/files/icon-food.svg"));
            assertArrayEquals(expected, (byte[]) got.get());
            assertEquals(expected.length, (long) doneAt.get());

            AtomicReference<Object> missing = new AtomicReference<>();
            // The overload without progress passes null for an unknown name; it is mapped to
            // "none" because a null in missing would look like no answer yet.
            core.utilities().getFilerRepository().getFile("no-such-file", s -> missing.set(s == null ? "none" : s));
            await(() -> missing.get() != null);
            assertEquals("none", missing.get());
        } finally {
            server.stop();
        }
    }
}
