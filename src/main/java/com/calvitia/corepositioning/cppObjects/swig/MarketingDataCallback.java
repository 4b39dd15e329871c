/*
 * Wraps a native callback object for marketing-data results and frees it on delete or finalize
 * when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MarketingDataCallback {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MarketingDataCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MarketingDataCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MarketingDataCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onMarketingDataReady(int propertyId, boolean isSuccess, String response) {
    // Forwards the property id, success flag and response text straight to the native callback
    // method.
    CalvitiaCpp_WrapperJNI.MarketingDataCallback_onMarketingDataReady(swigCPtr, this, propertyId, isSuccess, response);
  }

}
