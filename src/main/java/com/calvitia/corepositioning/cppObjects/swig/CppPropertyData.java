/*
 * Reads one native property-data object through JNI: its id, info, filter id, entity and geometry
 * collections, single entities, and point-in-area tests. The geometry and entity collections come
 * back as wrappers that never free their native objects. Info, single entities and building-id
 * sets are returned as owned wrappers, with null only where a zero check is made.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Parsed map data of one property: its info, entities and geometry.
 */
public class CppPropertyData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppPropertyData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppPropertyData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, then zeroes the pointer, so repeated
   * calls and the later finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppPropertyData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyId(swigCPtr, this);
  }

  public CppPropertyInfo getPropertyInfo() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyInfo(swigCPtr, this);
    // Zero becomes null. Otherwise the returned info wrapper owns its native object and frees it
    // on delete.
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public String getCartoCssFilerId() {
    return CalvitiaCpp_WrapperJNI.CppPropertyData_getCartoCssFilerId(swigCPtr, this);
  }

  public PropertyEntities getPropertyEntities() {
    // There is no zero check, so a wrapper is always returned. It is non-owning and never frees
    // the collection. The polygon, polyline and point getters below behave the same.
    return new PropertyEntities(CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyEntities(swigCPtr, this), false);
  }

  public PropertyPolygons getPropertyPolygons() {
    return new PropertyPolygons(CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyPolygons(swigCPtr, this), false);
  }

  public PropertyPolylines getPropertyPolylines() {
    return new PropertyPolylines(CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyPolylines(swigCPtr, this), false);
  }

  public PropertyPoints getPropertyPoints() {
    return new PropertyPoints(CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyPoints(swigCPtr, this), false);
  }

  public CppEntity getEntity(int entityId) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getEntity(swigCPtr, this, entityId);
    // An id the native side does not resolve gives pointer zero and so null. A found entity is
    // owned by the returned wrapper.
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  /**
   * The building-boundary entity of the given building, or null.
   */
  public CppEntity getEntityByBuilding(int buildingId) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getEntityByBuilding(swigCPtr, this, buildingId);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  public boolean isPointInsideGrid(Mercator location) {
    // The point crosses as a native Mercator pointer, and the engine's boolean is returned
    // unchanged. The same goes for isPointInsideProperty.
    return CalvitiaCpp_WrapperJNI.CppPropertyData_isPointInsideGrid(swigCPtr, this, Mercator.getCPtr(location), location);
  }

  public boolean isPointInsideProperty(Mercator location) {
    return CalvitiaCpp_WrapperJNI.CppPropertyData_isPointInsideProperty(swigCPtr, this, Mercator.getCPtr(location), location);
  }

  /**
   * Ids of the buildings whose boundary holds the point.
   */
  public IntHashSet getLocalBuildingIds(Mercator location) {
    // The set is always wrapped, with ownership, and never null, since no zero check is made.
    return new IntHashSet(CalvitiaCpp_WrapperJNI.CppPropertyData_getLocalBuildingIds(swigCPtr, this, Mercator.getCPtr(location), location), true);
  }

}
