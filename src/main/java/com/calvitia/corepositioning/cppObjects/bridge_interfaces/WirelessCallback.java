/*
 * Starts and stops listening for BLE, GPS and cellular, Wi-Fi, and Wi-Fi connectivity, each
 * through a matching start and stop method.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.StringVector;

public interface WirelessCallback {
  public void startListeningBle();
  /**
   * This variant takes a StringVector of UUID strings, while stopListeningBle has no matching
   * overload.
   */
  public void startListeningBle(StringVector uuids);
  public void startListeningGpsCellular();
  public void startListeningWifi();
  public void startListeningWifiConnectivity();
  public void stopListeningBle();
  public void stopListeningGpsCellular();
  public void stopListeningWifi();
  public void stopListeningWifiConnectivity();
}
