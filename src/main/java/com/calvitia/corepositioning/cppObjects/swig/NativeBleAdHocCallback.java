/*
 * Connects the native core to Java for BLE ad-hoc work: start and stop listening, start and stop
 * advertising a byte payload, and delivery of received data with its BleAdHocProp. The constructor
 * creates a native counterpart and links it to this instance, so subclass overrides receive those
 * calls. swigCMemOwn, shared by delete(), the finalizer and the ownership methods, decides whether
 * Java frees the counterpart.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BleAdHocCallback;

/**
 * Director: BLE ad-hoc listening and advertising requests, and received ad-hoc data. The base methods do nothing.
 */
public class NativeBleAdHocCallback implements BleAdHocCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeBleAdHocCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeBleAdHocCallback obj) {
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
                CalvitiaCpp_WrapperJNI.delete_NativeBleAdHocCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Drops ownership first so the following delete() zeroes the pointer without freeing native
     * memory.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java stops freeing the native object and passes that change to the native side.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeBleAdHocCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeBleAdHocCallback(), true);
        // Runs after this(...) because it uses the pointer stored there to link the counterpart to
        // this object.
        CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void startListeningBleAdHoc() {
        CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_startListeningBleAdHoc(this.swigCPtr, this);
    }

    @Override
    public void stopListeningBleAdHoc() {
        CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_stopListeningBleAdHoc(this.swigCPtr, this);
    }

    @Override
    public void onBleAdHocDataReady(BleAdHocProp prop, byte[] data) {
        // A null prop is sent as pointer 0; the byte array goes to JNI as it is.
        CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_onBleAdHocDataReady(this.swigCPtr, this, BleAdHocProp.getCPtr(prop), prop, data);
    }

    @Override
    public void startAdvertisingBleAdHoc(byte[] data) {
        // The payload array is handed to JNI unchanged; no length check is made here.
        CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_startAdvertisingBleAdHoc(this.swigCPtr, this, data);
    }

    @Override
    public void stopAdvertisingBleAdHoc() {
        CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_stopAdvertisingBleAdHoc(this.swigCPtr, this);
    }
}
