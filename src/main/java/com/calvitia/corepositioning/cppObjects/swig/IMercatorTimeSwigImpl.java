/*
 * Wraps a native Mercator point that also carries a timestamp and position uncertainty, and
 * implements every interface in that chain so it can stand in for any of them. Coordinates,
 * variances, covariance, accuracy and timestamp all live in the native object. Each getter reads
 * them, and each setter writes them, through a static native call that receives the stored address
 * and this wrapper. The wrapper frees the native object only if it owns it, at most once, through
 * delete() or finalize(), and leaves the address zero afterwards.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IMercatorTimeSwigImpl implements IMercatorTime, IMercator, IAccuracy, IPoint, IAccuracyTime, ITimestamp {
  private transient boolean swigCMemOwn;
  /**
   * Zero after delete(); the ownership flag above decides whether that call freed the native
   * object.
   */
  private transient long swigCPtr;

  protected IMercatorTimeSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMercatorTimeSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The first call clears the ownership flag before freeing, so a racing finalize() or a repeated
   * delete() frees nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IMercatorTimeSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IMercatorTime_GetInterfaceCPtr() {
    // Six interface address getters follow, one for each implemented interface, and each is
    // resolved natively rather than returning swigCPtr.
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_IMercatorTime_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracy_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracyTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(swigCPtr);
  }

  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public float getVarX() {
    // The variance and covariance terms are single-precision floats, while the coordinates below
    // are doubles.
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getVarX(swigCPtr, this);
  }

  public void setVarX(float varX) {
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setVarX(swigCPtr, this, varX);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getVarY(swigCPtr, this);
  }

  public void setVarY(float varY) {
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setVarY(swigCPtr, this, varY);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float covXY) {
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setCovXY(swigCPtr, this, covXY);
  }

  public float getAccuracy() {
    // The two getAccuracy overloads map to separate native entry points; this one takes no
    // probability argument.
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float probability) {
    // Returns the accuracy for the given probability, as computed natively.
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getAccuracy__SWIG_1(swigCPtr, this, probability);
  }

  public float getMercatorAccuracy() {
    // Has its own native entry point, separate from both getAccuracy overloads.
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getMercatorAccuracy(swigCPtr, this);
  }

  public void setAccuracy(float accuracy) {
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setAccuracy__SWIG_0(swigCPtr, this, accuracy);
  }

  public void setAccuracy(float accuracy, float probability) {
    // Sets the accuracy together with the probability it refers to, through a native entry point
    // separate from the one-argument form.
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setAccuracy__SWIG_1(swigCPtr, this, accuracy, probability);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getX(swigCPtr, this);
  }

  public void setX(double x) {
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setZ(swigCPtr, this, z);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double sec) {
    CalvitiaCpp_WrapperJNI.IMercatorTimeSwigImpl_setTimestamp(swigCPtr, this, sec);
  }

}
