/*
 * Static build facts for this library: creation stamp, package name, numeric version code and
 * readable version name.
 */
package com.calvitia.inapp_notification;

public class LibraryInfo {
    public static String CREATED = "2025-04-25-19:52:13 IST";
    public static String PACKAGE_NAME = "com.calvitia.inapp_notification";
    public static long VERSION_CODE = 6010000L;

    public static String VERSION_NAME = "6.0.10";
}
