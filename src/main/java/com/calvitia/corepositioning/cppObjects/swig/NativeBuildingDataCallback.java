/*
 * Connects the native core to Java for the outcome of a building data request: either a
 * CppBuildingData result or a building id with a failure reason. The constructor creates a native
 * counterpart and links it back to this instance, so a subclass overriding onBuildingDataReady and
 * onBuildingDataFailure gets those results. Whether Java frees the counterpart follows
 * swigCMemOwn, which delete(), the finalizer and the ownership methods share.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BuildingDataCallback;

/**
 * Director: Results of an asynchronous building data request. The base methods do nothing.
 */
public class NativeBuildingDataCallback implements BuildingDataCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeBuildingDataCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeBuildingDataCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Because the pointer is zeroed, repeated calls, or one from the finalizer, do nothing after
     * the first.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeBuildingDataCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Ownership is cleared first, so delete() here never frees the native object.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeBuildingDataCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeBuildingDataCallback(), true);
        // Must follow this(...) so swigCPtr is set; links the new native object to this instance.
        CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onBuildingDataReady(CppBuildingData baseBuildingData) {
        // A null baseBuildingData is sent as pointer 0.
        CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_onBuildingDataReady(this.swigCPtr, this, CppBuildingData.getCPtr(baseBuildingData), baseBuildingData);
    }

    @Override
    public void onBuildingDataFailure(int buildingId, String failureReason) {
        // The id and reason string are passed unchanged.
        CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_onBuildingDataFailure(this.swigCPtr, this, buildingId, failureReason);
    }
}
