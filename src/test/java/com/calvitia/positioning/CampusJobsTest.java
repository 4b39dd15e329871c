/*
 * Runs location jobs against a separate campus data set served by BackendServer, with location
 * services started through LocationJobsTest.started before each test and torn down after it. The
 * first test loads property, building and POI data, routes from North Hall to two POIs and checks
 * the building exit and entry steps and which entities are near a chosen point. The second test
 * resolves a point to the far property 302, both directly and after MapDataManagerSingleton is
 * destroyed, through the nearby-property listener. Both tests move the user with assisted
 * positioning rather than real sensors.
 */
package com.calvitia.positioning;

import static com.calvitia.positioning.CalvitiaCoreApiTest.await;
import static org.junit.Assert.*;

import android.app.Application;

import com.calvitia.corepositioning.cppObjects.swig.AssistPosInputType;
import com.calvitia.corepositioning.cppObjects.swig.CppWaypoint;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.InstructionType;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManagerSingleton;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.RouteErrorType;
import com.calvitia.positioning.coreObjects.EntityZoneDistance;
import com.calvitia.positioning.coreObjects.Route;
import com.calvitia.positioning.coreObjects.RouteOptions;
import com.calvitia.positioning.coreObjects.RouteRequest;
import com.calvitia.positioning.coreObjects.RoutingRequestCallback;
import com.calvitia.positioning.coreObjects.RoutingResponse;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.coreObjects.Waypoint;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import standin.server.BackendServer;

/**
 * A campus of its own (src/test/resources/campus): property 301 with North and South Hall, whose POIs are in the halls'
 * map data, and property 302 far east of it. Location services start as in LocationJobsTest, behind the failed licence check.
 */
@RunWith(RobolectricTestRunner.class)
public class CampusJobsTest {
    /**
     * Static so one server, started once per class, serves every test in this class.
     */
    private static BackendServer server;
    private Application app;
    private CoreApi core;
    private AssistedPositioningImpl assisted;

    @BeforeClass
    public static void startServer() throws Exception {
        // Serves the campus directory on the default port in place of the default data.
        server = BackendServer.start(BackendServer.DEFAULT_PORT, Paths.get("src/test/resources/campus"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startLocationServices() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The core comes back with location services started under this class's own licence key.
        core = LocationJobsTest.started(app, "LIC-CAMPUS-0301");
        assisted = ((CalvitiaCoreApi) core).assistedPositioning();
    }

    @After
    public void destroy() {
        // Pairs with the start in @Before, so each test ends its core's lifecycle.
        core.lifecycle().onDestroy();
    }

    @Test
    public void poisOfTheHallsAreRoutedToAcrossTheHallsAndListedNearby() throws InterruptedException {
        // Waits for property, building and POI data together, since the route and nearby lookups
        // below use them.
        AtomicReference<Object> campus = new AtomicReference<>(), north = new AtomicReference<>();
        core.properties().getData(301, campus::set);
        core.buildings().getBuildingData(3011, north::set);
        AtomicReference<List<SearchEntity>> pois = new AtomicReference<>();
        core.properties().getSearchEntityListByPropertyId(301, pois::set);
        await(() -> campus.get() != null && north.get() != null && pois.get() != null);
        // toMap throws on two POIs with the same name, so the names in the campus data must be
        // unique.
        Map<String, SearchEntity> byName = pois.get().stream().collect(Collectors.toMap(SearchEntity::getName, e -> e));

        // South Hall's map data is not loaded: the study room is looked up in it as stored.
        RouteRequest request = new RouteRequest.Builder()
                .setStartWaypoint(new Waypoint(new CppWaypoint.Builder().addLocation(new MercatorZone(301, 3011, 30111, -8830040, 5400040)).build()))
                .addDestinationWaypoint(Waypoint.from(byName.get("Study Room")))
                .addDestinationWaypoint(Waypoint.from(byName.get("Lab Café")))
                .setRouteOptions(new RouteOptions(false, true, true, false, false))
                .build();
        // Holds either the response or the error type; the cast to RoutingResponse fails the test
        // if routing failed.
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
        List<Route> routes = ((RoutingResponse) got.get()).getRoutes();
        // Routes come back Lab Café first, although Study Room was added first.
        assertEquals(Arrays.asList("Lab Café", "Study Room"), routes.stream().map(Route::getDestinationName).collect(Collectors.toList()));
        // Flattens every node of the Study Room route and keeps only building exit and entry
        // steps, as their display text.
        List<String> halls = routes.get(1).getSegments().stream().flatMap(s -> s.getRouteNodes().stream())
                .filter(n -> n.getInstructionType() == InstructionType.EXIT_BUILDING || n.getInstructionType() == InstructionType.ENTER_BUILDING)
                .map(n -> n.getInstruction(app).text).collect(Collectors.toList());
        assertEquals(Arrays.asList("Exit North Hall", "Enter South Hall"), halls);

        // The user stands on the same floor as the route start, 30 units further east.
        assisted.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, new MercatorZone(301, 3011, 30111, -8830010, 5400040));
        AtomicReference<List<EntityZoneDistance>> near = new AtomicReference<>();
        core.locations().getNearByEntities(near::set);
        await(() -> near.get() != null);
        // Exactly one entity, 7101, is listed near that point.
        assertEquals(List.of(7101), near.get().stream().map(d -> d.getEntityZone().getEntityId()).collect(Collectors.toList()));
    }

    @Test
    public void pointsArePlacedAmongEveryStoredProperty() throws InterruptedException {
        // Only the campus's info is read before the annex is reached, each time.
        assertEquals("Campus", core.properties().getInfo(301).getLongName());
        // A zone with -1 ids and only coordinates is resolved to its property and building; these
        // coordinates fall in 302.
        IZone annex = core.utilities().findPropertyAndBuilding(new MercatorZone(-1, -1, -1, -8825000, 5400000, 0));
        assertEquals(302, annex.getPropertyId());

        // After the map data singleton is destroyed, property 301's info is still returned.
        MapDataManagerSingleton.destroyInstance();
        assertEquals("Campus", core.properties().getInfo(301).getLongName());
        AtomicReference<Set<Integer>> nearby = new AtomicReference<>();
        core.locations().addNearbyPropertyChangeListener(new CoreApi.Location.NearbyPropertiesChangedListener() {
            @Override
            public void onAdded(Set<Integer> ids) {
                nearby.set(ids);
            }

            @Override
            public void onRemoved(Set<Integer> ids) {
            }
        });
        // Placing the user inside 302 makes the listener's onAdded report that property.
        assisted.setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, new MercatorZone(302, -1, -1, -8825010, 5400000));
        await(() -> nearby.get() != null);
        // The added set is exactly {302}; removals are ignored by this listener.
        assertEquals(Set.of(302), nearby.get());
    }
}
