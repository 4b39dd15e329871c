/*
 * Wraps a native floor record that serves as an IZone and holds ids, x and y offsets and a
 * PolylineMap. The public constructor makes and owns a new native object. The maps and iterators
 * wrap existing pointers, and every getter forwards swigCPtr to CalvitiaCpp_WrapperJNI.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolylines implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected FloorPolylines(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolylines obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets package code hand over or take back ownership, which controls whether delete frees the
   * native side.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * An unowned wrapper only drops its pointer; an owned one frees it once, with the flag cleared
   * first.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolylines(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sends only the raw pointer, to get the pointer used for this object in its IZone role.
   */
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_IZone_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * The new native object is owned, so delete or finalize will free it.
   */
  public FloorPolylines() {
    this(CalvitiaCpp_WrapperJNI.new_FloorPolylines(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getFloorId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getYOffset(swigCPtr, this);
  }

  /**
   * Builds a fresh, unowned PolylineMap wrapper on each call; deleting it never frees native
   * memory.
   */
  public PolylineMap getPolylines() {
    return new PolylineMap(CalvitiaCpp_WrapperJNI.FloorPolylines_getPolylines(swigCPtr, this), false);
  }

}
