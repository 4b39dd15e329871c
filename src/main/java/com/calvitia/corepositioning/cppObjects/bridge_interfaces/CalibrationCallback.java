/*
 * Receives a calibration package as an integer id with its parameters in an ObjectDataMap.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

public interface CalibrationCallback {
  void sendPackage(int packageId, ObjectDataMap params);
}
