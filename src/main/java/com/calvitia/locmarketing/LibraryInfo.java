/*
 * Static build identifiers for the library: version code, version name, package name and creation
 * stamp.
 */
package com.calvitia.locmarketing;

public class LibraryInfo {
    public static long VERSION_CODE =  6010000L;
    public static String VERSION_NAME = "6.0.10";
    public static String PACKAGE_NAME = "com.calvitia.locmarketing";
    public static String CREATED = "2025-04-25-19:53:57 IST";
}
