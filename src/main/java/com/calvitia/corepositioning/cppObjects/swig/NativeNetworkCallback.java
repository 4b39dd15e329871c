/*
 * Puts a native network callback behind the Java NetworkCallback interface. Each download method
 * forwards to its own native entry point with the stored pointer, this wrapper and, where present,
 * an int id. It returns the native boolean result unchanged. The constructor creates and owns the
 * native object and connects it to this wrapper, while delete, finalize and the ownership methods
 * share the pointer and ownership flag.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NetworkCallback;

public class NativeNetworkCallback implements NetworkCallback {

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeNetworkCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeNetworkCallback nativeNetworkCallback) {
        return nativeNetworkCallback == null ? 0 : nativeNetworkCallback.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * After this runs the pointer is zero, and the download methods then forward a zero pointer to
     * the native side.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeNetworkCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Marks the native object as not owned, then deletes, which zeroes the pointer without freeing
     * the object.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeNetworkCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeNetworkCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeNetworkCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeNetworkCallback(), true);
        CalvitiaCpp_WrapperJNI.NativeNetworkCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public boolean downloadPropertyList() {
        return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadPropertyList(this.swigCPtr, this);
    }

    @Override
    public boolean downloadPropertyData(int propertyId) {
        return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadPropertyData(this.swigCPtr, this, propertyId);
    }

    @Override
    public boolean downloadBuildingData(int buildingId) {
        // Property and building ids are passed as given; no range check is made in Java.
        return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadBuildingData(this.swigCPtr, this, buildingId);
    }

    @Override
    public boolean downloadBuildingCalibrationHexs(int buildingId) {
        return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadBuildingCalibrationHexs(this.swigCPtr, this, buildingId);
    }
}
