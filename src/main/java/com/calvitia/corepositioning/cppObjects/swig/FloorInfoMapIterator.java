/*
 * Wraps a native iterator over an int-keyed map of CppFloorInfo values behind a long pointer. Each
 * call passes that pointer to CalvitiaCpp_WrapperJNI, and delete, called directly or from
 * finalize, frees the native side at most once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorInfoMapIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FloorInfoMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorInfoMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned and clears the flag first, so a second call or a later finalize does
   * nothing; after this, swigCPtr is 0 and later calls pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorInfoMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.FloorInfoMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.FloorInfoMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.FloorInfoMapIterator_getKey(swigCPtr, this);
  }

  /**
   * A 0 pointer comes back as null; any other value is wrapped as owned, so deleting that
   * CppFloorInfo frees it.
   */
  public CppFloorInfo getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorInfoMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new CppFloorInfo(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.FloorInfoMapIterator_reset(swigCPtr, this);
  }

}
