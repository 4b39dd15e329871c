/*
 * Wraps HTTP calls to the property metadata service. It builds URLs from a production base plus an
 * API version, sends requests through one shared OkHttp client, and turns JSON bodies into Cms
 * response objects. Most methods block the calling thread, either by executing the call directly
 * or by enqueuing it and waiting on a CompletableFuture. They report failure by returning null or
 * an empty list rather than throwing. Property and building downloads instead report through
 * Consumer callbacks and share two listener maps, so a request for an id that is already
 * downloading joins that download instead of starting another. Large property, building and search
 * bodies are read with a streaming JsonReader that hands each nested object to Gson.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.core.network.property_metadata.StringsHelper;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.network.property_metadata.response.PropertySyncIdDTO;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Metadata remote api
 */
public class MetadataRemoteApi {

    /**
     * Server roots, of which only PRODUCTION is read by this class. Its root comes from a system
     * property when that property is set, otherwise from the default shown. It is read once when
     * the enum initialises, so setting the property later has no effect.
     */
    public enum Environment {
        PRODUCTION(System.getProperty("calvitia.geoApiUrl", "https://public.geo-api.example/api/")),
        STAGING("https://public-stage.geo-api.example/api/"),
        TESTING("https://public-test.geo-api.example/api/");

        private final String value;

        Environment(final String value) {
            this.value = value;
        }

        /**
         * Returns base url based on server environment
         */
        public final String get(Version version) {
            // The version is appended with no separator, so the root must end with a slash. With
            // the default production root, get(V3) yields the root followed by "v3", and the paths
            // added later all start with "/".
            return value + version.value;
        }

        public enum Version {
            V1("v1"),
            V2("v2"),
            V3("v3");
            final String value;

            Version(String value) {
                this.value = value;
            }

            public final String getVersion() {
                return value;
            }
        }
    }

    /**
     * Fixed when the class loads, and every request URL below starts with one of these three
     * constants. The staging switch only adds a data=uat query parameter; it does not change the
     * host.
     */
    private static final String BASE_URL = Environment.PRODUCTION.get(Environment.Version.V1);

    private static final String BASE_URL_V2 = Environment.PRODUCTION.get(Environment.Version.V2);

    private static final String BASE_URL_V3 = Environment.PRODUCTION.get(Environment.Version.V3);

    /**
     * Content type of every POST body in this class, which is always the JSON-serialised
     * RequestHeader.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared by every call, so the connection pool and the on-disk response cache are reused; it
     * is never rebuilt after construction.
     */
    private final OkHttpClient client;

    final Gson gson;

    private final CalvitiaPrivateApi privateApi;

    public static class RequestHeader {
        @Expose
        private String syncId;
        @Expose
        private final String deviceId;
        @Expose
        private final String licenceId;

        public RequestHeader(String deviceId, String licenceId) {
            this.deviceId = deviceId;
            this.licenceId = licenceId;
        }

        public void setSyncId(String syncId) {
            this.syncId = syncId;
        }

        public String getSyncId() {
            return syncId;
        }
    }

    /**
     * Tracks property downloads in flight. A key is present while a download for that property id
     * runs, and its list collects callbacks from callers that arrived meanwhile.
     * CopyOnWriteArrayList lets a caller add itself while results are being delivered without a
     * ConcurrentModificationException.
     */
    private final ConcurrentHashMap<Integer, List<Consumer<Cms.PropertyResponse>>> propertyDownloadListeners =
            new ConcurrentHashMap<>();

    /**
     * Same join-or-start scheme for building downloads, keyed by building id alone; the property
     * id is not part of the key.
     */
    final ConcurrentHashMap<Integer, List<Consumer<Cms.BuildingResponse>>> buildingDownloadListeners =
            new ConcurrentHashMap<>();

    /**
     * Gets server's name
     */
    public static String getServerName() {
        // Takes the first dot-separated label of the production v1 host. For a host of the form
        // "name.domain.tld" the result is "name".
        final var uri = Uri.parse(BASE_URL);
        return uri.getHost().split("\\.")[0];
    }

    /**
     * Constructor
     */
    MetadataRemoteApi(File cacheDirectory, CalvitiaPrivateApi privateApi) {
        // 10 * 1024 * 1024 is 10,485,760 bytes of HTTP cache under cacheDirectory. Connect, read
        // and write each time out after 30 seconds, and a timeout arrives through onFailure, which
        // completes the futures the blocking methods below wait on.
        client = new OkHttpClient.Builder()
                .cache(new Cache(cacheDirectory, 10 * 1024 * 1024))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        this.privateApi = privateApi;

        // excludeFieldsWithoutExposeAnnotation means any DTO parsed with this instance leaves
        // every field that lacks @Expose at its default.
        gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    /**
     * Search points of interest in a property
     *
     * @return The list entities found in property
     */
    public List<Cms.Entity> search(Context context, SearchParams searchParams) throws IOException {
        Logger.d("Search started (POST): %s; properties: %s",
                searchParams.lookup, searchParams.propertyIds.stream().map(String::valueOf)
                        .collect(Collectors.joining(",")));
        // Identifies the caller in the POST body, while the search terms themselves go into the
        // query string.
        final var requestHeader = new RequestHeader(privateApi.getUserId(context), privateApi.getLicenceId());
        final var postBody = RequestBody.create(gson.toJson(requestHeader), MEDIA_TYPE_JSON);
        var propertyIds = StringsHelper.createCsvString(searchParams.propertyIds);

        // Property ids go into the base string as a comma-separated list; the remaining parameters
        // are appended through the builder.
        final var uriBuilder = HttpUrl.parse(BASE_URL + "/cms/search?properties=" + propertyIds).newBuilder();
        if (Params.useStagingData()) {
            uriBuilder.addQueryParameter("data", "uat");
        }
        uriBuilder.addQueryParameter("lookup", URLEncoder.encode(searchParams.lookup, StandardCharsets.UTF_8.toString()));
        // An explicit lang wins; otherwise the language code of the device locale, such as "en",
        // is sent.
        uriBuilder.addQueryParameter("language", searchParams.lang != null ? searchParams.lang : Locale.getDefault().getLanguage());
        if (searchParams.categoryNames != null && searchParams.categoryNames.isEmpty() == false) {
            uriBuilder.addQueryParameter("categories", TextUtils.join(",", searchParams.categoryNames));
        }
        // A positive radius is the only switch for location filtering, and lat and long are then
        // sent as given, including zero or negative values.
        if (searchParams.radius > 0) {
            uriBuilder.addQueryParameter("lat", String.valueOf(searchParams.lat));
            uriBuilder.addQueryParameter("long", String.valueOf(searchParams.lon));
            uriBuilder.addQueryParameter("radius", String.valueOf(searchParams.radius));
        }

        final var uri = uriBuilder.build();

        final var request = new Request.Builder()
                .url(uri)
                .post(postBody)
                .build();

        try {
            final var future = new CompletableFuture<List<Cms.Entity>>();

            // enqueue runs the call on an OkHttp dispatcher thread, and future.get() below blocks
            // this thread until one of the two callbacks completes the future. To its caller the
            // method therefore behaves like a blocking network call.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e("Search by lookup: %s failed: %s", searchParams.lookup, ErrorHelper.getError(e));
                    // A transport failure yields an empty list, so the caller cannot tell it apart
                    // from a search with no hits.
                    future.complete(new ArrayList<>());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful() && response.body() != null) {
                        // The entity array is streamed straight from the body, and closing the
                        // JsonReader inside parseEntitiesJsonStream also closes the body stream.
                        final var entities = parseEntitiesJsonStream(response.body().byteStream());
                        Logger.d("Search by lookup: %s found %s pois", searchParams.lookup, entities.size());
                        future.complete(entities);
                    } else {
                        response.close();
                        // A non-2xx status or missing body completes with null rather than an
                        // empty list, so callers must handle both outcomes.
                        future.complete(null);
                    }
                }
            });
            return future.get();
        } catch (Exception ex) {
            // Errors while waiting, such as interruption, are logged and turned into an empty
            // list.
            Logger.e("Search by lookup: %s failed", ErrorHelper.getError(ex));
            return new ArrayList<>();
        }
    }

    /**
     * Keyword search inside one property using GET, returning PoiSearchEntity results. It blocks
     * like search, returns an empty list on transport failure and returns null on a bad status or
     * a body without entities.
     */
    public List<Cms.PoiSearchEntity> searchInsidePropertyApi(SearchParams params) throws IOException {
        // Only the first id is used and any others are ignored; an empty list throws
        // IndexOutOfBoundsException before any request is made.
        final Integer propertyId = params.propertyIds.get(0);

        final var uriBuilder = HttpUrl.parse(BASE_URL + "/search/keywords?property=" + propertyId).newBuilder();
        if (Params.useStagingData()) {
            uriBuilder.addQueryParameter("data", "uat");
        }
        uriBuilder.addQueryParameter("text", URLEncoder.encode(params.lookup, StandardCharsets.UTF_8.toString()));
        // Unlike search, the language always follows the device locale, and params.lang is not
        // consulted.
        uriBuilder.addQueryParameter("language", Locale.getDefault().getLanguage());
        if (params.categoryNames != null && params.categoryNames.isEmpty() == false) {
            uriBuilder.addQueryParameter("categories", TextUtils.join(",", params.categoryNames));
        }
        // Location filtering here needs lat, lon and radius all strictly positive. If any of them
        // is zero or negative, no location parameters are sent and the search covers the whole
        // property.
        if (params.lat > 0 && params.lon > 0 && params.radius > 0) {
            uriBuilder.addQueryParameter("lat", String.valueOf(params.lat));
            uriBuilder.addQueryParameter("long", String.valueOf(params.lon));
            uriBuilder.addQueryParameter("radius", String.valueOf(params.radius));
        }

        final var uri = uriBuilder.build();

        final var request = new Request.Builder()
                .url(uri)
                .get()
                .build();

        try {

            final var future = new CompletableFuture<List<Cms.PoiSearchEntity>>();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    future.complete(new ArrayList<>());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful() && response.body() != null) {
                        // The body is read fully into a string. Only its "entities" member is then
                        // re-serialised and passed to Gson, and a body without that key raises
                        // JSONException, which completes the future with null.
                        final String resp = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            final String data = jsonObject.get("entities").toString();
                            // Uses the @Expose-only gson, so only annotated PoiSearchEntity fields
                            // are filled.
                            final var entities = (List<Cms.PoiSearchEntity>) gson.fromJson(data,
                                    new TypeToken<List<Cms.PoiSearchEntity>>() {
                                    }.getType());
                            future.complete(entities);
                        } catch (JSONException ex) {
                            ErrorHelper.getError(ex);
                            future.complete(null);
                        }
                    } else {
                        response.close();
                        future.complete(null);
                    }
                }
            });
            return future.get();
        } catch (Exception ex) {
            // Errors while waiting give an empty list, matching onFailure.
            return new ArrayList<>();
        }
    }

    /**
     * Gets property latest Sync ID from server
     */
    @Deprecated
    String getLatestSyncIdFromServer(Context context, int propertyId) {
        Logger.vv("getLatestSyncIdFromServer: %s", propertyId);
        // POSTs the caller header to the v1 per-property sync endpoint and blocks until the sync
        // id arrives; any failure gives null.
        final RequestHeader requestHeader = getRequestHeader(context);
        final RequestBody postBody = RequestBody.create(gson.toJson(requestHeader), MEDIA_TYPE_JSON);
        String uri = BASE_URL + "/cms/property/" + propertyId + "/sync";
        if (Params.useStagingData()) {
            uri += "?data=uat";
        }
        final var request = new Request.Builder()
                .url(uri)
                .post(postBody)
                .build();

        final var future = new CompletableFuture<String>();
        try {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    future.complete(null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful() && response.body() != null) {
                        final String resp = response.body().string();
                        try {
                            // Parsed with the @Expose-only gson, so the DTO's syncId must carry
                            // @Expose to be filled. A malformed body is caught and gives null.
                            PropertySyncIdDTO syncIdDTO = gson.fromJson(resp, PropertySyncIdDTO.class);
                            future.complete(syncIdDTO.syncId);
                        } catch (Exception ex) {
                            ErrorHelper.getError(ex);
                            future.complete(null);
                        }
                    } else {
                        response.close();
                        future.complete(null);
                    }
                }
            });
            return future.get();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Gets multiple properties latest Sync ID from server
     */
    LinkedHashMap<Integer, String> getLatestSyncIdsFromServer(List<Integer> propertyIds) {
        Logger.vv("getLatestSyncIdsFromServer: %s", propertyIds);

        // Ids are joined in list order, so [12, 7] becomes "12,7". Staging appends with & because
        // the query string already exists.
        final var propertiesCsv = propertyIds.stream().map(String::valueOf)
                .collect(Collectors.joining(","));
        String uri = BASE_URL_V3 + "/cms/sync?properties=" + propertiesCsv;
        if (Params.useStagingData()) {
            uri += "&data=uat";
        }
        final var request = new Request.Builder()
                .url(uri)
                .get()
                .build();

        // Runs synchronously on the calling thread via execute(), and try-with-resources closes
        // the response on every path.
        try (final var response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                Logger.e("getLatestSyncIdFromServer | Failed: http error %s", response.code());
                // Null signals failure; an empty map would mean the server returned no entries.
                return null;
            }
            if (response.body() == null) {
                return null;
            }
            final var resp = response.body().string();
            // This local Gson, with the same @Expose-only setting, shadows the field inside this
            // block.
            var gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            Type listType = new TypeToken<List<PropertySyncIdDTO>>() {
            }.getType();
            var syncIds = gson.<List<PropertySyncIdDTO>>fromJson(resp, listType);
            // Builds the map in server order. If the server lists a property id twice, the first
            // sync id is kept, so [(5,"a"),(5,"b")] gives {5="a"}.
            var propertyAndSyncIds = syncIds.stream()
                    .collect(Collectors.toMap(i -> i.propertyId, i -> i.syncId,
                            (existing, replacement) -> existing,
                            LinkedHashMap::new));
            Logger.vv("getLatestSyncIdFromServer | Got %s syncIds", propertyAndSyncIds.size());
            return propertyAndSyncIds;
        } catch (Exception ex) {
            // Any parse or I/O error also yields null.
            return null;
        }
    }

    /**
     * Gets property from server
     */
    void getPropertyFromServer(
            Context context,
            int propertyId,
            Cms.PropertySettingsResponse propertySettings,
            Consumer<Cms.PropertyResponse> onComplete) {
        // If another thread is already fetching the property data, let it finish and add a listener
        final var listeners = propertyDownloadListeners.get(propertyId);
        // A non-null entry means a download for this id is already running. This caller's callback
        // is queued to receive that download's result, and no second request is sent.
        if (listeners != null) {
            listeners.add(onComplete);
            return;
        }
        // Registers the in-flight marker before any network work, so callers arriving during the
        // blocking call below take the branch above.
        propertyDownloadListeners.put(propertyId, new CopyOnWriteArrayList<>());
        Logger.d("getPropertyFromServer: property=%s", propertyId);
        final RequestHeader requestHeader = getRequestHeader(context);
        final RequestBody postBody = RequestBody.create(gson.toJson(requestHeader), MEDIA_TYPE_JSON);
        String uri = BASE_URL + "/cms/property/" + propertyId;
        if (Params.useStagingData()) {
            uri += "?data=uat";
        }
        final var request = new Request.Builder()
                .url(uri)
                .post(postBody)
                .build();
        try {
            // The call executes synchronously, so this method returns only after the callbacks
            // have run on this thread.
            try (final var response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    Logger.e("getPropertyFromServer: Failed. http error: %s", response.code());
                    onComplete.accept(null);
                    return;
                }

                // The body is streamed into a PropertyResponse, and only syncId, imageBaseUrl,
                // info, entities and timezone are read from it.
                final var property = response.body() == null
                        ? null
                        : parsePropertyJsonStream(response.body().byteStream());
                if (property == null) {
                    onComplete.accept(null);
                    return;
                }
                // Info and entities are initialised with the settings the response held when
                // parsed, before any replacement below. Swapping settings afterwards does not
                // re-run init.
                property.info.init(property.settings);
                for (final var entity : property.entities) {
                    entity.init(property.settings);
                }

                // Use the given settings, otherwise fetch them from the server
                var settings = (propertySettings != null) ? propertySettings :
                        getBatchPropertySettingsFromServer(Collections.singletonList(propertyId))
                                .getOrDefault(propertyId, null);

                // Settings passed in by the caller take priority. Otherwise one entry is fetched
                // through the blocking batch endpoint, and when neither source yields settings the
                // property keeps the ones it already holds.
                if (settings != null) {
                    property.settings = settings;
                }

                // Callers that joined while this download ran all receive the same property
                // object. Delivery happens before the entry is removed, so a request arriving
                // during delivery still joins instead of starting a new download.
                final var listeners2 = propertyDownloadListeners.get(propertyId);
                if (listeners2 == null || listeners2.isEmpty()) {
                    onComplete.accept(property);
                } else {
                    listeners2.forEach(c -> c.accept(property));
                }
                propertyDownloadListeners.remove(propertyId);
            }
        } catch (Exception ex) {
            // Any exception, such as a parse error, is reported as null to the waiting callbacks.
            // The marker is then cleared so the next request starts a fresh download.
            final var listeners2 = propertyDownloadListeners.get(propertyId);
            if (listeners2 == null || listeners2.isEmpty()) {
                onComplete.accept(null);
            } else {
                listeners2.forEach(c -> c.accept(null));
            }
            propertyDownloadListeners.remove(propertyId);
        }
    }

    /**
     * Gets property settings from server
     */
    @Deprecated
    void getPropertySettingsFromServer(int propertyId, Consumer<Cms.PropertySettingsResponse> callback) {
        Logger.d("getPropertySettingsFromServer: %s", propertyId);
        // Fetches settings for one property using GET and returns immediately; the callback runs
        // later on an OkHttp dispatcher thread.
        String uri = BASE_URL + "/cms/property/" + propertyId + "/settings";
        if (Params.useStagingData()) {
            uri += "?data=uat";
        }
        final var request = new Request.Builder()
                .url(uri)
                .build();
        try {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        final int code = response.code();
                        // Integer division maps any status from 200 to 299 to 2, so every 2xx code
                        // counts as success.
                        if (code / 100 == 2) {
                            if (response.body() == null) {
                                callback.accept(null);
                                return;
                            }
                            String json = response.body().string();
                            // A plain Gson is used here, so every field of
                            // PropertySettingsResponse is filled whether or not it has @Expose.
                            var result = new Gson().fromJson(json, Cms.PropertySettingsResponse.class);
                            callback.accept(result);
                        } else {
                            Logger.e("getPropertySettingsFromServer: Failed. http error: %s", code);
                            callback.accept(null);
                        }
                    } catch (Exception ex) {
                        callback.accept(null);
                    }
                }
            });
        } catch (Exception ex) {
            // Reached only if enqueueing itself throws, in which case the callback runs
            // synchronously on the calling thread.
            callback.accept(null);
        }
    }

    /**
     * Gets batch property settings from API
     */
    LinkedHashMap<Integer, Cms.PropertySettingsResponse> getBatchPropertySettingsFromServer(List<Integer> propertyIds) {
        Logger.d("getBatchPropertySettingsFromServer: %s", propertyIds);

        final var propertiesCsv = propertyIds.stream().map(String::valueOf)
                .collect(Collectors.joining(","));
        // Asks the v3 endpoint for all properties in one request, with ids joined in list order,
        // so [3, 9] becomes "3,9".
        String uri = BASE_URL_V3 + "/cms/settings?properties=" + propertiesCsv;

        if (Params.useStagingData()) {
            uri += "&data=uat";
        }

        final var request = new Request.Builder()
                .url(uri)
                .get()
                .build();

        // Blocking execute() on the calling thread, and the response is closed on every path.
        try (final var response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                Logger.d("getBatchPropertySettingsFromServer: Failed. http error: %s", response.code());
                return null;
            }
            if (response.body() == null) {
                return null;
            }
            final var resp = response.body().string();

            Type listType = new TypeToken<List<Cms.BatchPropertySettingsResponse>>() {
            }.getType();
            // Each list item pairs a property id with its settings. A plain Gson is used, so
            // @Expose is not required on these classes.
            var settingsList = new Gson().<List<Cms.BatchPropertySettingsResponse>>fromJson(resp, listType);
            // The map keeps server order, and for a repeated property id the first settings win.
            var result = settingsList.stream()
                    .collect(Collectors.toMap(e -> e.propertyId, e -> e.propertySettings,
                            (v1, v2) -> v1,
                            LinkedHashMap::new));
            Logger.vv("getBatchPropertySettingsFromServer: Got %s properties", settingsList.size());
            return result;
        } catch (Exception ex) {
            // Null covers both HTTP failures and parse failures.
            return null;
        }
    }

    /**
     * Gets building from the server
     */
    void getBuildingFromServer(
            Context context,
            int propertyId,
            int buildingId,
            Cms.PropertySettingsResponse propertySettings,
            Consumer<Cms.BuildingResponse> callback) {

        // Same join-or-start scheme as property downloads, keyed by building id.
        final var listeners = buildingDownloadListeners.get(buildingId);
        if (listeners != null) {
            listeners.add(callback);
            return;
        }
        buildingDownloadListeners.put(buildingId, new CopyOnWriteArrayList<>());

        Logger.d("getBuildingFromServer: propertyId=%s, buildingId=%s", propertyId, buildingId);
        final RequestHeader requestHeader = getRequestHeader(context);
        final RequestBody postBody = RequestBody.create(gson.toJson(requestHeader), MEDIA_TYPE_JSON);
        String uri = BASE_URL + "/cms/property/" + propertyId + "/building/" + buildingId;
        if (Params.useStagingData()) {
            uri += "?data=uat";
        }
        final var request = new Request.Builder()
                .url(uri)
                .post(postBody)
                .build();
        try {
            // Unlike the property download this call is asynchronous: the method returns at once
            // and the callbacks run on an OkHttp dispatcher thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure reports null to the joined callbacks, or to this caller
                    // if none joined, and then clears the marker.
                    final var listeners2 = buildingDownloadListeners.get(buildingId);
                    if (listeners2 == null || listeners2.isEmpty()) {
                        callback.accept(null);
                    } else {
                        listeners2.forEach(c -> c.accept(null));
                    }
                    buildingDownloadListeners.remove(buildingId);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final int code = response.code();
                    if (code / 100 == 2) {
                        if (response.body() == null) {
                            callback.accept(null);
                            return;
                        }
                        // Info and entities are initialised with the settings given by the caller,
                        // not with settings from the response.
                        final var building = parseBuildingJsonStream(response.body().byteStream());
                        building.info.init(propertySettings);
                        for (final var entity : building.entities) {
                            entity.init(propertySettings);
                        }
                        // Joined callers all receive the same building object before the marker is
                        // removed.
                        final var listeners2 = buildingDownloadListeners.get(buildingId);
                        if (listeners2 == null || listeners2.isEmpty()) {
                            callback.accept(building);
                        } else {
                            listeners2.forEach(c -> c.accept(building));
                        }
                        buildingDownloadListeners.remove(buildingId);
                    } else {
                        Logger.e("getBuildingFromServer: Failed HTTP code %s", code);
                        callback.accept(null);
                    }
                }
            });
        } catch (Exception ex) {
            // Reached if enqueue throws synchronously, in which case results are delivered on the
            // calling thread.
            final var listeners2 = buildingDownloadListeners.get(buildingId);
            if (listeners2 == null || listeners2.isEmpty()) {
                callback.accept(null);
            } else {
                listeners2.forEach(c -> c.accept(null));
            }
            buildingDownloadListeners.remove(buildingId);
        }
    }

    /**
     * Gets property categories from server
     */
    Cms.CategoriesResponse getCategoriesFromServer(Context context, List<Integer> propertiesIds) {
        Logger.d("getCategoriesFromServer: %s", Arrays.toString(propertiesIds.toArray()));
        final RequestHeader requestHeader = getRequestHeader(context);
        final RequestBody postBody = RequestBody.create(gson.toJson(requestHeader), MEDIA_TYPE_JSON);
        // Properties are sent as a CSV string built by StringsHelper and the caller header as the
        // POST body. Staging appends with & because the query already holds properties.
        var propertyIds = StringsHelper.createCsvString(propertiesIds);

        String uri = BASE_URL + "/cms/categories?properties=" + propertyIds;
        if (Params.useStagingData()) {
            uri += "&data=uat";
        }
        final var request = new Request.Builder()
                .url(uri)
                .post(postBody)
                .build();
        try {
            // Blocks on the future like search; transport failures and non-2xx responses both give
            // null.
            final var future = new CompletableFuture<Cms.CategoriesResponse>();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    future.complete(null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful() && response.body() != null) {
                        final String json = response.body().string();
                        // Uses the @Expose-only gson, so unannotated CategoriesResponse fields
                        // stay at their defaults.
                        final var result = gson.fromJson(json, Cms.CategoriesResponse.class);
                        // Re-serialises the parsed result only so it can be written to the verbose
                        // log.
                        Logger.vv("getCategoriesFromServer: %s", gson.toJson(result));
                        future.complete(result);
                    } else {
                        response.close();
                        future.complete(null);
                    }
                }
            });
            return future.get();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Gets property categories from server using V3 endpoint
     */
    Cms.CategoriesResponse getCategoriesFromServerV3(Context context, Integer propertiesId) {
        Logger.d("getCategoriesFromServer: %s", propertiesId);

        // Single-property v3 variant. Request.Builder defaults to GET, so no body and no caller
        // header are sent.
        String uri = BASE_URL_V3 + "/cms/property/" + propertiesId + "/categories";

        if (Params.useStagingData()) {
            uri += "?data=uat";
        }
        final var request = new Request.Builder()
                .url(uri)
                .build();
        try {
            final var future = new CompletableFuture<Cms.CategoriesResponse>();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    future.complete(null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful() && response.body() != null) {
                        final String json = response.body().string();
                        final var result = gson.fromJson(json, Cms.CategoriesResponse.class);
                        Logger.vv("getCategoriesFromServerV3: %s", gson.toJson(result));
                        future.complete(result);
                    } else {
                        response.close();
                        future.complete(null);
                    }
                }
            });
            return future.get();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Gets property destination instructions from server
     */
    Cms.DestinationInstructionsResponse getPropertyDestinationInstructions(Context ctx, int propertyId) {
        Logger.d("getPropertyDestinationInstructions: %s", propertyId);
        final RequestHeader requestHeader = getRequestHeader(ctx);
        String uri = BASE_URL + "/instructions/" + propertyId;
        if (Params.useStagingData()) {
            uri += "?data=uat";
        }
        final var request = new Request.Builder()
                .url(uri)
                .get()
                .build();
        try {
            final var future = new CompletableFuture<Cms.DestinationInstructionsResponse>();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    future.complete(null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful() && response.body() != null) {
                        final var destinationInstructionsResponse = response.body().string();
                        final var result = gson.fromJson(destinationInstructionsResponse,
                                Cms.DestinationInstructionsResponse.class);
                        // The HTTP status is stored on the parsed result so callers can read it
                        // alongside the data.
                        result.setResponseCode(response.code());
                        Logger.vv("getPropertyDestinationInstruction: property=%s, Response=%s", propertyId,
                                result.getBuildingRoutingMessages().size());
                        future.complete(result);
                    } else {
                        // Closing the body does not affect response.code(), which is still read
                        // afterwards.
                        response.close();
                        Logger.vv("getPropertyDestinationInstruction:Failed. http error: %s; Property ID=%s",
                                response.code(), propertyId);
                        // On a non-2xx status a blank response is returned carrying the property
                        // id and status code. Callers therefore get null only for transport or
                        // waiting failures, and a populated code for HTTP errors.
                        final var result = new Cms.DestinationInstructionsResponse();
                        result.setPropertyId(propertyId);
                        result.setResponseCode(response.code());
                        future.complete(result);
                    }
                }
            });
            return future.get();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Gets the common header used for post requests
     */
    private RequestHeader getRequestHeader(Context context) {
        // Builds a fresh header for each request and leaves syncId unset, so it is omitted from
        // the JSON.
        return new RequestHeader(privateApi.getUserId(context), privateApi.getLicenceId());
    }

    private Cms.PropertyResponse parsePropertyJsonStream(InputStream inputStream) throws IOException {
        var propertyResponse = new Cms.PropertyResponse();
        // Reads the object key by key instead of binding the whole body at once. Closing the
        // reader also closes the underlying stream.
        try (var reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            reader.beginObject();
            while (reader.hasNext()) {
                var name = reader.nextName();
                if (name.equals("syncId")) {
                    propertyResponse.syncId = reader.nextString();
                } else if (name.equals("imageBaseUrl")) {
                    propertyResponse.imageBaseUrl = reader.nextString();
                } else if (name.equals("info")) {
                    // A fresh plain Gson binds the nested object straight from the reader and
                    // ignores @Expose.
                    propertyResponse.info = new Gson().fromJson(reader, Cms.Entity.class);
                } else if (name.equals("entities") && reader.peek() != JsonToken.NULL) {
                    propertyResponse.entities = parseEntitiesJsonStream(reader);
                } else if (name.equals("timezone")) {
                    propertyResponse.timezone = new Gson().fromJson(reader, Cms.TimeZone.class);
                } else {
                    // Every value must be consumed before the next nextName(), so unknown keys are
                    // skipped explicitly; otherwise the reader would throw on the following name.
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return propertyResponse;
    }

    /**
     * Same streaming parse as for a property but without timezone; a null entities value is
     * likewise skipped.
     */
    Cms.BuildingResponse parseBuildingJsonStream(InputStream inputStream) throws IOException {
        var buildingResponse = new Cms.BuildingResponse();
        try (var reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            reader.beginObject();
            while (reader.hasNext()) {
                var name = reader.nextName();
                if (name.equals("syncId")) {
                    buildingResponse.syncId = reader.nextString();
                } else if (name.equals("imageBaseUrl")) {
                    buildingResponse.imageBaseUrl = reader.nextString();
                } else if (name.equals("info")) {
                    buildingResponse.info = new Gson().fromJson(reader, Cms.Entity.class);
                } else if (name.equals("entities") && reader.peek() != JsonToken.NULL) {
                    buildingResponse.entities = parseEntitiesJsonStream(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return buildingResponse;
    }

    /**
     * Used for search bodies whose top level is a bare array, and closes the reader and stream on
     * return.
     */
    List<Cms.Entity> parseEntitiesJsonStream(InputStream inputStream) throws IOException {
        try (var reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            return parseEntitiesJsonStream(reader);
        }
    }

    /**
     * Expects the reader to be positioned at an array start and leaves it just past the array end,
     * so a caller in the middle of an object can continue with the next name. An empty array
     * yields an empty list.
     */
    private List<Cms.Entity> parseEntitiesJsonStream(JsonReader reader) throws IOException {
        List<Cms.Entity> entities = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            // Each Gson call consumes exactly one array element and advances the reader to the
            // next one.
            entities.add(new Gson().fromJson(reader, Cms.Entity.class));
        }
        reader.endArray();
        return entities;
    }

    /**
     * Parses a top-level JSON array of PoiSearchEntity item by item with a plain Gson, closing the
     * stream afterwards.
     */
    private List<Cms.PoiSearchEntity> parsePoiSearchEntityJsonStream(InputStream inputStream) throws IOException {
        List<Cms.PoiSearchEntity> poiSearchEntities = new ArrayList<>();
        try (var reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            reader.beginArray();
            while (reader.hasNext()) {
                poiSearchEntities.add(new Gson().fromJson(reader, Cms.PoiSearchEntity.class));
            }
            reader.endArray();
        }
        return poiSearchEntities;
    }
}
