/*
 * Receives heading updates as float values for the phone heading, the user heading and the fused
 * user heading, plus the phone heading's accuracy as a Confidence.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Confidence;

public interface BearingCallback {
  void onPhoneHeadingChange(float phoneHeading);
  void onPhoneHeadingAccuracyChange(Confidence headingAccuracy);
  void onUserHeadingChange(float userHeading);
  void onFusedUserHeadingChange(float fusedUserHeading);
}
