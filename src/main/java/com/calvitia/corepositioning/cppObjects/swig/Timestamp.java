/*
 * Wraps a native timestamp holding one double, read and written through getTimestamp and
 * setTimestamp. It also exposes itself as an ITimestamp for calls that take the interface.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Timestamp implements ITimestamp {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Timestamp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Timestamp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native timestamp only when owned, then zeroes the pointer, so finalization after an
   * explicit delete does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Timestamp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the native address of this object seen as ITimestamp, the form that interface-typed
   * calls hand to JNI; only the raw pointer is passed, without the Java object.
   */
  public long ITimestamp_GetInterfaceCPtr()
  {
    return CalvitiaCpp_WrapperJNI.Timestamp_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public Timestamp() {
    this(CalvitiaCpp_WrapperJNI.new_Timestamp__SWIG_0(), true);
  }

  /**
   * Creates a new native timestamp from orig, owned by this wrapper.
   */
  public Timestamp(Timestamp orig) {
    this(CalvitiaCpp_WrapperJNI.new_Timestamp__SWIG_1(getCPtr(orig), orig), true);
  }

  /**
   * Creates and owns a native timestamp built from the given double.
   */
  public Timestamp(double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Timestamp__SWIG_2(timestamp), true);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.Timestamp_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double timestamp) {
    CalvitiaCpp_WrapperJNI.Timestamp_setTimestamp(swigCPtr, this, timestamp);
  }

}
