/*
 * Wraps a native object behind a long address and exposes its zone ids and x, y and z coordinates
 * through the interfaces it implements. Every getter and setter forwards to a static
 * CalvitiaCpp_WrapperJNI method with that address, and four interface-pointer getters return a
 * native pointer for each implemented interface. The address and the ownership flag are the only
 * Java-side state. delete, called directly or from finalize, frees the native object only while
 * this wrapper owns it, then zeroes the address.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IMercatorZoneSwigImpl implements IMercatorZone, IMercator, IZone, IPoint {
  /**
   * Native address of the wrapped object; it is 0 when the constructor was given 0 or after delete
   * has run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, this wrapper never frees it.
   */
  private transient boolean swigCMemOwn;
  
  protected IMercatorZoneSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IMercatorZoneSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a repeated call from finalize or
        // another thread cannot free the same object twice.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IMercatorZoneSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_getFloorId(swigCPtr, this);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_getX(swigCPtr, this);
  }

  public void setX(double x) {
    CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.IMercatorZoneSwigImpl_setZ(swigCPtr, this, z);
  }

}
