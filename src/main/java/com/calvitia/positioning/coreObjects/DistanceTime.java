/*
 * Holds a distance in metres and a time in minutes, read from a native value. It also converts a
 * native int-keyed map of such values into a Java map.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTimeMap;
import com.calvitia.corepositioning.cppObjects.swig.DistanceTimeMapIterator;

import java.util.HashMap;
import java.util.Map;

public class DistanceTime {
    private final float distanceMeters;
    private final double timeMinutes;

    /**
     * Null input returns null, so the map conversion can store null values under their keys.
     */
    public static DistanceTime from(com.calvitia.corepositioning.cppObjects.swig.DistanceTime cppDistanceTime) {
        if (cppDistanceTime == null) return null;
        return new DistanceTime(cppDistanceTime);
    }

    /**
     * Walks the native iterator and converts each value. A repeated key keeps the last value.
     */
    public static Map<Integer, DistanceTime> from(DistanceTimeMap cppMap) {
        Map<Integer,DistanceTime> dtMap = new HashMap<>();
        DistanceTimeMapIterator iterator = cppMap.getIterator();
        while (iterator.hasNext()) {
            iterator.next();

            int key = iterator.getKey();
            DistanceTime dt = from(iterator.getValue());
            dtMap.put(key, dt);
        }
        return dtMap;
    }

    /**
     * Reads both values once, at construction, and stores them in final fields.
     */
    private DistanceTime(com.calvitia.corepositioning.cppObjects.swig.DistanceTime cppDistanceTime) {
        this.distanceMeters = cppDistanceTime.getDistanceMeters();
        this.timeMinutes = cppDistanceTime.getTimeMinutes();
    }

    public float getDistanceMeters() {
        return distanceMeters;
    }

    public double getTimeMinutes() {
        return timeMinutes;
    }

    @Override
    public String toString() {
        return "DistanceTime{" +
                "distanceMeters=" + distanceMeters +
                ", timeMinutes=" + timeMinutes +
                '}';
    }
}
