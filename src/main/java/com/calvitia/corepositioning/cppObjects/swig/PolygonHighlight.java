/*
 * Wraps a highlight made of one primary polygon plus secondary and tertiary groups, held by the
 * handle in swigCPtr. The public constructors create or copy it and take ownership, so delete, or
 * finalize calling it, frees it; the getters hand back wrappers that never free what they point
 * to.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PolygonHighlight {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PolygonHighlight(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PolygonHighlight obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With false, a later delete only zeroes swigCPtr and leaves the object unfreed.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PolygonHighlight(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PolygonHighlight() {
    this(CalvitiaCpp_WrapperJNI.new_PolygonHighlight__SWIG_0(), true);
  }

  public PolygonHighlight(PolygonHighlight other) {
    // getCPtr turns a null other into a 0 handle.
    this(CalvitiaCpp_WrapperJNI.new_PolygonHighlight__SWIG_1(getCPtr(other), other), true);
  }

  public MercatorVector getPrimaryPolygon() {
    // Built with ownership false, so deleting the returned vector never frees it.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.PolygonHighlight_getPrimaryPolygon(swigCPtr, this), false);
  }

  public void setPrimaryPolygon(MercatorVector value) {
    CalvitiaCpp_WrapperJNI.PolygonHighlight_setPrimaryPolygon(swigCPtr, this, MercatorVector.getCPtr(value), value);
  }

  public MercatorVectorVector getSecondaryPolygons() {
    return new MercatorVectorVector(CalvitiaCpp_WrapperJNI.PolygonHighlight_getSecondaryPolygons(swigCPtr, this), false);
  }

  public MercatorVectorVector getTertiaryPolygons() {
    return new MercatorVectorVector(CalvitiaCpp_WrapperJNI.PolygonHighlight_getTertiaryPolygons(swigCPtr, this), false);
  }

}
