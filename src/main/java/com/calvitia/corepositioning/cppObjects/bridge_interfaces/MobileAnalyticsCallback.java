/*
 * Receives a mobile analytics package as an integer id with its parameters in an ObjectDataMap.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

public interface MobileAnalyticsCallback {
  void sendMobileAnalyticsPackage(int packageId, ObjectDataMap params);
}
