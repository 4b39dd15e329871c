/*
 * Wraps a native map from integer floor keys to CppEntity values, in the same way DistanceTimeMap
 * does for DistanceTime. Lookups and size queries go through CalvitiaCpp_WrapperJNI with the
 * stored pointer. An EntityMapIterator is used to walk the entries. delete, also called from
 * finalize, frees the native map only when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class EntityMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EntityMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityMap obj) {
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
        // Ownership is cleared before the native delete so the map is destroyed at most once.
        CalvitiaCpp_WrapperJNI.delete_EntityMap(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }

  public EntityMap() {
    this(CalvitiaCpp_WrapperJNI.new_EntityMap__SWIG_0(), true);
  }

  public EntityMap(EntityMap other) {
    this(CalvitiaCpp_WrapperJNI.new_EntityMap__SWIG_1(EntityMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int floor) {
    return CalvitiaCpp_WrapperJNI.EntityMap_containsKey(swigCPtr, this, floor);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.EntityMap_empty(swigCPtr, this);
  }

  public CppEntity get(int floor) {
    long cPtr = CalvitiaCpp_WrapperJNI.EntityMap_get(swigCPtr, this, floor);
    // A 0 pointer becomes null; otherwise each call wraps the result as owned, giving a separate
    // CppEntity responsible for its native memory.
    return (cPtr == 0L) ? null : new CppEntity(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.EntityMap_size(swigCPtr, this);
  }

  public EntityMapIterator getIterator() {
    // Each call returns a new owned iterator, freed by its own delete or finalize.
    return new EntityMapIterator(CalvitiaCpp_WrapperJNI.EntityMap_getIterator(swigCPtr, this), true);
  }

}
