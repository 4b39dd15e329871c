/*
 * Java handle to a native iterator over int-keyed building entries; each method passes the stored
 * pointer to CalvitiaCpp_WrapperJNI, and delete frees the native object only when this handle owns
 * it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingInfoMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BuildingInfoMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingInfoMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing swigCPtr afterwards turns later delete calls, including the one from finalize, into
    // no-ops.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingInfoMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_getKey(swigCPtr, this);
  }

  public CppBuildingInfo getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_getValue(swigCPtr, this);
    // A zero native pointer maps to null; any other result is wrapped as owned, so deleting it
    // frees that native value.
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_reset(swigCPtr, this);
  }

}
