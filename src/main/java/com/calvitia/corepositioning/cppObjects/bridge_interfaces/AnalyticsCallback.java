/*
 * Receives an analytics package identified by an integer id, with its parameters carried in an
 * ObjectDataMap.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

public interface AnalyticsCallback {
  void sendAnalyticsPackage(int packageId, ObjectDataMap params);
}
