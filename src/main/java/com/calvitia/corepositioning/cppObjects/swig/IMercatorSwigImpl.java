/*
 * Wraps a native Mercator point with x, y and z coordinates, reading and writing each one directly
 * on the native object, so no coordinate is copied into Java. Ownership follows the same rule as
 * the other wrappers: only an owning wrapper frees the native memory, once, through delete() or
 * finalize(), and the address is zero afterwards.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IMercatorSwigImpl implements IMercator, IPoint {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IMercatorSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMercatorSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IMercatorSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IMercator_GetInterfaceCPtr() {
    // Each interface view has its own native address lookup, so code that needs an IPoint address
    // must call IPoint_GetInterfaceCPtr rather than this method.
    return CalvitiaCpp_WrapperJNI.IMercatorSwigImpl_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorSwigImpl_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.IMercatorSwigImpl_getX(swigCPtr, this);
  }

  public void setX(double x) {
    CalvitiaCpp_WrapperJNI.IMercatorSwigImpl_setX(swigCPtr, this, x);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.IMercatorSwigImpl_getY(swigCPtr, this);
  }

  public void setY(double y) {
    CalvitiaCpp_WrapperJNI.IMercatorSwigImpl_setY(swigCPtr, this, y);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.IMercatorSwigImpl_getZ(swigCPtr, this);
  }

  public void setZ(double z) {
    CalvitiaCpp_WrapperJNI.IMercatorSwigImpl_setZ(swigCPtr, this, z);
  }

}
