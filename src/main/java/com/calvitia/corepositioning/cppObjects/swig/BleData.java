/*
 * Wraps a native BLE record built from a proximity UUID, address, rssi, name, major and minor.
 * Only the UUID, major and minor can be read and written through JNI. Each public constructor
 * makes a new native object that this wrapper owns. Delete, called directly or from finalize,
 * frees that object once and leaves a zero pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BleData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BleData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BleData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BleData() {
    this(CalvitiaCpp_WrapperJNI.new_BleData__SWIG_0(), true);
  }

  public BleData(String proximityUUID, String address, float rssi, String name, int major, int minor) {
    this(CalvitiaCpp_WrapperJNI.new_BleData__SWIG_1(proximityUUID, address, rssi, name, major, minor), true);
  }

  /**
   * The argument order differs from the six-argument form: txPower comes after rssi, and name sits
   * between major and minor.
   */
  public BleData(String proximityUUID, String address, float rssi, float txPower, int major, String name, int minor, int flags) {
    this(CalvitiaCpp_WrapperJNI.new_BleData__SWIG_2(proximityUUID, address, rssi, txPower, major, name, minor, flags), true);
  }

  /**
   * Creates a new owned native object from the other wrapper's pointer. This wrapper's ownership
   * flag does not depend on the other wrapper's.
   */
  public BleData(BleData bleData) {
    this(CalvitiaCpp_WrapperJNI.new_BleData__SWIG_3(BleData.getCPtr(bleData), bleData), true);
  }

  public String getProximityUUID() {
    return CalvitiaCpp_WrapperJNI.BleData_getProximityUUID(swigCPtr, this);
  }

  public void setProximityUUID(String uuid) {
    CalvitiaCpp_WrapperJNI.BleData_setProximityUUID(swigCPtr, this, uuid);
  }

  public int getMajor() {
    return CalvitiaCpp_WrapperJNI.BleData_getMajor(swigCPtr, this);
  }

  public void setMajor(int major) {
    CalvitiaCpp_WrapperJNI.BleData_setMajor(swigCPtr, this, major);
  }

  public int getMinor() {
    return CalvitiaCpp_WrapperJNI.BleData_getMinor(swigCPtr, this);
  }

  public void setMinor(int minor) {
    CalvitiaCpp_WrapperJNI.BleData_setMinor(swigCPtr, this, minor);
  }

}
