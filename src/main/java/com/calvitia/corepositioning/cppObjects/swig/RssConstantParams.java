/*
 * Holds a native object of nine numeric parameters fixed at construction. The constructor passes
 * every value to native code, and each getter reads one field back; there are no setters.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class RssConstantParams {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected RssConstantParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RssConstantParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only while owned, clearing the flag before the native call, then
   * zeroes the address so finalize after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_RssConstantParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Argument order must match the native constructor exactly. Several neighbouring parameters
   * share a type, such as the float pairs and the two leading ints, so swapped arguments still
   * compile. The new native object is owned by this wrapper.
   */
  public RssConstantParams(int default_rssSmoothingTimeWindow_ms, int default_rssSmoothingUpdateInterval_ms, float minRssMean, float maxRssMean_th, float minRssVar, float maxRssVar_th, int minNumRssAps, float apNotFoundMean, float apNotFoundVar) {
    this(CalvitiaCpp_WrapperJNI.new_RssConstantParams(default_rssSmoothingTimeWindow_ms, default_rssSmoothingUpdateInterval_ms, minRssMean, maxRssMean_th, minRssVar, maxRssVar_th, minNumRssAps, apNotFoundMean, apNotFoundVar), true);
  }

  /**
   * The getter names drop the default_ prefix and the underscore layout the constructor parameters
   * carry, but each getter still reads the field set from the matching argument.
   */
  public int getDefaultRssSmoothingTimeWindow_ms() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_defaultRssSmoothingTimeWindow_ms_get(swigCPtr, this);
  }

  public int getDefaultRssSmoothingUpdateInterval_ms() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_defaultRssSmoothingUpdateInterval_ms_get(swigCPtr, this);
  }

  public float getMinRssMean() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_minRssMean_get(swigCPtr, this);
  }

  public float getMaxRssMean_th() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_maxRssMean_th_get(swigCPtr, this);
  }

  public float getMinRssVar() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_minRssVar_get(swigCPtr, this);
  }

  public float getMaxRssVar_th() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_maxRssVar_th_get(swigCPtr, this);
  }

  public int getMinNumRssAps() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_minNumRssAps_get(swigCPtr, this);
  }

  public float getApNotFoundMean() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_apNotFoundMean_get(swigCPtr, this);
  }

  public float getApNotFoundVar() {
    return CalvitiaCpp_WrapperJNI.RssConstantParams_apNotFoundVar_get(swigCPtr, this);
  }

}
