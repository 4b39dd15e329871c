/*
 * Read-only view of a native per-property polygon set, exposing its id, x and y offsets, the
 * polygon map and the boundary polygon. No value is cached, so each getter crosses into native
 * code.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyPolygons {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PropertyPolygons(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyPolygons obj) {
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
        CalvitiaCpp_WrapperJNI.delete_PropertyPolygons(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PropertyPolygons() {
    this(CalvitiaCpp_WrapperJNI.new_PropertyPolygons(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.PropertyPolygons_getPropertyId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPolygons_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPolygons_getYOffset(swigCPtr, this);
  }

  /**
   * Built with ownership false, so this PolygonMap wrapper is not marked as owner of the native
   * map.
   */
  public PolygonMap getPolygonMap() {
    return new PolygonMap(CalvitiaCpp_WrapperJNI.PropertyPolygons_getPolygonMap(swigCPtr, this), false);
  }

  /**
   * Unlike getPolygonMap, the boundary comes back as an owned wrapper, or as null when the native
   * call yields address 0.
   */
  public CppMapPolygon getPropertyBoundary() {
    long cPtr = CalvitiaCpp_WrapperJNI.PropertyPolygons_getPropertyBoundary(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

}
