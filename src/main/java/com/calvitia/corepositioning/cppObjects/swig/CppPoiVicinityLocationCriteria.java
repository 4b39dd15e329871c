/*
 * Proxies a native POI-vicinity location criteria object and a builder that configures and
 * produces it. Each level of the class chain keeps its own native pointer and ownership flag. The
 * constructor hands the base class an upcast pointer, and delete frees this level's pointer before
 * calling the base delete. Builder setters forward one setting each and return a fresh non-owning
 * wrapper; build returns an owned criteria object or null.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppPoiVicinityLocationCriteria extends CppPositionCriteria {
  private transient long swigCPtr;
  /**
   * Kept apart from the base class's flag so each level decides on its own whether to free its
   * pointer.
   */
  private transient boolean swigCMemOwnDerived;

  protected CppPoiVicinityLocationCriteria(long cPtr, boolean cMemoryOwn) {
    // The base receives an upcast pointer of its own, always marked as owned, while this level
    // records cMemoryOwn.
    super(CalvitiaCpp_WrapperJNI.CppPoiVicinityLocationCriteria_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppPoiVicinityLocationCriteria obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    // Keeps every level's flag in step, so a change of ownership covers the whole chain.
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_CppPoiVicinityLocationCriteria(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level held no pointer, so the base still releases its own pointer
    // afterwards.
    super.delete();
  }

  public CppPoiVicinityLocationCriteria() {
    this(CalvitiaCpp_WrapperJNI.new_CppPoiVicinityLocationCriteria(), true);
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_CppPoiVicinityLocationCriteria_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_CppPoiVicinityLocationCriteria_Builder(), true);
    }

    public Builder setTriggerDirection(CppILocationCriteria.LocationTriggerDirection value) {
      // The returned Builder wraps whatever pointer the native setter returns, with ownership
      // false, so deleting it frees nothing; ownership stays with the Builder that was
      // constructed.
      return new Builder(CalvitiaCpp_WrapperJNI.CppPoiVicinityLocationCriteria_Builder_setTriggerDirection(swigCPtr, this, value.swigValue()), false);
    }

    public Builder setTriggerDelay(float value, boolean override) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppPoiVicinityLocationCriteria_Builder_setTriggerDelay(swigCPtr, this, value, override), false);
    }

    public Builder addEntityZone(CppEntityZone value) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppPoiVicinityLocationCriteria_Builder_addEntityZone(swigCPtr, this, CppEntityZone.getCPtr(value), value), false);
    }

    public Builder setActivationDistanceTh(float value) {
      return new Builder(CalvitiaCpp_WrapperJNI.CppPoiVicinityLocationCriteria_Builder_setActivationDistanceTh(swigCPtr, this, value), false);
    }

    public CppPoiVicinityLocationCriteria build() {
      long cPtr = CalvitiaCpp_WrapperJNI.CppPoiVicinityLocationCriteria_Builder_build(swigCPtr, this);
      // A 0 pointer from the native build yields null instead of a proxy; otherwise the new
      // criteria object owns its native object.
      return (cPtr == 0) ? null : new CppPoiVicinityLocationCriteria(cPtr, true);
    }

  }

}
