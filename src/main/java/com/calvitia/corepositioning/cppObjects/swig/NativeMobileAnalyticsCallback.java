/*
 * Routes analytics packages from Java to a native callback object. sendMobileAnalyticsPackage
 * passes the package type, the data map's native pointer and the map wrapper, together with this
 * object's pointer. The wrapper owns the native object it creates in its constructor and connects
 * it back to itself. It frees that object through delete or finalize unless ownership has been
 * released.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;

public class NativeMobileAnalyticsCallback implements MobileAnalyticsCallback {

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeMobileAnalyticsCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeMobileAnalyticsCallback nativeMobileAnalyticsCallback) {
        return nativeMobileAnalyticsCallback == null ? 0 : nativeMobileAnalyticsCallback.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Calling delete twice is harmless: the second call finds a zero pointer and does nothing.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeMobileAnalyticsCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Gives ownership to the native side: the flag is cleared here and change_ownership is told,
     * so delete or finalize will only zero the pointer.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeMobileAnalyticsCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeMobileAnalyticsCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeMobileAnalyticsCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeMobileAnalyticsCallback(), true);
        CalvitiaCpp_WrapperJNI.NativeMobileAnalyticsCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void sendMobileAnalyticsPackage(int packageType, ObjectDataMap objectDataMap) {
        CalvitiaCpp_WrapperJNI.NativeMobileAnalyticsCallback_sendMobileAnalyticsPackage(this.swigCPtr, this, packageType, ObjectDataMap.getCPtr(objectDataMap), objectDataMap);
    }
}
