/*
 * Wraps a native wireless-listening callback whose methods start and stop listening for
 * GPS/cellular, Wi-Fi scans, Wi-Fi connectivity and BLE. Each method forwards straight to the
 * native implementation with this instance's address. The constructor allocates the native object
 * with ownership and connects this Java instance as its director. Nothing in this class tracks
 * which sources are active, so any pairing of start and stop calls is left to callers and the
 * native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;

public class NativeWirelessCallback implements WirelessCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeWirelessCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeWirelessCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeWirelessCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_change_ownership(this, swigCPtr, false);
  }

  /**
   * Gives ownership back to the Java side, so delete() frees the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeWirelessCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeWirelessCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_director_connect(this, swigCPtr, true, true);
  }

  public void startListeningGpsCellular() {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningGpsCellular(swigCPtr, this);
  }

  public void startListeningWifi() {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningWifi(swigCPtr, this);
  }

  public void startListeningWifiConnectivity() {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningWifiConnectivity(swigCPtr, this);
  }

  /**
   * Calls the native overload that takes no UUID list; the overload below reaches the other native
   * overload by its suffix.
   */
  public void startListeningBle() {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningBle__SWIG_0(swigCPtr, this);
  }

  /**
   * The UUID list is passed as its native address from getCPtr, with a null list becoming 0,
   * together with the Java object.
   */
  public void startListeningBle(StringVector uuids) {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningBle__SWIG_1(swigCPtr, this, StringVector.getCPtr(uuids), uuids);
  }

  public void stopListeningGpsCellular() {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_stopListeningGpsCellular(swigCPtr, this);
  }

  public void stopListeningWifi() {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_stopListeningWifi(swigCPtr, this);
  }

  public void stopListeningWifiConnectivity() {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_stopListeningWifiConnectivity(swigCPtr, this);
  }

  public void stopListeningBle() {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_stopListeningBle(swigCPtr, this);
  }

}
