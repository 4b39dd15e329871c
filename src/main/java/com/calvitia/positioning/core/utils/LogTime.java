/*
 * Measures elapsed wall-clock milliseconds for each named operation. start records
 * System.currentTimeMillis under a key, and end removes that key and returns the time since. One
 * shared instance from getInstance holds the start times, and Ref keeps the key so the caller can
 * end the timing later.
 */
package com.calvitia.positioning.core.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LogTime
{
    /**
     * Holds at most one running timing per key; enum keys use their constant name, so
     * start(GET_PROPERTY) and start("GET_PROPERTY") share one entry.
     */
    private final Map<String, Long> startTimes = new HashMap<>();
    private long threshold = 5000L;
    static private LogTime instance;

    static public synchronized LogTime getInstance()
    {
        if (instance == null)
        {
            instance = new LogTime();
        }

        return instance;
    }

    public enum LogTimeKey {
        CHECK_APP_UPDATE,
        CHECK_LICENSE,
        GET_PROPERTY,
        CORE_SDK_INITIALIZE,
        MAP_SDK_INITIALIZE,
        CORE_PLUS_MAP_PLUS_MAPUI_SDK_INITIALIZE,
        DB_OP_RETRIEVE,
    }

    public static class Ref {
        private final String key;

        public Ref(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void end() {
            // Ends on the shared getInstance instance, whichever instance created this Ref.
            LogTime.getInstance().end(key);
        }
    }

    public Ref start(LogTimeKey key) {
        return start(key.name());
    }

    public Ref start(String key) {
        if (startTimes.get(key) != null) {
            // already started; the existing start time is kept
        } else {
            if(key == null)
            {
                // A null key gets a random UUID, and the returned Ref is then the only way to end
                // that timing.
                key = UUID.randomUUID().toString();
            }

            startTimes.put(key, System.currentTimeMillis());
        }
        return new Ref(key);
    }

    // use with caution. this will override even if the key exists.
    public Ref forceStart(LogTimeKey key) {
        return forceStart(key.name());
    }

    // use with caution. this will override even if the key exists.
    public Ref forceStart(String key) {
        startTimes.put(key, System.currentTimeMillis());

        return new Ref(key);
    }

    public long end(LogTimeKey key) {
        return end(key.name());
    }

    public long end(String key) {
        if (!startTimes.containsKey(key)) {
            // -1 means no timing was running under this key, which includes a second end for the
            // same key. Otherwise, a start at 1000 ms and an end at 1250 ms return 250.
            return -1L;
        }
        Long startTime = startTimes.get(key);
        long elapsedTime = -1;
        if (startTime != null) {
            elapsedTime = System.currentTimeMillis() - startTime;
        }

        startTimes.remove(key);

        if (elapsedTime <= threshold) {
            // within threshold
        } else {
            // above threshold
        }
        return elapsedTime;
    }
}
