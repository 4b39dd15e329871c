/*
 * Static logging entry points. Each call finds the first stack frame outside the logging classes
 * and turns its class and line into a tag and a "(File.java:line)" location; the variants with
 * arguments expand the message through String.format. The d variants pass the tag and the
 * location-prefixed text to debugLog, which cuts long text into 3000-character pieces. The wtf
 * variants and the record methods forward exceptions, log lines and custom keys to
 * FirebaseCrashlyticsReflect. Two static flags and a set of class names, shared by all callers,
 * decide which calls go ahead.
 */
package com.calvitia.positioning.core.utils;

import android.util.Pair;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "SameParameterValue", "JavadocReference", "unused", "UnusedReturnValue"})
public class Logger
{
    // verboseEnabled gates only v, vv, vStacktrace and vvStacktrace. loggingEnabled gates those
    // and also i, d, dStacktrace and most w overloads. e, wtf and w(String, Object...) check
    // neither flag.
    private static boolean verboseEnabled = true;
    private static boolean loggingEnabled = true;
    // Only v, vv, vStacktrace, vvStacktrace and dStacktrace check this set, against the full class
    // name of the caller from getCaller, so an inner class such as Foo$1 needs its own entry.
    private static final Set<String> disabledClasses = new HashSet<>();

    public static void v(String msg)
    {
        if (loggingEnabled&&verboseEnabled)
        {
            final Pair<String, Integer> caller = getCaller();
            if (disabledClasses.contains(caller.first))
                return;
            Pair<String, String> stackInfo = formatLocation(caller);
        }
    }


    // Turns a caller into a tag and a source link. com.calvitia.positioning.core.utils.Foo$1 at
    // line 42 gives tag LOGMAPSTED/positioning and message (Foo.java:42).
    private static Pair<String, String> formatLocation(final Pair<String, Integer> caller) {
        final String clName = caller.first;
        int lineNum = caller.second;
        final String[] splitName = clName.split("\\.");
        String locationFileName = splitName[splitName.length - 1];
        String moduleName = "?";
        // Only names with at least three parts and calvitia second get a module name; all others
        // keep "?".
        if (splitName.length > 2) {
            String moduleSpecifier = splitName[1];
            if (moduleSpecifier.equals("calvitia")) {
                moduleName = splitName[2];
            }
        }

        String name = locationFileName.split("\\$")[0];
        String tag = ("LOGMAPSTED/" + moduleName);
        String message = ("(" + name + ".java:" + lineNum + ")");

        return new Pair<>(tag, message);
    }

    public static void vv(final String msg, Object... args)
    {
        if (loggingEnabled&&verboseEnabled)
        {
            final Pair<String, Integer> caller = getCaller();
            if (disabledClasses.contains(caller.first))
                return;
            Pair<String, String> stackInfo = formatLocation(caller);
            final String logMessage = formatMessage(msg, args);
        }
    }

    public static void vvStacktrace(final String msg)
    {
        if (loggingEnabled&&verboseEnabled)
        {
            final Pair<String, Integer> caller = getCaller();
            if (disabledClasses.contains(caller.first))
                return;

            Pair<String, String> stackInfo = formatLocation(caller);
        }
    }

    public static void v(final String msg, Object... args)
    {
        if (loggingEnabled&&verboseEnabled)
        {
            final Pair<String, Integer> caller = getCaller();
            if (disabledClasses.contains(caller.first))
                return;
            Pair<String, String> stackInfo = formatLocation(caller);
            final String logMessage = formatMessage(msg, args);
        }
    }

    public static void vStacktrace(final String msg)
    {
        if (loggingEnabled&&verboseEnabled)
        {
            final Pair<String, Integer> caller = getCaller();
            if (disabledClasses.contains(caller.first))
                return;

            Pair<String, String> stackInfo = formatLocation(caller);
        }
    }

    public static void dStacktrace(final String msg)
    {
        if (loggingEnabled)
        {
            final Pair<String, Integer> caller = getCaller();
            if (disabledClasses.contains(caller.first))
                return;

            Pair<String, String> stackInfo = formatLocation(caller);
        }
    }

    public static void i(final String msg)
    {
        if (loggingEnabled)
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
        }
    }

    public static void i(final String msg, Object... args)
    {
        if (loggingEnabled)
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
            final String logMessage = formatMessage(msg, args);
        }
    }

    public static void d(final String msg)
    {
        if (loggingEnabled)
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
            // The text passed on joins the location and the message with a colon, for example
            // "(Foo.java:42):ready".
            debugLog(stackInfo.first, stackInfo.second + ":" + msg);
        }
    }

    public static void d(final String msg, Object... args)
    {
        if (loggingEnabled)
        {
            final Pair<String, Integer> caller = getCaller();
            final String logMessage = formatMessage(msg, args);
            Pair<String, String> stackInfo = formatLocation(caller);
            debugLog(stackInfo.first, stackInfo.second + ":" + logMessage);
        }
    }

    private static String formatMessage(final String msg, final Object... args)
    {
        try {
            // A null msg, or a pattern the arguments do not fit such as "%d" with a String, throws
            // here and yields "".
            return String.format(msg, args);
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    // Messages longer than 3000 characters are cut into consecutive 3000-character pieces, the
    // last one shorter; shorter messages stay whole. Example: 7000 characters give (7000 + 2999) /
    // 3000 = 3 pieces, covering 0–3000, 3000–6000 and 6000–7000. A null msg throws inside the try
    // and is ignored.
    public static void debugLog(final String prepand, final String msg)
    {
        try {
            int maxLogSize = 3000;
            if(msg.length() > maxLogSize){
                int chunkCount = (msg.length() + maxLogSize - 1) / maxLogSize;     // rounded up
                String[] split = new String[chunkCount];

                for(int i = 0; i < chunkCount; i++){
                    int start = maxLogSize * i;
                    split[i] = msg.substring(start, Math.min(msg.length(), start + maxLogSize));
                }
            }
        } catch (Exception e) {

        }
    }

    public static void w(final String msg)
    {
        if (loggingEnabled)
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
        }
    }

    public static void w(final Throwable tr, final String msg)
    {
        if (loggingEnabled)
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
        }
    }

    public static void w(final String msg, Object... args)
    {
        final Pair<String, Integer> caller = getCaller();
        final String logMessage = formatMessage(msg, args);
        Pair<String, String> stackInfo = formatLocation(caller);
    }

    public static void w(final Throwable tr, final String msg, Object... args)
    {
        if (loggingEnabled)
        {
            final Pair<String, Integer> caller = getCaller();
            final String logMessage = formatMessage(msg, args);
            Pair<String, String> stackInfo = formatLocation(caller);
        }
    }

    public static void e(final String msg)
    {
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
        }
    }

    public static void e(final Throwable tr, final String msg)
    {
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
        }
    }

    public static void e(final String msg, Object... args)
    {
        {
            final Pair<String, Integer> caller = getCaller();
            final String logMessage = formatMessage(msg, args);
            Pair<String, String> stackInfo = formatLocation(caller);
        }
    }

    public static void e(Throwable tr, String msg, Object... args)
    {
        {
            final Pair<String, Integer> caller = getCaller();
            final String logMessage = formatMessage(msg, args);
            Pair<String, String> stackInfo = formatLocation(caller);
        }
    }

    public static void wtf(final String msg)
    {
        // The message becomes the exception's message so that Crashlytics gets a throwable; its
        // stack trace is the point where it is created here in wtf.
        final Throwable tr = new Exception(msg);
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
        }

        recordException(tr);
    }

    public static void wtf(final Throwable tr, final String msg)
    {
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
        }

        recordException(tr);
    }

    public static void wtf(final String msg, Object... args)
    {
        final String logMessage = formatMessage(msg, args);
        // If formatting fails, the recorded exception has an empty message.
        final Throwable tr = new Exception(logMessage);

        Pair<String, String> stackInfo = formatLocation(getCaller());

        recordException(tr);
    }

    public static void wtf(Throwable tr, String msg, Object... args)
    {
        final String logMessage = formatMessage(msg, args);
        {
            Pair<String, String> stackInfo = formatLocation(getCaller());
        }

        // The given throwable is recorded unchanged; the formatted message is not attached to it.
        recordException(tr);
    }

    // FirebaseCrashlyticsReflect ignores this call until its init has stored an instance.
    public static void recordException(Throwable tr)
    {
        FirebaseCrashlyticsReflect.recordException(tr);
    }

    public static void recordLog(String msg)
    {
        FirebaseCrashlyticsReflect.log(msg);
    }

    public static void recordCustomKey(String key, String val)
    {
        FirebaseCrashlyticsReflect.setCustomKey(key, val);
    }

    private static final int STACKTRACE_PREFIX = 2;
    // Serves as the fallback index when every scanned frame belongs to a logging class, and also
    // sets the scan limit of 4 * 2 + 2 = 10 frames.
    private static final int STACKTRACE_PREFIX_CALVITIA = 4;
    // Returns the class name and line of the first frame, from index 2 up to index 9, whose class
    // name contains none of LogHelper, Logger or LogTime. Example: in a 20-frame trace where
    // indexes 2 and 3 are Logger methods and 4 is Foo, it returns Foo's class and line. The
    // substring test also skips any other class whose name contains one of those words.
    private static Pair<String, Integer> getCaller()
    {
        // used when no frame outside the logging classes is found
        int stackTracePrefix = STACKTRACE_PREFIX_CALVITIA;
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int stackTraceLen = elements.length;
        if (stackTraceLen > STACKTRACE_PREFIX_CALVITIA * 2 + 2) {
            stackTraceLen = STACKTRACE_PREFIX_CALVITIA * 2 + 2;
        }
        for (int i = STACKTRACE_PREFIX; i < stackTraceLen; i++) {
            final StackTraceElement element = elements[i];
            if (element.getClassName().contains("LogHelper")
                    || element.getClassName().contains("Logger")
                    || element.getClassName().contains("LogTime")) {
                continue;
            }
            stackTracePrefix = i;
            break;
        }
        // stackTracePrefix changes only on a match, so when no frame matches, elements[4] is used.
        return new Pair<>(elements[stackTracePrefix].getClassName(), elements[stackTracePrefix].getLineNumber());
    }

    // The name must equal the caller's full getClassName value, package included, for the filter
    // to apply.
    public static void disableVerboseLogFromThisClass(String className) {
        disabledClasses.add(className);
    }
}
