/*
 * Walks a DistanceTimeMap through native calls: hasNext, next, getKey, getValue and reset all act
 * on the native iterator at the stored pointer, so they share its position. Ownership and cleanup
 * follow the same delete and finalize pattern as the map.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class DistanceTimeMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DistanceTimeMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DistanceTimeMapIterator obj) {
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
        // The native iterator is deleted only if this wrapper owns it, which is the case for
        // iterators from DistanceTimeMap.getIterator.
        CalvitiaCpp_WrapperJNI.delete_DistanceTimeMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_getKey(swigCPtr, this);
  }

  public DistanceTime getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_getValue(swigCPtr, this);
    // As in DistanceTimeMap.get, a non-zero value pointer is wrapped as owned and 0 becomes null.
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_reset(swigCPtr, this);
  }

}
