/*
 * Reports the outcome of loading a property's data: a CppPropertyData on success, or the property
 * id with a reason on failure.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;

public interface PropertyDataCallback {
  public void onPropertyDataReady(CppPropertyData propertyData);
  public void onPropertyDataFailure(int propertyId, String failureReason);
}
