/*
 * Requests downloads of the property list, one property's data, a building's data or a building's
 * calibration hexs, each call returning a boolean.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface NetworkCallback {
  public boolean downloadPropertyList();
  public boolean downloadPropertyData(int propertyId);
  public boolean downloadBuildingData(int buildingId);
  public boolean downloadBuildingCalibrationHexs(int buildingId);
}
