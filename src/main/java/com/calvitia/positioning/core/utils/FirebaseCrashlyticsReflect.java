/*
 * Calls Firebase Crashlytics through reflection in the same way as the analytics wrapper: init
 * caches the class and the instance, and drops the instance for packages not starting with
 * com.calvitia. Each method invokes its method only while an instance is held, and failures are
 * swallowed without output.
 */
package com.calvitia.positioning.core.utils;

import android.content.Context;

public class FirebaseCrashlyticsReflect
{
    private static Class<?> crashlyticsClass;
    private static Object crashlyticsInstance;

    public static void init(Context ctx)
    {
        try
        {
            if (crashlyticsClass == null)
            {
                crashlyticsClass = Class.forName("com.google.firebase.crashlytics.FirebaseCrashlytics");
            }

            if (crashlyticsInstance == null)
            {
                // getInstance takes no Context here; the context serves only the package-name
                // check below.
                crashlyticsInstance = crashlyticsClass.getMethod("getInstance").invoke(null);
            }

            if (!ctx.getPackageName().startsWith("com.calvitia"))
            {
                crashlyticsInstance = null;
            }
        }
        catch (Throwable ignore)
        {

        }
    }

    public static void recordException(Throwable exception)
    {
        try
        {
            if (crashlyticsInstance != null)
            {
                crashlyticsClass.getMethod("recordException", Throwable.class).invoke(crashlyticsInstance, exception);
            }
        }
        catch (Throwable ignore)
        {

        }
    }

    public static void log(String msg)
    {
        // Only Exception is caught here, not Throwable, so an Error raised during the call reaches
        // the caller.
        try
        {
            if (crashlyticsInstance != null)
            {
                crashlyticsClass.getMethod("log", String.class).invoke(crashlyticsInstance, msg);
            }
        }
        catch (Exception ignore)
        {

        }
    }

    public static void setCustomKey(String key, String value)
    {
        try
        {
            if (crashlyticsInstance != null)
            {
                crashlyticsClass.getMethod("setCustomKey", String.class, String.class).invoke(crashlyticsInstance, key, value);
            }
        }
        catch (Throwable ignore)
        {

        }
    }
}
