package com.calvitia.positioning;

import static com.calvitia.positioning.CalvitiaCoreApiTest.await;
import static org.junit.Assert.*;

import com.calvitia.CalvitiaBaseApplication;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManagerSingleton;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.database.DbHelper;
import com.calvitia.positioning.core.map_download.PropertyDownloadManager;
import com.calvitia.positioning.core.models.Requests.PropertyListRequest;
import com.calvitia.positioning.core.network.gets.GetPropertyListSync;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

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

        AtomicReference<Object> done = new AtomicReference<>();
        List<String> progress = new CopyOnWriteArrayList<>();
        core.properties().startDownload(101, new PropertyDownloadManager.Listener() {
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
        });
        await(() -> done.get() != null);
        assertEquals(101, done.get());
        assertEquals(Arrays.asList("101:1/2", "101:2/2"), progress);
        assertEquals(3, core.properties().getDownloadStatus(101).getStatus());
        assertEquals("{\"propertyId\":101,\"layers\":[\"outline\",\"zones\"]}",
                new String(DbHelper.CharVectorToByteArray(db.getPropertyDataTable().getObjectData(200, 101).getCharArray()), StandardCharsets.UTF_8).trim());

        AtomicReference<PropertyData> property = new AtomicReference<>();
        core.properties().getData(101, property::set);
        AtomicReference<BuildingData> building = new AtomicReference<>();
        core.buildings().getBuildingData(1002, building::set);
        await(() -> property.get() != null && building.get() != null);
        assertEquals(101, property.get().getPropertyId());
        assertEquals(101, building.get().getPropertyId());
        assertTrue(core.properties().isCached(101) && core.buildings().isCached(1002));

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
        db.getDb().close();
    }
}
