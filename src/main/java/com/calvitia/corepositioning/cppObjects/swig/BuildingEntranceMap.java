/*
 * Wraps a native map from int keys to building entrances. Every query passes the stored native
 * pointer to CalvitiaCpp_WrapperJNI, and get and getIterator wrap the pointers they receive in new
 * Java objects. swigCMemOwn decides whether delete frees the native map;
 * BuildingEntrances.getEntranceMap builds this class with ownership false, so there delete only
 * clears the pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingEntranceMap {

  public BuildingEntranceMap() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingEntranceMap__SWIG_0(), true);
  }

  public BuildingEntranceMap(BuildingEntranceMap other) {
    // A null other is passed on as pointer 0 through getCPtr, and the new copy is always owned by
    // this wrapper.
    this(CalvitiaCpp_WrapperJNI.new_BuildingEntranceMap__SWIG_1(BuildingEntranceMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMap_empty(swigCPtr, this);
  }

  public BuildingEntrance get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingEntranceMap_get(swigCPtr, this, key);
    // A zero pointer from native code yields null; any other pointer gets an owning wrapper that
    // frees it on its own delete.
    return (cPtr == 0) ? null : new BuildingEntrance(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMap_size(swigCPtr, this);
  }

  public BuildingEntranceMapIterator getIterator() {
    return new BuildingEntranceMapIterator(CalvitiaCpp_WrapperJNI.BuildingEntranceMap_getIterator(swigCPtr, this), true);
  }

  
  
  
  // Internal Methods
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BuildingEntranceMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntranceMap obj) {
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
        // The flag is cleared before the native delete and the pointer is zeroed after it, so a
        // later delete or finalize frees the map at most once.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingEntranceMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
