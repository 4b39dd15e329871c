/*
 * Wraps a native timestamp by address, forwards get and set to CalvitiaCpp_WrapperJNI, and frees
 * the native object in delete or finalize only when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ITimestampSwigImpl implements ITimestamp {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected ITimestampSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ITimestampSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Repeated calls are harmless: ownership is cleared before the native free and the address is
   * zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ITimestampSwigImpl(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the object.
      swigCPtr = 0;
    }
  }
  
  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.ITimestampSwigImpl_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.ITimestampSwigImpl_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double seconds) {
    CalvitiaCpp_WrapperJNI.ITimestampSwigImpl_setTimestamp(swigCPtr, this, seconds);
  }

}
