/*
 * Process-wide singleton that keeps a launch count in private SharedPreferences, keyed by
 * LibraryInfo.VERSION_NAME so each library version counts separately. incrementAndGet reads, adds
 * one and writes asynchronously with apply, and getCount reads without changing anything.
 */
package com.calvitia.positioning;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkLaunchCounter {
    private static SdkLaunchCounter instance;
    private final SharedPreferences prefs;

    private SdkLaunchCounter(Context context) {
        prefs = context.getSharedPreferences("sdk_launch_counter", Context.MODE_PRIVATE);
    }

    public static synchronized SdkLaunchCounter getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so an Activity passed in is not retained by the
            // singleton.
            instance = new SdkLaunchCounter(context.getApplicationContext());
        }
        return instance;
    }

    public int incrementAndGet() {
        int currentCount = prefs.getInt(LibraryInfo.VERSION_NAME, 1);
        currentCount++;
        prefs.edit().putInt(LibraryInfo.VERSION_NAME, currentCount).apply();
        return currentCount;
    }

    public int getCount() {
        return prefs.getInt(LibraryInfo.VERSION_NAME, 1);
    }
}
