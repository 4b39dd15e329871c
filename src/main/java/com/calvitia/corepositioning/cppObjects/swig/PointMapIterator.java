/*
 * Steps through int keys paired with CppMapPoint values, passing the handle in swigCPtr and this
 * object to CalvitiaCpp_WrapperJNI on each call; delete releases that handle once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PointMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PointMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the release call and zeroing swigCPtr afterwards make any repeat
   * call, such as one from finalize, a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PointMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.PointMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.PointMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.PointMapIterator_getKey(swigCPtr, this);
  }

  public CppMapPoint getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.PointMapIterator_getValue(swigCPtr, this);
    // A 0 result gives null; otherwise the new wrapper owns what it points to.
    return (cPtr == 0) ? null : new CppMapPoint(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.PointMapIterator_reset(swigCPtr, this);
  }

}
