/*
 * Receives title and value pairs through update, and plain message text through onToastMessage.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface TestingModuleCallback {
  public void update(String title, String value);
  public void onToastMessage(String message);
}
