/*
 * Wraps a native Mercator polygon, passing its stored address to the native side on each call.
 * When the wrapper owns the polygon, it frees it once, through delete() or finalize().
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IMercatorPolygonSwigImpl implements IMercatorPolygon {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IMercatorPolygonSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMercatorPolygonSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IMercatorPolygonSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IMercatorPolygon_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IMercatorPolygonSwigImpl_IMercatorPolygon_GetInterfaceCPtr(swigCPtr);
  }

  public Mercator getCentroid() {
    // The centroid wrapper is created as owner, so deleting it frees its native point.
    return new Mercator(CalvitiaCpp_WrapperJNI.IMercatorPolygonSwigImpl_getCentroid(swigCPtr, this), true);
  }

  public MercatorVector getBoundary() {
    // The boundary wrapper is created without ownership, so deleting it never frees the native
    // vector.
    return new MercatorVector(CalvitiaCpp_WrapperJNI.IMercatorPolygonSwigImpl_getBoundary(swigCPtr, this), false);
  }

}
