/*
 * Steps through a native int-to-string map. next advances without returning anything, so the
 * current entry is read through getKey and getValue, and reset rewinds the walk.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntStringMapIterator {
  /**
   * Set to true by IntStringMap.getIterator, which makes delete free the native iterator.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntStringMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntStringMapIterator obj) {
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
        CalvitiaCpp_WrapperJNI.delete_IntStringMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.IntStringMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.IntStringMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.IntStringMapIterator_getKey(swigCPtr, this);
  }

  /**
   * Like IntStringMap.get, this turns a 0 pointer into null and wraps anything else as an owning
   * StringVal.
   */
  public StringVal getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.IntStringMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVal(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.IntStringMapIterator_reset(swigCPtr, this);
  }

}
