/*
 * Wraps a native map from int keys to CppBuildingInfo objects, built the same way as the entrance
 * map. Queries pass swigCPtr to CalvitiaCpp_WrapperJNI, and lookups and iteration return new Java
 * wrappers around pointers from the native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingInfoMap {

  public BuildingInfoMap() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingInfoMap__SWIG_0(), true);
  }

  public BuildingInfoMap(BuildingInfoMap other) {
    this(CalvitiaCpp_WrapperJNI.new_BuildingInfoMap__SWIG_1(BuildingInfoMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMap_empty(swigCPtr, this);
  }

  public CppBuildingInfo get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingInfoMap_get(swigCPtr, this, key);
    // Zero from native code becomes null; any other pointer gets a CppBuildingInfo wrapper that
    // owns it and frees it on its own delete.
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMap_size(swigCPtr, this);
  }

  public BuildingInfoMapIterator getIterator() {
    return new BuildingInfoMapIterator(CalvitiaCpp_WrapperJNI.BuildingInfoMap_getIterator(swigCPtr, this), true);
  }

  
  
  
  // Internal Methods
  private transient long swigCPtr;
  /**
   * This field is protected, so subclasses and classes in this package can change whether delete
   * frees the native map.
   */
  protected transient boolean swigCMemOwn;

  protected BuildingInfoMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingInfoMap obj) {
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
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingInfoMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
