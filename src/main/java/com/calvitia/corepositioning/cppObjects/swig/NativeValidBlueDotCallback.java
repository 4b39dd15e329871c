/*
 * Wraps a native callback that reports changes in valid blue-dot state as an error type. The
 * constructor creates the owned native object and connects this instance as its director, and
 * delete() releases it at most once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ValidBlueDotCallback;

public class NativeValidBlueDotCallback implements ValidBlueDotCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeValidBlueDotCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeValidBlueDotCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Address 0 means the object is already deleted or was never set, so nothing is freed.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeValidBlueDotCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeValidBlueDotCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeValidBlueDotCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeValidBlueDotCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeValidBlueDotCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeValidBlueDotCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onValidBlueDotStateChange(ValidBlueDotErrorType error_type) {
    // The enum is sent as its integer from swigValue(), so a null error_type throws
    // NullPointerException here, before any native call is made.
    CalvitiaCpp_WrapperJNI.NativeValidBlueDotCallback_onValidBlueDotStateChange(swigCPtr, this, error_type.swigValue());
  }

}
