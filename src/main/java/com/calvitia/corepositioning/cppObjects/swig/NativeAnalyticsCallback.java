/*
 * Connects the native core to Java for analytics packages. The no-argument constructor creates a
 * native counterpart, then links it back to this object, so a Java subclass that overrides
 * sendAnalyticsPackage receives each package id and its ObjectDataMap. The ownership methods set
 * whether Java's delete() frees the counterpart.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsCallback;

/**
 * Director: Analytics packages built by the native core. The base methods do nothing.
 */
public class NativeAnalyticsCallback implements AnalyticsCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeAnalyticsCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeAnalyticsCallback obj) {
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
                CalvitiaCpp_WrapperJNI.delete_NativeAnalyticsCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Clears ownership first so delete() only zeroes the pointer and never frees the native
     * object.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java stops freeing the native object and reports that change to the native side;
     * swigTakeOwnership does the reverse.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeAnalyticsCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeAnalyticsCallback(), true);
        // Must run after this(...), because it needs the pointer stored there to link the native
        // counterpart to this object.
        CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void sendAnalyticsPackage(int packageId, ObjectDataMap params) {
        // A null params passes pointer 0 to the native call.
        CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_sendAnalyticsPackage(this.swigCPtr, this, packageId, ObjectDataMap.getCPtr(params), params);
    }
}
