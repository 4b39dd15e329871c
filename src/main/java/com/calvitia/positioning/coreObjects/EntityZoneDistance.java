/*
 * Pairs an EntityZone with a float distance in an immutable holder; the second constructor
 * converts a native distance result into the same form.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppEntityZoneDistance;

public class EntityZoneDistance {
  private final EntityZone entityZone;
  private final float distance;

  public EntityZoneDistance(EntityZone entityZone, float distance) {
    this.entityZone = entityZone;
    this.distance = distance;
  }

  public EntityZoneDistance(CppEntityZoneDistance cppEntityZoneDistance) {
    // Wraps the native zone directly, without copying its ids.
    this.entityZone = new EntityZone(cppEntityZoneDistance.getEntityZone());
    this.distance = cppEntityZoneDistance.getDistance();
  }

  public EntityZone getEntityZone() {
    return this.entityZone;
  }

  public float getDistance() {
    return this.distance;
  }
}
