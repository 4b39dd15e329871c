/*
 * Carries licence status changes across the native boundary: onLicenceStatusChanged converts the
 * status to its integer value and forwards it with the native pointer and this wrapper. The
 * constructor allocates and owns the native object, then connects it to this Java object. delete
 * releases it once, guarded by the ownership flag and by zeroing the pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceStatusCallback;

public class NativeLicenceStatusCallback implements LicenceStatusCallback {

    /**
     * True while the Java side owns the native object; delete calls the native delete entry point
     * only in that case.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeLicenceStatusCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeLicenceStatusCallback nativeLicenceStatusCallback) {
        return nativeLicenceStatusCallback == null ? 0 : nativeLicenceStatusCallback.swigCPtr;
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
                CalvitiaCpp_WrapperJNI.delete_NativeLicenceStatusCallback(swigCPtr);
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
        CalvitiaCpp_WrapperJNI.NativeLicenceStatusCallback_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Sets the flag before telling the native side, so a later delete will free the object.
     */
    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeLicenceStatusCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeLicenceStatusCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeLicenceStatusCallback(), true);
        CalvitiaCpp_WrapperJNI.NativeLicenceStatusCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onLicenceStatusChanged(LicenceStatus licenceStatus) {
        CalvitiaCpp_WrapperJNI.NativeLicenceStatusCallback_onLicenceStatusChanged(this.swigCPtr, this, licenceStatus.swigValue());
    }
}
