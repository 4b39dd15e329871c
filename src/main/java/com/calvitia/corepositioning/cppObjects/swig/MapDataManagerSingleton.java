/*
 * Hands out non-owning MapDataManager views of a native instance and asks the native side to
 * destroy it on request.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Singleton Map Data Manager. Manages a cache and helps populate it with asynchronously downloaded Maps Data.
 */
public class MapDataManagerSingleton {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MapDataManagerSingleton(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapDataManagerSingleton obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public static MapDataManager getInstance() {
    // Each call builds a new non-owning wrapper, so several wrappers may point at one native
    // object and deleting any of them frees nothing.
    return new MapDataManager(CalvitiaCpp_WrapperJNI.MapDataManagerSingleton_getInstance(), false);
  }

  public static void destroyInstance() {
    // Wrappers obtained earlier keep their address values after this call.
    CalvitiaCpp_WrapperJNI.MapDataManagerSingleton_destroyInstance();
  }

}
