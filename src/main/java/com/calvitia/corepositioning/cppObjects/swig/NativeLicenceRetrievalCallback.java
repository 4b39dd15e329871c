/*
 * Exposes a native licence-retrieval object through the Java interface, forwarding each call with
 * the stored native pointer and this wrapper and returning whatever the native side returns.
 * Construction creates the native object as owned by Java and then connects it to this wrapper.
 * delete, finalize and the ownership methods all act on the shared pointer and ownership flag.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceRetrievalCallback;

public class NativeLicenceRetrievalCallback implements LicenceRetrievalCallback {

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeLicenceRetrievalCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeLicenceRetrievalCallback nativeLicenceRetrievalCallback) {
        return nativeLicenceRetrievalCallback == null ? 0 : nativeLicenceRetrievalCallback.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        // The pointer is read once into a local, and the method is synchronized, so a finalize and
        // an explicit delete cannot interleave.
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeLicenceRetrievalCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Drops ownership first, so the following delete only zeroes the pointer and leaves the native
     * object alive.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeLicenceRetrievalCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeLicenceRetrievalCallback(), true);
        CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public String getLicenceFromFile() {
        return CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_getLicenceFromFile(this.swigCPtr, this);
    }

    @Override
    public boolean getLicenceFromServer(String licenceKey) {
        return CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_getLicenceFromServer(this.swigCPtr, this, licenceKey);
    }
}
