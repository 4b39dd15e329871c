/*
 * Wraps a native floor-based position criteria and its builder. The subclass keeps its own pointer
 * and ownership flag, while the superclass receives an upcast pointer from the native layer.
 * delete releases the derived handle first and then the superclass's. The builder is configured
 * through chained setters that each return a new non-owning wrapper. build then hands back an
 * owning criteria wrapper, or null when the native side returns a zero pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppFloorLocationCriteria extends CppPositionCriteria {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected CppFloorLocationCriteria(long cPtr, boolean cMemoryOwn) {
    // The superclass always gets the upcast pointer marked as owned, whatever cMemoryOwn says, so
    // its own delete frees that handle independently of this layer's flag.
    super(CalvitiaCpp_WrapperJNI.CppFloorLocationCriteria_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppFloorLocationCriteria obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Both layers' flags change together, so handing ownership away stops either handle from being
    // freed here.
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_CppFloorLocationCriteria(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when the derived pointer was already zero or not owned, because the
    // superclass handle was created as owned in the constructor.
    super.delete();
  }

  public CppFloorLocationCriteria(int floorId) {
    this(CalvitiaCpp_WrapperJNI.new_CppFloorLocationCriteria(floorId), true);
  }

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
          CalvitiaCpp_WrapperJNI.delete_CppFloorLocationCriteria_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder(int floorId) {
      this(CalvitiaCpp_WrapperJNI.new_CppFloorLocationCriteria_Builder(floorId), true);
    }

    public CppFloorLocationCriteria.Builder setTriggerDirection(CppILocationCriteria.LocationTriggerDirection triggerDirection) {
      // The returned Builder does not own its pointer, so deleting or finalizing it never frees
      // the native builder. Only the wrapper whose flag is true does that.
      return new CppFloorLocationCriteria.Builder(CalvitiaCpp_WrapperJNI.CppFloorLocationCriteria_Builder_setTriggerDirection(swigCPtr, this, triggerDirection.swigValue()), false);
    }

    public CppFloorLocationCriteria.Builder setTriggerDelay(float triggerDelay, boolean reset) {
      return new CppFloorLocationCriteria.Builder(CalvitiaCpp_WrapperJNI.CppFloorLocationCriteria_Builder_setTriggerDelay(swigCPtr, this, triggerDelay, reset), false);
    }

    public CppFloorLocationCriteria build() {
      // The built criteria is wrapped as owned, so its delete or finalize frees the native object.
      long cPtr = CalvitiaCpp_WrapperJNI.CppFloorLocationCriteria_Builder_build(swigCPtr, this);
      return (cPtr == 0) ? null : new CppFloorLocationCriteria(cPtr, true);
    }

  }

}
