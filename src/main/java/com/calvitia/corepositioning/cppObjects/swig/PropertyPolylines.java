/*
 * Read-only view of a native per-property polyline set: id, x and y offsets, and the polyline map.
 * Each is read from native code on every call through the held address.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyPolylines {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PropertyPolylines(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyPolylines obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Runs the native destructor only while swigCMemOwn is set, clearing it first, then zeroes the
   * address; a later call or finalize finds 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PropertyPolylines(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PropertyPolylines() {
    this(CalvitiaCpp_WrapperJNI.new_PropertyPolylines(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.PropertyPolylines_getPropertyId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPolylines_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPolylines_getYOffset(swigCPtr, this);
  }

  /**
   * The map wrapper gets ownership false, so it is not recorded as its native map's owner.
   */
  public PolylineMap getPolylineMap() {
    return new PolylineMap(CalvitiaCpp_WrapperJNI.PropertyPolylines_getPolylineMap(swigCPtr, this), false);
  }

}
