/*
 * Keeps the current sign-in in memory and stores the credentials and allowed property ids as JSON
 * in app-private shared preferences. login records the request at once and runs
 * AuthLogin.AsyncApi. Its main-thread callback keeps the response, saves the request for result
 * codes 0 to 2, saves the properties on either success code, and then forwards the response to the
 * caller. The in-memory getters read the last request and response, while getAuthLoginRequest and
 * getAllowedProperties read the stored JSON back. onDestroy clears only the in-memory state.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.positioning.core.network.WebApiClient;

import java.util.HashSet;
import java.util.List;

/** @noinspection UnnecessaryLocalVariable*/
public class AuthenticationManager {

    private static final String PREFERENCE_AUTH_LOGIN_REQUEST = "AUTH_LOGIN_REQUEST";
    private static final String PREFERENCE_AUTH_LOGIN_ALLOWED_PROPERTIES = "AUTH_LOGIN_ALLOWED_PROPERTIES";

    /**
     * All state is kept in the shared CALVITIA_PREFERENCES file, private to the app.
     */
    public AuthenticationManager(Context context, WebApiClient webApiClient) {
        this.webApiClient = webApiClient;
        preferences = context.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
    }

    public String getLoggedInUsername() {
        // Set as soon as login is called, so this reports a user before the server replies and
        // even after a failed login, until onDestroy.
        return loginRequest != null ? loginRequest.email : null;
    }

    public boolean isLoggedIn() {
        return getLoggedInUsername() != null;
    }

    public String getLicenceId() {
        // Returns "" before any reply, after onDestroy, or when the last login returned null.
        return loginResponse != null ? loginResponse.licenceId : "";
    }

    public void login(Context context, AuthLogin.Request request, AuthLogin.Callback callback) {
        loginRequest = request;

        // Runs on the main thread. The request is persisted only once the server has accepted it,
        // and allowed properties are overwritten only on a successful result.
        AuthLogin.AsyncApi authLogin = new AuthLogin.AsyncApi(context, webApiClient, request, response -> {
            // A null response replaces any earlier one, so getLicenceId falls back to "" after a
            // failed attempt.
            loginResponse = response;

            // Save login information for later
            if (response != null && response.getResult() <= AuthLogin.Response.FAIL_UPDATE_LICENCE)
                saveAuthLoginRequest(request);

            // Save login permissions - the list of properties the user has permission to load
            if (response != null && (response.getResult() == AuthLogin.Response.SUCCESS || response.getResult() == AuthLogin.Response.SUCCESS_WITHOUT_PROPERTIES_ACCESS))
                saveAllowedProperties(response.properties);

            if (callback != null)
                callback.onAuthLoginResponse(response);
        });
        authLogin.execute();
    }

    public AuthLogin.Request getAuthLoginRequest() {
        // Returns null when no request has ever been saved.
        String requestJson = preferences.getString(PREFERENCE_AUTH_LOGIN_REQUEST, null);
        if (requestJson != null) {
            Gson gson = new Gson();
            AuthLogin.Request request = gson.fromJson(requestJson, AuthLogin.Request.class);
            return request;
        }
        return null;
    }

    public void saveAuthLoginRequest(AuthLogin.Request request) {
        Gson gson = new Gson();
        String requestJson = gson.toJson(request);
        preferences.edit().putString(PREFERENCE_AUTH_LOGIN_REQUEST, requestJson).apply();
    }

    /**
     * Returns null when nothing has been saved; because the saved list is read back as a set,
     * duplicate ids collapse.
     */
    public HashSet<Integer> getAllowedProperties() {
        final String propertyListJson = preferences.getString(PREFERENCE_AUTH_LOGIN_ALLOWED_PROPERTIES, null);
        if (propertyListJson != null) {
            Gson gson = new Gson();
            HashSet<Integer> propertyList = gson.fromJson(propertyListJson, new TypeToken<HashSet<Integer>>() {
            }.getType());
            return propertyList;
        }
        return null;
    }

    /**
     * Overwrites the previous list; apply writes to disk asynchronously.
     */
    public void saveAllowedProperties(List<Integer> propertyList) {
        Gson gson = new Gson();
        String propertyListJson = gson.toJson(propertyList);
        preferences.edit().putString(PREFERENCE_AUTH_LOGIN_ALLOWED_PROPERTIES, propertyListJson).apply();
    }

    public void onDestroy() {
        loginRequest = null;
        loginResponse = null;
    }

    private AuthLogin.Request loginRequest = null;
    private AuthLogin.Response loginResponse = null;
    private final WebApiClient webApiClient;
    private final SharedPreferences preferences;
}
