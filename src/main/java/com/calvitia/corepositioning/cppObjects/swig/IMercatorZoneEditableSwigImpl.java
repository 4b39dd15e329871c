/*
 * Wraps a native editable zone placed at a Mercator point, combining property, building and floor
 * ids with x, y and z coordinates. Each getter and setter sends the stored native address and this
 * wrapper to its own static native method, so values are read and written on the native object
 * with no copy in Java. Ownership and release work as in the other wrappers: delete() or
 * finalize() frees the native object once, and only when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IMercatorZoneEditableSwigImpl implements IMercatorZoneEditable, IZoneEditable, IMercator, IZone, IPoint {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IMercatorZoneEditableSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMercatorZoneEditableSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IMercatorZoneEditableSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IMercatorZoneEditable_GetInterfaceCPtr() {
    // Five interface address getters follow, one for each implemented interface. Each asks native
    // code rather than returning swigCPtr, so callers must pick the one that matches the interface
    // they pass on.
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_IMercatorZoneEditable_GetInterfaceCPtr(swigCPtr);
  }

  public long IZoneEditable_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public void setPropertyId(int id) {
    // Each id setter pairs with one getter, and each forwards to its own native method; no range
    // check is made in Java.
    CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_setPropertyId(swigCPtr, this, id);
  }

  public void setBuildingId(int id) {
    CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_setBuildingId(swigCPtr, this, id);
  }

  public void setFloorId(int id) {
    CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_setFloorId(swigCPtr, this, id);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_getFloorId(swigCPtr, this);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_getX(swigCPtr, this);
  }

  public void setX(double x) {
    CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.IMercatorZoneEditableSwigImpl_setZ(swigCPtr, this, z);
  }

}
