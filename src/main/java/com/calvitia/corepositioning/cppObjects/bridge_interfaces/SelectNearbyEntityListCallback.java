/*
 * Delivers a SelectNearbyEntityList to the implementer through its single method.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.SelectNearbyEntityList;

public interface SelectNearbyEntityListCallback {
  void onSelectNearbyEntityList(SelectNearbyEntityList selectNearbyList);
}
