/*
 * Walks the ints of a native set: hasNext asks native code whether values remain, and next returns
 * the following one.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntHashSetIterator {
  /**
   * Set to true by IntHashSet.getIterator, so delete or finalize frees the native iterator.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntHashSetIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntHashSetIterator obj) {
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
        CalvitiaCpp_WrapperJNI.delete_IntHashSetIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.IntHashSetIterator_hasNext(swigCPtr, this);
  }

  public int next() {
    return CalvitiaCpp_WrapperJNI.IntHashSetIterator_next(swigCPtr, this);
  }

}
