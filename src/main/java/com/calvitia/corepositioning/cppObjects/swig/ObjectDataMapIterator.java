/*
 * Wraps a native iterator over an int-keyed map of ByteArray values; each method hands the stored
 * pointer and this object to the matching CalvitiaCpp_WrapperJNI call.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ObjectDataMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ObjectDataMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObjectDataMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native iterator only if this wrapper owns it, then zeroes the pointer, so a second
   * delete, such as the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ObjectDataMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_getKey(swigCPtr, this);
  }

  public ByteArray getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_getValue(swigCPtr, this);
    // A zero pointer becomes null; otherwise the returned ByteArray owns its native data.
    return (cPtr == 0) ? null : new ByteArray(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.ObjectDataMapIterator_reset(swigCPtr, this);
  }

}
