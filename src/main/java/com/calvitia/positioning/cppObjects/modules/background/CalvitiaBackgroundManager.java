/*
 * Process-wide singleton that turns the app process lifecycle's start and stop into foreground and
 * background calls on one listener, and remembers which came last. init stores the listener at
 * once but registers the observer later, on the main thread; stop clears the listener at once and
 * unregisters the same way. The state stays UNKNOWN until the first start or stop arrives.
 */
package com.calvitia.positioning.cppObjects.modules.background;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Follows the whole app (all its activities together) moving to the foreground and the
 * background, and reports each change to the one listener set by init.
 */
public class CalvitiaBackgroundManager implements DefaultLifecycleObserver {
    /**
     * UNKNOWN only until the first onStart or onStop after registration.
     */
    public enum LastKnownState { UNKNOWN, FOREGROUND, BACKGROUND }

    public interface CalvitiaBackgroundManagerListener {
        void onAppForeground();

        void onAppBackground();
    }

    private static final CalvitiaBackgroundManager instance = new CalvitiaBackgroundManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because init and stop may run on any thread while the lifecycle callbacks read it
     * on the main thread.
     */
    private volatile CalvitiaBackgroundManagerListener listener;
    private volatile LastKnownState lastKnownState = LastKnownState.UNKNOWN;

    public static CalvitiaBackgroundManager getInstance() {
        return instance;
    }

    /**
     * Replaces the listener. The process lifecycle only takes observers on the main thread, so
     * the registration is posted there.
     */
    public void init(CalvitiaBackgroundManagerListener listener) {
        this.listener = listener;
        // Adding the observer while the app is already started delivers onStart right away, so a
        // new listener learns the current state.
        mainHandler.post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(this));
    }

    public void stop() {
        this.listener = null;
        mainHandler.post(() -> ProcessLifecycleOwner.get().getLifecycle().removeObserver(this));
    }

    public LastKnownState getLastKnownState() {
        return lastKnownState;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        lastKnownState = LastKnownState.FOREGROUND;
        // Read into a local so a concurrent stop cannot null it between the check and the call.
        final CalvitiaBackgroundManagerListener l = listener;
        if (l != null) {
            l.onAppForeground();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        lastKnownState = LastKnownState.BACKGROUND;
        final CalvitiaBackgroundManagerListener l = listener;
        if (l != null) {
            l.onAppBackground();
        }
    }
}
