/*
 * Connects the native core to Java for internal state packages. Construction creates a native
 * counterpart and links it to this instance, so a subclass overriding sendCppInternalStatePackage
 * receives each package id with its ObjectDataMap. delete(), the finalizer and the ownership
 * methods all go through swigCMemOwn to decide whether Java frees the counterpart.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppInternalStateCallback;

/**
 * Director: Internal state packages of the native core. The base methods do nothing.
 */
public class NativeCppInternalStateCallback implements CppInternalStateCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeCppInternalStateCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeCppInternalStateCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * The pointer is always zeroed, so an owned object is freed by the first call only.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeCppInternalStateCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Ownership is dropped first so delete() only forgets the pointer.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java stops freeing the native object, and the native side is told of the change.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeCppInternalStateCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeCppInternalStateCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeCppInternalStateCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeCppInternalStateCallback(), true);
        // Needs the swigCPtr stored by this(...); ties the native counterpart to this instance.
        CalvitiaCpp_WrapperJNI.NativeCppInternalStateCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void sendCppInternalStatePackage(int packageId, ObjectDataMap params) {
        // A null params is sent as pointer 0.
        CalvitiaCpp_WrapperJNI.NativeCppInternalStateCallback_sendCppInternalStatePackage(this.swigCPtr, this, packageId, ObjectDataMap.getCPtr(params), params);
    }
}
