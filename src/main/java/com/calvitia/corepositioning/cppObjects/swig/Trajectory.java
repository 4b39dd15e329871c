/*
 * Wraps a native sequence of positions. It can be built empty, copied, or made from a
 * PositionVector. add extends it one IPosition at a time, deserialize passes it JSON text, and
 * getTrajectory reads it back as a PositionVector.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Trajectory {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Trajectory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Trajectory obj) {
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
   * Frees only when owned, then zeroes the pointer, so later calls and finalization do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Trajectory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Trajectory() {
    this(CalvitiaCpp_WrapperJNI.new_Trajectory__SWIG_0(), true);
  }

  public Trajectory(Trajectory orig) {
    this(CalvitiaCpp_WrapperJNI.new_Trajectory__SWIG_1(getCPtr(orig), orig), true);
  }

  public Trajectory(PositionVector positions) {
    this(CalvitiaCpp_WrapperJNI.new_Trajectory__SWIG_2(PositionVector.getCPtr(positions), positions), true);
  }

  /**
   * The returned vector owns its native object, so it frees that object when deleted or finalized.
   */
  public PositionVector getTrajectory() {
    return new PositionVector(CalvitiaCpp_WrapperJNI.Trajectory_getTrajectory(swigCPtr, this), true);
  }

  /**
   * The position is passed as the interface pointer from IPosition_GetInterfaceCPtr, so any
   * IPosition implementation works. A null position throws NullPointerException before any native
   * call.
   */
  public void add(IPosition position) {
    CalvitiaCpp_WrapperJNI.Trajectory_add(swigCPtr, this, position.IPosition_GetInterfaceCPtr(), position);
  }

  /**
   * Passes the JSON text to native code and returns the boolean it reports.
   */
  public boolean deserialize(String json) {
    return CalvitiaCpp_WrapperJNI.Trajectory_deserialize(swigCPtr, this, json);
  }

}
