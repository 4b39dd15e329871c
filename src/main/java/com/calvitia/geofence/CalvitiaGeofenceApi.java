/*
 * Wraps a core positioning API so callers can register geofence triggers and listeners for them.
 * Each instance builds one GeofenceTriggersImpl. On construction, that object registers itself as
 * the core geofence module's callback and forwards add and remove trigger calls straight to that
 * module. It hands each trigger event to the registered listeners on one background thread.
 * onDestroy clears the listeners and stops that thread, after which events are dropped.
 */
package com.calvitia.geofence;

import android.content.Context;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;
import com.calvitia.corepositioning.cppObjects.swig.CppGeofenceTriggers;
import com.calvitia.geofence.triggers.GeofenceTrigger;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class CalvitiaGeofenceApi implements GeofenceApi {
    private final Context mContext;
    private final CoreApi coreApi;
    private final GeofenceApi.GeofenceTriggers geofenceTriggers;

    private CalvitiaGeofenceApi(final Context context, CoreApi coreApi) {
        this.mContext = context;
        this.coreApi = coreApi;
        // Constructing the triggers object registers it as the core geofence callback, so the
        // CoreApi given here must be a CalvitiaCoreApi or the cast inside throws
        // ClassCastException.
        this.geofenceTriggers = new GeofenceTriggersImpl(coreApi);
    }

    public static GeofenceApi newInstance(final Context context, final CoreApi coreApi) {
        return new CalvitiaGeofenceApi(context, coreApi);
    }

    @Override
    public GeofenceApi.GeofenceTriggers geofenceTriggers() {
        return this.geofenceTriggers;
    }

    /**
     * The cast below holds because the constructor always assigns a GeofenceTriggersImpl.
     */
    @Override
    public void onDestroy() {
        ((GeofenceTriggersImpl)this.geofenceTriggers).onDestroy();
    }

    /**
     * Acts both as the public trigger API and as the core's geofence callback, so events reported
     * by the core arrive in onGeofenceTriggered below.
     */
    static class GeofenceTriggersImpl implements GeofenceApi.GeofenceTriggers, GeofenceCallback {
        /**
         * Copy-on-write; adding or removing listeners while the executor is iterating is safe, and
         * an iteration in progress sees the list as it was when it started.
         */
        private final List<GeofenceCallback> geofenceCallbacks = new CopyOnWriteArrayList<>();
        private final CoreApi coreApi;
        /**
         * One worker thread runs notifications in the order events arrive, away from the thread
         * that reported them.
         */
        private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

        GeofenceTriggersImpl(CoreApi coreApi) {
            this.coreApi = coreApi;
            ((CalvitiaCoreApi)this.coreApi).coreGeofences().setGeofenceCallback(this);
        }

        @Override
        public boolean addGeofenceTrigger(int propertyId, GeofenceTrigger trigger) {
            return ((CalvitiaCoreApi)this.coreApi).coreGeofences().addGeofence(propertyId,
                    trigger.cppGeofenceTrigger);
        }

        @Override
        public boolean addGeofenceTriggers(int propertyId, List<GeofenceTrigger> triggers) {
            CppGeofenceTriggers cppTriggers = new CppGeofenceTriggers();
            // Collects each wrapper's native trigger into one native list so the core gets the
            // batch in a single call; a null list or a null element throws NullPointerException
            // here.
            triggers.forEach(it -> cppTriggers.add(it.cppGeofenceTrigger));
            return ((CalvitiaCoreApi)this.coreApi).coreGeofences().addGeofences(propertyId,
                    cppTriggers);
        }

        @Override
        public void addListener(GeofenceCallback callback) {
            // Duplicates and null are accepted; a callback added twice is notified twice per
            // event.
            this.geofenceCallbacks.add(callback);
        }

        public void onDestroy() {
            this.geofenceCallbacks.clear();
            // The shutdown check makes a repeated onDestroy leave the executor alone.
            if (mExecutor != null && !mExecutor.isShutdown()) {
                // shutdownNow drops queued notifications; after this, onGeofenceTriggered drops
                // events.
                mExecutor.shutdownNow();
            }
        }

        @Override
        public void onGeofenceTriggered(int propertyId, String geofenceId) {
            try {
                // Listeners run later on the executor thread, with propertyId and geofenceId
                // captured by the lambda.
                this.mExecutor.execute(() -> {
                    geofenceCallbacks.forEach(it -> {
                        // Null entries can be present because addListener does not reject null, so
                        // they are skipped here.
                        if (it != null) {
                            it.onGeofenceTriggered(propertyId, geofenceId);
                        }
                    });
                });
            } catch (RejectedExecutionException ignored) {
                // Destroyed; the event is dropped.
            }
        }

        @Override
        public boolean removeAllGeofenceTriggers(int propertyId) {
            return ((CalvitiaCoreApi)this.coreApi).coreGeofences().removeAllGeofences(propertyId);
        }

        @Override
        public boolean removeGeofenceTrigger(int propertyId, String geofenceId) {
            return ((CalvitiaCoreApi)this.coreApi).coreGeofences().removeGeofence(propertyId, geofenceId);
        }

        @Override
        public boolean removeListener(GeofenceCallback callback) {
            // Removes only the first matching entry and returns false if the callback is not in
            // the list.
            return this.geofenceCallbacks.remove(callback);
        }
    }
}
