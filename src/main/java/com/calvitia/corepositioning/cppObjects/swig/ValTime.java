/*
 * Java handle on a native value-and-timestamp pair that implements ITimestamp. Each getter and
 * setter reads or writes the native object directly through CalvitiaCpp_WrapperJNI. delete frees
 * it through delete_ValTime only when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ValTime implements ITimestamp {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ValTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Finalization calls delete, so an owned native object is freed when the wrapper is collected;
   * if delete already ran, the handle is 0 and this does nothing.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a repeated call cannot free the object
      // twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ValTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long ITimestamp_GetInterfaceCPtr() {
    // Asks the native side for the address to use when this object is passed on as an ITimestamp.
    return CalvitiaCpp_WrapperJNI.ValTime_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public ValTime() {
    this(CalvitiaCpp_WrapperJNI.new_ValTime__SWIG_0(), true);
  }

  public ValTime(float val, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_ValTime__SWIG_1(val, timestamp), true);
  }

  public ValTime(ValTime valTime) {
    this(CalvitiaCpp_WrapperJNI.new_ValTime__SWIG_2(ValTime.getCPtr(valTime), valTime), true);
  }

  public float getValue() {
    return CalvitiaCpp_WrapperJNI.ValTime_getValue(swigCPtr, this);
  }

  public void setValue(float value) {
    CalvitiaCpp_WrapperJNI.ValTime_setValue(swigCPtr, this, value);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.ValTime_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double time) {
    CalvitiaCpp_WrapperJNI.ValTime_setTimestamp(swigCPtr, this, time);
  }

}
