/*
 * Downloads a file by id with OkHttp. getFile builds the storage URL from Params.fileDataUrl and,
 * when progress is wanted, derives a client whose network responses get a counting body, then
 * enqueues the call. FileCallback turns the outcome into an open stream or null for the listener.
 * ProgressResponseBody and its ProgressSource forward every read to the progress listener. The
 * completion listener runs on OkHttp's callback thread and progress on whichever thread reads the
 * stream, never on the main thread by design of this class.
 */
package com.calvitia.positioning;

import androidx.annotation.Nullable;

import com.calvitia.positioning.core.utils.common.Params;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Fetches stored files (map tiles, images, data files) from the file server by their filer id. The
 * listener gets the open stream, or null when the file could not be had.
 */
public class FilerRepository {
    /**
     * Called once per getFile call, with null for every kind of failure.
     */
    public interface OnCompleteListener {
        void accept(@Nullable InputStream stream);
    }

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    /**
     * Base client; progress downloads derive a client from it with newBuilder, which keeps its
     * connection pool and dispatcher.
     */
    private final OkHttpClient client;

    FilerRepository(OkHttpClient client) {
        this.client = client;
    }

    public void getFile(String filerId, OnCompleteListener listener) {
        getFile(filerId, null, listener);
    }

    /**
     * With a progress listener, the bytes read of the body are reported as the stream is consumed.
     */
    public void getFile(String filerId, @Nullable ProgressListener progressListener, OnCompleteListener listener) {
        // The id is added as a query parameter and percent-encoded by the builder; if fileDataUrl
        // cannot be parsed, parse gives null, this line throws, and the listener is not called.
        final HttpUrl url = HttpUrl.parse(Params.fileDataUrl).newBuilder()
                .addPathSegment("storage")
                .addQueryParameter("key", "123")
                .addQueryParameter("id", filerId)
                .build();
        OkHttpClient httpClient = client;
        if (progressListener != null) {
            // A network interceptor sees the body as it comes off the wire, so counted bytes and
            // contentLength are transfer sizes, which can be compressed sizes rather than those of
            // the decoded stream.
            httpClient = client.newBuilder().addNetworkInterceptor(chain -> {
                final Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressResponseBody(response.body(), progressListener)).build();
            }).build();
        }
        // enqueue runs the call on OkHttp's dispatcher, so getFile returns at once and the
        // listener is called later on a background thread.
        httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new FileCallback(listener));
    }

    static class FileCallback implements Callback {
        final OnCompleteListener listener;

        FileCallback(OnCompleteListener listener) {
            this.listener = listener;
        }

        /**
         * A transport failure and a non-2xx response both reach the listener as null.
         */
        public void onFailure(Call call, IOException iOException) {
            this.listener.accept(null);
        }

        /**
         * On success the stream is handed over open; the listener must read and close it. A success
         * with no body also yields null.
         */
        public void onResponse(Call call, Response response) throws IOException {
            InputStream stream = null;
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    // byteStream keeps the response open; the listener closing the stream is what
                    // releases the connection.
                    stream = body.byteStream();
                }
                this.listener.accept(stream);
                return;
            }
            // Closed here because no stream is handed out for a failed response.
            response.close();
            this.listener.accept(null);
        }
    }

    /**
     * Content type and length are passed through from the wrapped body unchanged.
     */
    static class ProgressResponseBody extends ResponseBody {
        final ResponseBody body;
        final ProgressListener progressListener;
        /**
         * Created once and reused, so every caller of source() reads the same stream and the
         * running total is never restarted.
         */
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody body, ProgressListener progressListener) {
            this.body = body;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ProgressSource(this, body.source()));
            }
            return bufferedSource;
        }

        static class ProgressSource extends ForwardingSource {
            /**
             * Kept as a long, so bodies over 2 GB do not overflow the total.
             */
            long bytesRead = 0L;

            final ProgressResponseBody progressBody;

            ProgressSource(ProgressResponseBody body, Source delegate) {
                super(delegate);
                this.progressBody = body;
            }

            /**
             * Keeps a running byte total; end of stream (-1) adds nothing and is reported as done with the
             * final total.
             */
            public long read(Buffer sink, long byteCount) throws IOException {
                // Example: a 10-byte body read as 8 and then 2 bytes gives (8, 10, false), (10,
                // 10, false), and on the closing -1 read (10, 10, true).
                long read = super.read(sink, byteCount);
                if (read != -1) {
                    this.bytesRead += read;
                }
                if (this.progressBody.progressListener != null) {
                    // contentLength() can be -1 when the size is unknown, so listeners must not assume a
                    // real total.
                    this.progressBody.progressListener.onProgress(this.bytesRead, this.progressBody.body.contentLength(), read == -1);
                }
                return read;
            }
        }
    }
}
