/*
 * Wraps one native object that is both timestamped and carries accuracy, forwarding every accessor
 * to a JNI call on a single pointer. Each of the three interfaces has its own GetInterfaceCPtr
 * method, so native code can obtain the address for the interface it expects. The swigCMemOwn flag
 * decides whether delete, and finalize through it, frees the native object.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IAccuracyTimeSwigImpl implements IAccuracy, IAccuracyTime, ITimestamp {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IAccuracyTimeSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAccuracyTimeSwigImpl obj) {
    // Null maps to pointer 0, letting a missing object cross JNI as a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Setting ownership false hands responsibility for freeing the native object elsewhere; delete
    // will then only clear the pointer.
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before freeing, so a second delete, such as from finalize after an
        // explicit call, skips the native delete.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IAccuracyTimeSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IAccuracy_GetInterfaceCPtr() {
    // Each interface accessor asks the native side for the address as that interface instead of
    // returning swigCPtr, because one object is reached through several types.
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracyTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(swigCPtr);
  }

  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getVarX(swigCPtr, this);
  }

  public void setVarX(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setVarX(swigCPtr, this, val);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getVarY(swigCPtr, this);
  }

  public void setVarY(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setVarY(swigCPtr, this, val);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setCovXY(swigCPtr, this, val);
  }

  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float confidenceLevel) {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getAccuracy__SWIG_1(swigCPtr, this, confidenceLevel);
  }

  public float getMercatorAccuracy() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getMercatorAccuracy(swigCPtr, this);
  }

  public void setAccuracy(float var) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setAccuracy__SWIG_0(swigCPtr, this, var);
  }

  public void setAccuracy(float varXy, float confidenceLevel) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setAccuracy__SWIG_1(swigCPtr, this, varXy, confidenceLevel);
  }

  public double getTimestamp() {
    // The timestamp is a double, unlike the float accuracy fields, and lives on the same native
    // object the accuracy setters change.
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double val) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setTimestamp(swigCPtr, this, val);
  }

}
