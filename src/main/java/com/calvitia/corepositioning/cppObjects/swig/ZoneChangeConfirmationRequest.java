/*
 * Represents a native request that holds a previous zone and a new zone. Instances exist only from
 * native pointers, because the single constructor is protected. Getters return non-owning Zone
 * views, or null when the native field pointer is 0.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ZoneChangeConfirmationRequest {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected ZoneChangeConfirmationRequest(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ZoneChangeConfirmationRequest obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Lets package code change whether this wrapper is treated as responsible for the native
     * object.
     */
    protected void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }

    /**
     * An owned request makes delete clear the flag and throw; a later call then zeroes the
     * pointer.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    /**
     * A null value passes pointer 0 to the native setter.
     */
    public void setPrev_zone(Zone value) {
        CalvitiaCpp_WrapperJNI.ZoneChangeConfirmationRequest_prev_zone_set(swigCPtr, this, Zone.getCPtr(value), value);
    }

    public Zone getPrev_zone() {
        // A 0 pointer becomes null; otherwise the Zone is a view that does not own its object, so
        // freeing it stays with the native side.
        long cPtr = CalvitiaCpp_WrapperJNI.ZoneChangeConfirmationRequest_prev_zone_get(swigCPtr, this);
        return (cPtr == 0) ? null : new Zone(cPtr, false);
    }

    public void setNew_zone(Zone value) {
        CalvitiaCpp_WrapperJNI.ZoneChangeConfirmationRequest_new_zone_set(swigCPtr, this, Zone.getCPtr(value), value);
    }

    public Zone getNew_zone() {
        long cPtr = CalvitiaCpp_WrapperJNI.ZoneChangeConfirmationRequest_new_zone_get(swigCPtr, this);
        return (cPtr == 0) ? null : new Zone(cPtr, false);
    }

}
