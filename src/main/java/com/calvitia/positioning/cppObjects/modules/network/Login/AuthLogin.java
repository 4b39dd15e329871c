/*
 * Signs a user in against a licence server and hands one combined result to the UI thread.
 * AsyncApi.execute runs on one background thread: it posts the credentials to the login endpoint;
 * if that call gave any reply, it posts them to the account endpoint for the allowed property ids,
 * then asks for a licence key for the returned licence id and passes it to CalvitiaLicence to
 * update its licence data. Response collects the HTTP codes and that update outcome, and getResult
 * folds them into one of six codes. Api holds the blocking HTTP calls, each returning null on any
 * exception; validateAndUpdateLicence is a separate call that execute does not make.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntDef;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.cppObjects.modules.licence.CalvitiaLicence;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.RequestBody;

@SuppressWarnings("unused")
public class AuthLogin {

    public static class Response {
        /**
         * The three success-side codes are 0, 1 and 2, and AuthenticationManager relies on this
         * order when it compares a result with FAIL_UPDATE_LICENCE using <=.
         */
        public static final int SUCCESS = 0;
        public static final int SUCCESS_WITHOUT_PROPERTIES_ACCESS = 1;
        public static final int FAIL_UPDATE_LICENCE = 2;
        public static final int FAIL_NETWORK_ISSUE = 3;
        public static final int FAIL_AUTHENTICATION_ISSUE = 4;
        public static final int FAIL_AUTHORIZATION_ISSUE = 5;

        /**
         * The licence code decides first. For example, licence 200, file updated and property code
         * 404 gives SUCCESS_WITHOUT_PROPERTIES_ACCESS. A property code left at 0, because that
         * fetch threw, gives the same result. Licence 401 maps to authentication, 403 to
         * authorization, and any other code such as 500 or 0 maps to FAIL_NETWORK_ISSUE.
         */
        public int getResult() {
            if (licenceHttpCode == HttpsURLConnection.HTTP_OK) {
                if (updateFileSuccess)
                    return propertyListPermissionHttpCode == HttpsURLConnection.HTTP_OK ? SUCCESS : SUCCESS_WITHOUT_PROPERTIES_ACCESS;
                return FAIL_UPDATE_LICENCE;
            } else {
                if (licenceHttpCode == HttpsURLConnection.HTTP_UNAUTHORIZED)
                    return FAIL_AUTHENTICATION_ISSUE;
                else if (licenceHttpCode == HttpsURLConnection.HTTP_FORBIDDEN)
                    return FAIL_AUTHORIZATION_ISSUE;

            }

            return FAIL_NETWORK_ISSUE;
        }

        /**
         * Source-retention IntDef, so only lint checks that ints annotated with TypeDef are one of
         * these six codes.
         */
        @IntDef({SUCCESS, SUCCESS_WITHOUT_PROPERTIES_ACCESS, FAIL_UPDATE_LICENCE, FAIL_NETWORK_ISSUE, FAIL_AUTHENTICATION_ISSUE, FAIL_AUTHORIZATION_ISSUE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {
        }

        public String licenceId = "";
        public double expiry;
        public List<Integer> properties = new ArrayList<>();

        /**
         * Filled only by AsyncApi.execute; a value of 0 means that request threw and so no status
         * was recorded.
         */
        int licenceHttpCode;
        int propertyListPermissionHttpCode;
        /**
         * Stays false unless a non-empty licence key was fetched and the licence accepted it, so a
         * 200 login without a key yields FAIL_UPDATE_LICENCE.
         */
        boolean updateFileSuccess = false;
    }

    public static class Request {
        /**
         * Both fields are serialized by Gson as the JSON body of the login and account requests,
         * with the field names as keys.
         */
        @Expose
        public final String email;
        @Expose
        public final String passwordHash;

        public Request(String email, String passwordHash) {
            this.email = email;
            this.passwordHash = passwordHash;
        }
    }

    // Callback which is executed on the main (UI) thread
    public interface Callback {
        // The response is null when the login request failed
        void onAuthLoginResponse(Response response);
    }

    // Asynchronous helper class, included for convenience
    public static class AsyncApi {
        /**
         * The licence is used only at the end of execute, to store the licence key that was
         * fetched.
         */
        public AsyncApi(CalvitiaLicence licence, Context context, WebApiClient webApiClient, Request request, Callback callback) {
            // A null licence is replaced by a fresh CalvitiaLicence built from the same context and
            // client.
            this.licence = licence != null ? licence : new CalvitiaLicence(context, webApiClient);
            this.webApiClient = webApiClient;
            this.request = request;
            this.callback = callback;
        }

        public AsyncApi(Context context, WebApiClient webApiClient, Request request, Callback callback) {
            this(null, context, webApiClient, request, callback);
        }

        /**
         * Each call queues one full login sequence on the background executor. A null result from
         * the login call skips every later request, and the callback then receives null.
         */
        public void execute() {
            getExecutorService().execute(() -> {
                LoginResponse loginResponse = mApi.requestLogin(webApiClient, request);

                Response response = null;
                if (loginResponse != null) {
                    response = new Response();
                    response.licenceId = loginResponse.licenceId;
                    response.expiry = loginResponse.expiry;
                    response.licenceHttpCode = loginResponse.httpCode;

                    // Sent after any login reply, whatever its HTTP code; a failed fetch leaves
                    // properties empty and the property code at 0.
                    PropertyListPermissionResponse propertyListPermissionResponse = mApi.fetchPropertyListPermissions(webApiClient, request);
                    if (propertyListPermissionResponse != null) {
                        response.properties = propertyListPermissionResponse.properties;
                        response.propertyListPermissionHttpCode = propertyListPermissionResponse.httpCode;
                    }
                }

                if (response != null) {
                    // Requested whenever a login reply exists, even a 401 one, using its
                    // licenceId, which is "" when the reply had none.
                    String licenceKey = mApi.fetchLicenceKey(webApiClient, request.email, response.licenceId);
                    if (licenceKey != null && !licenceKey.isEmpty()) {
                        response.updateFileSuccess = licence.updateLicenceJson(licenceKey);
                    }
                }

                // Lambdas can capture only effectively final locals, so the reassigned response is
                // copied here.
                Response finalResponse = response;
                // Posting to the main-looper handler makes the callback run on the UI thread; a
                // null callback simply drops the result.
                uiHandler.post(() -> {
                    if (callback != null) {
                        callback.onAuthLoginResponse(finalResponse);
                    }
                });
            });
        }

        /**
         * The executor is created lazily and again after a shutdown, so repeated execute calls on
         * one AsyncApi run one after another, in order.
         */
        private ExecutorService getExecutorService() {
            if (mExecutorService == null || mExecutorService.isShutdown()) {
                mExecutorService = Executors.newSingleThreadExecutor();
            }
            return mExecutorService;
        }

        private final CalvitiaLicence licence;
        private final WebApiClient webApiClient;
        private final Request request;
        private final Callback callback;
        private ExecutorService mExecutorService;
        private final Api mApi = new Api();
        /**
         * Bound to the main looper when the AsyncApi is constructed, whatever thread constructs
         * it.
         */
        private final Handler uiHandler = new Handler(Looper.getMainLooper());
    }

    static class ValidateAndUpdateLicenceKeyRequest {
        public ValidateAndUpdateLicenceKeyRequest(String device, String licence) {
            this.device = device;
            this.licence = licence;
        }

        private final String device;
        private final String licence;
    }

    static class FetchLicenceKeyRequest {

        public FetchLicenceKeyRequest(String username, String licenceId) {
            // deviceType is always sent as 1; Gson writes all three private fields as JSON keys.
            this.deviceType = 1;
            this.username = username;
            this.licenceId = licenceId;
        }

        private final String username;
        private final int deviceType;
        private final String licenceId;
    }

    /**
     * Parsed from the login body; httpCode is then overwritten with the real status code.
     */
    static class LoginResponse {
        @Expose
        String licenceId = "";
        @Expose
        double expiry;
        @Expose
        int httpCode;
    }

    static class PropertyListPermissionResponse {
        @Expose
        List<Integer> properties = new ArrayList<>();
        @Expose
        int httpCode;
    }

    public static class Api {
        /**
         * Blocking network call, so it must run off the Android main thread, as execute does. Any
         * exception, including a missing body or malformed JSON, returns null.
         */
        LoginResponse requestLogin(WebApiClient webApiClient, Request request) {
            String authUrl = Params.authUrl + "api/sdk/licence/v2/Calibration/Login/";
            Gson gson = new Gson();
            RequestBody body = RequestBody.create(WebApiClient.MediaTypes.JSON, gson.toJson(request));
            okhttp3.Request okHttpRequest = new okhttp3.Request.Builder().url(authUrl).post(body).build();
            try (okhttp3.Response response = webApiClient.getOkHttpClient().newCall(okHttpRequest).execute()) {
                String result = Objects.requireNonNull(response.body()).string();
                Objects.requireNonNull(response.body()).close();
                LoginResponse loginResponse = gson.fromJson(result, LoginResponse.class);
                // Gson returns null for an empty body; a fresh object keeps the status code so
                // getResult can still map 401 or 403.
                if (loginResponse == null) {
                    loginResponse = new LoginResponse();
                }
                loginResponse.httpCode = response.code();
                return loginResponse;
            } catch (Exception e) {
                ErrorHelper.getError(e);
                return null;
            }
        }

        /**
         * Same shape as requestLogin, sending the same credentials to the account endpoint and
         * reading the property list from the reply.
         */
        PropertyListPermissionResponse fetchPropertyListPermissions(WebApiClient webApiClient, Request request) {
            String authUrl = Params.authUrl + "account/login/";
            Gson gson = new Gson();
            RequestBody body = RequestBody.create(WebApiClient.MediaTypes.JSON, gson.toJson(request));
            okhttp3.Request okHttpRequest = new okhttp3.Request.Builder().url(authUrl).post(body).build();
            try (okhttp3.Response response = webApiClient.getOkHttpClient().newCall(okHttpRequest).execute()) {
                String result = Objects.requireNonNull(response.body()).string();
                PropertyListPermissionResponse propertyListPermissionResponse = gson.fromJson(result, PropertyListPermissionResponse.class);
                if (propertyListPermissionResponse == null) {
                    propertyListPermissionResponse = new PropertyListPermissionResponse();
                }
                propertyListPermissionResponse.httpCode = response.code();
                return propertyListPermissionResponse;
            } catch (Exception e) {
                ErrorHelper.getError(e);
                return null;
            }
        }

        /**
         * The whole body text is returned as the key whatever the status code; only an exception
         * gives null.
         */
        String fetchLicenceKey(WebApiClient webApiClient, String username, String licenceId) {
            String authUrl = Params.authUrl + "api/sdk/licence/v2/Calibration/SDKValidation/";
            FetchLicenceKeyRequest fetchLicenceKeyRequest = new FetchLicenceKeyRequest(username, licenceId);
            Gson gson = new Gson();
            RequestBody body = RequestBody.create(WebApiClient.MediaTypes.JSON, gson.toJson(fetchLicenceKeyRequest));
            okhttp3.Request okHttpRequest = new okhttp3.Request.Builder().url(authUrl).post(body).build();
            try (okhttp3.Response response = webApiClient.getOkHttpClient().newCall(okHttpRequest).execute()) {
                String licenceKey = Objects.requireNonNull(response.body()).string();
                Objects.requireNonNull(response.body()).close();
                return licenceKey;
            } catch (Exception e) {
                ErrorHelper.getError(e);
                return null;
            }
        }

        /**
         * Posts the device and licence strings and returns the raw body text, or null on any
         * exception.
         */
        public String validateAndUpdateLicence(WebApiClient webApiClient, String device, String licence) {
            String authUrl = Params.authUrl + "api/sdk/licence/v2/SDKValidate/";
            Gson gson = new Gson();
            ValidateAndUpdateLicenceKeyRequest validateAndUpdateLicenceKeyRequest = new ValidateAndUpdateLicenceKeyRequest(device, licence);
            RequestBody body = RequestBody.create(gson.toJson(validateAndUpdateLicenceKeyRequest), WebApiClient.MediaTypes.JSON);
            okhttp3.Request okHttpRequest = new okhttp3.Request.Builder().url(authUrl).post(body).build();
            try (okhttp3.Response response = webApiClient.getOkHttpClient().newCall(okHttpRequest).execute()) {
                String validatedLicenceKey = Objects.requireNonNull(response.body()).string();
                Objects.requireNonNull(response.body()).close();
                return validatedLicenceKey;
            } catch (Exception e) {
                ErrorHelper.getError(e);
                return null;
            }
        }
    }

}
