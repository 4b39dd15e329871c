/*
 * Wraps a native initialization callback object behind the Java callback interface. The Java
 * object holds the native pointer and an ownership flag, and each interface method forwards to its
 * native entry point with that pointer and this wrapper. The public constructor creates the native
 * object and then connects it back to this wrapper, so it must run before any forwarding call.
 * delete, finalize and the ownership methods share the two fields, and only delete calls the
 * native delete entry point.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalvitiaInitializationCallback;

public class NativeCalvitiaInitializationCallback implements CalvitiaInitializationCallback {

    protected transient boolean swigCMemOwn;
    /**
     * Native object address; zero means no native object is held, either from the start or after
     * delete.
     */
    private transient long swigCPtr;

    protected NativeCalvitiaInitializationCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeCalvitiaInitializationCallback nativeCalvitiaInitializationCallback) {
        if (nativeCalvitiaInitializationCallback == null) {
            return 0;
        }
        return nativeCalvitiaInitializationCallback.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // Clearing the flag before freeing means a later delete or finalize cannot free
                // the same object twice.
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeCalvitiaInitializationCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeCalvitiaInitializationCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeCalvitiaInitializationCallback(), true);
        CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onSuccess() {
        CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_onSuccess(this.swigCPtr, this);
    }

    @Override
    public void onStatusUpdate(SdkUpdateType sdkUpdateType) {
        // A null enum argument throws NullPointerException from swigValue before any native call
        // is made.
        CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_onStatusUpdate(this.swigCPtr, this, sdkUpdateType.swigValue());
    }

    @Override
    public void onFailure(SdkErrorType sdkErrorType) {
        CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_onFailure(this.swigCPtr, this, sdkErrorType.swigValue());
    }
}
