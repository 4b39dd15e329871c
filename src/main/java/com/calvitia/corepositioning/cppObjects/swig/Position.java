/*
 * Wraps a native positioning record in a Java handle that keeps only a native address and an
 * ownership flag. Every getter and setter passes that address to CalvitiaCpp_WrapperJNI, so the
 * property, building and floor ids, x/y/z coordinates, variance and covariance fields and
 * timestamp all live on the native side. The constructors build a record from raw values, from
 * other interface views through their native addresses, or by copying, and each one takes
 * ownership. The nested Builder assembles a record step by step, and its build() returns an owning
 * Position. Owned native memory is released by delete(), or by the finalizer if delete() was never
 * called.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Position implements IPosition, IMercatorTime, IMercatorZone, IMercator, IZone, IPoint, IAccuracy, IAccuracyTime, ITimestamp {
  /**
   * True when this wrapper must free the native record; delete() frees the record only while this
   * is set, and clears it first.
   */
  private transient boolean swigCMemOwn;
  /**
   * Native address of the record; it becomes 0 once delete() has run, after which every accessor
   * passes 0 to its native call.
   */
  private transient long swigCPtr;

  protected Position(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Reads the native address for a JNI call; a null Position maps to 0 instead of throwing, which
   * is what the copy constructor passes for a null argument.
   */
  protected static long getCPtr(Position obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets a caller hand ownership to the native side or take it back; with false, delete() and the
   * finalizer only drop the address and leave the native record alive.
   */
  @SuppressWarnings("deprecation")
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Runs delete() when the garbage collector reclaims the wrapper, so an owned record that was
   * never deleted explicitly is still freed, though at an unpredictable time.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees an owned record and zeroes the address, so a
   * second call, or the finalizer after an explicit call, finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so this wrapper can never free the same
        // record twice.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Position(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each of these returns the native address of this record seen as one interface; constructors
   * here and in other classes pass such addresses to native code rather than swigCPtr itself.
   */
  public long IPosition_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IPosition_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercatorTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IMercatorTime_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracy_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracyTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IAccuracyTime_GetInterfaceCPtr(swigCPtr);
  }

  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * Every public constructor wraps the new native record with ownership true, so the wrapper must
   * be deleted or left to the finalizer.
   */
  public Position() {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_0(), true);
  }

  public Position(int propertyId, int buildingId, int floorId, double x, double y, double z, float varX, float varY, float covXY, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_1(propertyId, buildingId, floorId, x, y, z, varX, varY, covXY, timestamp), true);
  }

  public Position(int propertyId, int buildingId, int floorId, double x, double y, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_2(propertyId, buildingId, floorId, x, y, accuracy, timestamp), true);
  }

  public Position(int propertyId, int buildingId, int floorId, double x, double y, double z, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_3(propertyId, buildingId, floorId, x, y, z, accuracy, timestamp), true);
  }

  /**
   * The interface-based constructors pass both the interface address and the Java object; a null
   * argument throws NullPointerException in Java before any native call, unlike the copy
   * constructor.
   */
  public Position(IZone iZ, double x, double y, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_4(iZ.IZone_GetInterfaceCPtr(), iZ, x, y, accuracy, timestamp), true);
  }

  public Position(IZone iZ, double x, double y, double z, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_5(iZ.IZone_GetInterfaceCPtr(), iZ, x, y, z, accuracy, timestamp), true);
  }

  public Position(IZone iZ, IPoint iP, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_6(iZ.IZone_GetInterfaceCPtr(), iZ, iP.IPoint_GetInterfaceCPtr(), iP, accuracy, timestamp), true);
  }

  public Position(IZone iZ, IPoint iP, IAccuracyTime iAT) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_7(iZ.IZone_GetInterfaceCPtr(), iZ, iP.IPoint_GetInterfaceCPtr(), iP, iAT.IAccuracyTime_GetInterfaceCPtr(), iAT), true);
  }

  public Position(IMercatorZone iMZ, IAccuracyTime iAT) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_8(iMZ.IMercatorZone_GetInterfaceCPtr(), iMZ, iAT.IAccuracyTime_GetInterfaceCPtr(), iAT), true);
  }

  public Position(IMercatorZone iMZ, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_9(iMZ.IMercatorZone_GetInterfaceCPtr(), iMZ, accuracy, timestamp), true);
  }

  public Position(IZone iZ, IMercatorTime iMerT) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_10(iZ.IZone_GetInterfaceCPtr(), iZ, iMerT.IMercatorTime_GetInterfaceCPtr(), iMerT), true);
  }

  public Position(int propertyId, int buildingId, int floorId, IMercatorTime iMerT) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_11(propertyId, buildingId, floorId, iMerT.IMercatorTime_GetInterfaceCPtr(), iMerT), true);
  }

  public Position(Position pos) {
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_12(Position.getCPtr(pos), pos), true);
  }

  /**
   * Nothing is cached in Java: each getter and setter reads or writes the native record directly,
   * so values reflect its current native state.
   */
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.Position_getPropertyId(swigCPtr, this);
  }

  public void setPropertyId(int value) {
    CalvitiaCpp_WrapperJNI.Position_setPropertyId(swigCPtr, this, value);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.Position_getBuildingId(swigCPtr, this);
  }

  public void setBuildingId(int value) {
    CalvitiaCpp_WrapperJNI.Position_setBuildingId(swigCPtr, this, value);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.Position_getFloorId(swigCPtr, this);
  }

  public void setFloorId(int value) {
    CalvitiaCpp_WrapperJNI.Position_setFloorId(swigCPtr, this, value);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.Position_getX(swigCPtr, this);
  }

  public void setX(double value) {
    CalvitiaCpp_WrapperJNI.Position_setX(swigCPtr, this, value);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.Position_getY(swigCPtr, this);
  }

  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.Position_setY(swigCPtr, this, value);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.Position_getZ(swigCPtr, this);
  }

  public void setZ(double value) {
    CalvitiaCpp_WrapperJNI.Position_setZ(swigCPtr, this, value);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.Position_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double timestamp) {
    CalvitiaCpp_WrapperJNI.Position_setTimestamp(swigCPtr, this, timestamp);
  }

  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.Position_getVarX(swigCPtr, this);
  }

  public void setVarX(float value) {
    CalvitiaCpp_WrapperJNI.Position_setVarX(swigCPtr, this, value);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.Position_getVarY(swigCPtr, this);
  }

  public void setVarY(float value) {
    CalvitiaCpp_WrapperJNI.Position_setVarY(swigCPtr, this, value);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.Position_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float value) {
    CalvitiaCpp_WrapperJNI.Position_setCovXY(swigCPtr, this, value);
  }

  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.Position_getAccuracy__SWIG_0(swigCPtr, this);
  }

  /**
   * The fallback value is passed to native code, and the choice between it and the stored accuracy
   * is made there.
   */
  public float getAccuracy(float defaultAccuracyValue) {
    return CalvitiaCpp_WrapperJNI.Position_getAccuracy__SWIG_1(swigCPtr, this, defaultAccuracyValue);
  }

  public float getMercatorAccuracy() {
    return CalvitiaCpp_WrapperJNI.Position_getMercatorAccuracy(swigCPtr, this);
  }

  public void setAccuracy(float equalVariances) {
    CalvitiaCpp_WrapperJNI.Position_setAccuracy__SWIG_0(swigCPtr, this, equalVariances);
  }

  public void setAccuracy(float varX, float varY) {
    CalvitiaCpp_WrapperJNI.Position_setAccuracy__SWIG_1(swigCPtr, this, varX, varY);
  }

  /**
   * Accumulates fields in a native builder object. Only the instance made by new Builder() owns
   * that memory, so keep a reference to it until build() has been called, because its finalizer
   * frees the memory.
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

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_Position_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_Position_Builder(), true);
    }

    /**
     * Each setter passes this builder's address and wraps the address the native call returns in a
     * Builder with ownership false, so deleting or finalizing a chained result frees nothing; only
     * the original instance frees memory.
     */
    public Builder setZone(IZone iZ) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setZone(swigCPtr, this, iZ.IZone_GetInterfaceCPtr(), iZ), false);
    }

    public Builder setMercator(IPoint iP) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setMercator(swigCPtr, this, iP.IPoint_GetInterfaceCPtr(), iP), false);
    }

    public Builder setAccuracy(IAccuracy iA) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setAccuracy__SWIG_0(swigCPtr, this, iA.IAccuracy_GetInterfaceCPtr(), iA), false);
    }

    public Builder setAccuracyTime(ITimestamp iT) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setAccuracyTime(swigCPtr, this, iT.ITimestamp_GetInterfaceCPtr(), iT), false);
    }

    public Builder setPropertyId(int propertyId) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setPropertyId(swigCPtr, this, propertyId), false);
    }

    public Builder setBuildingId(int buildingId) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setBuildingId(swigCPtr, this, buildingId), false);
    }

    public Builder setFloorId(int floorId) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setFloorId(swigCPtr, this, floorId), false);
    }

    public Builder setX(double x) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setX(swigCPtr, this, x), false);
    }

    public Builder setY(double y) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setY(swigCPtr, this, y), false);
    }

    public Builder setZ(double z) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setZ(swigCPtr, this, z), false);
    }

    public Builder setTimestamp(double timestamp) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setTimestamp(swigCPtr, this, timestamp), false);
    }

    public Builder setAccuracy(float equalVariances) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setAccuracy__SWIG_1(swigCPtr, this, equalVariances), false);
    }

    public Builder setVarX(float varX) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setVarX(swigCPtr, this, varX), false);
    }

    public Builder setVarY(float varY) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setVarY(swigCPtr, this, varY), false);
    }

    public Builder setCovXY(float covXY) {
      return new Builder(CalvitiaCpp_WrapperJNI.Position_Builder_setCovXY(swigCPtr, this, covXY), false);
    }

    /**
     * Returns an owning Position, which frees its native record on delete() or finalization
     * without regard to the builder.
     */
    public Position build() {
      return new Position(CalvitiaCpp_WrapperJNI.Position_Builder_build(swigCPtr, this), true);
    }

  }

}
