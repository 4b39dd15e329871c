/*
 * Wraps a native accuracy object behind a raw pointer and forwards every getter, setter and
 * accuracy query to CalvitiaCpp_WrapperJNI, passing that pointer and this wrapper. The public
 * constructors create the native object and mark it as owned. The protected constructor adopts an
 * existing pointer with whatever ownership its caller states. No finalizer is defined, so nothing
 * here releases the native object when the wrapper is garbage collected.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Accuracy implements IAccuracy {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected Accuracy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Null maps to a zero pointer, so callers can pass an absent Accuracy straight on as a pointer
   * value.
   */
  protected static long getCPtr(Accuracy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  /**
   * For an owned object, ownership is cleared before the throw, so a second call skips the throw
   * and only zeroes the pointer. A non-owning wrapper is simply detached.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
	swigCMemOwn = false;
	throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public long IAccuracy_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Accuracy_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * The three public constructors differ only in how many of varX, varY and covXY they pass, and
   * each marks the result as owned by this wrapper.
   */
  public Accuracy(float varX, float varY, float covXY) {
    this(CalvitiaCpp_WrapperJNI.new_Accuracy__SWIG_0(varX, varY, covXY), true);
  }

  public Accuracy(float varX, float varY) {
    this(CalvitiaCpp_WrapperJNI.new_Accuracy__SWIG_1(varX, varY), true);
  }

  public Accuracy(float a) {
    this(CalvitiaCpp_WrapperJNI.new_Accuracy__SWIG_2(a), true);
  }

  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.Accuracy_getVarX(swigCPtr, this);
  }

  public void setVarX(float value) {
    CalvitiaCpp_WrapperJNI.Accuracy_setVarX(swigCPtr, this, value);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.Accuracy_getVarY(swigCPtr, this);
  }

  public void setVarY(float value) {
    CalvitiaCpp_WrapperJNI.Accuracy_setVarY(swigCPtr, this, value);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.Accuracy_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float value) {
    CalvitiaCpp_WrapperJNI.Accuracy_setCovXY(swigCPtr, this, value);
  }

  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.Accuracy_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float confidenceLevel) {
    return CalvitiaCpp_WrapperJNI.Accuracy_getAccuracy__SWIG_1(swigCPtr, this, confidenceLevel);
  }

  public float getMercatorAccuracy() {
    return CalvitiaCpp_WrapperJNI.Accuracy_getMercatorAccuracy(swigCPtr, this);
  }

  public void setAccuracy(float accuracy) {
    CalvitiaCpp_WrapperJNI.Accuracy_setAccuracy__SWIG_0(swigCPtr, this, accuracy);
  }

  public void setAccuracy(float varX, float varY) {
    CalvitiaCpp_WrapperJNI.Accuracy_setAccuracy__SWIG_1(swigCPtr, this, varX, varY);
  }

}
