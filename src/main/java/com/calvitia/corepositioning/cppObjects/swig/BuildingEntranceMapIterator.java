/*
 * Walks a BuildingEntranceMap; BuildingEntranceMap.getIterator creates it as owner. The class
 * keeps no position field, so the cursor lives on the native side, and hasNext, next, getKey,
 * getValue and reset all act on that shared state through swigCPtr.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingEntranceMapIterator {
  
  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_hasNext(swigCPtr, this);
  }
  public void next() {
    CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_next(swigCPtr, this);
  }
  public int getKey() {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_getKey(swigCPtr, this);
  }
  public BuildingEntrance getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_getValue(swigCPtr, this);
    // Each call makes a fresh owning BuildingEntrance wrapper, or returns null when the pointer is
    // zero.
    return (cPtr == 0) ? null : new BuildingEntrance(cPtr, true);
  }
  public void reset() {
    CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_reset(swigCPtr, this);
  }

  
  
  
  // Internal Methods
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BuildingEntranceMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntranceMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings({"JavaDoc", "EmptyMethod"})
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("JavaDoc")
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn) {
        // Clearing the flag first means a later finalize call skips the native delete.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingEntranceMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
