/*
 * Sends route responses from Java to a native callback object through onRouteResponse. That method
 * passes the response's native pointer and its Java wrapper along with this object's pointer. The
 * constructor creates the native object, owns it, and connects it to this wrapper. delete frees
 * the object only while it is owned and leaves the pointer at zero.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppRouteRequestCallback;

public class NativeRouteRequestCallback implements CppRouteRequestCallback {

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeRouteRequestCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeRouteRequestCallback nativeRouteRequestCallback) {
        // Returns 0 for null, matching the value delete leaves behind.
        return nativeRouteRequestCallback == null ? 0 : nativeRouteRequestCallback.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // The flag is cleared before the native call, so a repeated delete cannot free the
                // object again.
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeRouteRequestCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        // Clears Java ownership and tells the native side through change_ownership; a delete
        // afterwards only zeroes the pointer.
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeRouteRequestCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeRouteRequestCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeRouteRequestCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeRouteRequestCallback(), true);
        CalvitiaCpp_WrapperJNI.NativeRouteRequestCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onRouteResponse(CppRouteResponse cppRouteResponse) {
        CalvitiaCpp_WrapperJNI.NativeRouteRequestCallback_onRouteResponse(this.swigCPtr, this, CppRouteResponse.getCPtr(cppRouteResponse), cppRouteResponse);
    }
}
