/*
 * Wraps a native building location criterion that extends CppLocStateCriteria, together with a
 * nested Builder. A Builder is made from a building id and configured with a trigger direction and
 * delay. build then returns a new owned criterion, or null. Like the other wrappers, the criterion
 * keeps its own pointer, passes an upcast pointer to its base and frees its own before delegating
 * to the base delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppBuildingLocationCriteria extends CppLocStateCriteria {

  private transient long swigCPtr;

  private transient boolean swigCMemOwnDerived;

  protected CppBuildingLocationCriteria(long cPtr, boolean cMemoryOwn) {
    // The base receives an owned upcast pointer regardless of cMemoryOwn.
    super(CalvitiaCpp_WrapperJNI.CppBuildingLocationCriteria_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppBuildingLocationCriteria obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived object if owned, zeroes its pointer, then always lets the base release its
   * own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_CppBuildingLocationCriteria(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CppBuildingLocationCriteria(int building_id) {
    this(CalvitiaCpp_WrapperJNI.new_CppBuildingLocationCriteria(building_id), true);
  }

  /**
   * Separate handle with its own pointer and ownership flag; it does not share the criterion's
   * base class.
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

    /**
     * Frees the native builder only when this wrapper owns it.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_CppBuildingLocationCriteria_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Only this constructor produces an owning Builder; the setters below wrap their results
     * without ownership.
     */
    public Builder(int building_id) {
      this(CalvitiaCpp_WrapperJNI.new_CppBuildingLocationCriteria_Builder(building_id), true);
    }

    public Builder setTriggerDirection(CppILocationCriteria.LocationTriggerDirection direction) {
      // The result wraps whatever pointer native code returns without owning it, so deleting or
      // finalizing it frees nothing. Native builder memory is released only through an owning
      // Builder. A null direction throws NullPointerException at swigValue().
      return new Builder(CalvitiaCpp_WrapperJNI.CppBuildingLocationCriteria_Builder_setTriggerDirection(swigCPtr, this, direction.swigValue()), false);
    }

    public Builder setTriggerDelay(float delay_sec, boolean require_confidence) {
      // delay_sec and require_confidence go to native code as given; the result is non-owning, as
      // with setTriggerDirection.
      return new Builder(CalvitiaCpp_WrapperJNI.CppBuildingLocationCriteria_Builder_setTriggerDelay(swigCPtr, this, delay_sec, require_confidence), false);
    }

    public CppBuildingLocationCriteria build() {
      // A 0 result becomes null; otherwise the new criterion owns its native object.
      long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingLocationCriteria_Builder_build(swigCPtr, this);
      return (cPtr == 0) ? null : new CppBuildingLocationCriteria(cPtr, true);
    }

  }

}
