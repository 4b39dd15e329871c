/*
 * Integer ids for binding properties: _all is 0, data is 1.
 */
package com.calvitia.inapp_notification;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
