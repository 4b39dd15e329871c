/*
 * Wraps a native property-location criteria held through a smart pointer, together with its
 * Builder, which is made from a property id, configured through chained setters and turned into a
 * criteria by build(). Derived and base wrappers each keep their own pointer and ownership flag.
 * swigSetCMemOwn keeps the two flags in step, and delete() releases them derived first.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Criteria met while the user is in a given property. Built through Builder.
 */
public class CppPropertyLocationCriteria extends CppLocStateCriteria {

  /**
   * The derived pointer, separate from the upcast pointer the base wrapper holds.
   */
  private transient long swigCPtr;

  private transient boolean swigCMemOwnDerived;

  protected CppPropertyLocationCriteria(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast smart pointer and always owns it, while the derived flag
    // follows cMemoryOwn.
    super(CalvitiaCpp_WrapperJNI.CppPropertyLocationCriteria_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppPropertyLocationCriteria obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Updates both flags, so the derived and base wrappers never disagree about freeing.
   */
  protected void swigSetCMemOwn(boolean own) {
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
        CalvitiaCpp_WrapperJNI.delete_CppPropertyLocationCriteria(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after the derived release, so the base frees its own upcast pointer in a separate step.
    super.delete();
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
          CalvitiaCpp_WrapperJNI.delete_CppPropertyLocationCriteria_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder(int property_id) {
      this(CalvitiaCpp_WrapperJNI.new_CppPropertyLocationCriteria_Builder(property_id), true);
    }

    public Builder setTriggerDirection(CppILocationCriteria.LocationTriggerDirection direction) {
      // Returns a new Builder made without ownership around whatever pointer the native setter
      // returns. Dropping it frees nothing; only a Builder made through the public constructor
      // owns its object.
      return new Builder(CalvitiaCpp_WrapperJNI.CppPropertyLocationCriteria_Builder_setTriggerDirection(swigCPtr, this, direction.swigValue()), false);
    }

    public Builder setTriggerDelay(float delay_sec, boolean require_confidence) {
      // delay_sec and require_confidence are forwarded unchanged, and the result is wrapped
      // non-owning like setTriggerDirection's.
      return new Builder(CalvitiaCpp_WrapperJNI.CppPropertyLocationCriteria_Builder_setTriggerDelay(swigCPtr, this, delay_sec, require_confidence), false);
    }

    public CppPropertyLocationCriteria build() {
      long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyLocationCriteria_Builder_build(swigCPtr, this);
      // Zero yields null. Otherwise the caller's criteria owns the result, and its delete()
      // releases both the derived and base pointers.
      return (cPtr == 0) ? null : new CppPropertyLocationCriteria(cPtr, true);
    }

  }

}
