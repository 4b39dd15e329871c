/*
 * Exposes native permission flags through static methods, so callers query them without an
 * instance. An instance only tracks a native address, which Java never frees.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class SDKPermissions {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SDKPermissions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SDKPermissions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owned instance cannot be freed: the flag is cleared and UnsupportedOperationException is
   * thrown before the address is zeroed, so a second call just zeroes it. A non-owning instance is
   * simply cleared, and no finalize calls this.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public static boolean isPositioning() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isPositioning();
  }

  public static boolean isMap() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isMap();
  }

  public static boolean isMapCustomization() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isMapCustomization();
  }

  public static boolean isRouting() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isRouting();
  }

  public static boolean isCalibration() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isCalibration();
  }

  public static boolean isDeveloper() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isDeveloper();
  }

  public static boolean isGeofence() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isGeofence();
  }

  public static boolean isPromotions() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isPromotions();
  }

}
