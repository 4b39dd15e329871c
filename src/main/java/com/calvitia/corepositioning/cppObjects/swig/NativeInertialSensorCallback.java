/*
 * Connects the native core to Java for inertial sensor handling: requests to start and stop
 * listening, and sensor samples with their type, timestamp, measurements and accuracy.
 * Construction creates a native counterpart and links it to this instance, so a subclass
 * overriding these methods receives the calls. Whether Java frees the counterpart follows
 * swigCMemOwn, shared by delete(), the finalizer and the ownership methods.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.InertialSensorCallback;

/**
 * Director: Inertial sensor listening requests. The base methods do nothing.
 */
public class NativeInertialSensorCallback implements InertialSensorCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeInertialSensorCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeInertialSensorCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * The pointer is zeroed after the first call, so repeats do nothing.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeInertialSensorCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Drops ownership before delete(), so the native object is forgotten, not freed.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java gives up freeing the native object and tells the native side; swigTakeOwnership
     * reverses it.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeInertialSensorCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeInertialSensorCallback(), true);
        // Must run after this(...), whose stored pointer it uses.
        CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void startListening() {
        CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_startListening(this.swigCPtr, this);
    }

    @Override
    public void stopListening() {
        CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_stopListening(this.swigCPtr, this);
    }

    @Override
    public void addSensorData(Common.SensorType sensorType, double timestamp, FloatVector measurements, int sensorAccuracy) {
        // sensorType.swigValue() is read first, so a null type throws NullPointerException; a null
        // measurements is sent as pointer 0, and the timestamp and accuracy pass unchanged.
        CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_addSensorData(this.swigCPtr, this, sensorType.swigValue(), timestamp, FloatVector.getCPtr(measurements), measurements, sensorAccuracy);
    }
}
