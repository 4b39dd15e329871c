/*
 * Exposes the outcome of a routing call held in a native object: success, error text and type, the
 * route list, the current route and the alert ids, each read through CalvitiaCpp_WrapperJNI on
 * demand.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppRouteResponse {
  protected transient boolean swigCMemOwn;

  protected CppRouteResponse(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CppRouteResponse cppRouteResponse) {
    if (cppRouteResponse == null) {
      return 0;
    }
    return cppRouteResponse.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppRouteResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CppRouteResponse() {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteResponse(), true);
  }

  public CppRouteVector getRoutes() {
    // The route vector is created with ownership false, unlike the owning result of getCurRoute.
    return new CppRouteVector(CalvitiaCpp_WrapperJNI.CppRouteResponse_getRoutes(swigCPtr, this), false);
  }

  public CppRoute getCurRoute() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRouteResponse_getCurRoute(swigCPtr, this);
    // Address 0 from native code becomes null rather than a wrapper.
    return (cPtr == 0) ? null : new CppRoute(cPtr, true);
  }

  public boolean isSuccessful() {
    return CalvitiaCpp_WrapperJNI.CppRouteResponse_isSuccessful(swigCPtr, this);
  }

  public String getError() {
    return CalvitiaCpp_WrapperJNI.CppRouteResponse_getError(swigCPtr, this);
  }

  public RouteErrorType getErrorType() {
    // The native integer is turned into a RouteErrorType by swigToEnum.
    return RouteErrorType.swigToEnum(CalvitiaCpp_WrapperJNI.CppRouteResponse_getErrorType(swigCPtr, this));
  }

  public StringVector getAlertIds() {
    return new StringVector(CalvitiaCpp_WrapperJNI.CppRouteResponse_getAlertIds(swigCPtr, this), false);
  }

  private transient long swigCPtr;

}
