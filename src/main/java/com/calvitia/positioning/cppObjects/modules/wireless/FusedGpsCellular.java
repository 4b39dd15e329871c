/*
 * Wraps the fused location provider behind a GoogleApiClient and serves two kinds of client:
 * continuous updates and single fixes. Each kind is a LocationClientPair holding one
 * provider-facing LocationCallback that fans results out to a set of client callbacks, plus the
 * request and the Handler whose looper receives the results. Requests can only be made once the
 * client is connected. So startLocationUpdates and getLocationOneShot call connectClient and then
 * retry requestUpdates every 100 ms on the pair's Handler until it succeeds. After the client
 * connects, onConnected asks the settings API to check the one-shot request.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal", "UnusedReturnValue", "UnnecessaryLocalVariable"})
public class FusedGpsCellular implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult> {

    // Continuous updates are requested every 1000 ms and may arrive as often as every 500 ms,
    // since the fastest interval is half of this value.
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    public static final int REQUEST_CHECK_SETTINGS = 0x20;

    private GoogleApiClient googleApiClient;
    private Context context;

    // Both pairs create their Handler with the no-argument constructor. So this object must be
    // built on a thread that has a Looper, and both pairs deliver their results on that looper.
    LocationClientPair updates = new LocationClientPair();
    LocationClientPair oneShot = new LocationClientPair();

    public FusedGpsCellular(Context context) {
        super();
        this.context = context;

        updates.oneShot = false;
        oneShot.oneShot = true;

        connectClient();

        updates.callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (LocationCallback c : updates.callbacks) {
                    if (c != null) {
                        c.onLocationResult(locationResult);
                    }
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                for (LocationCallback c : updates.callbacks) {
                    if (c != null) {
                        c.onLocationAvailability(locationAvailability);
                    }
                }

            }
        };

        oneShot.callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // The set is copied and cleared before delivery, so each waiting callback receives
                // this result once and is then dropped. Any callback added during delivery waits
                // for the next request.
                LocationCallback[] delivered = oneShot.callbacks.toArray(new LocationCallback[0]);
                oneShot.callbacks.clear();
                for (LocationCallback c: delivered) {
                    if (c != null) {
                        c.onLocationResult(locationResult);
                    }
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                // Availability changes do not consume one-shot callbacks; they stay in the set
                // until a result arrives.
                for (LocationCallback c : oneShot.callbacks) {
                    if (c != null) {
                        c.onLocationAvailability(locationAvailability);
                    }
                }
            }
        };
    }

    public void registerLocationCallback(LocationCallback callback) {
        if (callback != null) {
            updates.callbacks.add(callback);
        }
    }

    // Removing the last continuous callback also removes the provider updates, so no results are
    // requested for an empty set.
    public void unRegisterLocationCallback(LocationCallback callback) {
        if (callback != null) {
            updates.callbacks.remove(callback);
            if (updates.callbacks.size() == 0) {
                stopLocationUpdates();
            }
        }
    }

    // Builds the one-shot request on first use, for a single high-accuracy update with zero
    // interval, and reuses it for later calls. The first attempt runs 100 ms later through
    // oneShotRunnable.
    public void getLocationOneShot(LocationCallback callback) {
        oneShot.callbacks.add(callback);

        if (oneShot.request == null) {
            oneShot.request = LocationRequest.create()
                    .setNumUpdates(1)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(0);
        }

        connectClient();

        oneShot.handler.postDelayed(oneShotRunnable, 100);
    }

    Runnable oneShotRunnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself every 100 ms while requestUpdates returns false, which happens
            // while the client is not connected or no one-shot callback is waiting.
            if (!requestUpdates(oneShot)) {
                oneShot.handler.postDelayed(this, 100);
            }
        }
    };

    public void startLocationUpdates() {
        if (updates.request == null) {
            updates.request = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
                    .setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        }

        connectClient();

        // attempts counts every try, successful or not; after the first failure, updatesRunnable
        // takes over the retries.
        if (!requestUpdates(updates)) {
            ++updates.attempts;
            updates.handler.postDelayed(updatesRunnable, 100);
        } else {
            ++updates.attempts;
        }
    }

    Runnable updatesRunnable = new Runnable() {
        @Override
        public void run() {
            if (!requestUpdates(updates)) {
                ++updates.attempts;
                updates.handler.postDelayed(this, 100);
            } else {
                ++updates.attempts;
            }
        }
    };

    // Returns false only for a null pair, an empty callback set or an unconnected client, which
    // tells the runnables to retry. Without fine location permission it still returns true, so the
    // retry loop ends. In that case every callback gets onLocationResult(null), and a one-shot
    // pair also removes its provider updates and drops its callbacks.
    final boolean requestUpdates(LocationClientPair pair) {
        if (pair == null || pair.callbacks.size() == 0) {
            return false;
        } else {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, pair.request, pair.callback, pair.handler.getLooper());
                } else {
                    for (LocationCallback c : pair.callbacks) {
                        if (c != null) {
                            c.onLocationResult(null);
                        }
                    }
                    if (pair.oneShot) {
                        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, pair.callback);
                        pair.callbacks.clear();
                    }
                }
            } else {
                return false;
            }
            return true;
        }
    }

    public void stopLocationUpdates() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, updates.callback);
        }
    }

    private void connectClient() {
        try {
            // The client is built once and reused, and connect is only called when the client is
            // not already connected. Any exception is swallowed, and the runnables' retries cover
            // an unconnected client.
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
            }

            if (!googleApiClient.isConnected()) {
                googleApiClient.connect();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(oneShot.request);
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi
                .checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(this);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                break;
            case LocationSettingsStatusCodes.CANCELED:
            default:
                locationSettingsResult.getStatus();
                break;
        }
    }

    // One instance per request kind. request is built lazily, callback is the single listener
    // registered with the provider, and callbacks holds the clients it fans out to. oneShot
    // selects the permission-denied cleanup in requestUpdates.
    static class LocationClientPair {
        LocationRequest request;
        LocationCallback callback;
        Set<LocationCallback> callbacks = new HashSet<>();
        boolean oneShot;
        Handler handler = new Handler();
        int attempts = 0;
    }
}
