package com.calvitia.positioning;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

class FilerRepository$1 implements Callback {
    final FilerRepository this$0;

    final String val$onTerminate;

    final FilerRepository.OnCompleteListener val$onTrimMemory;

    FilerRepository$1(FilerRepository repository, FilerRepository.OnCompleteListener listener, String str) {
        super();
        this.this$0 = repository;
        this.val$onTrimMemory = listener;
        this.val$onTerminate = str;

    }

    /**
     * A transport failure and a non-2xx response both reach the listener as null.
     */
    public void onFailure(Call call, IOException iOException) {
        this.val$onTrimMemory.accept(null);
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
                stream = body.byteStream();
            }
            this.val$onTrimMemory.accept(stream);
            return;
        }
        response.close();
        this.val$onTrimMemory.accept(null);
    }
}
