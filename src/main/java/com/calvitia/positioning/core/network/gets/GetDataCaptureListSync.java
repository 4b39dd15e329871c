/*
 * Posts a data capture list request as JSON to the DataCapture/GetPackageList/ endpoint and parses
 * the reply into a DataCaptureInfo array. The base URL is the request's custom host when one is
 * set, otherwise Params.calibrationUrl. Every failure, whether network, HTTP status or parsing, is
 * turned into a null return rather than an exception, which GetDataCaptureListAsync passes on to
 * its listener.
 */
package com.calvitia.positioning.core.network.gets;

import com.google.gson.Gson;
import com.calvitia.positioning.core.errors.CalvitiaServerException;
import com.calvitia.positioning.core.models.Requests.DataCaptureListRequest;
import com.calvitia.positioning.core.models.beans.DataCaptureInfo;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GetDataCaptureListSync {

    private final WebApiClient client;
    private Gson gson = new Gson();

    public GetDataCaptureListSync(WebApiClient client) {
        this.client = client;
    }

    /**
     * Sends a freshly built request, so the target and body depend only on
     * DataCaptureListRequest's defaults.
     */
    public DataCaptureInfo[] postRequest() {

        DataCaptureListRequest request = new DataCaptureListRequest();
        return postRequest(request);
    }

    public DataCaptureInfo[] postRequest(DataCaptureListRequest request) {

        String localServerCustomUrl = request.getCustomHostUrl();
        // The path is appended directly, so the chosen base must already end with a slash.
        String baseUrl = (localServerCustomUrl != null) ? localServerCustomUrl : Params.calibrationUrl;
        String url = baseUrl + "DataCapture/GetPackageList/";
        String jsonRequestBody = gson.toJson(request);
        RequestBody body = RequestBody.create(WebApiClient.MediaTypes.JSON, jsonRequestBody);

        Request httpRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        try {
            Response response = client.getOkHttpClient()
                    .newCall(httpRequest)
                    .execute();

            // The server exception is caught just below, so callers see only null and the message
            // is lost.
            if (!response.isSuccessful()) {
                throw new CalvitiaServerException("Unexpected HTTP Response code " + response.code() + " when calling " + url + " with " + jsonRequestBody);
            }

            String responseString = response.body().string();
            response.body().close();
            // Gson yields null for an empty body, so an empty reply also reaches callers as null.
            return gson.fromJson(responseString, DataCaptureInfo[].class);

        } catch (Exception e) {
            return null;
        }
    }
}
