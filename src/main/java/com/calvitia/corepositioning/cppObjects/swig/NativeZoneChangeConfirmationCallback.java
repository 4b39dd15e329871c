/*
 * Wraps a native callback that receives zone-change confirmation requests. Construction creates
 * the owned native object and connects this instance as its director, and swigCMemOwn decides
 * whether delete() frees it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ZoneChangeConfirmationCallback;

public class NativeZoneChangeConfirmationCallback implements ZoneChangeConfirmationCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeZoneChangeConfirmationCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeZoneChangeConfirmationCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Finalization frees the native object only if this wrapper still owns it; after
   * swigReleaseOwnership() it just zeroes the address.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeZoneChangeConfirmationCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeZoneChangeConfirmationCallback_change_ownership(this, swigCPtr, false);
  }

  /**
   * Sets the Java flag first, then tells the native side that this wrapper owns the object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeZoneChangeConfirmationCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeZoneChangeConfirmationCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeZoneChangeConfirmationCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeZoneChangeConfirmationCallback_director_connect(this, swigCPtr, true, true);
  }

  /**
   * The request is passed as its native address, 0 for null, together with the Java object.
   */
  public void onZoneChangeConfirmationRequest(ZoneChangeConfirmationRequest request) {
    CalvitiaCpp_WrapperJNI.NativeZoneChangeConfirmationCallback_onZoneChangeConfirmationRequest(swigCPtr, this, ZoneChangeConfirmationRequest.getCPtr(request), request);
  }

}
