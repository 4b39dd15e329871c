/*
 * Wraps a native callback that delivers a nearby-entity list. swigCPtr holds the native address,
 * and swigCMemOwn decides whether delete() frees it. The constructor allocates the owned native
 * object and registers this instance with it through the director hook.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.SelectNearbyEntityListCallback;

public class NativeSelectNearbyEntityListCallback implements SelectNearbyEntityListCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeSelectNearbyEntityListCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeSelectNearbyEntityListCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeSelectNearbyEntityListCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped before delete(), so the native object is left alone and only the
   * Java-side address is cleared to 0.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeSelectNearbyEntityListCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeSelectNearbyEntityListCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeSelectNearbyEntityListCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeSelectNearbyEntityListCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeSelectNearbyEntityListCallback_director_connect(this, swigCPtr, true, true);
  }

  /**
   * A null list is passed as address 0 by getCPtr, and the Java object travels alongside its
   * address.
   */
  public void onSelectNearbyEntityList(SelectNearbyEntityList p_list) {
    CalvitiaCpp_WrapperJNI.NativeSelectNearbyEntityListCallback_onSelectNearbyEntityList(swigCPtr, this, SelectNearbyEntityList.getCPtr(p_list), p_list);
  }

}
