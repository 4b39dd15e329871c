/*
 * Supplies stored property and building data on request, mostly by filling containers the caller
 * passes in rather than returning new objects.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.BuildingDataType;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.StringVector;

public interface DatabaseCallback {
  /**
   * The property's data goes into the result map passed in, while the int return carries the
   * outcome of the lookup.
   */
  public int getPropertyData(int propertyId, ObjectDataMap result);
  public int getBuildingData(int buildingId, BuildingDataType dataType, ObjectDataMap result);
  public void populatePropertyInfoJsonList(StringVector buildingInfoJsonList);
  /**
   * Unlike the other lookups, this returns the property info as a JSON string instead of filling a
   * container.
   */
  public String getPropertyInfoJson(int propertyId);
}
