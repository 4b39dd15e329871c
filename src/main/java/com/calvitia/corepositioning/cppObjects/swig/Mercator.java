/*
 * Wraps one native point with x, y and z values, reached through a long handle that each accessor
 * passes to a static CalvitiaCpp_WrapperJNI call, so the values live only on the native side. The
 * public constructors and clone create native objects that this wrapper owns; delete frees an
 * owned object at most once and zeroes the handle, and finalize calls delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Mercator implements IMercator, IPoint {
  /**
   * Native address of the wrapped object; 0 means none, either after delete or for a wrapper built
   * from 0, and getCPtr also gives 0 for a null wrapper.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected Mercator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Mercator obj) {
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
   * Ownership is cleared before the native delete and the handle is zeroed after it, so a repeated
   * call or a later finalize does nothing; a non-owning wrapper only drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Mercator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Mercator_IMercator_GetInterfaceCPtr(swigCPtr);
  }
  
  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Mercator_IPoint_GetInterfaceCPtr(swigCPtr);
  }
  
  public Mercator() {
    this(CalvitiaCpp_WrapperJNI.new_Mercator__SWIG_0(), true);
  }
  
  public Mercator(Mercator other) {
    this(CalvitiaCpp_WrapperJNI.new_Mercator__SWIG_1(Mercator.getCPtr(other), other), true);
  }
  
  public Mercator(double x, double y) {
    this(CalvitiaCpp_WrapperJNI.new_Mercator__SWIG_2(x, y), true);
  }
  
  public Mercator(double x, double y, double z) {
    this(CalvitiaCpp_WrapperJNI.new_Mercator__SWIG_3(x, y, z), true);
  }
  
  public double getX() {
    return CalvitiaCpp_WrapperJNI.Mercator_getX(swigCPtr, this);
  }
  
  public void setX(double value) {
    CalvitiaCpp_WrapperJNI.Mercator_setX(swigCPtr, this, value);
  }
  
  public double getY() {
    return CalvitiaCpp_WrapperJNI.Mercator_getY(swigCPtr, this);
  }
  
  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.Mercator_setY(swigCPtr, this, value);
  }
  
  public double getZ() {
    return CalvitiaCpp_WrapperJNI.Mercator_getZ(swigCPtr, this);
  }
  
  public void setZ(double value) {
    CalvitiaCpp_WrapperJNI.Mercator_setZ(swigCPtr, this, value);
  }
  
  /**
   * Reads the source through its IMercator pointer, so any IMercator implementation, MercatorTime
   * included, can be cloned; a null source throws NullPointerException, and the returned wrapper
   * owns the new native object.
   */
  public static Mercator clone(IMercator other) {
    return new Mercator(CalvitiaCpp_WrapperJNI.Mercator_clone(other.IMercator_GetInterfaceCPtr(), other), true);
  }
  
}
