/*
 * Walks a PropertyInfoMap through a native cursor. hasNext, next, getKey, getValue and reset all
 * act on the same native position, so two loops sharing one iterator move each other's place.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyInfoMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PropertyInfoMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyInfoMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native cursor only when owned, as it is when built by PropertyInfoMap.getIterator.
   * The address is then zeroed so repeat calls return at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PropertyInfoMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_getKey(swigCPtr, this);
  }

  public CppPropertyInfo getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_reset(swigCPtr, this);
  }

}
