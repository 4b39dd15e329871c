/*
 * Wraps a native heat-map polygon so Java code can read its ids, centroid, area, boundary and
 * colour through JNI calls keyed on a raw pointer. The pointer is handed upcast to the
 * CppMapPolygon base, while ownership of the derived object is tracked in a separate flag. delete
 * frees the native object only when that flag is set, then lets the base release its own side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class HeatMapItem extends CppMapPolygon {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected HeatMapItem(long cPtr, boolean cMemoryOwn) {
    // The base is always given ownership of the upcast pointer, while this class records its own
    // ownership in swigCMemOwnDerived.
    super(CalvitiaCpp_WrapperJNI.HeatMapItem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HeatMapItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    // Both flags are updated so the base and the derived side agree on who frees the native
    // memory.
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // The flag is cleared before the native delete, so a later call from finalize finds it
        // false and cannot free the object twice.
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_HeatMapItem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getFloorId(swigCPtr, this);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getEntityId(swigCPtr, this);
  }

  public int getPolygonId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getPolygonId(swigCPtr, this);
  }

  public int getParentBoundaryPolygonId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getParentBoundaryPolygonId(swigCPtr, this);
  }

  public Mercator getCentroid() {
    return new Mercator(CalvitiaCpp_WrapperJNI.HeatMapItem_getCentroid(swigCPtr, this), true);
  }

  public float getArea() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getArea(swigCPtr, this);
  }

  public MercatorVector getBoundary() {
    // Unlike getCentroid, the vector wrapper is created with ownership false, so releasing it does
    // not free the native boundary.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.HeatMapItem_getBoundary(swigCPtr, this), false);
  }

  public Colour getColour() {
    long cPtr = CalvitiaCpp_WrapperJNI.HeatMapItem_getColour(swigCPtr, this);
    // A zero pointer from native code becomes null; otherwise the caller receives an owning
    // Colour.
    return (cPtr == 0) ? null : new Colour(cPtr, true);
  }

}
