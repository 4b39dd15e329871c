/*
 * Represents a native response holding a confirmed zone and a timer-elapsed zone. The public
 * constructor creates an owned native object. Setters pass Zone pointers, with null mapped to 0,
 * and getters wrap the returned pointer as a non-owning Zone, or return null when it is 0.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ZoneChangeConfirmationResponse {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected ZoneChangeConfirmationResponse(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ZoneChangeConfirmationResponse obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }

    /**
     * For a response made by the public constructor, the first call clears ownership and throws;
     * only a second call zeroes swigCPtr.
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
     * The new native object is owned by this wrapper; no finalize exists here, so nothing frees it
     * automatically.
     */
    public ZoneChangeConfirmationResponse() {
        this(CalvitiaCpp_WrapperJNI.new_ZoneChangeConfirmationResponse(), true);
    }

    public void setConfirmed_zone(Zone value) {
        CalvitiaCpp_WrapperJNI.ZoneChangeConfirmationResponse_confirmed_zone_set(swigCPtr, this, Zone.getCPtr(value), value);
    }

    public Zone getConfirmed_zone() {
        // A 0 pointer yields null; any Zone returned does not own its native object.
        long cPtr = CalvitiaCpp_WrapperJNI.ZoneChangeConfirmationResponse_confirmed_zone_get(swigCPtr, this);
        return (cPtr == 0) ? null : new Zone(cPtr, false);
    }

    public void setTimer_elapsed_zone(Zone value) {
        CalvitiaCpp_WrapperJNI.ZoneChangeConfirmationResponse_timer_elapsed_zone_set(swigCPtr, this, Zone.getCPtr(value), value);
    }

    /**
     * Same rule as getConfirmed_zone: null for 0, otherwise a non-owning Zone.
     */
    public Zone getTimer_elapsed_zone() {
        long cPtr = CalvitiaCpp_WrapperJNI.ZoneChangeConfirmationResponse_timer_elapsed_zone_get(swigCPtr, this);
        return (cPtr == 0) ? null : new Zone(cPtr, false);
    }

}
