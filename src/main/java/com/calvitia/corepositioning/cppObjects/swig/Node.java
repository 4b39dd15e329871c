/*
 * Wraps a native map node whose position (x, y, z, each settable), property/building/floor ids,
 * node and entity ids and entrance flags are read from native code on every call. Each
 * *_GetInterfaceCPtr method asks native code for the address of the matching interface view of the
 * same object, for callers that expect an IMercatorZone, IMercator, IZone or IPoint pointer.
 * Unlike the callback wrappers, it has no director. swigSetCMemOwn lets other code in the package
 * change ownership without notifying the native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Node implements IMercatorZone, IMercator, IZone, IPoint {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Node(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Node obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only the Java flag changes here. If it is set to false, this wrapper never frees the native
   * node, so whoever holds it must.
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
        CalvitiaCpp_WrapperJNI.delete_Node(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Node_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Node_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Node_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Node_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public Node() {
    this(CalvitiaCpp_WrapperJNI.new_Node__SWIG_0(), true);
  }

  /**
   * Builds a new owned native node from other's address; a null other is passed as address 0.
   */
  public Node(Node other) {
    this(CalvitiaCpp_WrapperJNI.new_Node__SWIG_1(Node.getCPtr(other), other), true);
  }

  /**
   * The native integer result is mapped back to the enum through swigToEnum.
   */
  public Common.MapDataType getMapDataType() {
    return Common.MapDataType.swigToEnum(CalvitiaCpp_WrapperJNI.Node_getMapDataType(swigCPtr, this));
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.Node_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.Node_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.Node_getFloorId(swigCPtr, this);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.Node_getX(swigCPtr, this);
  }

  public void setX(double x) {
    CalvitiaCpp_WrapperJNI.Node_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.Node_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.Node_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.Node_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.Node_setZ(swigCPtr, this, z);
  }

  public int getNodeId() {
    return CalvitiaCpp_WrapperJNI.Node_getNodeId(swigCPtr, this);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.Node_getEntityId(swigCPtr, this);
  }

  /**
   * A returned address of 0 gives null; otherwise the CppEntity is created with ownership set to
   * true, so it is responsible for that native entity.
   */
  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.Node_getEntity(swigCPtr, this);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  public boolean isEntrance() {
    return CalvitiaCpp_WrapperJNI.Node_isEntrance(swigCPtr, this);
  }

  public boolean isPrimaryEntrance() {
    return CalvitiaCpp_WrapperJNI.Node_isPrimaryEntrance(swigCPtr, this);
  }

  public boolean isSecondaryEntrance() {
    return CalvitiaCpp_WrapperJNI.Node_isSecondaryEntrance(swigCPtr, this);
  }

  public boolean isRestrictedEntrance() {
    return CalvitiaCpp_WrapperJNI.Node_isRestrictedEntrance(swigCPtr, this);
  }

  public boolean isEmergencyEntrance() {
    return CalvitiaCpp_WrapperJNI.Node_isEmergencyEntrance(swigCPtr, this);
  }

}
