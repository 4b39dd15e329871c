/*
 * Static helpers that reach into a CalvitiaCoreApi from tests: the engine's marketing callback, a
 * user-confirmed position, and a property's map data replaced from JSON. Each casts the CoreApi to
 * CalvitiaCoreApi, so they work only on that implementation.
 */
package com.calvitia.positioning;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.swig.AssistPosInputType;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.utils.common.Compression;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The marketing module the core hands the native engine, which calls it for content requests and trigger hits. */
public final class CoreMarketing {
    /**
     * Returns the marketing object held by the private API, so a test can call its
     * MarketingEventCallback methods as the engine would.
     */
    public static MarketingEventCallback of(CoreApi core) {
        return ((CalvitiaCoreApi) core).privateApi.mCalvitiaMarketing;
    }

    /** The user confirms where they are: the engine takes it as the position. */
    public static void at(CoreApi core, int property, int building, int floor, double x, double y) {
        ((CalvitiaCoreApi) core).assistedPositioning().setAssistPosSelectedCurrentLocation(AssistPosInputType.kUser, new MercatorZone(property, building, floor, x, y));
    }

    /** Unloads the property's map data and, given its JSON, caches and loads that instead. */
    public static void mapData(Context context, CoreApi core, int property, String json) throws IOException {
        ((CalvitiaCoreApi) core).privateApi.getMapDataManager().unloadPropertyData(property);
        // A null JSON only unloads, leaving the property with no map data loaded. Otherwise the
        // gzipped JSON is stored and loaded back, so the engine reads what was just written.
        if (json == null) return;
        new CalvitiaDb(context, core).getPropertyDataTable().insertOrUpdate(200, property, 3, Compression.GZIPCompress(json.getBytes(StandardCharsets.UTF_8)));
        ((CalvitiaCoreApi) core).privateApi.getMapDataManager().getOrDownloadPropertyData(property);
    }
}
