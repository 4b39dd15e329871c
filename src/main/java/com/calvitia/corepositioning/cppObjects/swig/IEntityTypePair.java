/*
 * Declares queries on a native entity classification: an entity type and sub-type with a text
 * label, plus boolean tests for broad categories such as boundaries, structures, obstacles and
 * points of interest, and for specific kinds such as walls, stairs, rooms and parking.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IEntityTypePair {
  long IEntityTypePair_GetInterfaceCPtr();

  boolean isBoundaryType();

  boolean isStructureType();

  boolean isObstacleType();

  boolean isPointOfInterestType();

  boolean isWall();

  boolean isVegetatation();

  boolean isFloorOpening();

  boolean isTransition();

  boolean isInaccessible();

  boolean isElevator();

  boolean isEscalator();

  boolean isRamp();

  boolean isSteps();

  boolean isStairs();

  boolean isEntranceExit();

  boolean isObstruction();

  boolean isFurniture();

  boolean isDesk();

  boolean isKiosk();

  boolean isEquipment();

  boolean isStage();

  boolean isShelving();

  boolean isWashroom();

  boolean isRoom();

  boolean isWater();

  boolean isParking();

  boolean isPathway();

  boolean isFloorBoundary();

  boolean isBuildingBoundary();

  boolean isPropertyBoundary();

  boolean isBuilding();

  boolean isBaggageCarousel();

  boolean isPlatform();

  int getEntityType();

  String getEntityTypeLabel();

  int getSubEntityType();

}
