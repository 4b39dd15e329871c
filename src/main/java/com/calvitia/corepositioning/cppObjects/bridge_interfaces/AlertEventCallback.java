/*
 * Receives one alert event as a numeric id plus its title and source strings.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface AlertEventCallback {
  void onAlertEvent(int alertId, String title, String source);
}
