/*
 * Receives a ZoneChangeConfirmationRequest through its single method whenever a zone change needs
 * confirming.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ZoneChangeConfirmationRequest;

public interface ZoneChangeConfirmationCallback {
  public void onZoneChangeConfirmationRequest(ZoneChangeConfirmationRequest request);
}
