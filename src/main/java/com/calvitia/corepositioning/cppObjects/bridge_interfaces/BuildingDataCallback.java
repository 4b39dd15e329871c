/*
 * Reports the outcome of a building data load: a CppBuildingData on success, or the building id
 * with a reason string on failure.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;

public interface BuildingDataCallback {
  public void onBuildingDataReady(CppBuildingData baseBuildingData);
  public void onBuildingDataFailure(int buildingId, String failureReason);
}
