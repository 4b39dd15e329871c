/*
 * Wraps a native map from int keys to PositionVector values. Lookups, size and emptiness are
 * answered by native calls, and iteration goes through a separate PositionVectorMapIterator
 * wrapper. A map created here owns its native memory and releases it through delete() or the
 * finalizer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PositionVectorMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PositionVectorMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositionVectorMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PositionVectorMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PositionVectorMap() {
    this(CalvitiaCpp_WrapperJNI.new_PositionVectorMap__SWIG_0(), true);
  }

  public PositionVectorMap(PositionVectorMap other) {
    this(CalvitiaCpp_WrapperJNI.new_PositionVectorMap__SWIG_1(getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.PositionVectorMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.PositionVectorMap_empty(swigCPtr, this);
  }

  /**
   * A zero native address comes back as null, so callers must check for null; any other address is
   * wrapped with ownership true.
   */
  public PositionVector get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.PositionVectorMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new PositionVector(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.PositionVectorMap_size(swigCPtr, this);
  }

  /**
   * Each call yields a new owning iterator wrapper, which is freed by its own delete() or
   * finalizer.
   */
  public PositionVectorMapIterator getIterator() {
    return new PositionVectorMapIterator(CalvitiaCpp_WrapperJNI.PositionVectorMap_getIterator(swigCPtr, this), true);
  }

}
