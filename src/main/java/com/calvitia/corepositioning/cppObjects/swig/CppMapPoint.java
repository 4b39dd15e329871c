/*
 * Proxies a native map point and exposes its ids, coordinates and linked entity by forwarding each
 * call with the stored native pointer. The proxy can act as any of four interfaces. For each one,
 * a separate call returns the native address of that interface view, which is passed to native
 * code in place of the object pointer. Freeing follows the usual pattern: delete frees only when
 * owned, then zeroes the pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppMapPoint implements IMercatorZone, IMercator, IZone, IPoint {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppMapPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppMapPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes whether delete will free the native point, for example after ownership has passed to
   * another holder.
   */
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
        CalvitiaCpp_WrapperJNI.delete_CppMapPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each interface view gets its own native lookup instead of reusing swigCPtr directly.
   */
  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public CppMapPoint() {
    this(CalvitiaCpp_WrapperJNI.new_CppMapPoint(), true);
  }

  public Common.MapDataType getMapDataType() {
    return Common.MapDataType.swigToEnum(CalvitiaCpp_WrapperJNI.CppMapPoint_getMapDataType(swigCPtr, this));
  }

  @Override
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_getPropertyId(swigCPtr, this);
  }

  @Override
  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_getBuildingId(swigCPtr, this);
  }

  @Override
  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_getFloorId(swigCPtr, this);
  }

  @Override
  public double getX() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_getX(swigCPtr, this);
  }

  @Override
  public void setX(double value) {
    // Writes straight to the native point; no coordinate is cached in Java.
    CalvitiaCpp_WrapperJNI.CppMapPoint_setX(swigCPtr, this, value);
  }

  @Override
  public double getY() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_getY(swigCPtr, this);
  }

  @Override
  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.CppMapPoint_setY(swigCPtr, this, value);
  }

  @Override
  public double getZ() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_getZ(swigCPtr, this);
  }

  @Override
  public void setZ(double value) {
    CalvitiaCpp_WrapperJNI.CppMapPoint_setZ(swigCPtr, this, value);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_getEntityId(swigCPtr, this);
  }

  public int getPointId() {
    return CalvitiaCpp_WrapperJNI.CppMapPoint_getPointId(swigCPtr, this);
  }

  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppMapPoint_getEntity(swigCPtr, this);
    // A 0 pointer means there is no linked entity and yields null; otherwise the new CppEntity is
    // marked as owning the pointer it was given.
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

}
