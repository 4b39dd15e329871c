package com.calvitia.positioning;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

class FilerRepository$1 implements Callback {
    final FilerRepository.OnCompleteListener listener;

    FilerRepository$1(FilerRepository.OnCompleteListener listener) {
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
                stream = body.byteStream();
            }
            this.listener.accept(stream);
            return;
        }
        response.close();
        this.listener.accept(null);
    }
}
