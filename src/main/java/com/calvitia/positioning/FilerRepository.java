package com.calvitia.positioning;

import androidx.annotation.Nullable;

import com.calvitia.positioning.core.utils.common.Params;

import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * Fetches stored files (map tiles, images, data files) from the file server by their filer id. The
 * listener gets the open stream, or null when the file could not be had.
 */
public class FilerRepository {
    public interface OnCompleteListener {
        void accept(@Nullable InputStream stream);
    }

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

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
        final HttpUrl url = HttpUrl.parse(Params.fileDataUrl).newBuilder()
                .addPathSegment("storage")
                .addQueryParameter("key", "123")
                .addQueryParameter("id", filerId)
                .build();
        OkHttpClient httpClient = client;
        if (progressListener != null) {
            httpClient = client.newBuilder().addNetworkInterceptor(chain -> {
                final Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressResponseBody(response.body(), progressListener)).build();
            }).build();
        }
        httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new FilerRepository$1(listener));
    }

    static class ProgressResponseBody extends ResponseBody {
        final ResponseBody body;
        final ProgressListener progressListener;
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
                bufferedSource = Okio.buffer(new FilerRepository$ProgressResponseBody$1(this, body.source()));
            }
            return bufferedSource;
        }
    }
}
