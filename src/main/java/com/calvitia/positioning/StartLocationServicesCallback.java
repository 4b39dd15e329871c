/*
 * Continues setup once the foreground service has started. On success it reuses location services
 * that are already running, or starts them through privateApi. Any failure from either stage goes
 * to setupImpl.notifySetupFailure. Every success path ends by notifying each registered listener
 * and then each pending callback, and the pending ones are called once only.
 */
package com.calvitia.positioning;

import android.content.Context;

/**
 * Completes setup: starts location services only if they are not already running, then notifies
 * all listeners.
 */
class StartLocationServicesCallback implements CoreApi.LocationServicesCallback {
    /**
     * Shared state sits on setupImpl.calvitiaCoreApi: the started flag, the in-progress flag, the
     * listener collection and the pending callback list.
     */
    final CalvitiaCoreApi.SetupImpl setupImpl;
    final Context context;

    StartLocationServicesCallback(CalvitiaCoreApi.SetupImpl impl, Context context) {
        super();
        this.setupImpl = impl;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // Already started: notify registered listeners, then flush the one-shot pending callbacks.
        if (this.setupImpl.calvitiaCoreApi.locationServicesStarted.get()) {
            this.setupImpl.calvitiaCoreApi.locationServicesListeners.forEach(CoreApi.LocationServicesCallback::onSuccess);

            this.setupImpl.calvitiaCoreApi.pendingLocationServicesCallbacks.forEach(CoreApi.LocationServicesCallback::onSuccess);
            // Pending callbacks fire once; clearing them keeps a later success from calling them
            // again.
            this.setupImpl.calvitiaCoreApi.pendingLocationServicesCallbacks.clear();
            return;
        }
        // The context captured at construction is passed on; the inner callback runs when
        // privateApi reports the start result.
        this.setupImpl.calvitiaCoreApi.privateApi.startLocationServices(this.context, new CoreApi.LocationServicesCallback() {
            @Override
            public void onSuccess() {
                // The in-progress flag is cleared before listeners run, so a listener that starts
                // setup again is not blocked.
                StartLocationServicesCallback.this.setupImpl.calvitiaCoreApi.setupInProgress.set(false);
                // Set before any listener runs, so a listener that checks it already sees services
                // as started, and a later setup takes the early branch above.
                StartLocationServicesCallback.this.setupImpl.calvitiaCoreApi.locationServicesStarted.set(true);

                StartLocationServicesCallback.this.setupImpl.calvitiaCoreApi.locationServicesListeners.forEach(CoreApi.LocationServicesCallback::onSuccess);

                StartLocationServicesCallback.this.setupImpl.calvitiaCoreApi.pendingLocationServicesCallbacks.forEach(CoreApi.LocationServicesCallback::onSuccess);
                StartLocationServicesCallback.this.setupImpl.calvitiaCoreApi.pendingLocationServicesCallbacks.clear();
            }

            @Override
            public void onFailure(SdkError sdkError) {
                // Both failure paths hand the error unchanged to the same notifySetupFailure.
                StartLocationServicesCallback.this.setupImpl.notifySetupFailure(sdkError);
            }
        });
    }

    @Override
    public void onFailure(SdkError sdkError) {
        this.setupImpl.notifySetupFailure(sdkError);
    }
}
