/*
 * Links setup to the foreground wake service. When the bind completes, the service instance is
 * stored on the shared CalvitiaCoreApi reached through setupImpl, and its init is called with the
 * values captured at construction. The callback is completed by init, or failed here when no
 * instance is available. A disconnect only clears the stored instance.
 */
package com.calvitia.positioning;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.calvitia.positioning.core.utils.Logger;

/**
 * Binds the foreground wake service and starts it with the stored context, details and callback.
 */
class ForegroundServiceConnection implements ServiceConnection {
    /**
     * Gives access to calvitiaCoreApi, whose mCalvitiaForegroundService field this connection
     * writes and other code reads.
     */
    final CalvitiaCoreApi.SetupImpl setupImpl;
    final Context context;
    final CalvitiaForegroundServiceDetails details;
    /**
     * The same callback is used on every connect, so a reconnect calls init again and the callback
     * can hear a second result.
     */
    final CoreApi.LocationServicesCallback callback;

    ForegroundServiceConnection(CalvitiaCoreApi.SetupImpl impl, Context context, CalvitiaForegroundServiceDetails serviceDetails, CoreApi.LocationServicesCallback locationServicesCallback) {
        super();
        this.setupImpl = impl;
        this.context = context;
        this.details = serviceDetails;
        this.callback = locationServicesCallback;
    }

    /**
     * ServiceConnection callbacks arrive on the main thread, so init and the callback it completes
     * run there as well.
     */
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Only this binder type yields the service; any other binder leaves the field unchanged.
        if (iBinder instanceof CalvitiaForegroundWakeService.CalvitiaBinder) {
            this.setupImpl.calvitiaCoreApi.mCalvitiaForegroundService = ((CalvitiaForegroundWakeService.CalvitiaBinder) iBinder).getForegroundService();
        }
        // This can also be a service left from an earlier connection when the new binder is of
        // another type.
        if (this.setupImpl.calvitiaCoreApi.mCalvitiaForegroundService != null) {
            // Startup success or failure is passed to the callback by the service's init.
            this.setupImpl.calvitiaCoreApi.mCalvitiaForegroundService.init(this.context, this.setupImpl.calvitiaCoreApi.privateApi, this.details, this.callback);
            return;
        }
        // Reached only when the binder is not a CalvitiaBinder and no instance was stored earlier.
        Logger.wtf("onServiceConnected: mCalvitiaForegroundService was null");
        // Without a service the caller is failed with code 9020, so it is never left waiting.
        this.callback.onFailure(new SdkError(SdkError.Codes.FOREGROUND_SERVICE_NOT_ENABLED));
    }

    /**
     * Clears the reference so a disconnected service is not used; the caller's callback is not
     * informed.
     */
    public void onServiceDisconnected(ComponentName componentName) {
        // A later onServiceConnected stores the instance again.
        this.setupImpl.calvitiaCoreApi.mCalvitiaForegroundService = null;
    }

    /**
     * Binding death and null binding are ignored here and do not reach the callback.
     */
    public void onBindingDied(ComponentName componentName) {
    }

    public void onNullBinding(ComponentName componentName) {
    }
}
