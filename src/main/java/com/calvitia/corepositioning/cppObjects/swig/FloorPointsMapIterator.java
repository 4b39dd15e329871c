/*
 * Wraps a native iterator over FloorPointsMap entries. hasNext, next, getKey, getValue and reset
 * each pass swigCPtr to CalvitiaCpp_WrapperJNI. Ownership is fixed at construction and governs
 * whether delete frees the native iterator.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPointsMapIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloorPointsMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPointsMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Runs under the object lock, so a concurrent finalize and explicit delete cannot both free the
   * owned pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPointsMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.FloorPointsMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.FloorPointsMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.FloorPointsMapIterator_getKey(swigCPtr, this);
  }

  /**
   * Returns null for a 0 pointer; otherwise it builds a new owned FloorPoints wrapper on each
   * call.
   */
  public FloorPoints getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPointsMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new FloorPoints(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.FloorPointsMapIterator_reset(swigCPtr, this);
  }

}
