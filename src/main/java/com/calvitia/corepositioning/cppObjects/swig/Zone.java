/*
 * Wraps a native zone made of property, building and floor identifiers behind the IZone interface.
 * The constructors and clone create native objects owned by this wrapper; finalize calls delete,
 * and delete frees the object once. swigSetCMemOwn lets package code change who is responsible for
 * freeing it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Zone implements IZone {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected Zone(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(Zone obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Used to hand ownership over, or take it back, when a native container keeps or releases the
     * object.
     */
    protected void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * The flag is cleared before freeing, so a repeated call cannot free the object twice.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_Zone(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Gives the native pointer as the IZone interface, which lets clone accept any IZone
     * implementation.
     */
    public long IZone_GetInterfaceCPtr() { return CalvitiaCpp_WrapperJNI.Zone_IZone_GetInterfaceCPtr(swigCPtr); }

    public Zone() {
        this(CalvitiaCpp_WrapperJNI.new_Zone__SWIG_0(), true);
    }

    public Zone(Zone other) {
        this(CalvitiaCpp_WrapperJNI.new_Zone__SWIG_1(Zone.getCPtr(other), other), true);
    }

    /**
     * The third argument is read back by getFloorId.
     */
    public Zone(int propertyId, int buildingId, int levelId) {
        this(CalvitiaCpp_WrapperJNI.new_Zone__SWIG_2(propertyId, buildingId, levelId), true);
    }

    public int getPropertyId() { return CalvitiaCpp_WrapperJNI.Zone_getPropertyId(swigCPtr, this); }

    public int getBuildingId() { return CalvitiaCpp_WrapperJNI.Zone_getBuildingId(swigCPtr, this); }

    public int getFloorId() { return CalvitiaCpp_WrapperJNI.Zone_getFloorId(swigCPtr, this); }

    /**
     * Whether each identifier is present is decided natively, apart from the getter values.
     */
    public boolean hasPropertyId() { return CalvitiaCpp_WrapperJNI.Zone_hasPropertyId(swigCPtr, this); }

    public boolean hasBuildingId() { return CalvitiaCpp_WrapperJNI.Zone_hasBuildingId(swigCPtr, this); }

    public boolean hasFloorId() { return CalvitiaCpp_WrapperJNI.Zone_hasFloorId(swigCPtr, this); }

    /**
     * Produces an owned native copy of any IZone; a null z throws NullPointerException before any
     * native call.
     */
    public static Zone clone(IZone z) {
        return new Zone(CalvitiaCpp_WrapperJNI.Zone_clone(z.IZone_GetInterfaceCPtr(), z), true);
    }
}
