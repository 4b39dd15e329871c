/*
 * Java handle on a native connectivity record with a connected flag, bssid, ssid, rss, timestamp
 * and frequency. Every accessor forwards to CalvitiaCpp_WrapperJNI with the stored address, so the
 * values live only on the native side. Each public constructor creates a new native object owned
 * by this wrapper, which delete or finalization frees through delete_WifiConnectivityState.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class WifiConnectivityState {
  /**
   * True for objects built by the public constructors; false lets delete zero the handle without
   * freeing native memory.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected WifiConnectivityState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is the address handed to native code when a null record is passed.
   */
  protected static long getCPtr(WifiConnectivityState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Finalization calls delete, so an owned record is freed on collection; after an explicit delete
   * the handle is 0 and nothing further happens.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a second delete cannot free the record
      // again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_WifiConnectivityState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WifiConnectivityState() {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_0(), true);
  }

  /**
   * Overloads pass progressively more fields (timeStamp, then frequency) to the native
   * constructor. ssid and rss have no constructor parameter and are set only through their
   * setters.
   */
  public WifiConnectivityState(boolean connected, String bssid) {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_1(connected, bssid), true);
  }

  public WifiConnectivityState(boolean connected, String bssid, double timeStamp) {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_2(connected, bssid, timeStamp), true);
  }

  public WifiConnectivityState(boolean connected, String bssid, double timeStamp, int frequency) {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_3(connected, bssid, timeStamp, frequency), true);
  }

  public WifiConnectivityState(WifiConnectivityState other, double newTimeStamp) {
    // Builds a new native record from other with newTimeStamp substituted; getCPtr(other) sends 0
    // when other is null.
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_4(WifiConnectivityState.getCPtr(other), other, newTimeStamp), true);
  }

  public boolean isConnected() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_isConnected(swigCPtr, this);
  }

  public void setConnected(boolean connected) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setConnected(swigCPtr, this, connected);
  }

  public String getBssid() {
    // Each call fetches the current native value, so a setBssid made elsewhere on the same record
    // is seen on the next read.
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getBssid(swigCPtr, this);
  }

  public void setBssid(String bssid) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setBssid(swigCPtr, this, bssid);
  }

  public String getSsid() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getSsid(swigCPtr, this);
  }

  public void setSsid(String ssid) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setSsid(swigCPtr, this, ssid);
  }

  public int getRss() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getRss(swigCPtr, this);
  }

  public void setRss(int rss) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setRss(swigCPtr, this, rss);
  }

  public double getTimestamp() {
    // Reads the timestamp stored natively, which is the one given to a constructor, the copy
    // constructor's newTimeStamp, or a later setTimestamp.
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double timestamp) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setTimestamp(swigCPtr, this, timestamp);
  }

  public int getFrequency() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getFrequency(swigCPtr, this);
  }

  public void setFrequency(int Frequency) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setFrequency(swigCPtr, this, Frequency);
  }

}
