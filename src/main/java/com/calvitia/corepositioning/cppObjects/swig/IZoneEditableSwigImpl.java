/*
 * Wraps a native zone object whose property, building and floor ids can be read and written, and
 * each Java call forwards the stored native pointer to a matching JNI function. The object serves
 * as both IZoneEditable and IZone, and it hands out a separate native pointer for each of those
 * views. Native memory is released by delete, whether called directly or from finalize, and only
 * when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IZoneEditableSwigImpl implements IZoneEditable, IZone {
  /**
   * Native address of the wrapped object; it is 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * Whether delete must free the native object; swigSetCMemOwn lets callers hand that ownership
   * over.
   */
  private transient boolean swigCMemOwn;

  protected IZoneEditableSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IZoneEditableSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IZoneEditableSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IZoneEditable_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IZoneEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IZoneEditableSwigImpl_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public void setPropertyId(int in_propertyId) {
    CalvitiaCpp_WrapperJNI.IZoneEditableSwigImpl_setPropertyId(swigCPtr, this, in_propertyId);
  }

  public void setBuildingId(int in_buildingId) {
    CalvitiaCpp_WrapperJNI.IZoneEditableSwigImpl_setBuildingId(swigCPtr, this, in_buildingId);
  }

  public void setFloorId(int in_floorId) {
    CalvitiaCpp_WrapperJNI.IZoneEditableSwigImpl_setFloorId(swigCPtr, this, in_floorId);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.IZoneEditableSwigImpl_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.IZoneEditableSwigImpl_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.IZoneEditableSwigImpl_getFloorId(swigCPtr, this);
  }

}
