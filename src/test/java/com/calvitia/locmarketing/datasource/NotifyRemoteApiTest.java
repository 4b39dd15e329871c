package com.calvitia.locmarketing.datasource;

import static org.junit.Assert.assertEquals;

import com.calvitia.locmarketing.datasource.remote.response.Campaign;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotifyRemoteApiTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        System.setProperty("calvitia.campaignUrl", "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/campaign-service/api/v2/notify");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static List<String> campaigns(int propertyId) {
        NotifyRemoteApi api = new NotifyRemoteApi("dev-a", "LIC-VIEW-0002");
        return NotifyRemoteApi.parseCampaignsResponse(api.getCampaignsJson(propertyId)).stream().map(c -> c._id).collect(Collectors.toList());
    }

    @Test
    public void campaignsOfAPropertyLeaveOutTheEndedOnes() {
        assertEquals(List.of("cmp-coffee-101"), campaigns(101));
        assertEquals(List.of("cmp-welcome-102"), campaigns(102));
        assertEquals(List.of(), campaigns(103));
    }
}
