/*
 * Builds a native analytics bundle by appending property ids, categories, campaign ids and
 * waypoints through JNI, and returns its waypoints as a vector wrapper. The public constructor
 * creates a native object that this wrapper owns. That object is freed once, by an explicit delete
 * or by finalization.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class AnalyticsBundleContent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AnalyticsBundleContent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AnalyticsBundleContent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The owner flag is cleared before the native delete and the pointer is zeroed afterwards, so a
   * later finalize or a repeated call never frees the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_AnalyticsBundleContent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AnalyticsBundleContent() {
    this(CalvitiaCpp_WrapperJNI.new_AnalyticsBundleContent(), true);
  }

  public void addPropertyId(int propertyId) {
    CalvitiaCpp_WrapperJNI.AnalyticsBundleContent_addPropertyId(swigCPtr, this, propertyId);
  }

  public void addCategory(String category) {
    CalvitiaCpp_WrapperJNI.AnalyticsBundleContent_addCategory(swigCPtr, this, category);
  }

  public void addCampaignId(String campaignId) {
    CalvitiaCpp_WrapperJNI.AnalyticsBundleContent_addCampaignId(swigCPtr, this, campaignId);
  }

  public void addWaypoint(CppWaypoint wpt) {
    CalvitiaCpp_WrapperJNI.AnalyticsBundleContent_addWaypoint(swigCPtr, this, CppWaypoint.getCPtr(wpt), wpt);
  }

  public CppWaypointVector getWaypoints() {
    long cPtr = CalvitiaCpp_WrapperJNI.AnalyticsBundleContent_getWaypoints(swigCPtr, this);
    // A zero pointer from native code becomes null; otherwise the returned vector owns its native
    // memory and frees it when deleted.
    return (cPtr == 0) ? null : new CppWaypointVector(cPtr, true);
  }

}
