/*
 * Lets the native core read stored data through Java: property data, building data of a given
 * BuildingDataType, a list of property info JSON strings, and one property's info JSON.
 * Construction creates a native counterpart and links it to this instance, so subclass overrides
 * answer those reads. Results come back as return values or by filling the ObjectDataMap or
 * StringVector the caller passes in. swigCMemOwn decides whether Java frees the counterpart.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;

/**
 * Director: Stored map data and property info that the native core reads. The base methods do nothing.
 */
public class NativeDatabaseCallback implements DatabaseCallback {

    /**
     * True while delete() must free the native counterpart.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeDatabaseCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeDatabaseCallback obj) {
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
                CalvitiaCpp_WrapperJNI.delete_NativeDatabaseCallback(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Clears ownership first so delete() leaves the native object unfreed.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java gives up freeing the native object and reports that to the native side.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeDatabaseCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeDatabaseCallback(), true);
        // Must follow this(...), which stores the pointer used here.
        CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public int getPropertyData(int propertyId, ObjectDataMap result) {
        // The int from the native call is returned unchanged; a null result passes pointer 0.
        return CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_getPropertyData(this.swigCPtr, this, propertyId, ObjectDataMap.getCPtr(result), result);
    }

    @Override
    public int getBuildingData(int buildingId, BuildingDataType dataType, ObjectDataMap result) {
        // dataType.swigValue() runs before the call, so a null dataType throws
        // NullPointerException.
        return CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_getBuildingData(this.swigCPtr, this, buildingId, dataType.swigValue(), ObjectDataMap.getCPtr(result), result);
    }

    @Override
    public void populatePropertyInfoJsonList(StringVector buildingInfoJsonList) {
        // The StringVector is passed by pointer for filling; null becomes pointer 0.
        CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_populatePropertyInfoJsonList(this.swigCPtr, this, StringVector.getCPtr(buildingInfoJsonList), buildingInfoJsonList);
    }

    @Override
    public String getPropertyInfoJson(int propertyId) {
        return CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_getPropertyInfoJson(this.swigCPtr, this, propertyId);
    }
}
