/*
 * Wraps an int-keyed collection of CppMapPolygon values behind the handle in swigCPtr, offering
 * lookups, a size and an owned PolygonMapIterator for walking the entries. Every call passes the
 * handle plus this object to CalvitiaCpp_WrapperJNI, and delete frees the collection only when
 * swigCMemOwn is set.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PolygonMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PolygonMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PolygonMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the release call so a second delete, for example from finalize,
   * cannot free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PolygonMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PolygonMap() {
    this(CalvitiaCpp_WrapperJNI.new_PolygonMap__SWIG_0(), true);
  }

  public PolygonMap(PolygonMap other) {
    this(CalvitiaCpp_WrapperJNI.new_PolygonMap__SWIG_1(getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.PolygonMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.PolygonMap_empty(swigCPtr, this);
  }

  public CppMapPolygon get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.PolygonMap_get(swigCPtr, this, key);
    // A 0 result gives null; any other result becomes a wrapper that owns it.
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.PolygonMap_size(swigCPtr, this);
  }

  public PolygonMapIterator getIterator() {
    return new PolygonMapIterator(CalvitiaCpp_WrapperJNI.PolygonMap_getIterator(swigCPtr, this), true);
  }

}
