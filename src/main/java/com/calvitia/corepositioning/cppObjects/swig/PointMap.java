/*
 * Wraps a native map from int keys to CppMapPoint values. Lookups, size and iteration go through
 * CalvitiaCpp_WrapperJNI calls on the stored pointer, and getIterator hands back a
 * PointMapIterator for walking the entries.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PointMap {
  private transient long swigCPtr;

  @SuppressWarnings("WeakerAccess")
  protected transient boolean swigCMemOwn;

  protected PointMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PointMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("WeakerAccess")
  public PointMap() {
    this(CalvitiaCpp_WrapperJNI.new_PointMap__SWIG_0(), true);
  }

  /**
   * A null other passes a zero pointer to native construction; the new map is owned by this
   * wrapper.
   */
  public PointMap(PointMap other) {
    this(CalvitiaCpp_WrapperJNI.new_PointMap__SWIG_1(PointMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.PointMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.PointMap_empty(swigCPtr, this);
  }

  public CppMapPoint get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.PointMap_get(swigCPtr, this, key);
    // A zero pointer becomes null; otherwise each call returns a new CppMapPoint that owns its
    // native point.
    return (cPtr == 0) ? null : new CppMapPoint(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.PointMap_size(swigCPtr, this);
  }

  public PointMapIterator getIterator() {
    return new PointMapIterator(CalvitiaCpp_WrapperJNI.PointMap_getIterator(swigCPtr, this), true);
  }

}
