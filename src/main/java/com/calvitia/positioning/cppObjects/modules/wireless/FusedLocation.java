/*
 * Obtains locations through the older GoogleApiClient fused API and reports them through Callback.
 * getCurrentLocation and getLastKnownLocation build and connect a fresh client. onConnected then
 * either accepts a recent, accurate cached fix or starts continuous updates. onLocationChanged
 * keeps the most accurate fix until requiredCount fixes have arrived, then reports it and calls
 * stopLocationUpdates, whose reset clears the shared counters. getLocationOneShot uses a separate,
 * reused client and polls on a Handler until it connects, feeding results into the same
 * onLocationChanged. Provider checks against LocationManager set the request priority and decide
 * whether to connect at all.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.calvitia.positioning.R;

import java.util.Calendar;

public class FusedLocation implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public static final String TAG = "FusedLocation";
    public Callback mCallback = null;
    Context context;
    private GoogleApiClient apiClient;

    // Location updates interval in ms
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 2 * 500;
    // Fastest updates interval in ms
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /**
     * The most accurate fix seen since the last reset; it may be null, and in last-known mode it
     * starts as the cached fix.
     */
    private Location bestLocation = null;

    private int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;

    // Location request is active
    private boolean inProgress = false;
    /**
     * Counts onLocationChanged calls since the last reset, null fixes included.
     */
    private int locationCount = 0;

    private boolean lastKnownMode = false; // false - regular update, true - last known location

    // Constraints for cached location
    private long maxAgeMillis = 5000; // 5 sec
    private float maxAccuracy = 50f;  // 50 m

    /**
     * Set by getCurrentLocation and left untouched by getLastKnownLocation, so a last-known
     * request that falls back to updates uses the previous count, which is 1 at first.
     */
    private int requiredCount = 1;
    /**
     * Built by createLocationRequest with the priority current at that moment.
     */
    protected LocationRequest mLocationRequest;

    public FusedLocation (Context context, Callback callback) {
        this.context = context;
        this.mCallback = callback;
    }

    public interface Callback {
        public void onLocationResult(Location location);
    }

    // Get current location
    public void getCurrentLocation(int count) {
        // For example, a count of 3 reports the most accurate of the first three fixes.
        this.requiredCount = count;
        // The priority must be updated before buildGoogleApiClient, because createLocationRequest
        // copies it.
        updatePriority();
        // A new client is built on every call; the previous one is disconnected first.
        if (apiClient != null)
            apiClient.disconnect();
        buildGoogleApiClient();

        lastKnownMode = false;
        // Stays true until reset runs; the result arrives later through onConnected.
        inProgress = true;

        // With no provider enabled, nothing connects and a null result is reported.
        if (canGetLocation()) {
            apiClient.connect();
        } else {
            inProgress = false;
            if (mCallback != null)
                mCallback.onLocationResult(null);
        }
    }

    // Get last known location
    public void getLastKnownLocation(long maxAgeMillis, float maxAccuracy) {
        // With the defaults, 5000 ms and 50 m, a cached fix must be under 5 s old and have an
        // accuracy of 50 m or better.
        this.maxAgeMillis = maxAgeMillis;
        this.maxAccuracy = maxAccuracy;

        updatePriority();
        if (apiClient != null)
            apiClient.disconnect();
        buildGoogleApiClient();

        // Read by onConnected to choose the cached-fix check over starting updates.
        lastKnownMode = true;
        inProgress = true;

        if (canGetLocation()) {
            apiClient.connect();
        } else {
            inProgress = false;
            if (mCallback != null)
                mCallback.onLocationResult(null);
        }
    }

    LocationRequest updateRequest = null;
    /**
     * Bound to the looper of the thread that constructs this object; the polling runnable and its
     * fused callbacks run there.
     */
    Handler handler = new Handler();
    LocationRequest oneShotRequest = null;
    GoogleApiClient oneShotClient = null;
    int runCount = 0;
    /**
     * Retries every 100 ms until oneShotClient connects, then registers a high-accuracy stream of
     * 1000/500 ms that feeds onLocationChanged.
     */
    Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            // Don't start until the client is build and connected.
            if (updateRequest == null) {
                updateRequest =  LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
                        .setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
            }
            FusedLocation location = FusedLocation.this;
            if (oneShotClient != null && oneShotClient.isConnected()) {
                // Without fine permission, null goes to onLocationChanged, which with
                // requiredCount 1 reports null at once.
                if (ContextCompat.checkSelfPermission(location.context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(location.oneShotClient, updateRequest, new LocationCallback() {
                        public void onLocationResult(@NonNull LocationResult result) {
                            Location lastLocation = result.getLastLocation();
                            location.onLocationChanged(lastLocation);
                            // The count is reset once the result has been reported.
                            if (location.locationCount == 0) {
                                // The count returns to zero only after onLocationChanged has
                                // reported and reset, so with requiredCount above 1 the stream
                                // continues until then.
                                LocationServices.FusedLocationApi.removeLocationUpdates(location.oneShotClient, this);
                            }
                        }
                        public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
                        }
                    }, Looper.myLooper());
                }
                else {
                    // Trigger the error state.
                    location.onLocationChanged(null);
                }
                runCount++;
            }
            else {
                // Waiting to connect.
                runCount++;
                handler.postDelayed(locationRunnable, 100);
            }
        }
    };

    /**
     * Request a one-shot location update.
     * Polls every 100 ms until the client is connected, then requests location updates.
     */
    public void getLocationOneShot() {
        if (oneShotRequest == null) {
            oneShotRequest = LocationRequest.create()
                    .setNumUpdates(1)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(0);
        }
        // The client is built once and kept; later calls reuse it whether or not it is connected.
        if (oneShotClient == null) {
            // No location provider enabled - Don't bother.
            if (!canGetLocation()) {
                onLocationChanged(null);
                return;
            }
            // It has no connection callbacks, which is why the runnable polls isConnected.
            oneShotClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .build();
            oneShotClient.connect();
        }
        handler.postDelayed(locationRunnable, 100);
    }

    // Set callback
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Each call replaces the client and the request; the new client reports its connection events
     * to this object.
     */
    protected synchronized void buildGoogleApiClient() {
        apiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        createLocationRequest();
    }

    protected void createLocationRequest() {
        // The priority is copied here, so later updatePriority calls do not change a request that
        // is already registered.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(priority);
    }

    /**
     * Needs a connected apiClient, which holds when it is called from onConnected. Registers this
     * object as the listener for mLocationRequest.
     */
    public void startLocationUpdates() {
        try {
            // Without permission the request is not made and a null result is reported.
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, mLocationRequest, this);
        } catch (SecurityException e) {
            if (mCallback != null)
                mCallback.onLocationResult(null);
            reset();
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    public void stopLocationUpdates() {
        // Only a connected client is asked to remove updates; reset runs either way and
        // disconnects it.
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient,
                    this);
        }
        reset();
    }

    /**
     * LocationListener if Fused Location Provider will be used
     */
    @Override
    public void onLocationChanged(Location location) {
        locationCount++;

        if (bestLocation == null) {
            bestLocation = location;
        } else {
            // A smaller accuracy value is a tighter radius. On a tie the newer fix wins; a null fix
            // keeps the best one.
            if (location != null && location.getAccuracy() <= bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }

        if (locationCount >= requiredCount) {
            mCallback.onLocationResult(bestLocation);
            // reset, reached through stopLocationUpdates, clears bestLocation and the count after
            // reporting, so the next request starts fresh.
            stopLocationUpdates();
        } else{
            // The refreshed priority only affects the request built by the next
            // buildGoogleApiClient call.
            updatePriority();
        }
    }

    /**
     * Returns bestLocation only once requesredCount fixes have arrived; after a report, reset has
     * cleared both, so it yields null.
     */
    public Location getLocation(int requesredCount) {
        if (locationCount >= requesredCount)
            return bestLocation;
        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Try to get last location
        if (lastKnownMode) {
            try {
                bestLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            } catch (SecurityException e) {
            }

            // Analyze last location
            if (bestLocation != null) {
                // Age is the current time minus the fix time, in ms. With the defaults, a fix 3000
                // ms old at 40 m is reported and no updates start. One 6000 ms old, or at 60 m,
                // starts updates, and the rejected fix stays in bestLocation, so an update
                // replaces it only if it is at least as accurate.
                if (Calendar.getInstance().getTime().getTime() - bestLocation.getTime() < maxAgeMillis && bestLocation.getAccuracy() <= maxAccuracy) {
                    mCallback.onLocationResult(bestLocation);

                    reset();
                }
                else {
                    startLocationUpdates();
                }
            }
            else {
                startLocationUpdates();
            }
        }
        else {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects the same client; onConnected then runs again and acts on the current mode.
        apiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (mCallback != null)
            mCallback.onLocationResult(null);
    }

    /**
     * Function to show settings alert dialog On pressing Settings button will
     * lauch Settings Options
     */
    public void showSettingsAlert() {
        // An AlertDialog needs an Activity context for its window, so for any other context
        // nothing is shown.
        if (!(context instanceof Activity))
            return;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Setting Dialog Title
        alertDialog.setTitle(context.getString(R.string.gps_settings));

        // Setting Dialog Message
        alertDialog.setMessage(context.getString(R.string.gps_not_enabled) + " " + context.getString(R.string.app_uses_gps_go_to_settings_menu));

        // On pressing Settings button
        alertDialog.setPositiveButton(context.getString(R.string.settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system location settings screen so that the user can turn a provider
                // on.
                Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    // reset variable
    public void reset() {
        // Clears the per-request state and disconnects the main client; oneShotClient stays as it
        // is.
        locationCount = 0;
        bestLocation = null;
        inProgress = false;
        lastKnownMode = false;

        if (apiClient != null)
            apiClient.disconnect();

    }

    // can get location
    public boolean canGetLocation() {
        // True when either the network or the GPS provider is enabled; no other provider is
        // considered.
        return (isNetworkEnabled() || isGPSEnabled()) ;

    }

    // return true if the network is available
    public boolean isNetworkEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
        if (manager.isProviderEnabled( LocationManager.NETWORK_PROVIDER ))
            return true;
        return false;
    }
    // return true if the gps is available
    public boolean isGPSEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );

        if (manager.isProviderEnabled( LocationManager.GPS_PROVIDER ))
            return true;
        return false;
    }

    private void updatePriority() {
        // GPS enabled gives high accuracy, network only gives balanced power, and neither gives
        // no-power priority.
        if (isGPSEnabled()) {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        } else if (isNetworkEnabled()) {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        } else {
            priority = LocationRequest.PRIORITY_NO_POWER;
        }
    }

    public boolean isInProgress() {
        // True from the start of a request until reset runs.
        return inProgress;
    }
}
