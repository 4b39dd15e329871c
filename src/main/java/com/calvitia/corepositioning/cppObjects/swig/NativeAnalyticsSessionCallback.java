/*
 * Connects the native core to Java for analytics session packages. Construction creates a native
 * counterpart and then links it to this instance, so a subclass overriding
 * sendAnalyticsSessionPackage gets each package id with its ObjectDataMap. delete(), the finalizer
 * and the ownership methods share the swigCMemOwn flag, which decides whether Java frees the
 * counterpart.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsSessionCallback;

/**
 * Director: Analytics session packages built by the native core. The base methods do nothing.
 */
public class NativeAnalyticsSessionCallback implements AnalyticsSessionCallback {

    /**
     * True while delete() must free the native counterpart; the ownership methods change it.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeAnalyticsSessionCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeAnalyticsSessionCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * The pointer is read into a local and zeroed afterwards whether or not it was owned, so a
     * second call finds 0 and does nothing.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeAnalyticsSessionCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Turns off ownership before delete(), so the native object is dropped from Java without being
     * freed here.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeAnalyticsSessionCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeAnalyticsSessionCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeAnalyticsSessionCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeAnalyticsSessionCallback(), true);
        // Links the new native object back to this instance; it must come after this(...) supplies
        // swigCPtr.
        CalvitiaCpp_WrapperJNI.NativeAnalyticsSessionCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void sendAnalyticsSessionPackage(int packageId, ObjectDataMap params) {
        // A null params is sent as pointer 0.
        CalvitiaCpp_WrapperJNI.NativeAnalyticsSessionCallback_sendAnalyticsSessionPackage(this.swigCPtr, this, packageId, ObjectDataMap.getCPtr(params), params);
    }
}
