/*
 * Checks metadata lookups and search against the local BackendServer. startServer also points the
 * geoApiUrl system property at the server's geo-api path, before any test builds a repository. The
 * first test reaches the repository through the public API's utilities and reads entities,
 * building and property info, the timezone and search maps. The second calls
 * MetadataRemoteApi.search directly, with a cache directory and a navigation API instance.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CalvitiaPrivateApiNav;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MetadataRepositoryTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        System.setProperty("calvitia.geoApiUrl", "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/geo-api/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void answersEntityLookupsFromFetchedMetadata() throws Exception {
        final MetadataRepository repo = CalvitiaCoreApi.newInstance(RuntimeEnvironment.getApplication())
                .utilities().getMetaDataRepository();

        // Of the two ids asked for, only 101 comes back; 999 is dropped.
        assertEquals(Collections.singletonList(101), repo.getSavedPropertyIds(Arrays.asList(101, 999)).get());

        // getEntity takes the map data type, property id, building id and entity id; entities at
        // property level are asked for with building -1.
        final Cms.Entity cafe = repo.getEntity(Common.MapDataType.BUILDING, 101, 1001, 5101);
        assertEquals("Bean There Café", cafe.longName.get("en"));
        assertEquals("Visitor Parking", repo.getEntity(Common.MapDataType.PROPERTY, 101, -1, 5003).longName.get("en"));
        // The same entity id under building 1002 gives null, so entity lookups are scoped to the
        // building.
        assertNull(repo.getEntity(Common.MapDataType.BUILDING, 101, 1002, 5101));
        assertEquals("Tower A", repo.getBuildingInfo(101, 1001).longName.get("en"));
        assertEquals("Harbour Centre", repo.getPropertyInfo(101).longName.get("en"));
        assertEquals(-300, repo.getPropertyTimezone(101).offset);
        assertTrue(repo.allowTextRotation(101));
        assertTrue(repo.getSearchEntitiesMap(101, 1002).containsKey("Threads"));
    }

    @Test
    public void searchFindsTheEntitiesOfThePropertiesAsked() throws Exception {
        // The empty braces create an anonymous subclass, which is how the navigation API object is
        // built here.
        final MetadataRemoteApi api = new MetadataRemoteApi(new File(RuntimeEnvironment.getApplication().getCacheDir(), "search"),
                new CalvitiaPrivateApiNav(RuntimeEnvironment.getApplication()) { });
        // Both properties are searched and their matches come back in one list.
        assertEquals(Arrays.asList(5101, 6001), ids(api.search(RuntimeEnvironment.getApplication(),
                new SearchParams.Builder("coffee", Arrays.asList(102, 101)).build())));
        assertEquals(Collections.singletonList(5102), ids(api.search(RuntimeEnvironment.getApplication(),
                new SearchParams.Builder("ramen", Collections.singletonList(101)).build())));
        // setLanguage changes which names the query is matched against, so the French word finds
        // entity 5003.
        assertEquals(Collections.singletonList(5003), ids(api.search(RuntimeEnvironment.getApplication(),
                new SearchParams.Builder("stationnement", Collections.singletonList(101)).setLanguage("fr").build())));
        // An empty query with a position and radius 10 returns entities near that point; only 5101
        // is expected.
        assertEquals(Collections.singletonList(5101), ids(api.search(RuntimeEnvironment.getApplication(),
                new SearchParams.Builder("", Collections.singletonList(101)).setLatLon(43.6406, -79.3806).setRadius(10).build())));
    }

    private static List<Integer> ids(List<Cms.Entity> entities) {
        return entities.stream().map(e -> e.entityId).collect(Collectors.toList());
    }
}
