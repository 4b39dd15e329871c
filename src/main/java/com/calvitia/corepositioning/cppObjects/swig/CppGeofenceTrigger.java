/*
 * Wraps a native geofence trigger and its builder, each as a pointer plus an ownership flag. The
 * trigger constructor and the builder constructor both take a property id and a geofence id and
 * own what the native layer returns. The builder attaches location criteria, and build yields an
 * owning trigger or null for a zero pointer. Getters forward the stored pointer to JNI calls, and
 * delete frees the native object only when owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppGeofenceTrigger {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppGeofenceTrigger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppGeofenceTrigger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppGeofenceTrigger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public CppGeofenceTrigger(int propertyId, String geofenceId) {
    this(CalvitiaCpp_WrapperJNI.new_CppGeofenceTrigger(propertyId, geofenceId), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppGeofenceTrigger_getPropertyId(swigCPtr, this);
  }

  public String getGeofenceId() {
    return CalvitiaCpp_WrapperJNI.CppGeofenceTrigger_getGeofenceId(swigCPtr, this);
  }

  public CppILocationCriteria getLocationCriteria() {
    // Each call creates a fresh CppILocationCriteria wrapper marked as owning the returned
    // pointer, so each returned wrapper frees its handle when deleted or finalized.
    long cPtr = CalvitiaCpp_WrapperJNI.CppGeofenceTrigger_getLocationCriteria(swigCPtr, this);
    return (cPtr == 0) ? null : new CppILocationCriteria(cPtr, true);
  }

  public static class Builder {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Builder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_CppGeofenceTrigger_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder(int propertyId, String geofenceId) {
      // This builder owns its native object; the wrappers returned by setLocationCriteria below do
      // not.
      this(CalvitiaCpp_WrapperJNI.new_CppGeofenceTrigger_Builder(propertyId, geofenceId), true);
    }

    public CppGeofenceTrigger.Builder setLocationCriteria(CppILocationCriteria locationCriteria) {
      // The criteria is passed both as its raw pointer (zero for null) and as the Java object. The
      // returned Builder is non-owning, so freeing it leaves the native builder alive.
      return new CppGeofenceTrigger.Builder(CalvitiaCpp_WrapperJNI.CppGeofenceTrigger_Builder_setLocationCriteria(swigCPtr, this, CppILocationCriteria.getCPtr(locationCriteria), locationCriteria), false);
    }

    public CppGeofenceTrigger build() {
      long cPtr = CalvitiaCpp_WrapperJNI.CppGeofenceTrigger_Builder_build(swigCPtr, this);
      return (cPtr == 0) ? null : new CppGeofenceTrigger(cPtr, true);
    }

  }

}
