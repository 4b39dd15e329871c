/*
 * Forwards changes to the set of nearby properties from Java to a native callback object. The add
 * and remove methods each pass the set's native pointer and its Java wrapper along with this
 * object's own pointer. The constructor allocates the native object, marks it owned, and connects
 * it to this wrapper. The pointer and ownership flag are shared by delete, finalize and the
 * ownership calls.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NearbyLocationChangeCallback;

public class NativeNearbyLocationChangeCallback implements NearbyLocationChangeCallback {

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeNearbyLocationChangeCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    /**
     * Returns 0 for a null wrapper, so a null wrapper maps to a zero native pointer.
     */
    protected static long getCPtr(NativeNearbyLocationChangeCallback nativeNearbyLocationChangeCallback) {
        return nativeNearbyLocationChangeCallback == null ? 0 : nativeNearbyLocationChangeCallback.swigCPtr;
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
                CalvitiaCpp_WrapperJNI.delete_NativeNearbyLocationChangeCallback(swigCPtr);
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
        CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeNearbyLocationChangeCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeNearbyLocationChangeCallback(), true);
        // Connection needs swigCPtr, so it can only run after the chained constructor has stored
        // the new pointer.
        CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void addNearbyProperties(IntHashSet intHashSet) {
        CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_addNearbyProperties(this.swigCPtr, this, IntHashSet.getCPtr(intHashSet), intHashSet);
    }

    @Override
    public void removeNearbyProperties(IntHashSet intHashSet) {
        // Uses the same argument order as addNearbyProperties; only the native entry point
        // differs.
        CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_removeNearbyProperties(this.swigCPtr, this, IntHashSet.getCPtr(intHashSet), intHashSet);
    }
}
