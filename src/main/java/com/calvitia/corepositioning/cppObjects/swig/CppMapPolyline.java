/*
 * Proxies a native polyline and gives read access to its ids, its point list and its linked
 * entity. Calls forward the stored native pointer through JNI, and delete frees the native object
 * only while this proxy owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppMapPolyline implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppMapPolyline(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppMapPolyline obj) {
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
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppMapPolyline(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPolyline_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public CppMapPolyline() {
    // Creates a new native polyline and takes ownership of it.
    this(CalvitiaCpp_WrapperJNI.new_CppMapPolyline(), true);
  }

  public Common.MapDataType getMapDataType() {
    // The native type code is converted to a Common.MapDataType constant by that enum's
    // swigToEnum.
    return Common.MapDataType.swigToEnum(CalvitiaCpp_WrapperJNI.CppMapPolyline_getMapDataType(swigCPtr, this));
  }

  @Override
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolyline_getPropertyId(swigCPtr, this);
  }

  @Override
  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolyline_getBuildingId(swigCPtr, this);
  }

  @Override
  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolyline_getFloorId(swigCPtr, this);
  }

  public int getPolylineId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolyline_getPolylineId(swigCPtr, this);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolyline_getEntityId(swigCPtr, this);
  }

  public MercatorVector getPoints() {
    // The point list comes back in a wrapper marked with ownership false, unlike the result of
    // getEntity.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppMapPolyline_getPoints(swigCPtr, this), false);
  }

  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppMapPolyline_getEntity(swigCPtr, this);
    // Returns null when the native side reports no entity (pointer 0); otherwise the CppEntity
    // wrapper owns the pointer it received.
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

}
