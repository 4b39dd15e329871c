/*
 * Java handle to a native calibration controller built from a CalvitiaPositioningCpp. Callers
 * configure it with init and setters for ground truth, description, tag id, device address and
 * calibration path, drive recording with start, stopRecording and processData, and read per-floor
 * heat maps. Every method forwards swigCPtr to CalvitiaCpp_WrapperJNI; no call order or state is
 * checked on the Java side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CalibrationManager {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CalibrationManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CalibrationManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changing the flag decides whether delete will free the native object; it does not touch
   * swigCPtr.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer cannot both reach the native destructor;
   * ownership is dropped before that call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CalibrationManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CalibrationManager(CalvitiaPositioningCpp calvitiaPositioningCpp) {
    // The wrapper stores only the native pointer and no Java reference to calvitiaPositioningCpp.
    // If the native side retains it, the caller must keep that object alive and undeleted.
    this(CalvitiaCpp_WrapperJNI.new_CalibrationManager(CalvitiaPositioningCpp.getCPtr(calvitiaPositioningCpp), calvitiaPositioningCpp), true);
  }

  public void init(int calibrationType) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_init(swigCPtr, this, calibrationType);
  }

  /**
   * The enum crosses JNI as its swigValue int; a null mode throws NullPointerException here before
   * any native call.
   */
  public boolean start(int floorId, Common.CalibrationMode mode) {
    return CalvitiaCpp_WrapperJNI.CalibrationManager_start(swigCPtr, this, floorId, mode.swigValue());
  }

  public void stopRecording() {
    CalvitiaCpp_WrapperJNI.CalibrationManager_stopRecording(swigCPtr, this);
  }

  public void processData() {
    CalvitiaCpp_WrapperJNI.CalibrationManager_processData(swigCPtr, this);
  }

  public void clearCalibrationMode() {
    CalvitiaCpp_WrapperJNI.CalibrationManager_clearCalibrationMode(swigCPtr, this);
  }

  public void setGroundTruth(String groundTruth) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_setGroundTruth(swigCPtr, this, groundTruth);
  }

  public void addDescription(String desc) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_addDescription(swigCPtr, this, desc);
  }

  public void setTagId(String tagId) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_setTagId(swigCPtr, this, tagId);
  }

  public void setDeviceMacAddress(String deviceMacAddress) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_setDeviceMacAddress(swigCPtr, this, deviceMacAddress);
  }

  public void setCalibrationPath(String calibrationPath) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_setCalibrationPath(swigCPtr, this, calibrationPath);
  }

  public FloorHeatMap getFloorCalibrationHeatMap(int floorId) {
    // A zero native pointer yields null; otherwise the heat map wrapper owns its native object.
    long cPtr = CalvitiaCpp_WrapperJNI.CalibrationManager_getFloorCalibrationHeatMap(swigCPtr, this, floorId);
    return (cPtr == 0) ? null : new FloorHeatMap(cPtr, true);
  }

}
