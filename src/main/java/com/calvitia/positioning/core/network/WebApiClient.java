/*
 * Wraps one OkHttpClient, set up with 45-second timeouts and, when a context is given, a 10 MiB
 * disk cache, for blocking GET and POST calls. The private helpers build a request, run it with
 * execute on the calling thread, close the response and throw CalvitiaServerException on any
 * non-2xx status. The string and byte helpers then read the body and close it. Every request
 * method is synchronized on the instance, so one client runs one call at a time. The authorization
 * header is static, so it is shared by every instance in the process.
 */
package com.calvitia.positioning.core.network;

import android.content.Context;

import com.calvitia.positioning.core.errors.CalvitiaServerException;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.core.utils.helpers.storage.InternalStorageApi;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Methods for sending HTTP Requests.
 */

public class WebApiClient {
    /**
     * Header name that postAuthenticated sends with the value its caller supplies.
     */
    public static final String CALVITIA_NAV_AUTH_HEADER_KEY = "Authorization";
    private static final String CALVITIA_NAV_AUTH_HEADER_VALUE_PREFIX = "Basic ";

    /**
     * Set on the first getAuthorizationHeader call and returned unchanged afterwards.
     */
    private static String authHeader = null;

    /**
     * Media type of the file part that postCompressedProtobufFile sends.
     */
    private static final MediaType mMediaType_protoBuf = MediaType.parse("application/protobuf;");
    /**
     * Shared through getOkHttpClient, so PostFirebaseToken's calls use the same timeouts and
     * cache.
     */
    private OkHttpClient okHttpClient;
    /**
     * Stays null when no context is given, and closeCache then does nothing.
     */
    private Cache cache;
    private static final int CACHE_SIZE = 10 * 1024 * 1024; // 10MiB
    private static final int READ_WRITE_TIMEOUT_SECONDS = 45;
    private static final int CONNECT_TIMEOUT_SECONDS = 45;

    public WebApiClient(Context context) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (context != null) { // cache is disabled when null is passed in place of app context
                // Responses are stored in a HttpResponseCache folder under the app's cache
                // directory.
                File cacheDirectory = new File(context.getCacheDir(), "HttpResponseCache");
                cache = new Cache(cacheDirectory, CACHE_SIZE);
                builder.cache(cache);
            }

            okHttpClient = builder.build();
    }

    /**
     * evictAll deletes every stored response; an IOException from it is ignored.
     */
    public void closeCache() {
        if (cache != null && !cache.isClosed()) {
            try {
                cache.evictAll();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Rewrites the caching headers of each response after chain.proceed returns, so every response
     * carries a 15-minute max-age.
     */
    public static class CacheInterceptor implements Interceptor {
        @Override public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            // 15 minutes is written into the header as max-age=900.
            CacheControl cacheControl = new CacheControl.Builder()
                .maxAge(15, TimeUnit.MINUTES)
                .build();
            return originalResponse.newBuilder()
                .removeHeader("Pragma") // remove cache-disabling headers, so that caching occurs even if the server specifies not to cache...
                .removeHeader("Cache-Control")
                .header("Cache-Control", cacheControl.toString()) // ...ignores server cache specifications and caches for 15 minutes
                .build();
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * The first call fixes the value: "abc" gives "Basic abc", and a later call with "xyz" still
     * returns "Basic abc".
     */
    public static String getAuthorizationHeader(String authFile) {
        if (authHeader == null) {
            authHeader = CALVITIA_NAV_AUTH_HEADER_VALUE_PREFIX + authFile;
        }
        return authHeader;
    }

    public static class MediaTypes {
        /**
         * Used by post, postAuthenticated and PostFirebaseToken for JSON bodies.
         */
        public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        /**
         * Used by postCompressedBytes for raw byte bodies.
         */
        public static final MediaType BYTE_ARRAY = MediaType.parse("application/octet-stream;");
    }

    /**
     * Throws CalvitiaServerException on any non-2xx code; network errors pass through as
     * IOException.
     */
    private synchronized Response get(String url) throws IOException, CalvitiaServerException {
        // execute blocks the calling thread until the response arrives, so on Android this must
        // run off the main thread.
        Request request = new Request.Builder().url(url).build();
        Response response;

        try {
            response = okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            throw e;
        }

        if (!response.isSuccessful()) {
            response.close();
            String message = "Unexpected HTTP Response code ";
            // The code and message are joined with no separator: 404 with "Not Found" gives
            // "Unexpected HTTP Response code 404Not Found".
            message += response.code();
            message += response.message(); //"must be checked immediately", but message could be helpful
            throw new CalvitiaServerException(message);
        }

        // On success the caller owns the open response and must close its body.
        return response;
    }

    private synchronized String getReturnString(String url) throws IOException, CalvitiaServerException {
        Response response = get(url);
        // string() reads and decodes the whole body in memory; the close after it releases the
        // connection.
        String result = response.body().string();
        response.body().close();
        return result;
    }

    private synchronized byte[] getReturnBytes(String url) throws IOException, CalvitiaServerException {
        Response response = get(url);
        byte[] result = response.body().bytes();
        response.body().close();
        return result;
    }

    /***************************** POST ***************************************/

    private synchronized Response post(String url, String json) throws IOException, CalvitiaServerException {
        RequestBody body = RequestBody.create(MediaTypes.JSON, json);
        Request request = new Request.Builder().url(url).post(body).build();
        Response response;

        try {
            response = okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            // Unlike get, a network IOException is rewrapped here with its toString text, so
            // callers see a CalvitiaServerException.
            throw new CalvitiaServerException(e.toString());
        }

        if (!response.isSuccessful()) {
            response.close();
            // could return a non-200 http code
            String message = "Unexpected HTTP Response code ";
            message += response.code();
            // A 500 status gives, for example, "Unexpected HTTP Response code 500, Internal Server
            // Error".
            message += ", " + response.message(); //"must be checked immediately", but message could be helpful
            throw new CalvitiaServerException(message);
        }

        return response;
    }

    private synchronized Response postCompressedProtobufFile(String url, String protobufFileName) throws IOException, CalvitiaServerException {
        // Reads the named file fully into memory from internal storage; a null result means it
        // could not be read.
        byte[] fileData = InternalStorageApi.getInstance().readFile(protobufFileName);
        if (fileData == null)
            throw new IOException("Could not read file " + protobufFileName);

        // Sends the bytes as a multipart form with one part, named protobufFile, that carries the
        // file name as its filename.
        RequestBody requestBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("protobufFile", protobufFileName, RequestBody.create(mMediaType_protoBuf, fileData))
            .build();

        Request request = new Request.Builder().url(url).post(requestBody).build();

        Response response;
        try {
            response = okHttpClient.newCall(request).execute();

        } catch (IOException e) {
            // Network errors are rewrapped as in post.
            throw new CalvitiaServerException(e.toString());
        }

        if (!response.isSuccessful()) {
            response.close();
            String message = "Unexpected HTTP Response code ";
            message += response.code();
            message += ", " + response.message(); // could be "must be checked immediately", but most messages will describe what went wrong
            throw new CalvitiaServerException(message);
        }

        return response;
    }

    private synchronized Response postAuthenticated(String url, String json, String authHeader) throws IOException, CalvitiaServerException {
        RequestBody body = RequestBody.create(MediaTypes.JSON, json);
        // The caller supplies the full header value, such as the result of getAuthorizationHeader.
        Request request = new Request.Builder().url(url).addHeader(CALVITIA_NAV_AUTH_HEADER_KEY, authHeader).post(body).build();
        Response response;

        try {
            response = okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            throw new CalvitiaServerException(e.toString());
        }

        if (!response.isSuccessful()) {
            response.close();
            // could return a non-200 http code
            String message = "Unexpected HTTP Response code ";
            message += response.code();
            message += ", " + response.message(); //"must be checked immediately", but message could be helpful
            throw new CalvitiaServerException(message);
        }

        return response;
    }

    private synchronized String postReturnString(String url, String json) throws IOException, CalvitiaServerException {
        // Failures from post propagate before any body is read.
        Response response = post(url, json);
        String result = response.body().string();
        response.body().close();
        return result;
    }

    private synchronized byte[] postReturnBytes(String url, String json) throws IOException, CalvitiaServerException {
        Response response = post(url, json);
        byte[] result = response.body().bytes();
        response.body().close();
        return result;
    }

    private synchronized String postReturnString(String url, String json, String auth) throws IOException, CalvitiaServerException {
        // Same as the two-argument form, but sends the authorization header through
        // postAuthenticated.
        Response response = postAuthenticated(url, json, auth);
        String result = response.body().string();
        response.body().close();
        return result;
    }

    private synchronized byte[] postCompressedFileReturnBytes(String url, String protobufFileName) throws IOException, CalvitiaServerException {
        // Reads the whole response body of the uploaded file's request into memory.
        Response response = postCompressedProtobufFile(url, protobufFileName);
        byte[] result = response.body().bytes();
        response.body().close();
        return result;
    }

    /**
     * Result of postCompressedBytes. On success data holds the body and msg the status message; on
     * a non-2xx code data is null and msg holds the body text, or an empty string when there is no
     * body.
     */
    public static class ByteResponse {
        public byte[] data;
        public int httpCode;
        public String msg;

        public ByteResponse(byte[] data, int httpCode, String msg) {
            this.data = data;
            this.httpCode = httpCode;
            this.msg = msg;
        }
    }


    /**
     * Sends a byte array via POST
     * @param url the url to post the data to
     * @param dataBytes the data, in byte array format
     * @return the response data (null on failure), HTTP code and message
     */
    public synchronized ByteResponse postCompressedBytes(String url, byte[] dataBytes) throws IOException, CalvitiaServerException {
        // Null input is rejected before any request is built.
        if (dataBytes == null)
            throw new IOException("Could not post null data");

        byte[] returnBytes = null;
        RequestBody requestBody = RequestBody.create(MediaTypes.BYTE_ARRAY, dataBytes);
        Request request = new Request.Builder().url(url).post(requestBody).build();
        Response response = null;

        // Every exception, including the ones thrown inside this block, is rewrapped as
        // CalvitiaServerException.
        try {
            response = okHttpClient.newCall(request).execute();
            if (response == null)
                throw new CalvitiaServerException("postCompressedBytes null response");

            // Non-2xx codes are returned rather than thrown, so callers must check httpCode or the
            // null data.
            if (!response.isSuccessful()) {
                // could return a non-200 http code
                return new ByteResponse(null, response.code(),
                    response.body() != null ? response.body().string() : "");

            } else {
                // The body is read fully here, before the finally block closes the response, so
                // the returned bytes stay usable.
                returnBytes = response.body().bytes();
                return new ByteResponse(returnBytes, response.code(), response.message());
            }
        } catch (Exception e) {
            // The wrapped message text comes from ErrorHelper.getError.
            throw new CalvitiaServerException(ErrorHelper.getError(e));

        } finally {
            // Closes the response on every path, including the early returns above.
            if (response != null)
                response.close();
        }
    }
}
