/*
 * Notified when a geofence is triggered, with that geofence's integer id and name.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface GeofenceCallback {
  public void onGeofenceTriggered(int id, String name);
}
