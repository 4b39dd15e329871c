/*
 * Implements the accuracy interface by forwarding every getter and setter to a JNI call on a
 * single native pointer. Ownership is tracked in swigCMemOwn: delete frees the native object only
 * when that flag is set, and finalize calls delete so an owned object is released even if no one
 * calls delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IAccuracySwigImpl implements IAccuracy {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IAccuracySwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to pointer 0 so a missing object can be passed to native code.
   */
  protected static long getCPtr(IAccuracySwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Clearing ownership lets another holder free the native object; this wrapper's delete will
    // then only drop its pointer.
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete so a repeated delete, or finalize after an
        // explicit call, cannot free the object twice.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IAccuracySwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IAccuracy_GetInterfaceCPtr() {
    // The interface address is asked of the native side rather than returned as swigCPtr directly,
    // and only the pointer is passed.
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getVarX(swigCPtr, this);
  }

  public void setVarX(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setVarX(swigCPtr, this, val);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getVarY(swigCPtr, this);
  }

  public void setVarY(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setVarY(swigCPtr, this, val);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setCovXY(swigCPtr, this, val);
  }

  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float confidenceLevel) {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getAccuracy__SWIG_1(swigCPtr, this, confidenceLevel);
  }

  public float getMercatorAccuracy() {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getMercatorAccuracy(swigCPtr, this);
  }

  public void setAccuracy(float var) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setAccuracy__SWIG_0(swigCPtr, this, var);
  }

  public void setAccuracy(float varXy, float confidenceLevel) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setAccuracy__SWIG_1(swigCPtr, this, varXy, confidenceLevel);
  }

}
