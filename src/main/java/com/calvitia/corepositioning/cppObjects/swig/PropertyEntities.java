/*
 * Wraps a native property-entities object held by address in swigCPtr, with swigCMemOwn recording
 * whether this wrapper frees it. Every getter passes that address to CalvitiaCpp_WrapperJNI, and
 * delete or finalize releases it once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyEntities {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PropertyEntities(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyEntities obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The owner flag is cleared before the native free, and the address is zeroed afterwards, so a
   * second call, or finalize after an explicit delete, finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PropertyEntities(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PropertyEntities() {
    this(CalvitiaCpp_WrapperJNI.new_PropertyEntities(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.PropertyEntities_getPropertyId(swigCPtr, this);
  }

  public EntityMap getEntityMap() {
    return new EntityMap(CalvitiaCpp_WrapperJNI.PropertyEntities_getEntityMap(swigCPtr, this), false);
  }

  public CppEntity getEntity(int entityId) {
    long cPtr = CalvitiaCpp_WrapperJNI.PropertyEntities_getEntity(swigCPtr, this, entityId);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

}
