/*
 * Fetches the property list by posting the request as JSON to MapData/PropertyList/ under
 * Params.posDataUrl and parses the reply into PropertyList.Response. Redirects are followed by
 * hand, reposting the same body to the Location URL. A socket timeout triggers a retry through
 * fetchPropertyList, limited by retryCount, which lives on the instance and is shared by all its
 * calls. Any other failure, including a non-success status, returns null.
 */
package com.calvitia.positioning.core.network.gets;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvitia.positioning.core.errors.CalvitiaServerException;
import com.calvitia.positioning.core.models.Requests.PropertyListRequest;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.TimeHelper;

import java.net.SocketTimeoutException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GetPropertyListSync {
    private WebApiClient client;
    /**
     * Decremented on each timeout and never reset, so one instance retries at most once over its
     * whole lifetime.
     */
    private int retryCount = 1;

    public GetPropertyListSync(WebApiClient client) {

        this.client = client;
    }

    public PropertyList.Response fetchPropertyList(PropertyListRequest request) {

        return postRequest(
                Params.posDataUrl + "MapData/PropertyList/",
                request);
    }

    private PropertyList.Response postRequest(String url, PropertyListRequest request) {
        String jsonRequestBody = new Gson().toJson(request);
        RequestBody body = RequestBody.create(WebApiClient.MediaTypes.JSON, jsonRequestBody);

        Request httpRequest = new Request.Builder()
            .url(url)
            .cacheControl(CacheControl.FORCE_NETWORK)
            .post(body)
            .build();

        long startTs = System.currentTimeMillis();

        // try-with-resources closes the response on every exit, including the redirect recursion
        // and the thrown server exception.
        try (Response response = client.getOkHttpClient()
            .newCall(httpRequest)
            .execute()) {

            // A redirect is answered by reposting the same JSON body to the Location target; a
            // redirect without a Location header gives null.
            if (response.isRedirect()) {

                String redirectionUrl = response.header("Location");

                if (!TextUtils.isEmpty(redirectionUrl)) {
                    return postRequest(redirectionUrl, request);
                }
                return null;

            } else if (!response.isSuccessful()) {

                // The error body is read only for the exception message, which the generic catch
                // below discards.
                String responseString = response.body() != null
                        ? response.body().string()
                        : "";

                throw new CalvitiaServerException(
                        "Unexpected HTTP Response code " + response.code()
                                + ", body=" + responseString
                                + ", when calling " + url + " with " + jsonRequestBody);
            }

            String responseBodyAsString = response.body().string();
            response.body().close();

            PropertyList.Response result = new Gson().fromJson(responseBodyAsString, PropertyList.Response.class);
            // The elapsed time is measured from just before the call, so it includes network and
            // parsing time; for example 1500 ms is passed to TimeHelper.toLabel.
            String request_duration = TimeHelper.toLabel(System.currentTimeMillis() - startTs);
            // A missing result or property map ends in the generic failure path
            int propertyCount = result.propertyMap.size();
            return result;
        } catch (SocketTimeoutException e) {
            // The retry goes through fetchPropertyList, so it always targets the default URL, even
            // when the timeout happened on a redirect target.
            if (retryCount > 0) {
                retryCount--;
                return fetchPropertyList(request);
            }
        } catch (Exception e) {
        }

        // Reached after a swallowed exception or once the retry budget is spent.
        return null;
    }
}
