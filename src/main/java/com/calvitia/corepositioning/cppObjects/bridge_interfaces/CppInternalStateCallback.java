/*
 * Receives an internal state package as an integer id with its parameters in an ObjectDataMap.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

public interface CppInternalStateCallback {
  void sendCppInternalStatePackage(int packageId, ObjectDataMap params);
}
