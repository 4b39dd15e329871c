/*
 * Fetches the file list for one property, then downloads, unpacks and records those files.
 * requestPropertyFiles posts the property id and current version and blocks until it has the
 * parsed PropertyFilesResponse. downloadPropertyFiles takes that response and fetches all its data
 * items as one zip into the data directory's tmp folder. It then unpacks the zip into the data
 * directory and stores the response in the property data table. Both methods wait on a
 * CompletableFuture with get() to turn OkHttp's asynchronous callbacks into blocking calls;
 * request and download errors are thrown to the caller, while unpack results arrive through
 * Callback.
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
import com.calvitia.positioning.core.utils.helpers.storage.InternalStorageHelper;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** @noinspection CanBeFinal*/
class PropertyFilesRepository {

    private final AuthenticationManager authManager;
    private final CalvitiaPrivateApi privateApi;
    final CalvitiaDb db;
    private final OkHttpClient httpClient;
    private  final Compression compression;

    public PropertyFilesRepository(
            AuthenticationManager authManager,
            CalvitiaPrivateApi privateApi,
            CalvitiaDb db,
            WebApiClient webApiClient
    ) {
        this.authManager = authManager;
        this.privateApi = privateApi;
        this.db = db;

        httpClient = webApiClient.getOkHttpClient();
        compression = new Compression();
    }

    /**
     * Blocks the calling thread until the request completes; a network failure or a non-2xx status
     * throws via future.get().
     */
    public final PropertyFilesResponse requestPropertyFiles(PropertyDownloadManager.PropertyDownloadRequest request) throws Exception {
        // Appended directly to Params.posDataUrl, so that value must end with a slash.
        String apiUrl = Params.posDataUrl + "MapData/PropertyFiles/";

        PropertyFilesRequest propertyFilesRequest = new PropertyFilesRequest.Builder(privateApi, authManager)
                .setMapDataId(request.getPropertyId())
                .setCurrentVersion(request.getCurrentVersion())
                .build();

        RequestBody body = RequestBody.create(new Gson().toJson(propertyFilesRequest), WebApiClient.MediaTypes.JSON);
        var req = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .build();

        CompletableFuture<PropertyFilesResponse> future = new CompletableFuture<>();

        httpClient.newCall(req).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                future.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    future.completeExceptionally(new IOException("Error:" + response.code() + " " + response.message()));
                    return;
                }

                PropertyFilesResponse result;
                try {
                    // A body-read IOException or malformed JSON also fails the future, and an
                    // empty body parses to null, which is returned as is.
                    result = new Gson().fromJson(response.body().string(), PropertyFilesResponse.class);
                } catch (IOException | JsonParseException e) {
                    future.completeExceptionally(e);
                    return;
                }
                future.complete(result);
            }
        });

        // Failures surface as an ExecutionException wrapping the IOException or
        // JsonParseException.
        return future.get();
    }

    /**
     * Blocks the calling thread during the download. Callers pass the response from
     * requestPropertyFiles, and its dataItems must not be null.
     */
    public final void downloadPropertyFiles(PropertyFilesResponse response, Callback callback) throws Exception {
        // With no files there is nothing to download or store, so onSuccess is reported at once
        // and the table is left untouched.
        if(response.dataItems.isEmpty()) {
            callback.onSuccess();
            return;
        }

        // dataId values are joined with '|', so ids x and y become x|y and all files are fetched
        // in one request.
        String psvFilerIds = response.dataItems.stream().map(dataItem -> dataItem.dataId).collect(Collectors.joining("|"));
        // An empty result throws to the caller rather than going through onFail.
        if (TextUtils.isEmpty(psvFilerIds)) {
            throw new IllegalArgumentException("psvFilerIds was empty or null");
        }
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
        OkHttpClient client = httpClient.newBuilder().build();
        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                future.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    future.completeExceptionally(new IOException("Error " + response.code() + ": " + response.message()));
                    return;
                }

                try {
                    InputStream inputStream = response.body().byteStream();
                    // A random name keeps each download's temporary zip distinct inside the shared
                    // tmp directory.
                    String zipFileName = UUID.randomUUID() + ".zip";
                    String savedZipPath = InternalStorageHelper.moveFile(inputStream, db.getDataDir() + "/tmp", zipFileName);
                    future.complete(savedZipPath);
                } catch (IOException e) {
                    future.completeExceptionally(e);
                }
            }
        });

        // A network failure completes exceptionally, so future.get() throws before unzip.
        String zipPath = future.get();

        // Each extracted file is reported with the response's mapDataId, since every file belongs
        // to this one property.
        compression.unzip(zipPath, db.getDataDir(), new Compression.UnZipListener() {
            @Override
            public void onUnZippedEntry(String entryName, String filePath) {
                int relatedId = response.mapDataId;
                callback.onDataItemProcessed(relatedId, filePath);
            }

            @Override
            public String getUpdatedEntryName(String entryName) {
                // Only the last extension is dropped: map.bin becomes map and x.y.z becomes x.y.
                int pos = entryName.lastIndexOf('.');
                String newEntryName = pos != -1 ? entryName.substring(0, pos) : entryName;
                return newEntryName;
            }

            @Override
            public void onUnzipSuccess() {
                // The response, including its version, is stored only after a successful unpack,
                // so a failed unpack leaves the table as it was.
                db.getPropertyDataTable().insertOrUpdate(response);
                deleteZip();
                callback.onSuccess();
            }

            @Override
            public void onUnzipFail(IOException e) {
                deleteZip();
                callback.onFail(e);
            }

            private void deleteZip() {
                boolean zipFileDeleted = new File(zipPath).delete();
            }
        });
    }

    /**
     * onFail receives only unpack errors, because request and download errors are thrown from
     * downloadPropertyFiles instead.
     */
    public interface Callback {

        void onSuccess();

        void onDataItemProcessed(int relatedId, String unzippedFilePath);

        void onFail(IOException e);
    }
}
