/*
 * Fetches the list of files each requested building needs, then downloads, unpacks and records
 * them one building at a time. requestBuildingListFiles posts building ids and data versions,
 * assembled through BuildingListFilesRequest.Builder. It yields a BuildingListFilesResponse whose
 * items are ordered largest totalSizeKb first, and that response is what downloadBuildingFiles
 * expects. For each item, downloadBuildingFiles fetches one zip holding all its files, unpacks it
 * into the database data directory, stores the item in the building data table and reports through
 * Callback. Both steps turn OkHttp's asynchronous callbacks into blocking code by waiting on a
 * CompletableFuture with get().
 */
package com.calvitia.positioning.core.map_download;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Compression;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import com.calvitia.positioning.core.utils.helpers.storage.InternalStorageHelper;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** @noinspection CanBeFinal*/
class BuildingListFilesRepository {

    private final AuthenticationManager authManager;
    private final CalvitiaPrivateApi privateApi;
    final CalvitiaDb db;
    private  final OkHttpClient httpClient;
    private final Compression compression;

    public BuildingListFilesRepository(
            AuthenticationManager authManager,
            CalvitiaPrivateApi privateApi,
            CalvitiaDb db,
            WebApiClient webApiClient
    ) {

        this.authManager = authManager;
        this.privateApi = privateApi;
        this.db = db;

        // The shared OkHttp client is used as is for the list request, while file downloads derive
        // their own client from it.
        httpClient = webApiClient.getOkHttpClient();
        compression = new Compression();
    }

    /**
     * Runs on a new single-thread executor per call; the returned future resolves to an empty
     * response on an empty request set, a non-2xx status or unparsable JSON, and fails on a network
     * failure.
     */
    public final Future<BuildingListFilesResponse> requestBuildingListFiles(Set<PropertyDownloadManager.BuildingDownloadRequest> requests) throws Exception {
        // Each call creates its own executor. The task below blocks its worker thread on
        // future.get() until an HTTP callback completes the inner future.
        return Executors.newSingleThreadExecutor().submit(() -> {
            try {

                // An empty set returns before any request is built, so no network call is made.
                if (requests.isEmpty()) {
                    return new BuildingListFilesResponse();
                }

                // The endpoint is appended directly to Params.posDataUrl, so that value must end
                // with a slash.
                final String apiUrl = Params.posDataUrl + "MapData/BuildingListFiles/";

                // One Building entry is added per request, in the set's iteration order, and each
                // entry looks up its positioning mode as it is added.
                var requestBuilder = new BuildingListFilesRequest.Builder(privateApi, authManager);
                for (PropertyDownloadManager.BuildingDownloadRequest request : requests) {
                    requestBuilder.addBuilding(request.getBuildingId(), request.getDataVersion());
                }

                // A default Gson writes licenceId and the Buildings array under their
                // SerializedName keys.
                var requestBody = RequestBody.create(new Gson().toJson(requestBuilder.build()), WebApiClient.MediaTypes.JSON);

                var request = new Request.Builder()
                        .url(apiUrl)
                        .post(requestBody)
                        .build();

                // Carries the result from OkHttp's enqueue callback to the blocking get() at the
                // end of this task.
                CompletableFuture<BuildingListFilesResponse> future = new CompletableFuture<>();
                httpClient.newCall(request).enqueue(new okhttp3.Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // get() rethrows this IOException wrapped in an ExecutionException, which
                        // the JsonParseException catch below does not intercept, so the returned
                        // Future fails.
                        future.completeExceptionally(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String responseBody;
                        try {
                            // The body is read before the status check, and a failed read also
                            // yields an empty response rather than an error.
                            responseBody = response.body().string();
                        } catch (IOException e) {
                            future.complete(new BuildingListFilesResponse());
                            return;
                        }
                        if (!response.isSuccessful()) {
                            future.complete(new BuildingListFilesResponse());
                            return;
                        }

                        // Unparsable JSON or a missing item list completes the future with an
                        // empty response.
                        BuildingListFilesResponse result;
                        try {
                            result = new Gson().fromJson(responseBody, BuildingListFilesResponse.class);
                        } catch (JsonParseException e) {
                            result = null;
                        }
                        if (result == null || result.buildingDataItems == null) {
                            future.complete(new BuildingListFilesResponse());
                            return;
                        }
                        // sort items by totalSizeKb: items with bigger size should be downloaded first
                        result.buildingDataItems.sort((o1, o2) -> Integer.compare(o2.totalSizeKb, o1.totalSizeKb));
                        // The comparator sorts in descending order, so sizes 120, 4500 and 900
                        // become 4500, 900, 120, which is the order downloadBuildingFiles
                        // processes them in.
                        future.complete(result);
                    }
                });

                // Blocks until one of the callbacks above completes the future.
                return future.get();

            } catch (JsonParseException e) {
                return new BuildingListFilesResponse();
            }
        });
    }

    /**
     * Processes items in list order, so callers pass the sorted response from
     * requestBuildingListFiles, and the calling thread blocks on each building's download. A
     * failure sets stopProcessing, and buildings not yet taken from the iterator when the loop
     * next checks it get no callback.
     */
    public final void downloadBuildingFiles(BuildingListFilesResponse response, int downloadRequestId, Callback callback) {
        // An empty list still reports completion once, with -1 as the building id because no
        // building was processed.
        if(response.buildingDataItems.isEmpty()) {
            callback.onSuccessfullyComplete(downloadRequestId, -1);
            return;
        }

        Iterator<BuildingListFilesResponse.BuildingDataItem> iterator = response.buildingDataItems.iterator();
        // set when a building fails, stops processing the remaining buildings
        AtomicBoolean stopProcessing = new AtomicBoolean(false);

        // we process buildings one-by-one starting from the building with the biggest "totalSize" (Note: sorted list)
        while (iterator.hasNext() && !stopProcessing.get()) {
            BuildingListFilesResponse.BuildingDataItem data = iterator.next();
            int buildingId = data.buildingId;

            try {
                    // A building with no files is reported complete without any download.
                    if(data.dataItems.isEmpty()) {
                        callback.onSuccessfullyComplete(downloadRequestId, buildingId);
                        continue;
                    }

                    String psvFilerIds = null;
                    if(!data.dataItems.isEmpty()) {
                        // File ids are joined with '|', so ids a and b become the single query
                        // value a|b.
                        psvFilerIds = data.dataItems.stream().map(dataItem -> dataItem.filerId).collect(Collectors.joining("|"));
                    }

                    // An empty joined string throws, and the catch below turns that into onFail
                    // and stops the loop.
                    if (TextUtils.isEmpty(psvFilerIds)) {
                        throw new IllegalArgumentException("psvFilerIds was empty or null");
                    }
                    // All of the building's files are requested as one fileset and arrive as a
                    // single zip archive.
                    HttpUrl url = HttpUrl.parse(Params.fileDataUrl)
                            .newBuilder()
                            .addPathSegments("/storage/fileset")
                            .addQueryParameter("key", "123")
                            .addQueryParameter("id", psvFilerIds)
                            .build();

                    var request = new Request.Builder()
                            .url(url)
                            .build();

                    CompletableFuture<String> future = new CompletableFuture<>();
                    // newBuilder().build() returns a client that shares the base client's
                    // configuration, connection pool and dispatcher.
                    OkHttpClient client = httpClient.newBuilder().build();
                    client.newCall(request).enqueue(new okhttp3.Callback() {

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A network failure yields a null path. Below, that reports the
                            // building as complete without unpacking anything and moves on to the
                            // next building.
                            future.complete(null);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (!response.isSuccessful()) {
                                // A non-2xx status completes exceptionally, so get() throws and
                                // the catch reports onFail and stops the loop.
                                response.close();
                                future.completeExceptionally(new IOException("Error " + response.code() + ": " + response.message()));
                                return;
                            }

                            try {
                                InputStream inputStream = response.body().byteStream();
                                // A random name keeps each download's temporary zip distinct
                                // inside the shared tmp directory.
                                String zipFileName = UUID.randomUUID() + ".zip";
                                // Streams the body into the data directory's tmp folder and
                                // completes with the saved path.
                                String savedZipPath = InternalStorageHelper.moveFile(inputStream, db.getDataDir() + "/tmp", zipFileName);
                                future.complete(savedZipPath);
                            } catch (IOException e) {
                                future.completeExceptionally(e);
                            }
                        }
                    });

                    String zipPath = future.get();

                    if(zipPath == null) {
                        callback.onSuccessfullyComplete(downloadRequestId, buildingId);
                        continue;
                    }

                // Entries are unpacked into the data directory under names from
                // getUpdatedEntryName, and each extracted file is reported through
                // onDataItemProcessed.
                compression.unzip(zipPath, db.getDataDir(), new Compression.UnZipListener() {
                    @Override
                    public void onUnZippedEntry(String entryName, String filePath) {
                        callback.onDataItemProcessed(downloadRequestId, buildingId, filePath);
                    }

                    // remove extension here
                    @Override
                    public String getUpdatedEntryName(String entryName) {
                        // Only the last extension is stripped: floor1.json becomes floor1, a.b.c
                        // becomes a.b, and a name with no dot is kept unchanged.
                        int pos = entryName.lastIndexOf('.');
                        String newEntryName = pos != -1 ? entryName.substring(0, pos) : entryName;
                        return newEntryName;
                    }

                    @Override
                    public void onUnzipSuccess() {
                        // The item, including its version, is stored only after a successful
                        // unpack, so a building whose unpack fails is not recorded as updated.
                        db.getBuildingDataTable().insertOrUpdate(data);
                        deleteZip();

                        callback.onSuccessfullyComplete(downloadRequestId, buildingId);
                    }

                    @Override
                    public void onUnzipFail(IOException e) {
                        deleteZip();

                        // Stops the loop from taking further buildings once it next checks the
                        // flag.
                        stopProcessing.set(true);
                        callback.onFail(downloadRequestId, buildingId, e);
                    }

                    private void deleteZip() {
                        boolean zipFileDeleted = new File(zipPath).delete();
                    }
                });

            } catch (Exception e) {
                // Covers failures rethrown by get() as ExecutionException, the empty-id check, and
                // exceptions thrown by unzip itself.
                stopProcessing.set(true);
                callback.onFail(downloadRequestId, data.buildingId, e);
            }
        } // while
    }

    /**
     * Every report carries the download request id; processedBuildingId is -1 when the response
     * held no buildings.
     */
    interface Callback {

        void onSuccessfullyComplete(int downloadRequestId, int processedBuildingId);

        void onDataItemProcessed(int downloadRequestId, int processedBuildingId, String unzippedFilePath);

        void onFail(int downloadRequestId, int processedBuildingId, Exception e);
    }
}
