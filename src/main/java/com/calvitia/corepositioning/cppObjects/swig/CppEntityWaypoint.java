/*
 * Wraps a native entity waypoint and keeps two handles: the base CppWaypoint handle, which the
 * constructor gets through an upcast of the native pointer, and this class's own pointer for the
 * derived calls. Ownership of each handle is tracked separately, and delete releases the derived
 * handle before the base one. The nested Builder gathers locations, each given as a zone, as four
 * ids, or as an entity, and each with or without a name. Its build call produces an owning
 * waypoint.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * This object is intended to extend the locations defined by a zone for a waypoint by adding in information from an associated entity.
 */
public class CppEntityWaypoint extends CppWaypoint {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected CppEntityWaypoint(long cPtr, boolean cMemoryOwn) {
    // The base always receives ownership true for the upcast pointer, whatever cMemoryOwn is; only
    // swigCMemOwnDerived follows the caller's flag.
    super(CalvitiaCpp_WrapperJNI.CppEntityWaypoint_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppEntityWaypoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    // Both flags change together, so that the derived and base handles agree about ownership.
    super.swigSetCMemOwn(own);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        // The native waypoint is freed only while this wrapper owns it; zeroing swigCPtr
        // afterwards makes repeated delete calls, such as a later finalize, do nothing.
        CalvitiaCpp_WrapperJNI.delete_CppEntityWaypoint(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base handle is released after the derived one, on every call.
    super.delete();
  }

  public CppEntityWaypoint() {
    this(CalvitiaCpp_WrapperJNI.new_CppEntityWaypoint(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppEntityWaypoint_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppEntityWaypoint_getBuildingId(swigCPtr, this);
  }

  public MercatorZoneVector getLocations() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntityWaypoint_getLocations(swigCPtr, this);
    return (cPtr == 0) ? null : new MercatorZoneVector(cPtr, true);
  }

  public String getName() {
    return CalvitiaCpp_WrapperJNI.CppEntityWaypoint_getName(swigCPtr, this);
  }

  public EntityZoneVector getEntityZones() {
    // The zone vector is wrapped with ownership false, so deleting it never frees native memory,
    // unlike the owning and possibly null result of getLocations.
    return new EntityZoneVector(CalvitiaCpp_WrapperJNI.CppEntityWaypoint_getEntityZones(swigCPtr, this), false);
  }

  public static class Builder {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Builder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_CppEntityWaypoint_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_CppEntityWaypoint_Builder(), true);
    }

    public Builder add(CppEntityZone location, String name) {
      // Every add overload wraps the returned pointer with ownership false. The original Builder
      // alone frees the native builder, so it must outlive any chained result.
      return new Builder(CalvitiaCpp_WrapperJNI.CppEntityWaypoint_Builder_add__SWIG_0(swigCPtr, this, CppEntityZone.getCPtr(location), location, name), false);
    }

    public Builder add(CppEntityZone location) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppEntityWaypoint_Builder_add__SWIG_1(swigCPtr, this, CppEntityZone.getCPtr(location), location), false);
    }

    public Builder add(int propertyId, int buildingId, int floorId, int entityId, String name) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppEntityWaypoint_Builder_add__SWIG_2(swigCPtr, this, propertyId, buildingId, floorId, entityId, name), false);
    }

    public Builder add(int propertyId, int buildingId, int floorId, int entityId) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppEntityWaypoint_Builder_add__SWIG_3(swigCPtr, this, propertyId, buildingId, floorId, entityId), false);
    }

    public Builder add(CppEntity entity, String name) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppEntityWaypoint_Builder_add__SWIG_4(swigCPtr, this, CppEntity.getCPtr(entity), entity, name), false);
    }

    public Builder add(CppEntity entity) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppEntityWaypoint_Builder_add__SWIG_5(swigCPtr, this, CppEntity.getCPtr(entity), entity), false);
    }

    public CppEntityWaypoint build() {
      long cPtr = CalvitiaCpp_WrapperJNI.CppEntityWaypoint_Builder_build(swigCPtr, this);
      // A zero pointer from the native build becomes null; any other value gives a waypoint that
      // owns its native object.
      return (cPtr == 0) ? null : new CppEntityWaypoint(cPtr, true);
    }

  }

}
