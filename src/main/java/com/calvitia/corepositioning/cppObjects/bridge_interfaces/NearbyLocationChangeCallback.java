/*
 * Keeps the set of nearby properties current through incremental updates, passing ids to add and
 * ids to remove, each as an IntHashSet.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;

public interface NearbyLocationChangeCallback {
  public void addNearbyProperties(IntHashSet propertyIds);
  public void removeNearbyProperties(IntHashSet propertyIds);
}
