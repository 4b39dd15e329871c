/*
 * Proxies a native map polygon: its ids, centroid, area, height, outer boundary and holes, a
 * point-containment test, and methods that append to its boundary. Each call forwards the stored
 * native pointer through JNI. Some results come back as owned objects and some as non-owning
 * wrappers, and that flag decides whether deleting the returned Java object frees native memory.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppMapPolygon implements IMercatorPolygon, IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppMapPolygon(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppMapPolygon obj) {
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
        CalvitiaCpp_WrapperJNI.delete_CppMapPolygon(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Gives the native address of the polygon seen as IMercatorPolygon, for use where the polygon is
   * passed as that interface.
   */
  public long IMercatorPolygon_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_IMercatorPolygon_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public Common.MapDataType getMapDataType() {
    return Common.MapDataType.swigToEnum(CalvitiaCpp_WrapperJNI.CppMapPolygon_getMapDataType(swigCPtr, this));
  }

  @Override
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getPropertyId(swigCPtr, this);
  }

  @Override
  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getBuildingId(swigCPtr, this);
  }

  @Override
  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getFloorId(swigCPtr, this);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getEntityId(swigCPtr, this);
  }

  public int getPolygonId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getPolygonId(swigCPtr, this);
  }

  public int getParentBoundaryPolygonId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getParentBoundaryPolygonId(swigCPtr, this);
  }

  @Override
  public Mercator getCentroid() {
    // The centroid is wrapped with ownership true, so its wrapper is responsible for freeing it.
    return new Mercator(CalvitiaCpp_WrapperJNI.CppMapPolygon_getCentroid(swigCPtr, this), true);
  }

  public float getArea() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getArea(swigCPtr, this);
  }

  public float getHeight() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getHeight(swigCPtr, this);
  }

  @Override
  public MercatorVector getBoundary() {
    // Unlike getCentroid, the vector is wrapped with ownership false, so this wrapper is not
    // marked as the one that frees it.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppMapPolygon_getBoundary(swigCPtr, this), false);
  }

  public MercatorVectorVector getHoles() {
    // Also wrapped with ownership false, like getBoundary.
    return new MercatorVectorVector(CalvitiaCpp_WrapperJNI.CppMapPolygon_getHoles(swigCPtr, this), false);
  }

  public boolean isPointInPolygon(IMercator point) {
    // Native code receives the point's IMercator interface address, so any IMercator
    // implementation, such as CppMapPoint, can be tested; a null point throws NullPointerException
    // before the call.
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_isPointInPolygon(swigCPtr, this, point.IMercator_GetInterfaceCPtr(), point);
  }

  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppMapPolygon_getEntity(swigCPtr, this);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  public void addToBoundary(Mercator point) {
    // Appends one point, passing both its native address and the wrapper itself.
    CalvitiaCpp_WrapperJNI.CppMapPolygon_addToBoundary(swigCPtr, this, Mercator.getCPtr(point), point);
  }

  public void addBoundary(MercatorVector boundary) {
    // Takes a whole point vector, in contrast to addToBoundary's single point.
    CalvitiaCpp_WrapperJNI.CppMapPolygon_addBoundary(swigCPtr, this, MercatorVector.getCPtr(boundary), boundary);
  }

}
