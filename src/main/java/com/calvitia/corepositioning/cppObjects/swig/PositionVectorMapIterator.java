/*
 * Exposes a native map cursor through hasNext(), next(), getKey(), getValue() and reset(). next()
 * returns nothing, so the current entry is read from the shared cursor state with getKey() and
 * getValue().
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PositionVectorMapIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PositionVectorMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositionVectorMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the cursor at most once and leaves the address at 0, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PositionVectorMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.PositionVectorMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.PositionVectorMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.PositionVectorMapIterator_getKey(swigCPtr, this);
  }

  /**
   * A zero native address becomes null; any other address is wrapped with ownership true.
   */
  public PositionVector getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.PositionVectorMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new PositionVector(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.PositionVectorMapIterator_reset(swigCPtr, this);
  }

}
