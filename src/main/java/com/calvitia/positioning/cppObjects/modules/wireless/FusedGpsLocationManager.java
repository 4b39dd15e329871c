/*
 * Delivers device locations to Listener callbacks, either as a single fix or as a stream. It
 * prefers the Play services fused client and switches a listener to the platform LocationManager
 * when the fused request fails or reports location as unavailable. Streaming registrations are
 * keyed by the caller's Listener in two maps, one per backend, and a listener is removed from both
 * before it is added to the platform map. Registration, removal and fallback are synchronized on
 * the instance. Both backends deliver on one shared HandlerThread, which stopAll quits and the
 * next registration recreates.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.calvitia.positioning.BuildConfig;
import com.calvitia.positioning.core.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class FusedGpsLocationManager {
    public interface Listener {
        /**
         * The Location passed in can be null when no fix is cached, no provider is found or
         * neither backend exists.
         */
        void onNewLocation(Location location);
    }

    /**
     * Platform listeners created by requestFallbackUpdates, keyed by the caller's Listener so that
     * removeUpdates and stopAll can unregister them.
     */
    private final HashMap<Listener, LocationListener> platformListeners = new HashMap<>();
    /**
     * Fused callbacks created by requestUpdates; a callback compares its own entry here to tell
     * whether it is still the live registration for its listener.
     */
    private final HashMap<Listener, LocationCallback> fusedCallbacks = new HashMap<>();
    private final LocationManager locationManager;
    private final FusedLocationProviderClient fusedClient;
    /**
     * Created lazily by getLooperThread and nulled by stopAll, because a HandlerThread that has
     * quit cannot be started again.
     */
    private HandlerThread looperThread = null;

    /**
     * 10 s, or 10000 ms, used as the interval for both the fused and the platform streaming
     * requests.
     */
    private static final long UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(10);

    private static boolean mockEnabled = false;

    private Context context;

    public FusedGpsLocationManager(Context context) {
        this.context = context;
        // The fused client is built from the application context, while the permission checks and
        // the platform service use the context as given.
        fusedClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Requests a single location fix; falls back to the last known location if that fails.
     * Requires both fine and coarse location permissions.
     */
    public void oneShotLocation(Listener listener, boolean fineAccuracyRequired) {
        boolean hasFinePermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarsePermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Missing either permission throws before any request is made, whereas
        // requestFallbackUpdates goes ahead with just one of them.
        if (!hasCoarsePermission || !hasFinePermission) {
            throw new SecurityException("Missing location permissions (Fine or coarse)");
        }

        // Fused Location Provider.
        if (fusedClient != null) {
            // Fine accuracy maps to high-accuracy priority and otherwise to balanced power; the
            // null cancellation token means this request is never cancelled here. A failure falls
            // back to oneShotLastLocation.
            Task<Location> locationTask = fusedClient.getCurrentLocation(fineAccuracyRequired ? Priority.PRIORITY_HIGH_ACCURACY : Priority.PRIORITY_BALANCED_POWER_ACCURACY, null);
            locationTask.addOnSuccessListener(listener::onNewLocation);
            locationTask.addOnFailureListener(e -> oneShotLastLocation(listener));
            return;
        }

        // Regular Location Provider.
        if (locationManager != null) {
            // GPS is used when fine accuracy is required, network otherwise.
            String provider = fineAccuracyRequired ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Runnable::run runs the consumer on whichever thread the platform delivers on; a
                // null result is replaced by oneShotLastLocation's cached fix.
                locationManager.getCurrentLocation(provider, null, Runnable::run, location -> {
                    if (location == null) {
                        oneShotLastLocation(listener);
                    } else {
                        listener.onNewLocation(location);
                    }
                });
            } else {
                // Below API 30, a null looper makes the single update arrive on the calling
                // thread's looper, and this path has no null-result fallback.
                locationManager.requestSingleUpdate(provider, listener::onNewLocation, null);
            }
            return;
        }

        // Reached only when neither backend exists; the listener gets null synchronously.
        listener.onNewLocation(null);
    }

    /**
     * Hands over a cached fix without requesting a new one: the fused last location first, then
     * the platform's last GPS fix. The listener may receive null when nothing is cached.
     */
    public void oneShotLastLocation(Listener listener) {
        if (fusedClient != null) {
            Task<Location> locationTask = fusedClient.getLastLocation();
            locationTask.addOnSuccessListener(listener::onNewLocation);
            // Without Play services the platform's cached GPS fix is given instead.
            locationTask.addOnFailureListener(e -> listener.onNewLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)));
            return;
        }
        if (locationManager != null) {
            listener.onNewLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            return;
        }
        listener.onNewLocation(null);
    }

    /**
     * Registers a high-accuracy fused stream for the listener. A listener already present in
     * either map is ignored, so repeat calls neither double-register nor undo a fallback. ctx is
     * kept for the fallback's permission check.
     */
    public synchronized void requestUpdates(Context ctx, final Listener listener) {
        LocationListener locationListener = platformListeners.get(listener);
        LocationCallback locationCallback = fusedCallbacks.get(listener);

        if (locationListener != null || locationCallback != null) {
            // Already registered;
            return;
        }

        // This adds a  wrapper to the listener passed in that replaces the location with a mocked location.
        Listener wrapped = location -> {
			if (mockEnabled) {
                String baseUrl= BuildConfig.BUILD_TYPE.toLowerCase();
                boolean releaseVersion = baseUrl.contains("release");

				if(releaseVersion) {
					mockEnabled= false;
				}
				else if (mockEnabled) {
					int[] array1 = new int[] {0, 1, 2, 3, 4};

					Random rn = new Random();
					int range = 4 - 0 + 1;
					int randomNum = rn.nextInt(range);

					int locationIndex1 = array1[randomNum];

					//Point B
					double[] latitudes = new double[] {43.59395, 43.593951, 43.593952, 43.593953, 43.593954};
					double[] longitudes = new double[] {-79.642161, -79.642162, -79.642163, -79.642164, -79.642165};

					location.setLatitude(latitudes[locationIndex1]);
					location.setLongitude(longitudes[locationIndex1]);

					// You might need to touch other attributes depending on which provider has consumed
					// the availability of the attributes. For example, if FLP is your provider,
					// the FLP moves payload to extras. This maybe internal data computed by FLPs to
					// triangulate a precise location.
				}
			}

            listener.onNewLocation(location);
        };

        // High accuracy at UPDATE_INTERVAL, 10 s between fixes.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL).build();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult result) {
                Logger.vv("onLocationResult: %s", result);
                // Only the newest fix of a batch is forwarded; earlier fixes in the same result
                // are dropped.
                Location location = result.getLastLocation();
                wrapped.onNewLocation(location);
            }

            @Override
            public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
                // When the fused provider reports that no location is available, this listener is
                // switched to platform updates.
                if (!locationAvailability.isLocationAvailable()) {
                    synchronized (FusedGpsLocationManager.this) {
                        // The identity check under the instance lock makes a callback that was
                        // already removed or replaced do nothing, because the fallback's
                        // removeUpdates drops this entry.
                        if (fusedCallbacks.get(listener) == this) {
                            requestFallbackUpdates(ctx, listener);
                        }
                    }
                }
            }
        };
        // The shared thread's looper runs the fused callbacks, so they do not arrive on the
        // caller's thread.
        HandlerThread looperThread = getLooperThread();
        // A fused request that fails (no Play services) switches to platform updates too.
        fusedClient.requestLocationUpdates(request, locationCallback, looperThread.getLooper())
                .addOnFailureListener(e -> requestFallbackUpdates(ctx, listener));
        // Stored even if the request later fails; the failure path's requestFallbackUpdates calls
        // removeUpdates, which unregisters this callback and drops the entry.
        fusedCallbacks.put(listener, locationCallback);
    }

    /**
     * Unregisters the listener from whichever backend holds it. An unknown listener is a no-op.
     */
    public synchronized void removeUpdates(Listener listener) {
        if (fusedClient != null) {
            LocationCallback callback = fusedCallbacks.get(listener);
            if (callback != null) {
                fusedClient.removeLocationUpdates(callback);
                fusedCallbacks.remove(listener);
            }
        }

        if (locationManager != null) {
            LocationListener locationListener = platformListeners.get(listener);
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                platformListeners.remove(listener);
            }
        }
    }

    /**
     * Unregisters every listener of both backends and quits the looper thread. onDestroy calls
     * this, and a later registration starts a new thread.
     */
    public synchronized void stopAll() {
        if (fusedClient != null) {
            for (LocationCallback locationCallback : fusedCallbacks.values()) {
                fusedClient.removeLocationUpdates(locationCallback);
            }
            fusedCallbacks.clear();
        }

        if (locationManager != null) {
            for (LocationListener locationListener : platformListeners.values()) {
                locationManager.removeUpdates(locationListener);
            }
            platformListeners.clear();
        }

        if (looperThread != null && looperThread.isAlive()) {
            looperThread.quit();
        }

        looperThread = null;
    }

    /**
     * Switches a listener to platform LocationManager updates, first removing any fused callback
     * so that only one backend delivers. When neither permission is granted it returns without
     * notifying the listener.
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    final synchronized void requestFallbackUpdates(Context context, Listener listener) {
        boolean hasFinePermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarsePermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!hasCoarsePermission && !hasFinePermission) {
            return;
        }

        removeUpdates(listener);

        List<String> allProviders = locationManager.getAllProviders();
        String providerName = null;

        // Preference order: the platform fused provider (API 31 and up), then GPS, then network,
        // otherwise the first listed name. An empty list leaves providerName null, and the
        // listener is given null.
        if (!allProviders.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && allProviders.contains(LocationManager.FUSED_PROVIDER)) {
                providerName = LocationManager.FUSED_PROVIDER;
            }
            else if (allProviders.contains(LocationManager.GPS_PROVIDER)) {
                providerName = LocationManager.GPS_PROVIDER;
            }
            else if (allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                providerName = LocationManager.NETWORK_PROVIDER;
            }
            else {
                providerName = allProviders.get(0);
            }
        }

        if (providerName == null) {
            listener.onNewLocation(null);
            return;
        }

        // Only onLocationChanged forwards anything; status and enable/disable events are ignored.
        // These fixes go straight to the caller's listener, not through the wrapper used for fused
        // fixes.
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onLocationChanged(@NonNull Location location) {
                listener.onNewLocation(location);
            }
        };
        HandlerThread looperThread = getLooperThread();
        // Delivers updates at least 10 s apart and after at least 1 m of movement, on the shared
        // looper thread.
        locationManager.requestLocationUpdates(providerName, UPDATE_INTERVAL, 1, locationListener, looperThread.getLooper());
        platformListeners.put(listener, locationListener);
    }

    public void onDestroy() {
        stopAll();
    }

    /**
     * Creates the thread on first use or after stopAll, and starts it only when it is not yet
     * alive, so a running thread is reused.
     */
    private synchronized HandlerThread getLooperThread() {
        if (looperThread == null) {
            looperThread = new HandlerThread("FusedGpsLocationManager");
        }
        if (!looperThread.isAlive()) {
            looperThread.start();
        }
        return looperThread;
    }
}
