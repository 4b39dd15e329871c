/*
 * Receives a session analytics package as an integer package id with its parameters in an
 * ObjectDataMap, the same shape as AnalyticsCallback.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

public interface AnalyticsSessionCallback {
  void sendAnalyticsSessionPackage(int packageId, ObjectDataMap params);
}
