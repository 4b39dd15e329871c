/*
 * Read-only counterpart of the editable zone wrapper: it holds a native zone pointer and forwards
 * each id getter to JNI with that pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IZoneSwigImpl implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IZoneSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IZoneSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads cannot free the same native object. The flag is cleared
   * before the native delete and the pointer is zeroed afterwards, so any repeat call, including
   * the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IZoneSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IZoneSwigImpl_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.IZoneSwigImpl_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.IZoneSwigImpl_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.IZoneSwigImpl_getFloorId(swigCPtr, this);
  }

}
