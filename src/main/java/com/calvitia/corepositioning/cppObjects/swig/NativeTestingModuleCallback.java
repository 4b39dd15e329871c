/*
 * Wraps a native testing-module callback with two messages, a toast text and an attribute/value
 * update, each forwarded to the native implementation with this instance's address. Construction
 * allocates the native object with ownership and connects this Java instance as its director, and
 * delete() frees it only while it is owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.TestingModuleCallback;

public class NativeTestingModuleCallback implements TestingModuleCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeTestingModuleCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeTestingModuleCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeTestingModuleCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands the native object's lifetime to the native side: afterwards delete() and finalize() just
   * zero the address, and change_ownership is told false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeTestingModuleCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeTestingModuleCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onToastMessage(String message) {
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_onToastMessage(swigCPtr, this, message);
  }

  /**
   * Both strings are passed to native code as they are, with no checks or conversion here.
   */
  public void update(String attribute, String value) {
    CalvitiaCpp_WrapperJNI.NativeTestingModuleCallback_update(swigCPtr, this, attribute, value);
  }

}
