/*
 * Read-only view of a native per-property point set: an id, x and y offsets as doubles, and the
 * point map. Each value is fetched from native code on every call rather than cached.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyPoints {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PropertyPoints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyPoints obj) {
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
        CalvitiaCpp_WrapperJNI.delete_PropertyPoints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PropertyPoints() {
    this(CalvitiaCpp_WrapperJNI.new_PropertyPoints(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.PropertyPoints_getPropertyId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPoints_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPoints_getYOffset(swigCPtr, this);
  }

  /**
   * Ownership is passed as false, so the returned PointMap wrapper is not recorded as owner of the
   * native map, unlike objects built by the public constructor.
   */
  public PointMap getPointMap() {
    return new PointMap(CalvitiaCpp_WrapperJNI.PropertyPoints_getPointMap(swigCPtr, this), false);
  }

}
