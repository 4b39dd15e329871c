/*
 * Delivers the CppRouteResponse that answers a route request through its single method.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.CppRouteResponse;

public interface CppRouteRequestCallback {
  void onRouteResponse(CppRouteResponse response);
}
