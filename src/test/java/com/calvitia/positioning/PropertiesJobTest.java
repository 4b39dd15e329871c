package com.calvitia.positioning;

import static com.calvitia.positioning.CalvitiaCoreApiTest.await;
import static org.junit.Assert.*;

import com.calvitia.CalvitiaBaseApplication;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManagerSingleton;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.database.DbHelper;
import com.calvitia.positioning.core.map_download.PropertyDownloadManager;
import com.calvitia.positioning.core.models.Requests.PropertyListRequest;
import com.calvitia.positioning.core.network.gets.GetPropertyListSync;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.GeneralFilter;
import com.calvitia.positioning.coreObjects.Hours;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.PoiFilter;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import standin.server.BackendServer;

/** properties() and buildings() with the server stand-in, behind the failed licence check. */
@RunWith(RobolectricTestRunner.class)
public class PropertiesJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The property list request needs a verified licence's id, which the gate never gives the
     * engine: the test sends it as a licensed SDK would and stores the answer as the SDK does.
     */
    static CalvitiaDb withPropertyList(CoreApi core, String licenceId) {
        PropertyListRequest request = new Gson().fromJson("{licenceId: '" + licenceId + "', requestNavigation: true}", PropertyListRequest.class);
        CalvitiaDb db = new CalvitiaDb(RuntimeEnvironment.getApplication(), core);
        db.getPropertyDataTable().refreshProperties(new GetPropertyListSync(core.utilities().getWebApiClient()).fetchPropertyList(request));
        return db;
    }

    /** A fresh engine process: no property infos or map data cached from an earlier test. */
    static CoreApi failedInit() throws InterruptedException {
        MapDataManagerSingleton.destroyInstance();
        return CalvitiaCoreApiTest.failedInit((CalvitiaBaseApplication) RuntimeEnvironment.getApplication());
    }

    @Test
    public void listDownloadLoadAndUnload() throws Exception {
        CoreApi core = failedInit();
        CalvitiaDb db = withPropertyList(core, "LIC-VIEW-0002");
        assertEquals(Collections.singleton(101), core.properties().getAllIds());
        assertEquals("Harbour Centre", core.properties().getInfo(101).getLongName());
        assertEquals(Arrays.asList(1001, 1002), core.properties().getInfo(101).getBuildingIds());
        assertFalse(core.properties().isCached(101));

        AtomicReference<Object> done = new AtomicReference<>();
        List<String> progress = new CopyOnWriteArrayList<>();
        PropertyDownloadManager.Listener listener = new PropertyDownloadManager.Listener() {
            @Override
            public void onProgress(int propertyId, int max, int count) {
                progress.add(propertyId + ":" + count + "/" + max);
            }

            @Override
            public void onComplete(int propertyId) {
                done.set(propertyId);
            }

            @Override
            public void onFail(int propertyId, Exception e) {
                done.set(e);
            }
        };
        // With the map data server out of reach the download fails.
        String posDataUrl = Params.posDataUrl;
        Params.posDataUrl = "http://127.0.0.1:1/";
        core.properties().startDownload(101, listener);
        await(() -> done.get() != null);
        Params.posDataUrl = posDataUrl;
        assertTrue(done.getAndSet(null) instanceof Exception);
        core.properties().startDownload(101, listener);
        await(() -> done.get() != null);
        assertEquals(101, done.get());
        assertEquals(Arrays.asList("101:1/2", "101:2/2"), progress);
        assertEquals(3, core.properties().getDownloadStatus(101).getStatus());
        assertEquals(Files.readString(Paths.get("stubs/standin/server/data/files/p101-map.json")).trim(),
                new String(DbHelper.CharVectorToByteArray(db.getPropertyDataTable().getObjectData(200, 101).getCharArray()), StandardCharsets.UTF_8).trim());

        AtomicReference<PropertyData> property = new AtomicReference<>();
        core.properties().getData(101, property::set);
        AtomicReference<BuildingData> building = new AtomicReference<>();
        core.buildings().getBuildingData(1001, building::set);
        await(() -> property.get() != null && building.get() != null);
        assertEquals(101, property.get().getPropertyId());
        assertEquals(101, building.get().getPropertyId());
        assertTrue(core.properties().isCached(101) && core.buildings().isCached(1001));
        assertEquals(Collections.singleton(101), core.properties().getCachedPropertyIds());

        // Tower A's outlines: the ground floor holds the whole tower, the upper floor its west half.
        Entity cafe = core.properties().getEntity(101, 5101, 10101);
        assertEquals("Bean There Café", cafe.getName());
        assertTrue(core.utilities().isPointWithinFloorBoundary(new Mercator(-8836580, 5409640), 10101));
        assertFalse(core.utilities().isPointWithinFloorBoundary(new Mercator(-8836580, 5409640), 10102));
        IZone upper = core.utilities().findPropertyAndBuilding(new MercatorZone(-1, -1, -1, -8836620, 5409650, 4));
        assertEquals(Arrays.asList(101, 1001, 10102), Arrays.asList(upper.getPropertyId(), upper.getBuildingId(), upper.getFloorId()));

        Hours hours = cafe.getHoursList().get(0);
        Calendar now = Calendar.getInstance(core.properties().getInfo(101).getTimezone());
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        AtomicReference<List<? extends ISearchable>> open = new AtomicReference<>();
        core.properties().searchPoi(101, new PoiFilter.Companion.Builder().setFilterParams(new GeneralFilter.Companion.Builder()
                .setOpenNowFilter(GeneralFilter.OpenNow.OPEN_NOW).build()).build(), open::set);
        await(() -> open.get() != null);
        int close = hours.getCloseAsMinuteOfDay();
        assertEquals(minute >= hours.getOpenAsMinuteOfDay() && minute < close || minute + 24 * 60 < close ? List.of("Bean There Café") : List.of(),
                open.get().stream().map(ISearchable::getName).collect(Collectors.toList()));

        List<Integer> unloaded = new CopyOnWriteArrayList<>();
        core.properties().addUnloadPropertyDataListener(unloaded::add);
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        core.properties().unload(999, answers::add);
        core.properties().delete(999, answers::add);
        core.properties().unload(101, answers::add);
        await(() -> unloaded.size() == 1 && answers.size() == 3);
        assertEquals(Arrays.asList(false, false, true), answers);
        assertEquals(List.of(101), unloaded);
        assertNull(core.properties().getCached(101));
        assertFalse(core.properties().isCached(101));
        db.getDb().close();
    }
}
