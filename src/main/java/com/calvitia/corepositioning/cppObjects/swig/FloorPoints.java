/*
 * Wraps a native floor record behind a long pointer, either made by the public constructor or
 * handed over by the maps and iterators. It gives property, building and floor ids, x and y
 * offsets and a PointMap of points, and it serves as an IZone. Each getter passes swigCPtr to
 * CalvitiaCpp_WrapperJNI.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPoints implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected FloorPoints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPoints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets package code move ownership of the native object, which decides whether delete frees it.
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
        CalvitiaCpp_WrapperJNI.delete_FloorPoints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes only the raw pointer, not this, to get the pointer used when this object acts as an
   * IZone.
   */
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.FloorPoints_IZone_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * Builds a new native object that this wrapper owns, so delete or finalize frees it.
   */
  public FloorPoints() {
    this(CalvitiaCpp_WrapperJNI.new_FloorPoints(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.FloorPoints_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.FloorPoints_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.FloorPoints_getFloorId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.FloorPoints_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.FloorPoints_getYOffset(swigCPtr, this);
  }

  /**
   * Makes a new wrapper on each call, marked not owned, so deleting the returned PointMap never
   * frees native memory.
   */
  public PointMap getPoints() {
    return new PointMap(CalvitiaCpp_WrapperJNI.FloorPoints_getPoints(swigCPtr, this), false);
  }

}
