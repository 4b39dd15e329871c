/*
 * Wraps one native route node so Java can read where it lies (property, building, floor, x, y, z),
 * its node and entity ids, map data type, instruction, key-point flag, rotation angles, transition
 * target and landmark data, and write its coordinates. Each method forwards the stored pointer to
 * a CalvitiaCpp_WrapperJNI entry point. The four *_GetInterfaceCPtr methods ask the native side
 * for this node's pointer as each implemented interface, for calls that take that interface rather
 * than the node itself. Owned native memory is freed once, by delete() or the finalizer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * One node of a native route: a located point with the instruction to give there.
 */
public class CppRouteNode implements IMercatorZone, IMercator, IZone, IPoint {
  /**
   * Native node address; 0 after delete(), and the interface pointer methods then pass that 0 on.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native node; cleared before freeing so it cannot
   * happen twice.
   */
  protected transient boolean swigCMemOwn;

  protected CppRouteNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppRouteNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the pointer is always zeroed, so repeated or concurrent calls free an owned
   * node at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppRouteNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The interface view is computed natively and can differ from swigCPtr, so code needing an
   * IMercatorZone pointer uses this, not getCPtr.
   */
  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public CppRouteNode(CppRouteNode other) {
    // Builds an independent native copy of other that this new wrapper owns.
    this(CalvitiaCpp_WrapperJNI.new_CppRouteNode(CppRouteNode.getCPtr(other), other), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getFloorId(swigCPtr, this);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getX(swigCPtr, this);
  }

  public void setX(double x) {
    // Writes straight into the native node, so getX on any wrapper of the same pointer sees the
    // new value.
    CalvitiaCpp_WrapperJNI.CppRouteNode_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.CppRouteNode_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.CppRouteNode_setZ(swigCPtr, this, z);
  }

  public int getNodeId() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getNodeId(swigCPtr, this);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getEntityId(swigCPtr, this);
  }

  public Common.MapDataType getMapDataType() {
    // The native int is turned into a constant by Common.MapDataType.swigToEnum;
    // getInstructionType does the same with InstructionType.
    return Common.MapDataType.swigToEnum(CalvitiaCpp_WrapperJNI.CppRouteNode_getMapDataType(swigCPtr, this));
  }

  public InstructionType getInstructionType() {
    return InstructionType.swigToEnum(CalvitiaCpp_WrapperJNI.CppRouteNode_getInstructionType(swigCPtr, this));
  }

  public boolean isKeyPoint() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_isKeyPoint(swigCPtr, this);
  }

  public float getPreMapRotationAngle() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getPreMapRotationAngle(swigCPtr, this);
  }

  public MercatorZone getTransitionDestinationLoc() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRouteNode_getTransitionDestinationLoc(swigCPtr, this);
    // null when the native side gives 0; otherwise the returned MercatorZone wrapper owns its
    // native object.
    return (cPtr == 0) ? null : new MercatorZone(cPtr, true);
  }

  public float getTransitionDestinationRotationDeg() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getTransitionDestinationRotationDeg(swigCPtr, this);
  }

  public String getLandmarkName() {
    return CalvitiaCpp_WrapperJNI.CppRouteNode_getLandmarkName(swigCPtr, this);
  }

  public IntVector getLandmarkEntityIds() {
    // Ownership false: this IntVector wrapper is not marked as owner of the native id list.
    return new IntVector(CalvitiaCpp_WrapperJNI.CppRouteNode_getLandmarkEntityIds(swigCPtr, this), false);
  }

  /**
   * Distance and time from this node to the end of its route; null when the native side gives 0.
   */
  public DistanceTime requestEstimate() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppRouteNode_requestEstimate(swigCPtr, this);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

}
