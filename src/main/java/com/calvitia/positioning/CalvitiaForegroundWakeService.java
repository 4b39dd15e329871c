/*
 * Runs positioning as a foreground service. A client binds it and gets the instance through the
 * binder, then calls init. init posts an ongoing notification, moves the service to the
 * foreground, takes a partial wake lock and reports the outcome to the given callback. The wake
 * lock is created once and kept across repeated init calls. onDestroy releases it and removes the
 * notification.
 */
package com.calvitia.positioning;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

/**
 * The foreground service that keeps positioning alive while location services run: it shows the
 * ongoing notification described by the foreground service details and holds a partial wake lock
 * until it is destroyed.
 */
public class CalvitiaForegroundWakeService extends Service {
    /**
     * Notification channel id. buildNotification registers the channel under it on Android O and
     * later, and the builder posts to it on every version.
     */
    static final String CHANNEL_ID = "calvitia_foreground_service";
    /**
     * Id given to startForeground; posting again under the same id replaces the ongoing
     * notification instead of adding a second one.
     */
    static final int NOTIFICATION_ID = 9020;

    /**
     * One binder per service instance, returned by every bind, so all clients reach the same
     * service object.
     */
    private final CalvitiaBinder binder = new CalvitiaBinder();
    /**
     * Null until the first init that gets this far, and null again after onDestroy; the null check
     * in init keeps repeated calls from creating more than one lock.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * ForegroundServiceConnection checks for this type before taking the service instance from it.
     */
    public class CalvitiaBinder extends Binder {
        CalvitiaForegroundWakeService getForegroundService() {
            return CalvitiaForegroundWakeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Goes to the foreground; the callback then learns whether that worked (failure: 9020).
     */
    void init(Context context, CalvitiaPrivateApi privateApi, CalvitiaForegroundServiceDetails details,
              CoreApi.LocationServicesCallback callback) {
        // An exception from building the notification, from startForeground or from the wake lock
        // fails the callback with FOREGROUND_SERVICE_NOT_ENABLED; onSuccess runs only after all
        // three steps finished.
        try {
            final Notification notification = buildNotification(context, details);
            // From Android Q the location foreground type is passed; older versions have no type
            // argument.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
            if (wakeLock == null) {
                wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "calvitia:positioning");
                // Acquired without a timeout, so it stays held until onDestroy releases it.
                wakeLock.acquire();
            }
        } catch (Exception e) {
            callback.onFailure(new SdkError(SdkError.Codes.FOREGROUND_SERVICE_NOT_ENABLED));
            return;
        }
        callback.onSuccess();
    }

    /**
     * A tap on the notification opens the activity named in the details, if one is set.
     */
    private Notification buildNotification(Context context, CalvitiaForegroundServiceDetails details) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name is the content title; re-creating an existing channel only updates
            // it, so repeated init calls still leave one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(details.getContentTitle()), NotificationManager.IMPORTANCE_LOW));
        }
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(details.getSmallIcon())
                .setContentTitle(context.getString(details.getContentTitle()))
                .setContentText(context.getString(details.getContentText()))
                .setOngoing(true);
        // getActivityClassName must not be null here; an empty name leaves the notification
        // without a tap action.
        if (!details.getActivityClassName().isEmpty()) {
            final Intent intent = new Intent().setClassName(context, details.getActivityClassName())
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes later builds reuse and update the same
            // PendingIntent, and FLAG_IMMUTABLE keeps its intent unchangeable by the receiver.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }
}
