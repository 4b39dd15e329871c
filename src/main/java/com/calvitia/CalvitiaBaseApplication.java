package com.calvitia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApi;

import java.util.HashSet;
import java.util.Set;

/**
 * The base application that should be extended by the application in order to keep
 * track of the context.
 * <p>
 * It should also be used to initialize a fixed instance of CoreAPI for the application
 */

public class CalvitiaBaseApplication extends Application {
    /**
     * Static so getContext() works from code with no Application reference; set once in onCreate
     * and null before it.
     */
    private static Context context;
    /**
     * Last started activity; it is never cleared, so it may still point at a stopped or destroyed
     * activity.
     */
    Activity currentActivity;
    /**
     * Shared instance, created lazily by getCoreApi or set by setCoreApi, and dropped when the
     * last tracked activity is destroyed.
     */
    CoreApi coreApi;

    public void onCreate() {
        super.onCreate();
        CalvitiaBaseApplication.context = getApplicationContext();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Keyed by activity instance, so two live instances of one activity class count apart.
            private final Set<Activity> activities = new HashSet<>();

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Called when an activity is created
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Called when an activity is started
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Called when an activity is resumed
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Called when an activity is paused
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Called when an activity is stopped
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // Called when an activity's instance state is being saved
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Called when an activity is destroyed
                activities.remove(activity);
                // Tears down CoreApi only once no tracked activity remains and the activity is not
                // being recreated for a configuration change; a later getCoreApi call then builds
                // a fresh instance.
                if (activities.isEmpty() && coreApi != null
                        && !activity.isChangingConfigurations()) {
                    // The hook runs before onDestroy, so subclasses still see a live instance.
                    onCoreApiDestroyed();
                    coreApi.lifecycle().onDestroy();
                    // Cleared so getCoreApi recreates rather than returning a destroyed instance.
                    coreApi = null;
                }
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Checks if the given activity class is the most recently started activity.
     * <p>
     * This method compares the class of the last started activity with the specified activity class.
     *
     * @param activity The Class object representing the activity to check.
     * @return true if the last started activity is of the specified class, false otherwise.
     */
    public boolean isActivityRunning(Class activity) {
        // Exact class match: a subclass of the given activity class yields false.
        return (currentActivity != null && currentActivity.getClass().equals(activity));
    }

    /**
     * Set a custom aggregated version of Core Positioning (CoreApi) to be used with this application.
     * If CoreApi has not been set or until this method is called, {@link #getCoreApi(Context)} returns the
     * bare minimum version of CoreApi.
     *
     * @param customCoreApi The implementation of CoreApi to use with this application.
     */

    public void setCoreApi(CoreApi customCoreApi) throws Exception {
        // Fails if getCoreApi already created the default instance, so this must be called before
        // any getCoreApi.
        if (coreApi != null) {
            throw new Exception("CoreApi is already initialized");
        }
        coreApi = customCoreApi;
        onCoreApiCreated();
    }

    /**
     * Returns the common instance of CoreApi, creating it if none exists yet.
     *
     * @param context The context used to create CoreApi.
     * @return A common instance of CoreApi.
     */

    public CoreApi getCoreApi(Context context) {
        // Not synchronized; concurrent first calls could each create an instance and fire
        // onCoreApiCreated twice.
        if (coreApi == null) {
            coreApi = CalvitiaCoreApi.newInstance(context);
            onCoreApiCreated();

        }
        return coreApi;
    }

    /**
     * Runs after every new assignment of coreApi, including recreation after teardown.
     */
    protected void onCoreApiCreated() {
    }

    protected void onCoreApiDestroyed() {
    }
}
