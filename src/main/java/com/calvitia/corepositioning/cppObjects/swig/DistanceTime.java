/*
 * Wraps a native record holding a distance in meters and a time in minutes. The constructors
 * create a new native record owned by this wrapper. The getters and setters read and write its
 * fields through CalvitiaCpp_WrapperJNI using the stored pointer. delete, also run from finalize,
 * destroys the native record only when this wrapper owns it, then zeroes the pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class DistanceTime {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DistanceTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DistanceTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so the record is destroyed at most once
        // however often delete runs.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DistanceTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Constructors
   */
  public DistanceTime() {
    this(CalvitiaCpp_WrapperJNI.new_DistanceTime__SWIG_0(), true);
  }

  /**
   * Copy Constructor
   */
  public DistanceTime(DistanceTime other) {
    // getCPtr returns 0 for a null other, and that value is what reaches the native copy call.
    this(CalvitiaCpp_WrapperJNI.new_DistanceTime__SWIG_1(DistanceTime.getCPtr(other), other), true);
  }

  /**
   * Specified Value Constructor
   */
  public DistanceTime(float distanceMeters, double timeMinutes) {
    this(CalvitiaCpp_WrapperJNI.new_DistanceTime__SWIG_2(distanceMeters, timeMinutes), true);
  }

  public void setDistanceMeters(float value) {
    CalvitiaCpp_WrapperJNI.DistanceTime_distanceMeters_set(swigCPtr, this, value);
  }

  public float getDistanceMeters() {
    return CalvitiaCpp_WrapperJNI.DistanceTime_distanceMeters_get(swigCPtr, this);
  }

  public void setTimeMinutes(double value) {
    CalvitiaCpp_WrapperJNI.DistanceTime_timeMinutes_set(swigCPtr, this, value);
  }

  public double getTimeMinutes() {
    return CalvitiaCpp_WrapperJNI.DistanceTime_timeMinutes_get(swigCPtr, this);
  }

}
