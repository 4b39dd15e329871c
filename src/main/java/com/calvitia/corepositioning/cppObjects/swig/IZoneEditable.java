/*
 * Extends zone id reading with a setter for each of the three ids.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IZoneEditable extends IZone {
   long IZoneEditable_GetInterfaceCPtr();

  void setPropertyId(int propertyId);

  void setBuildingId(int buildingId);

  void setFloorId(int floorId);

}
