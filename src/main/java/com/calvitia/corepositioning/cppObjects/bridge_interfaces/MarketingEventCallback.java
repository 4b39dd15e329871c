/*
 * Receives marketing events as an id with type and data strings, and content requests that carry
 * an id together with a MarketingDataCallback.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.MarketingDataCallback;

public interface MarketingEventCallback {
  void onMarketingEvent(int id, String type, String data);
  void onMarketingContentRequest(int id, MarketingDataCallback cb);
}
