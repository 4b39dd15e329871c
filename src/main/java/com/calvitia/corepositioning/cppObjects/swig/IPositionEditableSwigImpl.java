/*
 * Wraps a native editable position with zone ids that can be read and set, x, y and z coordinates,
 * x and y variances with their covariance, an accuracy value and a timestamp. Every member
 * forwards to a static CalvitiaCpp_WrapperJNI method, passing the stored native address and, for
 * data accessors, this wrapper. Nothing is cached on the Java side, so every value lives in the
 * native object. Ten interface-pointer getters return a native pointer for each interface this
 * class implements, and delete should come after the last of these calls.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IPositionEditableSwigImpl implements IPositionEditable, IMercatorZoneEditable, IZoneEditable, IMercatorTime, IMercator, IAccuracy, IPoint, IZone, IAccuracyTime, ITimestamp {
  /**
   * Address of the native position; it is 0 once delete has run or if the constructor was given 0.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete releases the native object; swigSetCMemOwn can change it after
   * construction.
   */
  private transient boolean swigCMemOwn;
  
  protected IPositionEditableSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IPositionEditableSwigImpl obj) {
    // Static, so a null wrapper can be turned into the address 0 without a dereference.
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
        // Clearing ownership first means a second delete, such as finalize after an explicit call,
        // skips the native free.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IPositionEditableSwigImpl(swigCPtr);
      }
      // Zeroed even when the object is not owned, so this wrapper stops referring to a native
      // object it never had to free.
      swigCPtr = 0;
    }
  }
  
  /**
   * Each interface-pointer getter passes only the address, not this, and returns whatever native
   * pointer the wrapper layer gives for that interface.
   */
  public long IPositionEditable_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IPositionEditable_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercatorZoneEditable_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IMercatorZoneEditable_GetInterfaceCPtr(swigCPtr);
  }

  public long IZoneEditable_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercatorTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IMercatorTime_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracy_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracyTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_IAccuracyTime_GetInterfaceCPtr(swigCPtr);
  }

  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * The id setters write straight into the native object, and the matching getters further down
   * read the values back from it.
   */
  public void setPropertyId(int propertyId) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setPropertyId(swigCPtr, this, propertyId);
  }

  public void setBuildingId(int buildingId) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setBuildingId(swigCPtr, this, buildingId);
  }

  public void setFloorId(int floorId) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setFloorId(swigCPtr, this, floorId);
  }

  /**
   * Variances and covariance are carried as float, while coordinates and the timestamp use double.
   */
  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getVarX(swigCPtr, this);
  }

  public void setVarX(float varX) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setVarX(swigCPtr, this, varX);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getVarY(swigCPtr, this);
  }

  public void setVarY(float varY) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setVarY(swigCPtr, this, varY);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float covXY) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setCovXY(swigCPtr, this, covXY);
  }

  /**
   * The two getAccuracy overloads and the two setAccuracy overloads map to separate native entry
   * points marked by the __SWIG_0 and __SWIG_1 suffixes.
   */
  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float estimatedStdDev) {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getAccuracy__SWIG_1(swigCPtr, this, estimatedStdDev);
  }

  public float getMercatorAccuracy() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getMercatorAccuracy(swigCPtr, this);
  }

  public void setAccuracy(float accuracyMeters) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setAccuracy__SWIG_0(swigCPtr, this, accuracyMeters);
  }

  public void setAccuracy(float val, float estimatedStdDev) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setAccuracy__SWIG_1(swigCPtr, this, val, estimatedStdDev);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getX(swigCPtr, this);
  }

  public void setX(double x) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setZ(swigCPtr, this, z);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getFloorId(swigCPtr, this);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_getTimestamp(swigCPtr, this);
  }

  /**
   * Takes the timestamp as a double named seconds and stores it in the native object.
   */
  public void setTimestamp(double seconds) {
    CalvitiaCpp_WrapperJNI.IPositionEditableSwigImpl_setTimestamp(swigCPtr, this, seconds);
  }

}
