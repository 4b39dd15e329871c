/*
 * Notified when the valid blue dot state changes, with a ValidBlueDotErrorType describing the new
 * state.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ValidBlueDotErrorType;

public interface ValidBlueDotCallback {
  void onValidBlueDotStateChange(ValidBlueDotErrorType error);
}
