/*
 * Wraps an OkHttp response body so that reading it reports cumulative progress to a
 * ProgressListener, while content type and length come from the wrapped body. wrappedBody and
 * progressListener must be set before source() is first called.
 */
package com.calvitia.positioning.core.map_download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

class ProgressResponseBody extends ResponseBody {
    ResponseBody wrappedBody;

    ProgressListener progressListener;
    private BufferedSource bufferedSource;

    @Override public MediaType contentType()   { return this.wrappedBody.contentType(); }
    @Override public long contentLength()      { return this.wrappedBody.contentLength(); }
    @Override public BufferedSource source() {
        // The forwarding source is built once and reused, so the byte count carries across calls.
        if (bufferedSource == null) {
            BufferedSource source = wrappedBody.source();
            bufferedSource = Okio.buffer(new ForwardingSource(source) {

                long bytesRead = 0;

                @SuppressWarnings("DataFlowIssue")
                @Override public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // End of stream returns -1, which adds nothing to the running total.
                    bytesRead += read != -1 ? read : 0;

                    // Called on every read. For example, reads of 8192 and 2000 bytes on a
                    // 10192-byte body report 8192, then 10192, then 10192 with done true when read
                    // returns -1.
                    progressListener.update(bytesRead, wrappedBody.contentLength(), read == -1);
                    return read;
                }
            });
        }
        return bufferedSource;
    }

    interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }
}
