/*
 * Connects the native core to Java for calibration packages. The no-argument constructor creates a
 * native counterpart and then links it to this object, so a subclass overriding sendPackage
 * receives each package id with its ObjectDataMap. The swigCMemOwn flag, set at construction and
 * changed by the ownership methods, decides whether delete() frees the counterpart.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalibrationCallback;

/**
 * Director: Calibration packages built by the native core. The base methods do nothing.
 */
public class NativeCalibrationCallback implements CalibrationCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeCalibrationCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeCalibrationCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeCalibrationCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Clears ownership before delete(), leaving the native object unfreed.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java gives up freeing the native object and reports that to the native side;
     * swigTakeOwnership reverses it.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeCalibrationCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeCalibrationCallback(), true);
        // Uses the pointer from this(...), so it has to come second.
        CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void sendPackage(int packageId, ObjectDataMap params) {
        // A null params is passed as pointer 0.
        CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_sendPackage(this.swigCPtr, this, packageId, ObjectDataMap.getCPtr(params), params);
    }
}
