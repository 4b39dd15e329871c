/*
 * Holds static build metadata for this library package as public fields.
 */
package com.calvitia.geofence;

public class LibraryInfo {
    public static String PACKAGE_NAME = "com.calvitia.geofence";
    public static String VERSION_NAME = "6.0.10";
    public static long   VERSION_CODE = 6010000;
    public static String CREATED      = "2025-04-25-19:49:06 IST";
}
