/*
 * Java peer of a native alert-event callback. The constructor creates the native object and
 * connects it to this instance so that native calls reach Java overrides. Responsibility for
 * freeing the native side moves with swigReleaseOwnership and swigTakeOwnership, and finalize
 * frees it only while this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AlertEventCallback;

public class NativeAlertEventCallback implements AlertEventCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeAlertEventCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeAlertEventCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeAlertEventCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the following delete only zeroes the pointer and does not free the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Changes the flag on both sides so that Java and native code agree on which of them frees the
   * object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeAlertEventCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeAlertEventCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeAlertEventCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeAlertEventCallback(), true);
    // Links the new native object to this Java instance so that its callbacks are sent to Java.
    CalvitiaCpp_WrapperJNI.NativeAlertEventCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onAlertEvent(int eventType, String title, String description) {
    CalvitiaCpp_WrapperJNI.NativeAlertEventCallback_onAlertEvent(swigCPtr, this, eventType, title, description);
  }

}
