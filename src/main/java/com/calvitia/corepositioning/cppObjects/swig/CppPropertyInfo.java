/*
 * Reads a native property-info record through JNI. Ids, names, versions and the scale factor come
 * back as plain values, and the three corner and centre points as new owned Mercator wrappers. The
 * map style and the building map come back as wrappers that never free their native objects. The
 * nested CppMapStyle wrapper carries lifecycle code only.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Native summary of a property from the property list: name, extent, buildings and versions.
 */
public class CppPropertyInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppPropertyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppPropertyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when owned. The pointer is zeroed afterwards so a later call or the
   * finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppPropertyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The style file of the property's venue map tiles.
   */
  public static class CppMapStyle {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * Carries no accessors, only pointer and ownership handling. The wrapper that getMapTiles
     * returns does not own its object, so its delete() only forgets the pointer.
     */
    protected CppMapStyle(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(CppMapStyle obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees the style object only when this wrapper owns it, clearing the flag first, so it is
     * freed at most once.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_CppPropertyInfo_CppMapStyle(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getPropertyId(swigCPtr, this);
  }

  public String getName() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getName(swigCPtr, this);
  }

  public Mercator getCentroid() {
    // Each call builds a new Mercator that owns the returned native object. There is no zero
    // check, so null is never returned. The two corner getters below work the same way.
    return new Mercator(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getCentroid(swigCPtr, this), true);
  }

  public Mercator getSouthWestMostPoint() {
    return new Mercator(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getSouthWestMostPoint(swigCPtr, this), true);
  }

  public Mercator getNorthEastMostPoint() {
    return new Mercator(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getNorthEastMostPoint(swigCPtr, this), true);
  }

  /**
   * Metres per mercator unit at the property.
   */
  public float getMapToReal() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getMapToReal(swigCPtr, this);
  }

  public CppMapStyle getMapTiles() {
    // The style wrapper is made without ownership, so dropping it never frees the style held by
    // this record.
    return new CppMapStyle(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getMapTiles(swigCPtr, this), false);
  }

  public PositioningMode getPositioningMode() {
    // The native int is mapped back to its PositioningMode constant by swigToEnum.
    return PositioningMode.swigToEnum(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getPositioningMode(swigCPtr, this));
  }

  public int getPropertyDataMaxVersion() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getPropertyDataMaxVersion(swigCPtr, this);
  }

  public int getDefaultBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getDefaultBuildingId(swigCPtr, this);
  }

  public BuildingInfoMap getBuildingInfoMap() {
    // The building map is always wrapped, never null, and non-owning: the wrapper's delete() frees
    // nothing.
    return new BuildingInfoMap(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getBuildingInfoMap(swigCPtr, this), false);
  }

}
