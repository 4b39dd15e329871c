/*
 * Forwards app analytics to a native manager: screen changes, searches, marketing, map, permission
 * and deeplink events. setCallback adapts a Java MobileAnalyticsCallback into a native callback
 * object that the manager keeps for calls back into Java. Overloads that take fewer arguments call
 * separate native entry points that leave those arguments out. The native manager is freed by
 * delete(), which is called explicitly or from finalize while this wrapper still owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;

public class MobileAnalyticsManager {
  /**
   * Native manager address, passed to every JNI call; delete sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MobileAnalyticsManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MobileAnalyticsManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Frees the native manager when the wrapper is collected, but only while it is still owned.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MobileAnalyticsManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MobileAnalyticsManager() {
    this(CalvitiaCpp_WrapperJNI.new_MobileAnalyticsManager(), true);
  }

  /**
   * Releasing ownership before handing the native callback over stops this Java wrapper from
   * freeing it when collected, which leaves the callback's lifetime to the manager that now holds
   * it.
   */
  public void setCallback(MobileAnalyticsCallback callback) {
    final NativeMobileAnalyticsCallback nativeCallback
        = CalvitiaCpp_Wrapper.makeNative(callback);
    nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_setCallback(swigCPtr, this,
        NativeMobileAnalyticsCallback.getCPtr(nativeCallback), nativeCallback);
  }

  /**
   * bundleContent goes through getCPtr, so a null bundle reaches native code as address 0.
   */
  public void updateCurrentScreen(String screenClass, AnalyticsBundleContent bundleContent) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_updateCurrentScreen__SWIG_0(swigCPtr, this, screenClass, AnalyticsBundleContent.getCPtr(bundleContent), bundleContent);
  }

  public void updateCurrentScreen(String screenClass) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_updateCurrentScreen__SWIG_1(swigCPtr, this, screenClass);
  }

  public void addSearchEvent(String searchTerm, String resultId, AnalyticsBundleContent bundleContent, String viewType) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addSearchEvent__SWIG_0(swigCPtr, this, searchTerm, resultId, AnalyticsBundleContent.getCPtr(bundleContent), bundleContent, viewType);
  }

  public void addSearchEvent(String searchTerm, String resultId, AnalyticsBundleContent bundleContent) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addSearchEvent__SWIG_1(swigCPtr, this, searchTerm, resultId, AnalyticsBundleContent.getCPtr(bundleContent), bundleContent);
  }

  public void addSearchEvent(String searchTerm, String resultId) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addSearchEvent__SWIG_2(swigCPtr, this, searchTerm, resultId);
  }

  /**
   * Enums are sent as their swigValue ints; a null type or interaction throws NullPointerException
   * before the native call.
   */
  public void addMarketingAnalyticsEvent(String name, MarketingEventType type, MarketingInteractionType interaction) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addMarketingAnalyticsEvent(swigCPtr, this, name, type.swigValue(), interaction.swigValue());
  }

  /**
   * A null waypoint passes address 0; a null actionType throws NullPointerException in Java.
   */
  public void addMapAnalyticsEvent(CppWaypoint waypoint, MapAnalyticsActionType actionType) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addMapAnalyticsEvent(swigCPtr, this, CppWaypoint.getCPtr(waypoint), waypoint, actionType.swigValue());
  }

  public void addPermissionCheckStatus(PermissionCheckType permissionType, boolean isAuthorized) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addPermissionCheckStatus(swigCPtr, this, permissionType.swigValue(), isAuthorized);
  }

  public void addDeeplinkEvent(String deeplink) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addDeeplinkEvent(swigCPtr, this, deeplink);
  }

  /**
   * Reports the native manager's own teardown state, which callers can check before sending more
   * events.
   */
  public boolean isBeingDestroyed() {
    return CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_isBeingDestroyed(swigCPtr, this);
  }

}
