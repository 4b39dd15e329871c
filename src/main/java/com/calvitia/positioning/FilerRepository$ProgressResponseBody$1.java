package com.calvitia.positioning;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class FilerRepository$ProgressResponseBody$1 extends ForwardingSource {
    long bytesRead = 0L;

    final FilerRepository.ProgressResponseBody progressBody;

    FilerRepository$ProgressResponseBody$1(FilerRepository.ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.progressBody = body;
    }

    /**
     * Keeps a running byte total; end of stream (-1) adds nothing and is reported as done with the
     * final total.
     */
    public long read(Buffer sink, long byteCount) throws IOException {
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
