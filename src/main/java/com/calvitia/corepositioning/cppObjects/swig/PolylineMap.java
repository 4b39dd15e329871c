/*
 * Wraps an int-keyed collection of CppMapPolyline values through the handle in swigCPtr, with key
 * lookup, emptiness and size checks, and getIterator for walking it. The two public constructors
 * create an empty one or copy another and own the result, so delete or finalize frees it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PolylineMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PolylineMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PolylineMap obj) {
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
        CalvitiaCpp_WrapperJNI.delete_PolylineMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PolylineMap() {
    this(CalvitiaCpp_WrapperJNI.new_PolylineMap__SWIG_0(), true);
  }

  public PolylineMap(PolylineMap other) {
    // A null other passes a 0 handle; other itself is also passed, keeping it reachable for the
    // duration of the call.
    this(CalvitiaCpp_WrapperJNI.new_PolylineMap__SWIG_1(getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.PolylineMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.PolylineMap_empty(swigCPtr, this);
  }

  public CppMapPolyline get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.PolylineMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new CppMapPolyline(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.PolylineMap_size(swigCPtr, this);
  }

  public PolylineMapIterator getIterator() {
    // The iterator is created as owner, so calling its delete frees it.
    return new PolylineMapIterator(CalvitiaCpp_WrapperJNI.PolylineMap_getIterator(swigCPtr, this), true);
  }

}
