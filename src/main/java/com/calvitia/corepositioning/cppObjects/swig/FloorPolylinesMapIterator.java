/*
 * Wraps a native iterator over FloorPolylinesMap entries, as handed out by
 * FloorPolylinesMap.getIterator. Each method passes swigCPtr to CalvitiaCpp_WrapperJNI. The
 * ownership flag set at construction decides whether delete frees the native iterator.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolylinesMapIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloorPolylinesMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolylinesMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with the flag cleared before the native free, so concurrent or repeated calls
   * free it at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolylinesMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_getKey(swigCPtr, this);
  }

  /**
   * Turns pointer 0 into null; any other pointer becomes a new owned FloorPolylines each time it
   * is called.
   */
  public FloorPolylines getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new FloorPolylines(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_reset(swigCPtr, this);
  }

}
