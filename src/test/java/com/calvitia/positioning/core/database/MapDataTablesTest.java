/*
 * Stores a property list and gzip-compressed map files through the database tables, then reads
 * them back through the database wrapper built on the same db object. The property list row is
 * written by refreshProperties. The file rows are written by insertOrUpdate, and each points by
 * name at a file in the db's data directory. The wrapper's getters return the stored versions and
 * fill an ObjectDataMap, keyed by item type, with the decompressed bytes. Deleting the data makes
 * those reads fail but leaves the property list row in place.
 */
package com.calvitia.positioning.core.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.StringVector;
import com.calvitia.positioning.core.map_download.BuildingListFilesResponse;
import com.calvitia.positioning.core.map_download.PropertyFilesResponse;
import com.calvitia.positioning.core.network.gets.PropertyList;
import com.calvitia.positioning.core.utils.common.Compression;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MapDataTablesTest {

    @Test
    public void storedPropertyAndBuildingDataIsReadBackByTheDatabaseCallback() throws Exception {
        final CalvitiaDb db = new CalvitiaDb(RuntimeEnvironment.getApplication(), null);
        // The wrapper shares the db instance, so rows written directly through the tables below
        // are what its getters read.
        final CalvitiaDatabase database = new CalvitiaDatabase(db);

        // the property list as CalvitiaNetwork stores it
        final PropertyList.Response list = new PropertyList.Response();
        final PropertyList.PropertyInfoResponse info = new PropertyList.PropertyInfoResponse();
        info.propertyId = 101;
        info.name = "Harbour Centre";
        list.propertyMap.put(101, info);
        db.getPropertyDataTable().refreshProperties(list);
        final StringVector infos = new StringVector();
        database.populatePropertyInfoJsonList(infos);
        // One entry is expected because exactly one property was put into the list; 102 was never
        // stored, hence the null lookup.
        assertEquals(1, infos.size());
        assertTrue(database.getPropertyInfoJson(101).contains("Harbour Centre"));
        assertNull(database.getPropertyInfoJson(102));

        // downloaded files as the map download repositories store them
        final byte[] propertyData = "property 101".getBytes(StandardCharsets.UTF_8);
        // The file is written gzip-compressed under the name the version row's dataId carries; the
        // byte comparison further down shows the read path hands back the uncompressed content.
        Files.write(new File(db.getDataDir() + "p101").toPath(), Compression.GZIPCompress(propertyData));
        final PropertyFilesResponse files = new PropertyFilesResponse();
        files.mapDataId = 101;
        files.version = 3;
        final PropertyFilesResponse.DataItem item = new PropertyFilesResponse.DataItem();
        // The item type becomes the key under which the property's bytes appear in the
        // ObjectDataMap.
        item.itemDataType = 200;
        item.dataId = "p101";
        files.dataItems.add(item);
        assertTrue(db.getPropertyDataTable().insertOrUpdate(files));

        final byte[] buildingData = "building 1001".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(db.getDataDir() + "b1001").toPath(), Compression.GZIPCompress(buildingData));
        final BuildingListFilesResponse.BuildingDataItem building = new BuildingListFilesResponse.BuildingDataItem();
        building.buildingId = 1001;
        building.version = 2;
        final BuildingListFilesResponse.BuildingDataItem.DataItem buildingItem = new BuildingListFilesResponse.BuildingDataItem.DataItem();
        buildingItem.itemDataType = 800;
        // For buildings the file name goes in filerId, and it must match the file written above
        // for the read to find it.
        buildingItem.filerId = "b1001";
        building.dataItems.add(buildingItem);
        assertTrue(db.getBuildingDataTable().insertOrUpdate(building));

        ObjectDataMap map = new ObjectDataMap();
        // getPropertyData returns the stored version, 3 here, and puts the decompressed file under
        // key 200.
        assertEquals(3, database.getPropertyData(101, map));
        assertArrayEquals(propertyData, DbHelper.CharVectorToByteArray(map.get(200).getCharArray()));
        assertEquals(3, db.getPropertyDataTable().getVersions(101).getVersion());
        map = new ObjectDataMap();
        assertEquals(2, database.getBuildingData(1001, null, map));
        assertArrayEquals(buildingData, DbHelper.CharVectorToByteArray(map.get(800).getCharArray()));
        // Building versions are kept per item type, so the version 2 is looked up under type 800.
        assertEquals(2, db.getBuildingDataTable().getVersions(1001).getDataVersions().get(800));

        // deleting drops the data and marks the version row as not downloaded
        db.getPropertyDataTable().deletePropertyData(101);
        db.getBuildingDataTable().deleteBuildingData(1001);
        map = new ObjectDataMap();
        // After deletion both getters return -1 and add nothing to the map. The property list row
        // from refreshProperties is kept, as the last assertion checks.
        assertEquals(-1, database.getPropertyData(101, map));
        assertFalse(map.containsKey(200));
        assertFalse(db.getPropertyDataTable().isPropertyDataDownloaded(101));
        assertEquals(-1, database.getBuildingData(1001, null, map));
        assertFalse(db.getBuildingDataTable().isBuildingDataDownloaded(1001));
        assertTrue(database.getPropertyInfoJson(101).contains("Harbour Centre"));
    }
}
