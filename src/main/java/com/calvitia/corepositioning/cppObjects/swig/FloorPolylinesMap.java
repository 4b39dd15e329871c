/*
 * Wraps a native int-keyed map of FloorPolylines. The empty and copy constructors make owned
 * native maps. containsKey, empty, get, size and getIterator forward swigCPtr to
 * CalvitiaCpp_WrapperJNI, and get and the iterator hand back owned wrappers.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolylinesMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloorPolylinesMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolylinesMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Runs at most one native free for an owned map; later calls, including finalize, find the
   * pointer at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolylinesMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FloorPolylinesMap() {
    this(CalvitiaCpp_WrapperJNI.new_FloorPolylinesMap__SWIG_0(), true);
  }

  /**
   * getCPtr maps a null argument to 0 before the native copy; the new map is owned here.
   */
  public FloorPolylinesMap(FloorPolylinesMap arg0) {
    this(CalvitiaCpp_WrapperJNI.new_FloorPolylinesMap__SWIG_1(FloorPolylinesMap.getCPtr(arg0), arg0), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMap_empty(swigCPtr, this);
  }

  /**
   * Returns null when the native side gives 0, as for an absent key. Otherwise the FloorPolylines
   * wrapper owns the pointer and frees it through delete_FloorPolylines.
   */
  public FloorPolylines get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPolylinesMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new FloorPolylines(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMap_size(swigCPtr, this);
  }

  /**
   * The returned iterator owns its native iterator and frees it on delete or finalize.
   */
  public FloorPolylinesMapIterator getIterator() {
    return new FloorPolylinesMapIterator(CalvitiaCpp_WrapperJNI.FloorPolylinesMap_getIterator(swigCPtr, this), true);
  }

}
