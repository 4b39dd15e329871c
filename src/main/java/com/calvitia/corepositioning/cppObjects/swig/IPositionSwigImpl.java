/*
 * Wraps a native position behind a long address. Zone ids are read-only here, while coordinates,
 * variances, covariance, accuracy and timestamp can also be set. Each accessor forwards to a
 * static CalvitiaCpp_WrapperJNI method with the address and this wrapper, and nine
 * interface-pointer getters return native pointers for the interfaces it implements. The address
 * and the ownership flag are the only Java state, and delete releases the native object at most
 * once and leaves the address at 0.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IPositionSwigImpl implements IPosition, IMercatorTime, IMercatorZone, IMercator, IZone, IPoint, IAccuracy, IAccuracyTime, ITimestamp {
  /**
   * Native address shared by every forwarding call; it is 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * Set by the constructor and by swigSetCMemOwn; only a true value makes delete call the native
   * delete entry.
   */
  private transient boolean swigCMemOwn;
  
  protected IPositionSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IPositionSwigImpl obj) {
    // Returns 0 for a null wrapper instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized, so two threads, or a thread and finalize, cannot both pass the ownership check
   * and free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IPositionSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * These getters send only the address to native code, unlike the data accessors, which also pass
   * this.
   */
  public long IPosition_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_IPosition_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercatorTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_IMercatorTime_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracy_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracyTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_IAccuracyTime_GetInterfaceCPtr(swigCPtr);
  }

  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * This class has no id setters, so ids can only be read through it.
   */
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getFloorId(swigCPtr, this);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getX(swigCPtr, this);
  }

  public void setX(double x) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setZ(swigCPtr, this, z);
  }

  /**
   * Variance and covariance values are float, while coordinates and the timestamp are double.
   */
  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getVarX(swigCPtr, this);
  }

  public void setVarX(float varX) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setVarX(swigCPtr, this, varX);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getVarY(swigCPtr, this);
  }

  public void setVarY(float varY) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setVarY(swigCPtr, this, varY);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float covXY) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setCovXY(swigCPtr, this, covXY);
  }

  /**
   * The overloads of getAccuracy and setAccuracy call distinct native functions: the __SWIG_0
   * suffix goes with the shorter parameter list and __SWIG_1 with the longer.
   */
  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float estimatedStdDev) {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getAccuracy__SWIG_1(swigCPtr, this, estimatedStdDev);
  }

  public float getMercatorAccuracy() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getMercatorAccuracy(swigCPtr, this);
  }

  public void setAccuracy(float accuracyMeters) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setAccuracy__SWIG_0(swigCPtr, this, accuracyMeters);
  }

  /**
   * The second argument, estimatedStdDev, is forwarded unchanged alongside val.
   */
  public void setAccuracy(float val, float estimatedStdDev) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setAccuracy__SWIG_1(swigCPtr, this, val, estimatedStdDev);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.IPositionSwigImpl_getTimestamp(swigCPtr, this);
  }

  /**
   * The value is passed as a double under the name seconds.
   */
  public void setTimestamp(double seconds) {
    CalvitiaCpp_WrapperJNI.IPositionSwigImpl_setTimestamp(swigCPtr, this, seconds);
  }

}
