/*
 * Forwards property data results and failures from Java to a native callback object, using the
 * stored native pointer and this wrapper on each call. Unlike the other wrappers, the ownership
 * flag is private and changed only through swigSetCMemOwn, which the disconnect and ownership
 * methods use. The constructor creates and owns the native object, then connects it to this
 * wrapper, and delete frees it once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PropertyDataCallback;

public class NativePropertyDataCallback implements PropertyDataCallback {

    /**
     * Private here, so subclasses must use swigSetCMemOwn to change ownership.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativePropertyDataCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativePropertyDataCallback nativePropertyDataCallback) {
        return nativePropertyDataCallback == null ? 0 : nativePropertyDataCallback.swigCPtr;
    }

    /**
     * Changes only the Java flag; unlike swigReleaseOwnership and swigTakeOwnership, it does not
     * notify the native side.
     */
    protected void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so that finalize and an explicit call cannot free the object twice.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativePropertyDataCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    protected void swigDirectorDisconnect() {
        swigSetCMemOwn(false);
        delete();
    }

    public void swigReleaseOwnership() {
        swigSetCMemOwn(false);
        CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigSetCMemOwn(true);
        CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativePropertyDataCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativePropertyDataCallback(), true);
        CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onPropertyDataReady(CppPropertyData cppPropertyData) {
        CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_onPropertyDataReady(this.swigCPtr, this, CppPropertyData.getCPtr(cppPropertyData), cppPropertyData);
    }

    @Override
    public void onPropertyDataFailure(int propertyId, String errorMessage) {
        // The failing property id and message are forwarded unchanged.
        CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_onPropertyDataFailure(this.swigCPtr, this, propertyId, errorMessage);
    }
}
