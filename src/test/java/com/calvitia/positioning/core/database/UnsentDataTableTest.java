/*
 * Checks the queue of unsent upload packets. Analytics packets are stored per property and read
 * back either as the original bytes or, through getAllUnsentDataItems, as the stored gzip bytes.
 * Calibration packets are queued only for the by-path calibration mode. Each test builds its own
 * db from the Robolectric application and reads the table it just wrote.
 */
package com.calvitia.positioning.core.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.models.database.UnsentDataItem;
import com.calvitia.positioning.core.utils.common.Compression;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnsentDataTableTest {

    @Test
    public void unsentAnalyticsAreStoredAndListed() throws Exception {
        final UnsentDataTable table = new CalvitiaDb(RuntimeEnvironment.getApplication(), null).getUnsentDataTable();
        final byte[] packet = "analytics package".getBytes(StandardCharsets.UTF_8);
        table.insertData(101, UnsentDataTable.DataType.MobileAnalytics, 0, new ByteArray(packet));
        table.insertData(102, UnsentDataTable.DataType.MobileAnalytics, 0, new ByteArray(packet));

        // With the last argument true the returned bytes equal the original packet; filtering on
        // property 101 leaves one of the two queued rows.
        final List<UnsentDataItem> items = table.getUnsentDataItems(101, UnsentDataTable.DataType.MobileAnalytics, true);
        assertEquals(1, items.size());
        assertArrayEquals(packet, items.get(0).getObjectData());
        // The upload URL is filled in from the data type, ending in the analytics post path.
        assertTrue(items.get(0).getUrl().endsWith("MobileAnalytics/PostMobileAnalyticsPackage"));
        // the sync uploads the stored bytes as they are: gzip
        final List<UnsentDataItem> all = table.getAllUnsentDataItems();
        assertEquals(2, all.size());
        // Rows of both properties come back; the first one decompresses to the original packet.
        assertArrayEquals(packet, Compression.GZIPDecompress(all.get(0).getObjectData()));
    }

    @Test
    public void calibrationIsQueuedOnlyInByPathMode() {
        final UnsentDataTable table = new CalvitiaDb(RuntimeEnvironment.getApplication(), null).getUnsentDataTable();
        final ByteArray packet = new ByteArray(new byte[]{1, 2, 3});
        // BY_PATH + 1 stands for any mode other than by-path, and such a packet is not queued. The
        // same packet with BY_PATH is queued.
        table.insertData(101, UnsentDataTable.DataType.Calibration, Common.CalibrationMode.BY_PATH.swigValue() + 1, packet);
        assertEquals(0, table.getUnsentDataItems(101, UnsentDataTable.DataType.Calibration, false).size());
        table.insertData(101, UnsentDataTable.DataType.Calibration, Common.CalibrationMode.BY_PATH.swigValue(), packet);
        assertEquals(1, table.getUnsentDataItems(101, UnsentDataTable.DataType.Calibration, false).size());
    }
}
