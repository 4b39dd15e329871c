/*
 * Passes position updates and visibility changes from Java to a native callback object. Each
 * method sends the stored native pointer and this wrapper, and position arguments go as both their
 * native pointer and their Java object. The native object is created and owned in the constructor
 * and connected back to this wrapper. delete frees it at most once, whether it is called directly
 * or from finalize.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PositioningCallback;

public class NativePositioningCallback implements PositioningCallback {

    /**
     * Ownership flag: delete frees the native object only while it is true, and
     * swigReleaseOwnership and swigDirectorDisconnect clear it.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativePositioningCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativePositioningCallback nativePositioningCallback) {
        return nativePositioningCallback == null ? 0 : nativePositioningCallback.swigCPtr;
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
                CalvitiaCpp_WrapperJNI.delete_NativePositioningCallback(swigCPtr);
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
        CalvitiaCpp_WrapperJNI.NativePositioningCallback_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Restores ownership on both sides, so delete will free the native object again.
     */
    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativePositioningCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativePositioningCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativePositioningCallback(), true);
        CalvitiaCpp_WrapperJNI.NativePositioningCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onPositionChange(Position position) {
        CalvitiaCpp_WrapperJNI.NativePositioningCallback_onPositionChange(this.swigCPtr, this, Position.getCPtr(position), position);
    }

    @Override
    public void onPositionAnimationEvent(Position position, boolean animate) {
        // The animate flag is passed through as a plain boolean alongside the position.
        CalvitiaCpp_WrapperJNI.NativePositioningCallback_onPositionAnimationEvent(this.swigCPtr, this, Position.getCPtr(position), position, animate);
    }

    @Override
    public void setPositionVisibility(boolean visible) {
        CalvitiaCpp_WrapperJNI.NativePositioningCallback_setPositionVisibility(this.swigCPtr, this, visible);
    }
}
