/*
 * Calls Firebase Analytics through reflection. init finds the class by name and caches the
 * instance returned by getInstance(Context). Every other method looks up the public method with
 * the same name and parameter types and invokes it on that instance. Before init has stored an
 * instance, or after it drops one, these calls do nothing, and any reflection or library failure
 * is caught and its stack trace printed rather than thrown. The nested classes extend the
 * library's Event, Param and UserProperty constant classes and add test names.
 */
package com.calvitia.positioning.core.utils;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalyticsReflect
{
    /**
     * Stays null when the class cannot be found; the instance then stays null too, so every
     * forwarding method skips its call.
     */
    private static Class<?> analyticsClass;
    private static Object analyticsInstance;

    public static class Event extends com.google.firebase.analytics.FirebaseAnalytics.Event
    {
        public static final String TEST = "my_testevent";
    }

    public static class Param extends com.google.firebase.analytics.FirebaseAnalytics.Param
    {
        public static final String TEST = "my_testparam";
    }

    public static class UserProperty extends com.google.firebase.analytics.FirebaseAnalytics.UserProperty
    {
        public static final String TEST = "my_test_user_property";
    }

    public static void init(Context ctx)
    {
        try
        {
            if (analyticsClass == null)
            {
                analyticsClass = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            }

            if (analyticsInstance == null)
            {
                // If getInstance fails, the instance stays null, and later calls do nothing until
                // init runs again and succeeds.
                analyticsInstance = analyticsClass.getMethod("getInstance", Context.class).invoke(null, ctx);
            }

            // For packages not starting with com.calvitia the instance is dropped, turning all
            // later calls into no-ops; the class stays cached, so a later init fetches the
            // instance again.
            if (!ctx.getPackageName().startsWith("com.calvitia"))
            {
                analyticsInstance = null;
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public static void logEvent(String name, Bundle params
    )
    {
        try
        {
            if (analyticsInstance != null)
            {
                // The method is looked up again on every call and is not cached.
                analyticsClass.getMethod("logEvent", String.class, Bundle.class).invoke(analyticsInstance, name, params);
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public static void setDefaultEventParameters(Bundle params
    )
    {
        try
        {
            if (analyticsInstance != null)
            {
                analyticsClass.getMethod("setDefaultEventParameters", Bundle.class).invoke(analyticsInstance, params);
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public static void setUserProperty(String name, String value
    )
    {
        try
        {
            if (analyticsInstance != null)
            {
                analyticsClass.getMethod("setUserProperty", String.class, String.class).invoke(analyticsInstance, name, value);
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public static void setUserId(String id)
    {
        try
        {
            if (analyticsInstance != null)
            {
                analyticsClass.getMethod("setUserId", String.class).invoke(analyticsInstance, id);
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    /**
     * invoke unboxes the Long for the primitive parameter; a null duration makes invoke throw
     * IllegalArgumentException, which is caught like any other failure.
     */
    public static void setSessionTimeoutDuration(Long duration)
    {
        try
        {
            if (analyticsInstance != null)
            {
                // Looked up with a primitive long parameter; getMethod needs the exact declared
                // parameter type to find it.
                analyticsClass.getMethod("setSessionTimeoutDuration", long.class).invoke(analyticsInstance, duration);
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }
}
