/*
 * Java face of the native positioning engine: each method forwards to a JNI function with the
 * native pointer swigCPtr and this, so the engine's work and state live in native memory. A
 * wrapper made by the public constructor owns that memory and frees it once, in delete() or the
 * finalizer. Settings and callbacks are passed in first; initialize() reports its result through
 * the initialization callback, so that callback has to be set beforehand. Sensor, GPS, Wi-Fi and
 * BLE input enters through the add methods, and results leave through the callbacks. Returned
 * objects are either owned by the caller's new wrapper or non-owning views of managers the engine
 * holds.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AlertEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsSessionCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BleAdHocCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalibrationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalvitiaInitializationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppInternalStateCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.InertialSensorCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceRetrievalCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceStatusCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NearbyLocationChangeCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NetworkCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PositioningCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.SelectNearbyEntityListCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.TestingModuleCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ValidBlueDotCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ZoneChangeConfirmationCallback;

/**
 * The native positioning engine: its settings, the callbacks it reports through, the data it is
 * fed and the managers it holds. Callbacks passed in are kept by the engine until replaced.
 */
public class CalvitiaPositioningCpp {
  /**
   * Address of the native engine. It is zero once delete() has run, and every forwarding call
   * after that passes zero.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native engine. delete() clears it before freeing, so the
   * free happens at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer. cMemoryOwn decides whether delete() will destroy the object
   * or only forget it.
   */
  protected CalvitiaPositioningCpp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers hand this engine to JNI. A null wrapper becomes pointer zero.
   */
  protected static long getCPtr(CalvitiaPositioningCpp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the collector reclaims the wrapper, so an owned engine is freed even if
   * nobody calls delete(). After an explicit delete() this finds swigCPtr zero and does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a finalizer and an explicit call cannot both free the engine. The owner flag
   * is cleared before the native free and the pointer is zeroed after it, so a second call returns
   * at once. A non-owning wrapper only zeroes its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CalvitiaPositioningCpp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native engine and wraps it as owner, so this wrapper's delete() or finalizer
   * destroys it.
   */
  public CalvitiaPositioningCpp() {
    this(CalvitiaCpp_WrapperJNI.new_CalvitiaPositioningCpp(), true);
  }

  /**
   * True from the start of delete(); the engine then takes no more calls.
   */
  public boolean isBeingDestroyed() {
    // Passing this next to the pointer keeps the wrapper reachable for the length of the native
    // call, so the finalizer cannot free the engine mid-call. Every forwarding method below does
    // the same.
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_isBeingDestroyed(swigCPtr, this);
  }

  public void setAwokenFromDeepSleep(boolean awoken) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAwokenFromDeepSleep(swigCPtr, this, awoken);
  }

  public void setPrivateFileDirectory(String directory) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setPrivateFileDirectory(swigCPtr, this, directory);
  }

  public void setBlueDotCriteria(BlueDotCriteria criteria) {
    // The engine receives the native object behind criteria through BlueDotCriteria.getCPtr, not
    // the Java wrapper itself.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setBlueDotCriteria(swigCPtr, this, BlueDotCriteria.getCPtr(criteria), criteria);
  }

  public void setDeviceType(Common.Device device, String userId, String osVersion) {
    // device is sent as its integer swigValue(), so a null device throws NullPointerException in
    // Java before the engine is reached.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setDeviceType(swigCPtr, this, device.swigValue(), userId, osVersion);
  }

  public void setHardwareInfo(String manufacturer, String model) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setHardwareInfo(swigCPtr, this, manufacturer, model);
  }

  public void setMobileSdkVersion(String version) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setMobileSdkVersion(swigCPtr, this, version);
  }

  public void setLoginEmail(String email) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setLoginEmail(swigCPtr, this, email);
  }

  public void setMobileAppVersion(String appName, String appVersion) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setMobileAppVersion(swigCPtr, this, appName, appVersion);
  }

  public void setScreenResolution(int width, int height, float pixelsPerInch) {
    // Width and height are ints and pixelsPerInch a float, passed unchanged to the engine.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setScreenResolution(swigCPtr, this, width, height, pixelsPerInch);
  }

  public void setServiceProviders(StringVector providers) {
    // The providers list crosses as a native StringVector pointer, so callers fill that vector
    // rather than a Java list.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setServiceProviders(swigCPtr, this, StringVector.getCPtr(providers), providers);
  }

  public void setSensorAvailability(Common.SensorType type, boolean available) {
    // type is converted through swigValue(), so it must be non-null or the call throws before
    // reaching native code.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setSensorAvailability(swigCPtr, this, type.swigValue(), available);
  }

  public void setNetworkCallback(NetworkCallback callback) {
    // A non-null callback is wrapped by makeNative in a native-backed proxy. Null skips the
    // wrapping and is passed on as null.
    NativeNetworkCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    // Releasing ownership stops the proxy's own delete or finalizer from freeing the native
    // callback object, which the engine keeps and calls later, after this method returns.
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    // Both the proxy's native pointer and the proxy are passed, so the proxy stays reachable while
    // the engine takes it in.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setNetworkCallback(swigCPtr, this, NativeNetworkCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setDatabaseCallback(DatabaseCallback callback) {
    // The database callback follows the same wrap, release and hand-over steps as the network
    // callback. A later call replaces the one the engine holds.
    NativeDatabaseCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setDatabaseCallback(swigCPtr, this, NativeDatabaseCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setAnalyticsSessionCallback(AnalyticsSessionCallback callback) {
    // Same wrap and ownership release as above. Without the release, the collected proxy would
    // free an object the engine still calls into.
    NativeAnalyticsSessionCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAnalyticsSessionCallback(swigCPtr, this, NativeAnalyticsSessionCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setMobileAnalyticsCallback(MobileAnalyticsCallback callback) {
    NativeMobileAnalyticsCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setMobileAnalyticsCallback(swigCPtr, this, NativeMobileAnalyticsCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setAnalyticsCallback(AnalyticsCallback callback) {
    NativeAnalyticsCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAnalyticsCallback(swigCPtr, this, NativeAnalyticsCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setCppInternalStateCallback(CppInternalStateCallback callback) {
    // The internal-state callback is wrapped and released the same way. The Java interface object
    // itself is never passed to JNI, only the proxy made from it.
    NativeCppInternalStateCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setCppInternalStateCallback(swigCPtr, this, NativeCppInternalStateCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setInitializationCallback(CalvitiaInitializationCallback callback) {
    // Set this before initialize(), whose outcome is reported through the initialization callback.
    NativeCalvitiaInitializationCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setInitializationCallback(swigCPtr, this, NativeCalvitiaInitializationCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setLicenceRetrievalCallback(LicenceRetrievalCallback callback) {
    // Both licence callbacks follow the same null, wrap and release steps. Each setter only
    // touches its own callback slot in the engine.
    NativeLicenceRetrievalCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setLicenceRetrievalCallback(swigCPtr, this, NativeLicenceRetrievalCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setLicenceStatusCallback(LicenceStatusCallback callback) {
    NativeLicenceStatusCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setLicenceStatusCallback(swigCPtr, this, NativeLicenceStatusCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setZoneChangeConfirmationCallback(ZoneChangeConfirmationCallback callback) {
    NativeZoneChangeConfirmationCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setZoneChangeConfirmationCallback(swigCPtr, this, NativeZoneChangeConfirmationCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setWirelessCallback(WirelessCallback callback) {
    NativeWirelessCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setWirelessCallback(swigCPtr, this, NativeWirelessCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setInertialSensorCallback(InertialSensorCallback callback) {
    NativeInertialSensorCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setInertialSensorCallback(swigCPtr, this, NativeInertialSensorCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setBleAdHocCallback(BleAdHocCallback callback) {
    NativeBleAdHocCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setBleAdHocCallback(swigCPtr, this, NativeBleAdHocCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setPositioningCallback(PositioningCallback callback) {
    // Positioning results arrive through this callback. Passing null hands the engine a null proxy
    // in place of the previous one.
    NativePositioningCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setPositioningCallback(swigCPtr, this, NativePositioningCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setBearingCallback(BearingCallback callback) {
    NativeBearingCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setBearingCallback(swigCPtr, this, NativeBearingCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setNearbyLocationChangeCallback(NearbyLocationChangeCallback callback) {
    NativeNearbyLocationChangeCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setNearbyLocationChangeCallback(swigCPtr, this, NativeNearbyLocationChangeCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setMarketingEventCallback(MarketingEventCallback callback) {
    NativeMarketingEventCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setMarketingEventCallback(swigCPtr, this, NativeMarketingEventCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setAlertEventCallback(AlertEventCallback callback) {
    NativeAlertEventCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAlertEventCallback(swigCPtr, this, NativeAlertEventCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setValidBlueDotCallback(ValidBlueDotCallback callback) {
    // Valid-blue-dot reports come through here. getValidBlueDotErrorType reads the current error
    // type on demand instead.
    NativeValidBlueDotCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setValidBlueDotCallback(swigCPtr, this, NativeValidBlueDotCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setSelectNearbyEntityListCallback(SelectNearbyEntityListCallback callback) {
    NativeSelectNearbyEntityListCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setSelectNearbyEntityListCallback(swigCPtr, this, NativeSelectNearbyEntityListCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setCalibrationCallback(CalibrationCallback callback) {
    NativeCalibrationCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setCalibrationCallback(swigCPtr, this, NativeCalibrationCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setGeofenceCallback(GeofenceCallback callback) {
    NativeGeofenceCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setGeofenceCallback(swigCPtr, this, NativeGeofenceCallback.getCPtr(nativeCallback), nativeCallback);
  }

  public void setTestModuleCallback(TestingModuleCallback callback) {
    // The method is named setTestModuleCallback while its type is TestingModuleCallback. It uses
    // the same wrap and release steps as every other setter.
    NativeTestingModuleCallback nativeCallback = (callback == null) ? null : CalvitiaCpp_Wrapper.makeNative(callback);
    if (nativeCallback != null) nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setTestModuleCallback(swigCPtr, this, NativeTestingModuleCallback.getCPtr(nativeCallback), nativeCallback);
  }

  /**
   * Verifies the licence and loads the property list; the result goes to the initialization
   * callback.
   */
  public void initialize() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initialize(swigCPtr, this);
  }

  /**
   * As initialize, with positions simulated along the given path.
   */
  public void initializeSimulator(MercatorZoneVector userPath) {
    // Goes to the one-argument native overload. The path crosses as a native MercatorZoneVector
    // pointer.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initializeSimulator__SWIG_0(swigCPtr, this, MercatorZoneVector.getCPtr(userPath), userPath);
  }

  public void initializeSimulator(MercatorZoneVector userPath, float walkSpeedMultiplier) {
    // Differs from the one-argument form only by also passing walkSpeedMultiplier to a separate
    // native overload.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initializeSimulator__SWIG_1(swigCPtr, this, MercatorZoneVector.getCPtr(userPath), userPath, walkSpeedMultiplier);
  }

  public void startLocationServices() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_startLocationServices(swigCPtr, this);
  }

  public void stopLocationServices() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_stopLocationServices(swigCPtr, this);
  }

  public void onForeground() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onForeground(swigCPtr, this);
  }

  public void onBackground() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onBackground(swigCPtr, this);
  }

  public SdkMode getSdkMode() {
    // The engine returns an int, which swigToEnum maps back to the matching SdkMode constant.
    return SdkMode.swigToEnum(CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getSdkMode(swigCPtr, this));
  }

  public String getSessionId() {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getSessionId(swigCPtr, this);
  }

  public ValidBlueDotErrorType getValidBlueDotErrorType() {
    // Converted from the native int by swigToEnum, like getSdkMode.
    return ValidBlueDotErrorType.swigToEnum(CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getValidBlueDotErrorType(swigCPtr, this));
  }

  public void enableSnapBlueDotToRoute(boolean enable) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_enableSnapBlueDotToRoute(swigCPtr, this, enable);
  }

  public boolean isSnapBlueDotToRouteEnabled() {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_isSnapBlueDotToRouteEnabled(swigCPtr, this);
  }

  public void addSensorData(Common.SensorType type, double timestampMs, FloatVector values, int accuracy) {
    // type crosses as its integer swigValue() and values as a native FloatVector pointer. A null
    // type throws before the engine is called.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addSensorData(swigCPtr, this, type.swigValue(), timestampMs, FloatVector.getCPtr(values), values, accuracy);
  }

  public void addGpsCellularData(LatLng location, float accuracy) {
    // The location crosses as a native LatLng pointer, with accuracy passed unchanged as a float.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addGpsCellularData(swigCPtr, this, LatLng.getCPtr(location), location, accuracy);
  }

  public void addWifiData(WifiDataVector scan) {
    // A whole scan is handed over at once as a native vector, rather than one reading per call.
    // The BLE scan below works the same way.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addWifiData(swigCPtr, this, WifiDataVector.getCPtr(scan), scan);
  }

  public void addBleData(BleDataVector scan) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addBleData(swigCPtr, this, BleDataVector.getCPtr(scan), scan);
  }

  public void updateThrottleStatus(ThrottleMode throttleMode) {
    // throttleMode is converted through swigValue(), so null throws NullPointerException in Java.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_updateThrottleStatus(swigCPtr, this, throttleMode.swigValue());
  }

  public void onWifiConnectivityUpdate(WifiConnectivityState state) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onWifiConnectivityUpdate(swigCPtr, this, WifiConnectivityState.getCPtr(state), state);
  }

  public void onBleAdHocDataReady(BleAdHocProp prop, byte[] data) {
    // The payload goes to JNI as a plain Java byte array, unlike the other inputs here, which
    // cross as native object pointers.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onBleAdHocDataReady(swigCPtr, this, BleAdHocProp.getCPtr(prop), prop, data);
  }

  /**
   * Ground distance in metres between two mercator points.
   */
  public double getDistance(IMercator from, IMercator to) {
    // Each point's interface pointer is fetched by calling IMercator_GetInterfaceCPtr on it, so a
    // null from or to throws in Java. The LatLng overload uses the static getCPtr instead.
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getDistance__SWIG_0(swigCPtr, this, from.IMercator_GetInterfaceCPtr(), from, to.IMercator_GetInterfaceCPtr(), to);
  }

  public double getDistance(LatLng from, LatLng to) {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getDistance__SWIG_1(swigCPtr, this, LatLng.getCPtr(from), from, LatLng.getCPtr(to), to);
  }

  /**
   * Property, building and floor at a mercator point; null outside every known property.
   */
  public IZone findPropertyAndBuilding(IPoint point) {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_findPropertyAndBuilding(swigCPtr, this, point.IPoint_GetInterfaceCPtr(), point);
    // A zero result becomes null. Otherwise a new Zone is built as owner of the returned native
    // object, so the caller's wrapper frees it.
    return (cPtr == 0) ? null : new Zone(cPtr, true);
  }

  public String deserializeCartoCssFilerId(ByteArray encodedRenderFilterData) {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_deserializeCartoCssFilerId(swigCPtr, this, ByteArray.getCPtr(encodedRenderFilterData), encodedRenderFilterData);
  }

  public ParsedBuildingDataResponse deserializeBuildingData(ByteArray data) {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_deserializeBuildingData(swigCPtr, this, ByteArray.getCPtr(data), data);
    // Like every pointer-returning method here, zero becomes null. A real result is owned by the
    // new response wrapper.
    return (cPtr == 0) ? null : new ParsedBuildingDataResponse(cPtr, true);
  }

  public CppRoutingManager getRoutingManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getRoutingManager(swigCPtr, this);
    // The manager is wrapped without ownership, so deleting or collecting the wrapper never frees
    // the manager. Each call builds a new wrapper.
    return (cPtr == 0) ? null : new CppRoutingManager(cPtr, false);
  }

  public MapDataManager getMapDataManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getMapDataManager(swigCPtr, this);
    // Non-owning like getRoutingManager: the engine's map data manager is never freed from Java.
    return (cPtr == 0) ? null : new MapDataManager(cPtr, false);
  }

  public MobileAnalyticsManager getMobileAnalyticsManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getMobileAnalyticsManager(swigCPtr, this);
    // Also wrapped without ownership, so the wrapper's delete() only forgets the pointer.
    return (cPtr == 0) ? null : new MobileAnalyticsManager(cPtr, false);
  }

  public LicenceManager getLicenceManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getLicenceManager(swigCPtr, this);
    // Non-owning wrapper around the engine's licence manager, rebuilt on each call.
    return (cPtr == 0) ? null : new LicenceManager(cPtr, false);
  }

  public void setAssistPosSelectedCurrentLocation(AssistPosInputType inputType, MercatorZone location) {
    // inputType crosses as its integer swigValue(), so it must be non-null, while location goes as
    // a native MercatorZone pointer.
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAssistPosSelectedCurrentLocation(swigCPtr, this, inputType.swigValue(), MercatorZone.getCPtr(location), location);
  }

  public void setAssistPosSelectedFloorEvent(int floorId) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAssistPosSelectedFloorEvent(swigCPtr, this, floorId);
  }

  public void setAssistPosSelectedNearbyEntity(CppEntityZone entityZone) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAssistPosSelectedNearbyEntity(swigCPtr, this, CppEntityZone.getCPtr(entityZone), entityZone);
  }

  public void setAssistPosZoneChangeConfirmation(ZoneChangeConfirmationResponse response) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAssistPosZoneChangeConfirmation(swigCPtr, this, ZoneChangeConfirmationResponse.getCPtr(response), response);
  }

  public SelectNearbyEntityList getSelectNearbyEntityList(int propertyId) {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getSelectNearbyEntityList(swigCPtr, this, propertyId);
    // An owned list or null. Unlike the manager getters, the caller's wrapper frees this result.
    return (cPtr == 0) ? null : new SelectNearbyEntityList(cPtr, true);
  }

  public void addAlert(String alertJsonArray) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addAlert(swigCPtr, this, alertJsonArray);
  }

  public void deleteAlert(int propertyId, String alertId) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_deleteAlert(swigCPtr, this, propertyId, alertId);
  }

  public void deleteAlerts(int propertyId) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_deleteAlerts(swigCPtr, this, propertyId);
  }

  public boolean addGeofence(int propertyId, CppGeofenceTrigger trigger) {
    // The boolean comes straight from the engine. The Java side adds no checks of its own.
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addGeofence(swigCPtr, this, propertyId, CppGeofenceTrigger.getCPtr(trigger), trigger);
  }

  public boolean addGeofences(int propertyId, CppGeofenceTriggers triggers) {
    // Takes a whole native trigger collection in one call, and the engine's single boolean covers
    // the whole collection.
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addGeofences(swigCPtr, this, propertyId, CppGeofenceTriggers.getCPtr(triggers), triggers);
  }

  public boolean removeGeofence(int propertyId, String geofenceId) {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_removeGeofence(swigCPtr, this, propertyId, geofenceId);
  }

  public boolean removeAllGeofences(int propertyId) {
    // Returns the engine's boolean for the given property id unchanged.
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_removeAllGeofences(swigCPtr, this, propertyId);
  }

}
