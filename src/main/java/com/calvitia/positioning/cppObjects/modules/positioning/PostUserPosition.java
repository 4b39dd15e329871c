/*
 * Sends the device's current position to an analytics endpoint, at most once every five seconds.
 * post measures the time since the last send and, past 5000 ms, calls doPost. doPost builds a
 * UserLivePositionPackage from the Position plus Params.userId, serializes it with Gson, and
 * enqueues an asynchronous OkHttp POST. lastPostTime is shared state updated by post right after
 * each attempt; replies are only logged and failures are ignored.
 */
package com.calvitia.positioning.cppObjects.modules.positioning;

import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** @noinspection ZeroLengthArrayAllocation, BooleanMethodIsAlwaysInverted, RedundantSuppression*/
public class PostUserPosition {

    /**
     * Gson writes these field names as the JSON keys, so renaming a field changes the payload.
     */
    static class UserLivePositionPackage {
        static class UserPosition {
            int propertyId;
            int buildingId;
            int floorId;
            double x;
            double y;
            float varX;
            float varY;
            float covXY;
            double unixTimestampMs;

            protected UserPosition(Position position) {
                this.propertyId = position.getPropertyId();
                this.buildingId = position.getBuildingId();
                this.floorId = position.getFloorId();
                this.x = position.getX();
                this.y = position.getY();
                this.varX = position.getVarX();
                this.varY = position.getVarY();
                this.covXY = position.getCovXY();
                this.unixTimestampMs = position.getTimestamp();
                // A timestamp of 0.0 is replaced by the current wall-clock time in milliseconds.
                if (this.unixTimestampMs == 0.0) {
                    this.unixTimestampMs = System.currentTimeMillis();
                }
            }
        }

        public String UserUID;
        public UserPosition Position;

        public static UserLivePositionPackage from(Position position) {
            UserLivePositionPackage p = new UserLivePositionPackage();
            p.UserUID = Params.userId;
            p.Position = new UserPosition(position);
            return p;
        }
    }

    private final WebApiClient webApiClient;
    /**
     * Starting at 0 makes the first post always send, because the elapsed time is then the whole
     * epoch time.
     */
    private long lastPostTime = 0L;

    public PostUserPosition(WebApiClient webApiClient) {
        this.webApiClient = webApiClient;
    }

    public void post(Position position) {
        // For example, last send at 10000 and now 14000 gives 4000, which is skipped; at 15001 the
        // position is sent.
        double sinceLastPostMs = System.currentTimeMillis() - lastPostTime;
        Logger.vv("post: cppPosition %s, last sent %s ms ago", position, sinceLastPostMs);
        // Positions are posted at most once every 5 seconds
        if (sinceLastPostMs > 5000.0) {
            doPost(position);

            // Updated right after the call is enqueued, not when the server replies, and also when
            // doPost returned early on a null position, so that skip still starts a new 5 s
            // window.
            lastPostTime = System.currentTimeMillis();
            Logger.recordCustomKey("PostUserPosition", "last sent " + lastPostTime);
        }
    }

    private void doPost(Position position) {
        if (position == null) {
            Logger.wtf("doPost: cppPosition was null. Cannot post. returning.");
            return;
        }

        UserLivePositionPackage userLivePositionPackage = UserLivePositionPackage.from(position);
        String userLivePositionPackageJson = new Gson().toJson(userLivePositionPackage);
        Logger.vv("doPost: userLivePositionPackageJson = %s", userLivePositionPackageJson);

        // Build HTTP request object
        final RequestBody requestBody = RequestBody.create(userLivePositionPackageJson, MediaType.parse("application/json"));
        final HttpUrl httpUrl = HttpUrl.parse(Params.analyticsUrl + "analytics/PostUserLivePosition");
        final Request request = new Request.Builder().url(httpUrl).post(requestBody).build();

        // Send HTTP request for asynchronous execution
        webApiClient.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.vv("onResponse: " + response);
            }
        });
    }
}
