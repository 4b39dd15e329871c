/*
 * Exposes the library's version code, version name, package name and build timestamp as static
 * fields.
 */
package com.calvitia.positioning;

public class LibraryInfo
{
  public static long VERSION_CODE = 6010000L;
  public static String VERSION_NAME = "6.0.10";
  public static String PACKAGE_NAME = "com.calvitia.positioning";
  public static String CREATED = "2025-04-25-19:40:47 IST";
}
