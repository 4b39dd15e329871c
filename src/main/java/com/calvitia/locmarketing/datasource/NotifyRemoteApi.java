/*
 * Fetches the campaign list for a property from a remote HTTP service and turns the JSON into
 * `Campaign` objects. `getCampaignsJson` POSTs a JSON header carrying the device and licence ids
 * to BASE_URL/campaign/{propertyId} and returns the raw body text, or null.
 * `parseCampaignsResponse` is a separate step that deserializes that text with one shared `Gson`
 * instance. That `Gson` reads and writes only `@Expose` fields and handles `Date` values as UTC
 * strings. Keeping fetch and parse apart lets a caller store the raw text before parsing it.
 */
package com.calvitia.locmarketing.datasource;

import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NotifyRemoteApi {
    /**
     * The system property is read once, when the class loads, and replaces the default endpoint
     * for the whole process.
     */
    private static final String BASE_URL = System.getProperty("calvitia.campaignUrl", "https://public.campaign-service.example/api/v2/notify");
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    static final Gson gson;

    static {
        Logger.i("static initializer: CalvitiaUrls BASE_URL = %s", BASE_URL);

        // `excludeFieldsWithoutExposeAnnotation` makes this `Gson` skip every field that lacks
        // `@Expose`, both when writing the request header and when reading campaigns.
        gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                .create();
    }

    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();


    public static String getServerName() {
        // Returns the first dot-separated label of the host, so the default endpoint yields
        // "public".
        return Uri.parse(BASE_URL).getHost().split("\\.")[0];
    }

    private final String deviceId;
    private final String licenceId;

    NotifyRemoteApi(String deviceId, String licenceId) {
        this.deviceId = deviceId;
        this.licenceId = licenceId;
    }

    private static void logOkHttpMessage(String message) {
        Log.v("OkHttp", message);
    }

    public String getCampaignsJson(int propertyId) {
        Logger.d("getCampaignsJson: %s", propertyId);

        RequestHeader header = new RequestHeader(deviceId, licenceId);
        // The header goes through the same `Gson`, so only its `@Expose` fields are sent. `syncId`
        // is left out while it is null, because `Gson` omits nulls by default.
        RequestBody body = RequestBody.create(gson.toJson(header), MEDIA_TYPE_JSON);
        String url = BASE_URL + "/campaign/" + propertyId;

        // When `Params` selects staging data, "?data=uat" is appended to the same path.
        if (Params.useStagingData()) {
            url += "?data=uat";
        }

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();


        // `responseJson` stays null on a non-2xx status, a missing body or an `IOException`, so
        // callers see null as "no data".
        String responseJson = null;
        // OkHttp's `execute` runs synchronously and blocks the calling thread until the response
        // or a 30-second timeout arrives. Try-with-resources closes the response and its body
        // afterwards.
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();

                if (responseBody != null) {
                    responseJson = responseBody.string();
                }
            }
        } catch (IOException e) {
            Logger.e(e, "getCampaignsJson: ");
        }

        return responseJson;
    }

    public static List<Campaign> parseCampaignsResponse(String campaignsResponseJson) throws JsonSyntaxException {
        // Null input returns null rather than throwing. Malformed JSON throws
        // `JsonSyntaxException`. The anonymous `TypeToken` subclass keeps the generic type
        // `List<Campaign>`, which would otherwise be lost to erasure.
        return campaignsResponseJson != null ?
                gson.fromJson(campaignsResponseJson, new TypeToken<List<Campaign>>() {
                }.getType()) : null;
    }

    public static class RequestHeader {
        @Expose
        private final String deviceId;
        @Expose
        private final String licenceId;
        @Expose
        private String syncId;

        public RequestHeader(String deviceId, String licenceId) {
            this.deviceId = deviceId;
            this.licenceId = licenceId;
        }

        public void setSyncId(String syncId) {
            this.syncId = syncId;
        }

        public String getSyncId() {
            return syncId;
        }
    }

    /**
     * Reads and writes dates as UTC timestamps in the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
     */
    public static class GsonUTCDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
        private final DateFormat dateFormat;

        public GsonUTCDateAdapter() {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            // The 'Z' in the pattern is a quoted literal, not a zone field, so the output is only
            // really UTC because the zone is set here. Without this line, local time would be
            // written under a Z suffix.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(dateFormat.format(date));
        }

        @Override
        public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            try {
                // Text that does not match the pattern throws `ParseException`, which is rewrapped
                // so `Gson` reports it as a `JsonParseException`.
                return dateFormat.parse(jsonElement.getAsString());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
