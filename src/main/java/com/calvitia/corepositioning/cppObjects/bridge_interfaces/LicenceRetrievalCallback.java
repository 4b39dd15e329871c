/*
 * Obtains a licence either from a server, given property info JSON, or from a file.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface LicenceRetrievalCallback {
  public boolean getLicenceFromServer(String propertyInfoJson);
  public String getLicenceFromFile();
}
