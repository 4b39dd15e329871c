/*
 * Wraps a native int-keyed map of FloorPoints. Lookup, emptiness, size and iteration forward
 * swigCPtr to CalvitiaCpp_WrapperJNI. getIterator hands out an owned FloorPointsMapIterator for
 * walking the entries.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPointsMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloorPointsMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPointsMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Owned maps are freed once; the flag is cleared before the native call, so repeat calls and
   * finalize skip it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPointsMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FloorPointsMap() {
    this(CalvitiaCpp_WrapperJNI.new_FloorPointsMap__SWIG_0(), true);
  }

  /**
   * Copies another map into a new native map owned here; getCPtr turns a null argument into
   * pointer 0.
   */
  public FloorPointsMap(FloorPointsMap arg0) {
    this(CalvitiaCpp_WrapperJNI.new_FloorPointsMap__SWIG_1(FloorPointsMap.getCPtr(arg0), arg0), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.FloorPointsMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.FloorPointsMap_empty(swigCPtr, this);
  }

  /**
   * Gives null when the native lookup returns 0, for example for a missing key. A found value is
   * wrapped as owned, so its delete calls delete_FloorPoints on that pointer.
   */
  public FloorPoints get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPointsMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new FloorPoints(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.FloorPointsMap_size(swigCPtr, this);
  }

  /**
   * The iterator wrapper owns its native iterator; deleting it frees that iterator.
   */
  public FloorPointsMapIterator getIterator() {
    return new FloorPointsMapIterator(CalvitiaCpp_WrapperJNI.FloorPointsMap_getIterator(swigCPtr, this), true);
  }

}
