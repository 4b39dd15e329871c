/*
 * A Java handle to a native record holding a bssid, transmit and receive power and a millisecond
 * timestamp, each read and written through its own JNI accessor. The no-argument constructor
 * creates an owned native object, which delete or finalization frees once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BleAdHocProp {
  private transient long swigCPtr;
  /**
   * Protected rather than private, so subclasses can change whether this wrapper frees the native
   * object.
   */
  protected transient boolean swigCMemOwn;

  protected BleAdHocProp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleAdHocProp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * After this call the pointer is zero, so any later accessor passes a zero pointer to native
   * code. Ownership is dropped first so the native free runs at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BleAdHocProp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BleAdHocProp() {
    this(CalvitiaCpp_WrapperJNI.new_BleAdHocProp(), true);
  }

  public String getBssid() {
    return CalvitiaCpp_WrapperJNI.BleAdHocProp_getBssid(swigCPtr, this);
  }

  public void setBssid(String value) {
    CalvitiaCpp_WrapperJNI.BleAdHocProp_setBssid(swigCPtr, this, value);
  }

  public int getTxPower() {
    return CalvitiaCpp_WrapperJNI.BleAdHocProp_getTxPower(swigCPtr, this);
  }

  public void setTxPower(int value) {
    CalvitiaCpp_WrapperJNI.BleAdHocProp_setTxPower(swigCPtr, this, value);
  }

  public int getRxPower() {
    return CalvitiaCpp_WrapperJNI.BleAdHocProp_getRxPower(swigCPtr, this);
  }

  public void setRxPower(int value) {
    CalvitiaCpp_WrapperJNI.BleAdHocProp_setRxPower(swigCPtr, this, value);
  }

  public double getTimestamp_ms() {
    return CalvitiaCpp_WrapperJNI.BleAdHocProp_getTimestamp_ms(swigCPtr, this);
  }

  public void setTimestamp_ms(double value) {
    CalvitiaCpp_WrapperJNI.BleAdHocProp_setTimestamp_ms(swigCPtr, this, value);
  }

}
