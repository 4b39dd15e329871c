/*
 * Sends this device's push token to an analytics endpoint. The constructor reads the user id and
 * package name and initializes Params, whose analyticsUrl sendToServer later uses as the base URL,
 * so construction must come before any send. sendToServer wraps the values in a UserFirebaseToken
 * and posts them as JSON with the given client's OkHttpClient. It returns at once because the call
 * runs asynchronously.
 */
package com.calvitia.positioning.core.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvitia.positioning.DeviceInfoUtils;
import com.calvitia.positioning.core.utils.common.Params;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostFirebaseToken {
    private final String userId;
    private final String packageName;

    public PostFirebaseToken(Context applicationContext) {
        userId = DeviceInfoUtils.getDeviceInfo(applicationContext.getApplicationContext()).getUserId();
        packageName = applicationContext.getApplicationContext().getPackageName();
        Params.initialize(applicationContext);
    }

    public void sendToServer(String token, WebApiClient webApiClient) {
        OkHttpClient okHttpClient = webApiClient.getOkHttpClient();
        UserFirebaseToken userFirebaseToken = new UserFirebaseToken(userId, token, packageName);

        String json = new Gson().toJson(userFirebaseToken);
        RequestBody body = RequestBody.create(WebApiClient.MediaTypes.JSON, json);

        String baseUrl = Params.analyticsUrl;
        // When Params has no analytics URL, the named system property supplies one, or else the
        // built-in default. The path is appended directly, so the base must end with a slash.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = System.getProperty("calvitia.analyticsFallbackUrl", "https://analytics.example/api/");
        }

        Request request = new Request.Builder()
                .url(baseUrl + "firebase/PostUserFirebaseToken")
                .post(body)
                .build();

        // enqueue runs the call on OkHttp's dispatcher thread, so the callbacks run there and not
        // on the caller's thread; network failures are ignored.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {}

            @Override
            public void onResponse(Call call, Response response) {
                // A non-success response only builds a message that goes nowhere.
                response.close();
                // The code and message come from the status line, so they can still be read after
                // the close above.
                if (!response.isSuccessful()) {
                    String message = "Unexpected code ";
                    message += call.request().url();
                    message += ", code: ";
                    message += response.code();
                    message += ", message: ";
                    message += response.message();
                    return;
                }
            }
        });
    }

    /**
     * The public field names become the JSON keys Gson writes, since no SerializedName annotations
     * are used.
     */
    public static class UserFirebaseToken {
        public String UserUID;
        public String FirebaseToken;
        public String AppPackageName;

        public UserFirebaseToken(String userUid, String token, String packageName) {
            UserUID = userUid;
            FirebaseToken = token;
            AppPackageName = packageName;
        }
    }
}
