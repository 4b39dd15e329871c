/*
 * Wraps a native list of nearby entities, reporting whether it is empty and exposing its
 * entity-zone distances as a vector.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class SelectNearbyEntityList {
  /**
   * Address of the native object; zero after delete has run.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected SelectNearbyEntityList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SelectNearbyEntityList obj) {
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
   * Frees the native object only when this wrapper owns it. The flag is cleared before the free
   * and the pointer is zeroed after it, so later calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_SelectNearbyEntityList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SelectNearbyEntityList() {
    this(CalvitiaCpp_WrapperJNI.new_SelectNearbyEntityList(), true);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.SelectNearbyEntityList_empty(swigCPtr, this);
  }

  /**
   * The vector is wrapped with ownership false, so deleting it does not free the native data it
   * points at.
   */
  public EntityZoneDistanceVector getEntityZoneDistances() {
    return new EntityZoneDistanceVector(CalvitiaCpp_WrapperJNI.SelectNearbyEntityList_getEntityZoneDistances(swigCPtr, this), false);
  }

}
