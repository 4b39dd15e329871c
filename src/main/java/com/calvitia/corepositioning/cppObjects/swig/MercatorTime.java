/*
 * Wraps a native timestamped position holding x, y, z, a timestamp and the accuracy values varX,
 * varY, covXY and accuracy, each read or written by forwarding the handle to one
 * CalvitiaCpp_WrapperJNI call. The object plays six interface roles, and each *_GetInterfaceCPtr
 * asks the native side for the pointer of that role; the constructors and Builder setters that
 * take interface arguments read those pointers rather than raw handles. The nested Builder gathers
 * fields through chained setters, and build returns a new MercatorTime that owns its native
 * object. Freeing follows the same single-free pattern as Mercator: delete frees only when owned,
 * then zeroes the handle.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MercatorTime implements IMercatorTime, IMercator, IAccuracy, IPoint, IAccuracyTime, ITimestamp {
  /**
   * Native address of the wrapped object; 0 after delete, and the value getCPtr hands to JNI
   * calls, with 0 for a null wrapper.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected MercatorTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MercatorTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Decides whether a later delete or finalize frees the native object; setting it false leaves
   * freeing to another holder of the same object.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so an explicit delete and finalize cannot both reach the native delete; the flag
   * is cleared first, so only the first call frees anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MercatorTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Each of the six role methods returns a pointer obtained from the native side, not swigCPtr
   * itself, and that pointer is what a call expecting that interface should receive.
   */
  public long IMercatorTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IMercatorTime_GetInterfaceCPtr(swigCPtr);
  }
  
  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IMercator_GetInterfaceCPtr(swigCPtr);
  }
  
  public long IAccuracy_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }
  
  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IPoint_GetInterfaceCPtr(swigCPtr);
  }
  
  public long IAccuracyTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IAccuracyTime_GetInterfaceCPtr(swigCPtr);
  }
  
  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }
  
  public MercatorTime() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_0(), true);
  }
  
  /**
   * Copies through the other wrapper's raw handle; a null other passes handle 0 to the native
   * copy.
   */
  public MercatorTime(MercatorTime other) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_1(MercatorTime.getCPtr(other), other), true);
  }
  
  public MercatorTime(double mercatorX, double mercatorY) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_2(mercatorX, mercatorY), true);
  }
  
  /**
   * merc is read only through its IPoint pointer, so any IPoint implementation works; a null merc
   * throws NullPointerException before any native object is made.
   */
  public MercatorTime(IPoint merc, float accuracy) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_3(merc.IPoint_GetInterfaceCPtr(), (IPoint)merc, accuracy), true);
  }
  
  public MercatorTime(double mercatorX, double mercatorY, float accuracy) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_4(mercatorX, mercatorY, accuracy), true);
  }
  
  public MercatorTime(IPoint merc, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_5(merc.IPoint_GetInterfaceCPtr(), (IPoint)merc, accuracy, timestamp), true);
  }
  
  public MercatorTime(double mercatorX, double mercatorY, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_6(mercatorX, mercatorY, accuracy, timestamp), true);
  }
  
  /**
   * Both arguments are read through their interface pointers, so the position and the accuracy and
   * time can come from different objects; a null for either throws NullPointerException.
   */
  public MercatorTime(IPoint merc, IAccuracyTime accuracyTime) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_7(merc.IPoint_GetInterfaceCPtr(), (IPoint)merc, accuracyTime.IAccuracyTime_GetInterfaceCPtr(), (IAccuracyTime)accuracyTime), true);
  }
  
  public double getX() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getX(swigCPtr, this);
  }
  
  public void setX(double value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setX(swigCPtr, this, value);
  }
  
  public double getY() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getY(swigCPtr, this);
  }
  
  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setY(swigCPtr, this, value);
  }
  
  public double getZ() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getZ(swigCPtr, this);
  }
  
  public void setZ(double value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setZ(swigCPtr, this, value);
  }
  
  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getTimestamp(swigCPtr, this);
  }
  
  public void setTimestamp(double value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setTimestamp(swigCPtr, this, value);
  }
  
  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getVarX(swigCPtr, this);
  }
  
  public void setVarX(float value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setVarX(swigCPtr, this, value);
  }
  
  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getVarY(swigCPtr, this);
  }
  
  public void setVarY(float value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setVarY(swigCPtr, this, value);
  }
  
  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getCovXY(swigCPtr, this);
  }
  
  public void setCovXY(float value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setCovXY(swigCPtr, this, value);
  }
  
  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getAccuracy__SWIG_0(swigCPtr, this);
  }
  
  /**
   * Overload that passes factor to the native accuracy computation; the no-argument form calls a
   * separate native overload.
   */
  public float getAccuracy(float factor) {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getAccuracy__SWIG_1(swigCPtr, this, factor);
  }
  
  public float getMercatorAccuracy() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getMercatorAccuracy(swigCPtr, this);
  }
  
  public void setAccuracy(float mercatorAccuracy) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setAccuracy__SWIG_0(swigCPtr, this, mercatorAccuracy);
  }
  
  /**
   * The two-value form also passes an accuracy for z; the one-value form passes only the mercator
   * accuracy.
   */
  public void setAccuracy(float mercatorAccuracy, float altimeterAccuracy) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setAccuracy__SWIG_1(swigCPtr, this, mercatorAccuracy, altimeterAccuracy);
  }
  
  /**
   * Its constructor creates and owns a native builder; every setter returns a second wrapper
   * around the builder pointer the native call returns, marked non-owning, so deleting or
   * finalizing a chained result never frees the builder.
   */
  public static class Builder {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected Builder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    
    protected static long getCPtr(Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }
    
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_MercatorTime_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_MercatorTime_Builder(), true);
    }
    
    /**
     * The position is read through its IPoint pointer; a null merc throws NullPointerException.
     */
    public Builder setMercator(IPoint merc) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setMercator(swigCPtr, this, merc.IPoint_GetInterfaceCPtr(), (IPoint)merc), false);
    }
    
    public Builder setAccuracy(IAccuracy accuracy) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setAccuracy__SWIG_0(swigCPtr, this, accuracy.IAccuracy_GetInterfaceCPtr(), (IAccuracy)accuracy), false);
    }
    
    /**
     * Java picks this overload or setTimestamp(double) by the argument's static type; this one
     * reads the timestamp through its ITimestamp pointer.
     */
    public Builder setTimestamp(ITimestamp timestamp) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setTimestamp__SWIG_0(swigCPtr, this, timestamp.ITimestamp_GetInterfaceCPtr(), (ITimestamp)timestamp), false);
    }
    
    public Builder setX(double mercatorX) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setX(swigCPtr, this, mercatorX), false);
    }
    
    public Builder setY(double mercatorY) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setY(swigCPtr, this, mercatorY), false);
    }
    
    public Builder setZ(double altimeter) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setZ(swigCPtr, this, altimeter), false);
    }
    
    public Builder setTimestamp(double timestamp) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setTimestamp__SWIG_1(swigCPtr, this, timestamp), false);
    }
    
    /**
     * Plain-number counterpart of setAccuracy(IAccuracy); the two reach different native
     * overloads.
     */
    public Builder setAccuracy(float accuracy) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setAccuracy__SWIG_1(swigCPtr, this, accuracy), false);
    }
    
    public Builder setVarX(float varX) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setVarX(swigCPtr, this, varX), false);
    }
    
    public Builder setVarY(float varY) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setVarY(swigCPtr, this, varY), false);
    }
    
    public Builder setCovXY(float covXY) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setCovXY(swigCPtr, this, covXY), false);
    }
    
    /**
     * The result owns the native object returned by the builder, so deleting or finalizing it
     * frees that object whatever happens to the Builder.
     */
    public MercatorTime build() {
      return new MercatorTime(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_build(swigCPtr, this), true);
    }
    
  }

}
