/*
 * Holds a latitude and longitude in a native object whose fields are read and written through JNI
 * on every getter and setter, with nothing cached in Java.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class LatLng {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected LatLng(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LatLng obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete and the pointer is zeroed after, so
        // repeated calls, including one from finalize, free the object at most once.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_LatLng(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LatLng() {
    this(CalvitiaCpp_WrapperJNI.new_LatLng__SWIG_0(), true);
  }

  public LatLng(double lat, double lng) {
    this(CalvitiaCpp_WrapperJNI.new_LatLng__SWIG_1(lat, lng), true);
  }

  public double getLatitude() {
    return CalvitiaCpp_WrapperJNI.LatLng_getLatitude(swigCPtr, this);
  }

  public void setLatitude(double lat) {
    CalvitiaCpp_WrapperJNI.LatLng_setLatitude(swigCPtr, this, lat);
  }

  public double getLongitude() {
    return CalvitiaCpp_WrapperJNI.LatLng_getLongitude(swigCPtr, this);
  }

  public void setLongitude(double lng) {
    CalvitiaCpp_WrapperJNI.LatLng_setLongitude(swigCPtr, this, lng);
  }

}
