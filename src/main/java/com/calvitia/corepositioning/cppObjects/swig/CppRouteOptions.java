/*
 * Holds routing preferences in a native object and reads or writes each flag straight through
 * CalvitiaCpp_WrapperJNI, keeping only the native address and an ownership flag in Java. The
 * no-argument, copy and 2-, 5- and 6-boolean constructors each create a new native object owned by
 * this wrapper. emergency and revisitBuildings have no constructor parameter and can be set only
 * through their setters. delete, called directly or from finalize, frees the native object once,
 * and only when owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppRouteOptions {
  private transient boolean swigCMemOwn;

  protected CppRouteOptions(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so native calls receive a null pointer instead of Java
   * throwing.
   */
  protected static long getCPtr(CppRouteOptions cppRouteOptions) {
    if (cppRouteOptions == null) {
      return 0;
    }
    return cppRouteOptions.swigCPtr;
  }

  /**
   * The flag decides whether delete frees the native object or only forgets its address.
   */
  protected void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed after it, so a second
   * call, such as finalize after an explicit delete, does nothing. synchronized keeps two threads
   * from freeing the same object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppRouteOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CppRouteOptions() {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteOptions__SWIG_0(), true);
  }

  public CppRouteOptions(CppRouteOptions other) {
    // The copy is a separate native object built from other's native address and owned by this
    // wrapper.
    this(CalvitiaCpp_WrapperJNI.new_CppRouteOptions__SWIG_1(getCPtr(other), other), true);
  }

  public CppRouteOptions(
      boolean includeStairs, 
      boolean includeEscalators) {
    // Only the stairs and escalator flags are passed; every other field keeps whatever value the
    // native constructor gives it.
    this(CalvitiaCpp_WrapperJNI.new_CppRouteOptions__SWIG_2(includeStairs, includeEscalators), true);
  }

  public CppRouteOptions(
      boolean includeStairs, 
      boolean includeEscalators, 
      boolean includeElevators, 
      boolean accessibility, 
      boolean fromCurrentLocation) {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteOptions__SWIG_3(includeStairs, includeEscalators, includeElevators, accessibility, fromCurrentLocation), true);
  }

  public CppRouteOptions(
      boolean includeStairs, 
      boolean includeEscalators, 
      boolean includeElevators, 
      boolean accessibility, 
      boolean fromCurrentLocation, 
      boolean optimizeRoute) {
    this(CalvitiaCpp_WrapperJNI.new_CppRouteOptions__SWIG_4(includeStairs, includeEscalators, includeElevators, accessibility, fromCurrentLocation, optimizeRoute), true);
  }

  /**
   * Each setter writes the field of the native object directly, so native code holding the same
   * object sees the change. After delete, the address passed is 0.
   */
  public void setIncludeStairs(boolean value) {
    CalvitiaCpp_WrapperJNI.CppRouteOptions_includeStairs_set(swigCPtr, this, value);
  }

  public boolean getIncludeStairs() {
    return CalvitiaCpp_WrapperJNI.CppRouteOptions_includeStairs_get(swigCPtr, this);
  }

  public void setIncludeEscalators(boolean value) {
    CalvitiaCpp_WrapperJNI.CppRouteOptions_includeEscalators_set(swigCPtr, this, value);
  }

  public boolean getIncludeEscalators() {
    return CalvitiaCpp_WrapperJNI.CppRouteOptions_includeEscalators_get(swigCPtr, this);
  }

  public void setIncludeElevators(boolean value) {
    CalvitiaCpp_WrapperJNI.CppRouteOptions_includeElevators_set(swigCPtr, this, value);
  }

  public boolean getIncludeElevators() {
    return CalvitiaCpp_WrapperJNI.CppRouteOptions_includeElevators_get(swigCPtr, this);
  }

  public void setAccessibility(boolean value) {
    CalvitiaCpp_WrapperJNI.CppRouteOptions_accessibility_set(swigCPtr, this, value);
  }

  public boolean getAccessibility() {
    return CalvitiaCpp_WrapperJNI.CppRouteOptions_accessibility_get(swigCPtr, this);
  }

  public void setFromCurrentLocation(boolean value) {
    CalvitiaCpp_WrapperJNI.CppRouteOptions_fromCurrentLocation_set(swigCPtr, this, value);
  }

  public boolean getFromCurrentLocation() {
    return CalvitiaCpp_WrapperJNI.CppRouteOptions_fromCurrentLocation_get(swigCPtr, this);
  }

  public void setOptimizeRoute(boolean value) {
    CalvitiaCpp_WrapperJNI.CppRouteOptions_optimizeRoute_set(swigCPtr, this, value);
  }

  public boolean getOptimizeRoute() {
    return CalvitiaCpp_WrapperJNI.CppRouteOptions_optimizeRoute_get(swigCPtr, this);
  }

  public void setEmergency(boolean value) {
    CalvitiaCpp_WrapperJNI.CppRouteOptions_emergency_set(swigCPtr, this, value);
  }

  public boolean getEmergency() {
    return CalvitiaCpp_WrapperJNI.CppRouteOptions_emergency_get(swigCPtr, this);
  }

  public void setRevisitBuildings(boolean value) {
    CalvitiaCpp_WrapperJNI.CppRouteOptions_revisitBuildings_set(swigCPtr, this, value);
  }

  public boolean getRevisitBuildings() {
    return CalvitiaCpp_WrapperJNI.CppRouteOptions_revisitBuildings_get(swigCPtr, this);
  }

  private transient long swigCPtr;

}
