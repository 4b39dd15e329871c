/*
 * Wraps a native map from integer floor numbers to DistanceTime values. Lookups pass the floor to
 * CalvitiaCpp_WrapperJNI and wrap any returned pointer. Iteration goes through a
 * DistanceTimeMapIterator built from this map. delete, also called from finalize, frees the native
 * map only when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Wrapper class
 */
public class DistanceTimeMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected DistanceTimeMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(DistanceTimeMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag first means the native map is deleted at most once, even when finalize
      // runs after an explicit delete.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DistanceTimeMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Constructors
   */
  public DistanceTimeMap() {
    this(CalvitiaCpp_WrapperJNI.new_DistanceTimeMap__SWIG_0(), true);
  }
  
  /**
   * Copy Constructor
   */
  public DistanceTimeMap(DistanceTimeMap other) {
    this(CalvitiaCpp_WrapperJNI.new_DistanceTimeMap__SWIG_1(DistanceTimeMap.getCPtr(other), other), true);
  }
  
  /**
   * Interface
   */
  public boolean containsKey(int floor) {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMap_containsKey(swigCPtr, this, floor);
  }
  
  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMap_empty(swigCPtr, this);
  }
  
  public DistanceTime get(int floor) {
    long cPtr = CalvitiaCpp_WrapperJNI.DistanceTimeMap_get(swigCPtr, this, floor);
    // A 0 pointer becomes null; any other pointer is wrapped as owned, so each call yields a
    // separate DistanceTime that frees its own native memory.
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }
  
  public long size() {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMap_size(swigCPtr, this);
  }
  
  @SuppressWarnings("javadoc")
  public DistanceTimeMapIterator getIterator() {
    // The iterator wrapper owns its native iterator, so each call gets a new one that is freed by
    // its own delete or finalize.
    return new DistanceTimeMapIterator(CalvitiaCpp_WrapperJNI.DistanceTimeMap_getIterator(swigCPtr, this), true);
  }
  
}
