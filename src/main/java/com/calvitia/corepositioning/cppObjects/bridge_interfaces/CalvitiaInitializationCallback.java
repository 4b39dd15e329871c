/*
 * Reports initialization through three calls: onSuccess with no data, onFailure with an
 * SdkErrorType, and onStatusUpdate with an SdkUpdateType.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.SdkErrorType;
import com.calvitia.corepositioning.cppObjects.swig.SdkUpdateType;

public interface CalvitiaInitializationCallback {
  public void onSuccess();
  public void onFailure(SdkErrorType errorType);
  public void onStatusUpdate(SdkUpdateType updateType);
}
