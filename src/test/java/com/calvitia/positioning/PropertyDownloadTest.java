package com.calvitia.positioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.positioning.core.database.CalvitiaDatabase;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.map_download.PropertyDownloadManager;
import com.calvitia.positioning.core.network.WebApiClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PropertyDownloadTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void downloadsPropertyFilesIntoTheDatabase() throws Exception {
        final android.app.Application app = RuntimeEnvironment.getApplication();
        final CalvitiaDb db = new CalvitiaDb(app, null);
        final PropertyDownloadManager manager = new PropertyDownloadManager(app, new CalvitiaPrivateApiNav(app), db, new WebApiClient(app));
        final Exception[] failures = new Exception[2];
        final int[] completed = {0};
        manager.addListener(new PropertyDownloadManager.Listener() {
            public void onProgress(int propertyId, int max, int progress) {
            }

            public void onComplete(int propertyId) {
                completed[0] = propertyId;
            }

            public void onFail(int propertyId, Exception e) {
                failures[1] = e;
            }
        });
        final CountDownLatch done = new CountDownLatch(1);
        manager.enqueue(101, new PropertyDownloadManager.OnCompleteListener() {
            public void onComplete(int propertyId) {
                done.countDown();
            }

            public void onFail(int propertyId, Exception e) {
                failures[0] = e;
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        for (int i = 0; i < 100 && completed[0] == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(failures[0]);
        assertNull(failures[1]);
        assertEquals(101, completed[0]);
        assertTrue(db.getPropertyDataTable().isPropertyDataDownloaded(101));
        assertEquals(3, new CalvitiaDatabase(db).getPropertyData(101, new ObjectDataMap()));
        assertTrue(new File(db.getDataDir() + "p101-map").exists());
    }
}
