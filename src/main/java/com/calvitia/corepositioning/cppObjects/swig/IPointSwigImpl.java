/*
 * Holds a native point by its address and forwards each coordinate getter and setter, with that
 * address and this wrapper, to CalvitiaCpp_WrapperJNI.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IPointSwigImpl implements IPoint {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected IPointSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IPointSwigImpl obj) {
    // A null wrapper maps to address 0, the same value a deleted wrapper holds.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and idempotent: the first call frees the native point only if it is owned, and
   * every call leaves the address at 0, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IPointSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IPointSwigImpl_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.IPointSwigImpl_getX(swigCPtr, this);
  }

  public void setX(double x) {
    CalvitiaCpp_WrapperJNI.IPointSwigImpl_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.IPointSwigImpl_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.IPointSwigImpl_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.IPointSwigImpl_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.IPointSwigImpl_setZ(swigCPtr, this, z);
  }

}
