/*
 * Connects the native core to Java for geofence triggers. The constructor creates a native
 * counterpart and links it back to this object, so a subclass overriding onGeofenceTriggered
 * receives each triggered geofence's id and name. swigCMemOwn, shared by delete(), the finalizer
 * and the ownership methods, decides whether Java frees the counterpart.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;

/**
 * Director: Geofence triggers fired by the native core. The base methods do nothing.
 */
public class NativeGeofenceCallback implements GeofenceCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeGeofenceCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeGeofenceCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Zeroing the pointer after the check makes later calls, including the finalizer's, do
     * nothing.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeGeofenceCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Ownership is cleared first, so the native object is not freed here.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java stops freeing the native object and passes the change to the native side.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeGeofenceCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeGeofenceCallback(), true);
        // Uses the swigCPtr set by this(...) to link the native counterpart to this instance.
        CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onGeofenceTriggered(int id, String name) {
        CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_onGeofenceTriggered(this.swigCPtr, this, id, name);
    }
}
