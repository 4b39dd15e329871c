/*
 * Walks an EntityMap through native calls. hasNext, next, getKey, getValue and reset all act on
 * the native iterator at the stored pointer, so they share its position. Cleanup follows the
 * delete and finalize pattern of the other wrappers.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class EntityMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EntityMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityMapIterator obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The native iterator is deleted only when this wrapper owns it, and the pointer is zeroed
        // so repeated calls do nothing.
        CalvitiaCpp_WrapperJNI.delete_EntityMapIterator(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.EntityMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.EntityMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.EntityMapIterator_getKey(swigCPtr, this);
  }

  public CppEntity getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.EntityMapIterator_getValue(swigCPtr, this);
    // A non-zero value pointer is wrapped as an owned CppEntity, as in EntityMap.get; 0 becomes
    // null.
    return (cPtr == 0L) ? null : new CppEntity(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.EntityMapIterator_reset(swigCPtr, this);
  }

}
