/*
 * Notified of a licence status change with the new LicenceStatus value.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;

public interface LicenceStatusCallback {
  public void onLicenceStatusChanged(LicenceStatus licenceStatus);
}
