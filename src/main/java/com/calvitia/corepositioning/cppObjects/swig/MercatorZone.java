/*
 * Wraps a native point tied to a zone, holding property, building and floor ids plus x, y and z
 * coordinates. Every getter and setter reads or writes the native object directly, so no values
 * are kept in Java. The class implements four interface views, and each *_GetInterfaceCPtr method
 * asks the native side for this object's address seen as that interface; constructors and clone
 * use these to accept any implementor. The nested Builder gathers fields natively, and build()
 * yields an owned MercatorZone. Native memory is freed by delete(), which is called explicitly or
 * from finalize.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MercatorZone implements IMercatorZone, IMercator, IZone, IPoint {
  /**
   * Native object address; delete resets it to 0, so a later delete does nothing.
   */
  private transient long swigCPtr;
  /**
   * Only when this is set does delete free the native object.
   */
  private transient boolean swigCMemOwn;

  protected MercatorZone(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MercatorZone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other code in the package move responsibility for freeing the native object to or from
   * this wrapper.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the method is synchronized, so an explicit
   * call racing with the one from finalize cannot free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MercatorZone(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * When a native type has several bases, the address seen through one base can differ from
   * swigCPtr, so code that expects one of these interfaces must receive the matching pointer, not
   * getCPtr.
   */
  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public MercatorZone() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_0(), true);
  }

  /**
   * Copy constructor: a null other passes address 0 to the native side instead of failing in Java.
   */
  public MercatorZone(MercatorZone other) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_1(MercatorZone.getCPtr(other), other), true);
  }

  public MercatorZone(int propertyId, int buildingId, int floorId, double x, double y) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_2(propertyId, buildingId, floorId, x, y), true);
  }

  public MercatorZone(int propertyId, int buildingId, int floorId, double x, double y, double z) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_3(propertyId, buildingId, floorId, x, y, z), true);
  }

  /**
   * A null interface argument here or in the constructors below throws NullPointerException before
   * any native call, because its pointer is fetched with an instance method rather than a
   * null-tolerant getCPtr.
   */
  public MercatorZone(int propertyId, int buildingId, int floorId, IPoint mercator) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_4(propertyId, buildingId, floorId, mercator.IPoint_GetInterfaceCPtr(), mercator), true);
  }

  public MercatorZone(IZone zone, IPoint mercator) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_5(zone.IZone_GetInterfaceCPtr(), zone, mercator.IPoint_GetInterfaceCPtr(), mercator), true);
  }

  public MercatorZone(IZone zone, double x, double y) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_6(zone.IZone_GetInterfaceCPtr(), zone, x, y), true);
  }

  public MercatorZone(IZone zone, double x, double y, double z) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_7(zone.IZone_GetInterfaceCPtr(), zone, x, y, z), true);
  }

  public MercatorZone(IMercatorZone imz) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_8(imz.IMercatorZone_GetInterfaceCPtr(), imz), true);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getX(swigCPtr, this);
  }

  public void setX(double val) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setX(swigCPtr, this, val);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getY(swigCPtr, this);
  }

  public void setY(double val) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setY(swigCPtr, this, val);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getZ(swigCPtr, this);
  }

  public void setZ(double val) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setZ(swigCPtr, this, val);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getPropertyId(swigCPtr, this);
  }

  public void setPropertyId(int val) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setPropertyId(swigCPtr, this, val);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getBuildingId(swigCPtr, this);
  }

  public void setBuildingId(int val) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setBuildingId(swigCPtr, this, val);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getFloorId(swigCPtr, this);
  }

  public void setFloorId(int val) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setFloorId(swigCPtr, this, val);
  }

  /**
   * Static, so it can copy any IMercatorZone implementor; the returned copy is owned by its
   * wrapper.
   */
  public static MercatorZone clone(IMercatorZone instance) {
    return new MercatorZone(CalvitiaCpp_WrapperJNI.MercatorZone_clone(instance.IMercatorZone_GetInterfaceCPtr(), instance), true);
  }

  /**
   * Only a Builder made by the public constructor owns native memory. Each setter wraps the
   * address returned by the native call in a new non-owning Builder, so a chain such as new
   * Builder().setX(1).setY(2).build() runs through these non-owning views. When they refer to the
   * first Builder's native object, that first Builder must stay reachable until build() has
   * returned, or its finalize could free the object first.
   */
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

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_MercatorZone_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_MercatorZone_Builder(), true);
    }

    public Builder setZone(IZone zone) {
      // Because of the false flag, delete and finalize on the returned Builder never free native
      // memory.
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setZone(swigCPtr, this, zone.IZone_GetInterfaceCPtr(), zone), false);
    }

    public Builder setMercator(IPoint mercator) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setMercator(swigCPtr, this, mercator.IPoint_GetInterfaceCPtr(), mercator), false);
    }

    public Builder setPropertyId(int propertyId) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setPropertyId(swigCPtr, this, propertyId), false);
    }

    public Builder setBuildingId(int buildingId) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setBuildingId(swigCPtr, this, buildingId), false);
    }

    public Builder setFloorId(int floorId) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setFloorId(swigCPtr, this, floorId), false);
    }

    public Builder setX(double x) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setX(swigCPtr, this, x), false);
    }

    public Builder setY(double y) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setY(swigCPtr, this, y), false);
    }

    public Builder setZ(double z) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setZ(swigCPtr, this, z), false);
    }

    public MercatorZone build() {
      // The built zone is owned by its new wrapper, so it is freed only when that wrapper is
      // deleted or collected.
      return new MercatorZone(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_build(swigCPtr, this), true);
    }

  }

}
