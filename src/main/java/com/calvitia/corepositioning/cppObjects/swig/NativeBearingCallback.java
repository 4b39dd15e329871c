/*
 * Connects the native core to Java for heading updates: phone heading, its accuracy, user heading
 * and fused user heading. The constructor creates a native counterpart and links it to this
 * object, so a subclass overriding the four on...Change methods receives each value. Headings pass
 * through as floats; the accuracy is sent as its enum's native value. Who frees the counterpart
 * depends on swigCMemOwn.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;

/**
 * Director: Phone, user and fused headings and the heading confidence. The base methods do nothing.
 */
public class NativeBearingCallback implements BearingCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeBearingCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeBearingCallback obj) {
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
                CalvitiaCpp_WrapperJNI.delete_NativeBearingCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Ownership is cleared first, so delete() forgets the pointer without freeing it.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java stops freeing the counterpart and tells the native side; swigTakeOwnership restores
     * Java ownership.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeBearingCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeBearingCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeBearingCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeBearingCallback(), true);
        // Needs the swigCPtr set by this(...), so it must follow it; it ties the native
        // counterpart to this instance.
        CalvitiaCpp_WrapperJNI.NativeBearingCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onPhoneHeadingChange(float phoneHeading) {
        CalvitiaCpp_WrapperJNI.NativeBearingCallback_onPhoneHeadingChange(this.swigCPtr, this, phoneHeading);
    }

    @Override
    public void onPhoneHeadingAccuracyChange(Confidence headingAccuracy) {
        // headingAccuracy.swigValue() is read before the call, so a null accuracy throws
        // NullPointerException and nothing reaches the native side.
        CalvitiaCpp_WrapperJNI.NativeBearingCallback_onPhoneHeadingAccuracyChange(this.swigCPtr, this, headingAccuracy.swigValue());
    }

    @Override
    public void onUserHeadingChange(float userHeading) {
        // The float is passed unchanged; nothing here checks its range.
        CalvitiaCpp_WrapperJNI.NativeBearingCallback_onUserHeadingChange(this.swigCPtr, this, userHeading);
    }

    @Override
    public void onFusedUserHeadingChange(float fusedUserHeading) {
        CalvitiaCpp_WrapperJNI.NativeBearingCallback_onFusedUserHeadingChange(this.swigCPtr, this, fusedUserHeading);
    }
}
