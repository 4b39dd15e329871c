/*
 * Wraps a native int-keyed map of FloorPolygons behind a long pointer. Instances come from the
 * empty or copy constructor, and both own their native map. Lookups, size and getIterator forward
 * that pointer to CalvitiaCpp_WrapperJNI.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolygonsMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloorPolygonsMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolygonsMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free, so a later finalize cannot free the same pointer
   * again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolygonsMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FloorPolygonsMap() {
    this(CalvitiaCpp_WrapperJNI.new_FloorPolygonsMap__SWIG_0(), true);
  }

  /**
   * A null argument reaches the native copy as pointer 0 through getCPtr; the copy belongs to the
   * new wrapper.
   */
  public FloorPolygonsMap(FloorPolygonsMap arg0) {
    this(CalvitiaCpp_WrapperJNI.new_FloorPolygonsMap__SWIG_1(FloorPolygonsMap.getCPtr(arg0), arg0), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.FloorPolygonsMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.FloorPolygonsMap_empty(swigCPtr, this);
  }

  /**
   * Maps a 0 result to null. Other results become owned FloorPolygons, whose delete calls
   * delete_FloorPolygons on that pointer.
   */
  public FloorPolygons get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPolygonsMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new FloorPolygons(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.FloorPolygonsMap_size(swigCPtr, this);
  }

  /**
   * Returns an owned iterator; calling its delete frees the native iterator without waiting for
   * finalize.
   */
  public FloorPolygonsMapIterator getIterator() {
    return new FloorPolygonsMapIterator(CalvitiaCpp_WrapperJNI.FloorPolygonsMap_getIterator(swigCPtr, this), true);
  }

}
