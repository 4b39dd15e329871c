package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AlertEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsSessionCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BleAdHocCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BuildingDataCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalibrationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppInternalStateCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppRouteRequestCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppRouteStatusCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.InertialSensorCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceRetrievalCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceStatusCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalvitiaInitializationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NearbyLocationChangeCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NetworkCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PositioningCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PropertyDataCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.SelectNearbyEntityListCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.TestingModuleCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ValidBlueDotCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ZoneChangeConfirmationCallback;

/**
 * The Class CalvitiaCpp_Wrapper.
 */
public class CalvitiaCpp_Wrapper {

    /**
     * The Class NativeAlertEventCallbackProxy.
     */
    public static class NativeAlertEventCallbackProxy extends NativeAlertEventCallback {
        
        /** The delegate. */
        private AlertEventCallback delegate;

        /**
         * Instantiates a new native alert event callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeAlertEventCallbackProxy(AlertEventCallback delegate) {
            // The delegate is stored as given, with no null check and no copy. Every forwarded
            // call goes to this one object for the life of the proxy.
            this.delegate = delegate;
        }

        @Override
        public void onAlertEvent(int eventType, String title, String message) {
            // The call is forwarded unchanged, with no catching. Whatever the delegate throws goes
            // back to the caller of onAlertEvent.
            delegate.onAlertEvent(eventType, title, message);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native alert event callback proxy
     */
    public static NativeAlertEventCallbackProxy makeNative(AlertEventCallback callback) {
        // Only an object that is already this proxy type, or a subclass of it, is returned as is.
        // An object that extends NativeAlertEventCallback but not this proxy is wrapped again. The
        // return type is the proxy class, so the check cannot widen to the base class without
        // changing the signature.
        if (callback instanceof NativeAlertEventCallbackProxy) {
            return (NativeAlertEventCallbackProxy) callback;
        }
        // A null callback is not rejected here. The proxy is built with a null delegate, and the
        // first onAlertEvent call then throws NullPointerException.
        return new NativeAlertEventCallbackProxy(callback);
    }
    
    /**
     * The Class NativeAnalyticsCallbackProxy.
     */
    public static class NativeAnalyticsCallbackProxy extends NativeAnalyticsCallback {
        
        /** The delegate. */
        private AnalyticsCallback delegate;

        /**
         * Instantiates a new native analytics callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeAnalyticsCallbackProxy(AnalyticsCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void sendAnalyticsPackage(int packageType, ObjectDataMap dataMap) {
            // The dataMap reference is handed on as is, and the delegate sees the same map the
            // caller passed.
            delegate.sendAnalyticsPackage(packageType, dataMap);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native analytics callback
     */
    public static NativeAnalyticsCallback makeNative(AnalyticsCallback callback) {
        // An object that already extends NativeAnalyticsCallback is returned unwrapped, so a
        // caller can pass its own native subclass through without gaining an extra layer. The cast
        // is safe because it comes right after the instanceof test.
        if (callback instanceof NativeAnalyticsCallback) {
            return (NativeAnalyticsCallback) callback;
        }
        // A fresh proxy is made on every call, so two calls with the same callback give two
        // distinct native objects.
        return new NativeAnalyticsCallbackProxy(callback);
    }
    
    /**
     * The Class NativeAnalyticsSessionCallbackProxy.
     */
    public static class NativeAnalyticsSessionCallbackProxy extends NativeAnalyticsSessionCallback {
        
        /** The delegate. */
        private AnalyticsSessionCallback delegate;

        /**
         * Instantiates a new native analytics session callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeAnalyticsSessionCallbackProxy(AnalyticsSessionCallback delegate) {
            this.delegate = delegate;
        }

		@Override
		public void sendAnalyticsSessionPackage(int packageType, ObjectDataMap dataMap) {
            delegate.sendAnalyticsSessionPackage(packageType, dataMap);
		}

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native analytics session callback
     */
    public static NativeAnalyticsSessionCallback makeNative(AnalyticsSessionCallback callback) {
        // The check is against the native base class, not the proxy, so any
        // NativeAnalyticsSessionCallback passes through unwrapped.
        if (callback instanceof NativeAnalyticsSessionCallback) {
            return (NativeAnalyticsSessionCallback) callback;
        }
        // A null callback still yields a proxy, and that proxy throws NullPointerException on its
        // first forwarded call.
        return new NativeAnalyticsSessionCallbackProxy(callback);
    }
    
    /**
     * The Class NativeMobileAnalyticsCallbackProxy.
     */
    public static class NativeMobileAnalyticsCallbackProxy extends NativeMobileAnalyticsCallback {
        
        /** The delegate. */
        private MobileAnalyticsCallback delegate;

        /**
         * Instantiates a new native mobile analytics callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeMobileAnalyticsCallbackProxy(MobileAnalyticsCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void sendMobileAnalyticsPackage(int packageType, ObjectDataMap dataMap) {
            delegate.sendMobileAnalyticsPackage(packageType, dataMap);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native mobile analytics callback
     */
    public static NativeMobileAnalyticsCallback makeNative(MobileAnalyticsCallback callback) {
        // The check is against the base class, so an existing native implementation is reused
        // rather than wrapped twice.
        if (callback instanceof NativeMobileAnalyticsCallback) {
            return (NativeMobileAnalyticsCallback) callback;
        }
        return new NativeMobileAnalyticsCallbackProxy(callback);
    }
    
    /**
     * The Class NativeSelectNearbyEntityListCallbackProxy.
     */
    public static class NativeSelectNearbyEntityListCallbackProxy extends NativeSelectNearbyEntityListCallback {
        
        /** The delegate. */
        private SelectNearbyEntityListCallback delegate;

        /**
         * Instantiates a new native select nearby entity list callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeSelectNearbyEntityListCallbackProxy(SelectNearbyEntityListCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onSelectNearbyEntityList(SelectNearbyEntityList entityList) {
            delegate.onSelectNearbyEntityList(entityList);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native select nearby entity list callback proxy
     */
    public static NativeSelectNearbyEntityListCallbackProxy makeNative(SelectNearbyEntityListCallback callback) {
        // Only the proxy type short-circuits here. Another NativeSelectNearbyEntityListCallback
        // subclass would not match, because the method must return the proxy type.
        if (callback instanceof NativeSelectNearbyEntityListCallbackProxy) {
            return (NativeSelectNearbyEntityListCallbackProxy) callback;
        }
        return new NativeSelectNearbyEntityListCallbackProxy(callback);
    }

    /**
     * The Class NativeZoneChangeConfirmationCallbackProxy.
     */
    public static class NativeZoneChangeConfirmationCallbackProxy extends NativeZoneChangeConfirmationCallback {
        
        /** The delegate. */
        private ZoneChangeConfirmationCallback delegate;

        /**
         * Instantiates a new native zone change confirmation callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeZoneChangeConfirmationCallbackProxy(ZoneChangeConfirmationCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onZoneChangeConfirmationRequest(ZoneChangeConfirmationRequest request) {
            delegate.onZoneChangeConfirmationRequest(request);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native zone change confirmation callback proxy
     */
    public static NativeZoneChangeConfirmationCallbackProxy makeNative(ZoneChangeConfirmationCallback callback) {
        // As with the other proxy-typed factories, only an existing
        // NativeZoneChangeConfirmationCallbackProxy is returned unwrapped.
        if (callback instanceof NativeZoneChangeConfirmationCallbackProxy) {
            return (NativeZoneChangeConfirmationCallbackProxy) callback;
        }
        return new NativeZoneChangeConfirmationCallbackProxy(callback);
    }
    
    /**
     * The Class NativeBearingCallbackProxy.
     */
    public static class NativeBearingCallbackProxy extends NativeBearingCallback {
        
        /** The delegate. */
        private BearingCallback delegate;

        /**
         * Instantiates a new native bearing callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeBearingCallbackProxy(BearingCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPhoneHeadingChange(float heading) {
            delegate.onPhoneHeadingChange(heading);
        }
        
        @Override
        public void onPhoneHeadingAccuracyChange(Confidence confidence) {
            // The confidence value is passed on unchanged, and it may be whatever the caller
            // supplied, including null.
            delegate.onPhoneHeadingAccuracyChange(confidence);
        }
        
        @Override
        public void onUserHeadingChange(float heading) {
            delegate.onUserHeadingChange(heading);
        }
        
        @Override
        public void onFusedUserHeadingChange(float heading) {
            delegate.onFusedUserHeadingChange(heading);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native bearing callback
     */
    public static NativeBearingCallback makeNative(BearingCallback callback) {
        // An object already extending NativeBearingCallback is returned as is, so its four heading
        // methods are not re-routed through a proxy.
        if (callback instanceof NativeBearingCallback) {
            return (NativeBearingCallback) callback;
        }
        return new NativeBearingCallbackProxy(callback);
    }
    
    /**
     * The Class NativeBleAdHocCallbackProxy.
     */
    public static class NativeBleAdHocCallbackProxy extends NativeBleAdHocCallback {
        
        /** The delegate. */
        private BleAdHocCallback delegate;

        /**
         * Instantiates a new native ble ad hoc callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeBleAdHocCallbackProxy(BleAdHocCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void startAdvertisingBleAdHoc(byte[] bleAdTag) {
            // The byte array is passed by reference and not copied, so the delegate sees later
            // changes the caller makes to bleAdTag.
            delegate.startAdvertisingBleAdHoc(bleAdTag);
        }

        @Override
        public void stopAdvertisingBleAdHoc() {
            delegate.stopAdvertisingBleAdHoc();
        }
        
        @Override
        public void startListeningBleAdHoc() {
            delegate.startListeningBleAdHoc();
        }
        
        @Override
        public void stopListeningBleAdHoc() {
        	delegate.stopListeningBleAdHoc();
        }
        
        @Override
        public void onBleAdHocDataReady(BleAdHocProp prop, byte[] bleAdHocData) {
            // bleAdHocData is likewise shared with the caller rather than copied.
            delegate.onBleAdHocDataReady(prop, bleAdHocData);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native ble ad hoc callback proxy
     */
    public static NativeBleAdHocCallbackProxy makeNative(BleAdHocCallback callback) {
        // Only the proxy class is matched here, so the factory's return type stays
        // NativeBleAdHocCallbackProxy.
        if (callback instanceof NativeBleAdHocCallbackProxy) {
            return (NativeBleAdHocCallbackProxy) callback;
        }
        return new NativeBleAdHocCallbackProxy(callback);
    }
    
    /**
     * The Class NativeBuildingDataCallbackProxy.
     */
    public static class NativeBuildingDataCallbackProxy extends NativeBuildingDataCallback {
        
        /** The delegate. */
        private BuildingDataCallback delegate;

        /**
         * Instantiates a new native building data callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeBuildingDataCallbackProxy(BuildingDataCallback delegate) {
        	this.delegate = delegate;
        }

        @Override
        public void onBuildingDataReady(CppBuildingData buildingData) {
        	delegate.onBuildingDataReady(buildingData);
        }

        @Override
        public void onBuildingDataFailure(int errorCode, String errorMessage) {
        	delegate.onBuildingDataFailure(errorCode, errorMessage);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native building data callback
     */
    public static NativeBuildingDataCallback makeNative(BuildingDataCallback callback) {
        // A NativeBuildingDataCallback instance is returned as is, so its success and failure
        // paths stay its own.
        if (callback instanceof NativeBuildingDataCallback) {
            return (NativeBuildingDataCallback) callback;
        }
        return new NativeBuildingDataCallbackProxy(callback);
    }

    /**
     * The Class NativeCalibrationCallbackProxy.
     */
    public static class NativeCalibrationCallbackProxy extends NativeCalibrationCallback {
        
        /** The delegate. */
        private CalibrationCallback delegate;

        /**
         * Instantiates a new native calibration callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeCalibrationCallbackProxy(CalibrationCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void sendPackage(int packageType, ObjectDataMap dataMap) {
            delegate.sendPackage(packageType, dataMap);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native calibration callback
     */
    public static NativeCalibrationCallback makeNative(CalibrationCallback callback) {
        // The check is against the base native class, and a matching object is returned without
        // wrapping.
        if (callback instanceof NativeCalibrationCallback) {
            return (NativeCalibrationCallback) callback;
        }
        return new NativeCalibrationCallbackProxy(callback);
    }
    
    /**
     * The Class NativeCppInternalStateCallbackProxy.
     */
    public static class NativeCppInternalStateCallbackProxy extends NativeCppInternalStateCallback {
        
        /** The delegate. */
        private CppInternalStateCallback delegate;

        /**
         * Instantiates a new native cpp internal state callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeCppInternalStateCallbackProxy(CppInternalStateCallback delegate) {
            this.delegate = delegate;
        }

		@Override
		public void sendCppInternalStatePackage(int packageType, ObjectDataMap dataMap) {
			delegate.sendCppInternalStatePackage(packageType, dataMap);
		}

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native cpp internal state callback
     */
    public static NativeCppInternalStateCallback makeNative(CppInternalStateCallback callback) {
        // The check is against the base native class, and a matching object is returned without
        // wrapping.
        if (callback instanceof NativeCppInternalStateCallback) {
            return (NativeCppInternalStateCallback) callback;
        }
        return new NativeCppInternalStateCallbackProxy(callback);
    }
    
    /**
     * The Class NativeDatabaseCallbackProxy.
     */
    public static class NativeDatabaseCallbackProxy extends NativeDatabaseCallback {
        
        /** The delegate. */
        private DatabaseCallback delegate;

        /**
         * Instantiates a new native database callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeDatabaseCallbackProxy(DatabaseCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void populatePropertyInfoJsonList(StringVector propertyJsonList) {
            // The vector is handed over for the delegate to fill in place; nothing is returned.
            delegate.populatePropertyInfoJsonList(propertyJsonList);
        }
        
        @Override
        public String getPropertyInfoJson(int propertyId) {
            // The returned string comes straight from the delegate and may be null if the delegate
            // returns null.
            return delegate.getPropertyInfoJson(propertyId);
        }
        
        @Override
        public int getPropertyData(int propertyId, ObjectDataMap propertyData) {
            // The int result and the contents written into propertyData both come solely from the
            // delegate.
            return delegate.getPropertyData(propertyId, propertyData);
        }
        
        @Override
        public int getBuildingData(int buildingId, BuildingDataType type, ObjectDataMap buildingData) {
            // The type and buildingData are forwarded unchanged, and the delegate's int result is
            // returned unaltered.
            return delegate.getBuildingData(buildingId, type, buildingData);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native database callback
     */
    public static NativeDatabaseCallback makeNative(DatabaseCallback callback) {
        // The check is against the base native class, so an existing database implementation is
        // not wrapped twice.
        if (callback instanceof NativeDatabaseCallback) {
            return (NativeDatabaseCallback) callback;
        }
        return new NativeDatabaseCallbackProxy(callback);
    }
    
    /**
     * The Class NativeGeofenceCallbackProxy.
     */
    public static class NativeGeofenceCallbackProxy extends NativeGeofenceCallback {
        
        /** The delegate. */
        private GeofenceCallback delegate;

        /**
         * Instantiates a new native geofence callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeGeofenceCallbackProxy(GeofenceCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onGeofenceTriggered(int eventType, String geofenceInfo) {
            delegate.onGeofenceTriggered(eventType, geofenceInfo);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native geofence callback proxy
     */
    public static NativeGeofenceCallbackProxy makeNative(GeofenceCallback callback) {
        // Only an existing proxy is reused; a different NativeGeofenceCallback subclass is
        // wrapped.
        if (callback instanceof NativeGeofenceCallbackProxy) {
            return (NativeGeofenceCallbackProxy) callback;
        }
        return new NativeGeofenceCallbackProxy(callback);
    }

    /**
     * The Class NativeInertialSensorCallbackProxy.
     */
    public static class NativeInertialSensorCallbackProxy extends NativeInertialSensorCallback {

        /** The delegate. */
        private InertialSensorCallback delegate;

        /**
         * Instantiates a new native inertial sensor callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeInertialSensorCallbackProxy(InertialSensorCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void startListening() {
            delegate.startListening();
        }

        @Override
        public void stopListening() {
            delegate.stopListening();
        }

        public void addSensorData(Common.SensorType sensorType, float timestamp, FloatVector sensorValues, int accuracy) {
            delegate.addSensorData(sensorType, timestamp, sensorValues, accuracy);
        }
    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native inertial sensor callback
     */
    public static NativeInertialSensorCallback makeNative(InertialSensorCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativeInertialSensorCallback) {
            return (NativeInertialSensorCallback) callback;
        }
        return new NativeInertialSensorCallbackProxy(callback);
    }

    
    /**
     * The Class NativeLicenceStatusCallbackProxy.
     */
    public static class NativeLicenceStatusCallbackProxy extends NativeLicenceStatusCallback {
        
        /** The delegate. */
        private LicenceStatusCallback delegate;

        /**
         * Instantiates a new native licence status callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeLicenceStatusCallbackProxy(LicenceStatusCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onLicenceStatusChanged(LicenceStatus licenceStatus) {
            delegate.onLicenceStatusChanged(licenceStatus);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native licence status callback
     */
    public static NativeLicenceStatusCallback makeNative(LicenceStatusCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativeLicenceStatusCallback) {
            return (NativeLicenceStatusCallback) callback;
        }
        return new NativeLicenceStatusCallbackProxy(callback);
    }
    
    /**
     * The Class NativeLicenceRetrievalCallbackProxy.
     */
    public static class NativeLicenceRetrievalCallbackProxy extends NativeLicenceRetrievalCallback {
        
        /** The delegate. */
        private LicenceRetrievalCallback delegate;

        /**
         * Instantiates a new native licence retrieval callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeLicenceRetrievalCallbackProxy(LicenceRetrievalCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public String getLicenceFromFile() {
            // The licence string is returned exactly as the delegate gives it, with no checking
            // here.
            return delegate.getLicenceFromFile();
        }
        
        @Override
        public boolean getLicenceFromServer(String appPublicKey) {
            // The boolean result is the delegate's alone; this proxy adds no retry or fallback.
            return delegate.getLicenceFromServer(appPublicKey);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native licence retrieval callback
     */
    public static NativeLicenceRetrievalCallback makeNative(LicenceRetrievalCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativeLicenceRetrievalCallback) {
            return (NativeLicenceRetrievalCallback) callback;
        }
        return new NativeLicenceRetrievalCallbackProxy(callback);
    }
    
    /**
     * The Class NativeCalvitiaInitializationCallbackProxy.
     */
    public static class NativeCalvitiaInitializationCallbackProxy extends NativeCalvitiaInitializationCallback {
        
        /** The delegate. */
        private CalvitiaInitializationCallback delegate;

        /**
         * Instantiates a new native calvitia initialization callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeCalvitiaInitializationCallbackProxy(CalvitiaInitializationCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onSuccess() {
            delegate.onSuccess();
        }

        @Override
        public void onStatusUpdate(SdkUpdateType sdkUpdateType) {
            delegate.onStatusUpdate(sdkUpdateType);
        }

        @Override
        public void onFailure(SdkErrorType sdkErrorType) {
            delegate.onFailure(sdkErrorType);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native calvitia initialization callback proxy
     */
    public static NativeCalvitiaInitializationCallbackProxy makeNative(CalvitiaInitializationCallback callback) {
        // Only the proxy type short-circuits, matching the proxy return type of this factory.
        if (callback instanceof NativeCalvitiaInitializationCallbackProxy) {
            return (NativeCalvitiaInitializationCallbackProxy) callback;
        }
        return new NativeCalvitiaInitializationCallbackProxy(callback);
    }
    
    /**
     * The Class NativeMarketingEventCallbackProxy.
     */
    public static class NativeMarketingEventCallbackProxy extends NativeMarketingEventCallback {
        
        /** The delegate. */
        private MarketingEventCallback delegate;

        /**
         * Instantiates a new native marketing event callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeMarketingEventCallbackProxy(MarketingEventCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onMarketingContentRequest(int requestType, MarketingDataCallback dataCallback) {
            // The dataCallback is passed on unwrapped, so the delegate answers through the same
            // object it was given.
            delegate.onMarketingContentRequest(requestType, dataCallback);
        }
        
        @Override
        public void onMarketingEvent (int zoneEventType, String zoneId, String zoneProperties) {
            delegate.onMarketingEvent(zoneEventType, zoneId, zoneProperties);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native marketing event callback proxy
     */
    public static NativeMarketingEventCallbackProxy makeNative(MarketingEventCallback callback) {
        // Only the proxy type short-circuits, matching the proxy return type of this factory.
        if (callback instanceof NativeMarketingEventCallbackProxy) {
            return (NativeMarketingEventCallbackProxy) callback;
        }
        return new NativeMarketingEventCallbackProxy(callback);
    }
    
    /**
     * The Class NativeNearbyLocationChangeCallbackProxy.
     */
    public static class NativeNearbyLocationChangeCallbackProxy extends NativeNearbyLocationChangeCallback {

        /** The delegate. */
        private NearbyLocationChangeCallback delegate;

        /**
         * Instantiates a new native nearby location change callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeNearbyLocationChangeCallbackProxy(NearbyLocationChangeCallback delegate) {
            this.delegate = delegate;
        }

        /**
         * On add nearby properties
         *
         * @param propertiesToAdd the properties to add
         */
        @Override
        public void addNearbyProperties(IntHashSet propertiesToAdd) {
            // The set is forwarded by reference and not copied.
            delegate.addNearbyProperties(propertiesToAdd);
        }

        /**
         * On remove nearby properties
         *
         * @param propertiesToRemove the properties to remove
         */
        @Override
        public void removeNearbyProperties(IntHashSet propertiesToRemove) {
            delegate.removeNearbyProperties(propertiesToRemove);
        }
    }

    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native nearby location change callback proxy
     */
    public static NativeNearbyLocationChangeCallbackProxy makeNative(NearbyLocationChangeCallback callback) {
        // Only the proxy type short-circuits, matching the proxy return type of this factory.
        if (callback instanceof NativeNearbyLocationChangeCallbackProxy) {
            return (NativeNearbyLocationChangeCallbackProxy) callback;
        }
        return new NativeNearbyLocationChangeCallbackProxy(callback);
    }
    
    /**
     * The Class NativeNetworkCallbackProxy.
     */
    public static class NativeNetworkCallbackProxy extends NativeNetworkCallback {
        
        /** The delegate. */
        private NetworkCallback delegate;

        /**
         * Instantiates a new native network callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeNetworkCallbackProxy(NetworkCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean downloadPropertyList() {
            // Each download method returns the delegate's boolean unchanged.
            return delegate.downloadPropertyList();
        }
        
        @Override
        public boolean downloadPropertyData(int propertyId) {
            return delegate.downloadPropertyData(propertyId);
        }
        
        @Override
        public boolean downloadBuildingData(int buildingId) {
            return delegate.downloadBuildingData(buildingId);
        }

		@Override
		public boolean downloadBuildingCalibrationHexs(int buildingId) {
			return delegate.downloadBuildingCalibrationHexs(buildingId);
		}

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native network callback
     */
    public static NativeNetworkCallback makeNative(NetworkCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativeNetworkCallback) {
            return (NativeNetworkCallback) callback;
        }
        return new NativeNetworkCallbackProxy(callback);
    }
    
 /**
     * The Class NativePositioningCallbackProxy.
     */
    public static class NativePositioningCallbackProxy extends NativePositioningCallback {
        
        /** The delegate. */
        private PositioningCallback delegate;

        /**
         * Instantiates a new native positioning callback proxy.
         *
         * @param delegate the delegate
         */
        public NativePositioningCallbackProxy(PositioningCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPositionChange(Position position) {
            delegate.onPositionChange(position);
        }
        
        @Override
        public void onPositionAnimationEvent(Position position, boolean forceUpdate) {
            // forceUpdate is passed through untouched, and the delegate decides what it means.
            delegate.onPositionAnimationEvent(position, forceUpdate);
        }
        
        @Override
        public void setPositionVisibility (boolean visibility) {
            delegate.setPositionVisibility(visibility);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native positioning callback
     */
    public static NativePositioningCallback makeNative(PositioningCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativePositioningCallback) {
            return (NativePositioningCallback) callback;
        }
        return new NativePositioningCallbackProxy(callback);
    }
    
    /**
     * The Class NativePropertyDataCallbackProxy.
     */
    public static class NativePropertyDataCallbackProxy extends NativePropertyDataCallback {
        
        /** The delegate. */
        private PropertyDataCallback delegate;

        /**
         * Instantiates a new native property data callback proxy.
         *
         * @param delegate the delegate
         */
        public NativePropertyDataCallbackProxy(PropertyDataCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPropertyDataReady(CppPropertyData propertyData) {
            delegate.onPropertyDataReady(propertyData);
        }
        
        @Override
        public void onPropertyDataFailure(int errorCode, String errorMessage) {
            delegate.onPropertyDataFailure(errorCode, errorMessage);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native property data callback
     */
    public static NativePropertyDataCallback makeNative(PropertyDataCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativePropertyDataCallback) {
            return (NativePropertyDataCallback) callback;
        }
        return new NativePropertyDataCallbackProxy(callback);
    }
    
    /**
     * The Class NativeRouteRequestCallbackProxy.
     */
    public static class NativeRouteRequestCallbackProxy extends NativeRouteRequestCallback {
        
        /** The delegate. */
        private CppRouteRequestCallback delegate;

        /**
         * Instantiates a new native route request callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeRouteRequestCallbackProxy(CppRouteRequestCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onRouteResponse(CppRouteResponse routeResponse) {
            delegate.onRouteResponse(routeResponse);
        }

    }
    
    /**
     * Make native.
     *
     * @param delegate the delegate
     * @return the native route request callback
     */
    public static NativeRouteRequestCallback makeNative(CppRouteRequestCallback delegate) {
        // The parameter is named delegate here, but it plays the same role as callback in the
        // other factories.
        if (delegate instanceof NativeRouteRequestCallback) {
            return (NativeRouteRequestCallback) delegate;
        }
        return new NativeRouteRequestCallbackProxy(delegate);
    }
    
/**
     * The Class NativeRouteStatusCallbackProxy.
     */
    public static class NativeRouteStatusCallbackProxy extends NativeRouteStatusCallback {
        
        /** The delegate. */
        private CppRouteStatusCallback delegate;

        /**
         * Instantiates a new native route status callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeRouteStatusCallbackProxy(CppRouteStatusCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onRoutingStatus(boolean active, CppRouteResponse routeResponse) {
            delegate.onRoutingStatus(active, routeResponse);
        }
        
        @Override
        public void onRouteSegmentReached (CppRouteSegment segmentJustReached,
                                           CppRouteSegmentVector upcomingRouteSegments,
                                           CppRouteSegmentVector alternativeRouteSegments) {
            // The three segment arguments go on in the same order they arrive.
            delegate.onRouteSegmentReached(segmentJustReached, upcomingRouteSegments, alternativeRouteSegments);
        }
        
        @Override
        public void onRouteInstruction (CppRouteNode currentRouteNode,
                                        CppRouteNode nextRouteNode) {
            delegate.onRouteInstruction(currentRouteNode, nextRouteNode);
        }
        
        @Override
        public void onUserProgressAlongRoute (CppRouteUserProgress routeProgress) {
            delegate.onUserProgressAlongRoute(routeProgress);
        }
        
        @Override
        public void onDestinationReached (CppWaypoint destinationWaypoint) {
            delegate.onDestinationReached(destinationWaypoint);
        }
        
        @Override
        public void onRouteRecalculation (CppRouteResponse newRouteResponse) {
            delegate.onRouteRecalculation(newRouteResponse);
        }

    }

    /**
     * Make native.
     *
     * @param delegate the delegate
     * @return the native route status callback
     */
    public static NativeRouteStatusCallback makeNative(CppRouteStatusCallback delegate) {
        // The check is against the base native class, so a matching object is returned as is.
        if (delegate instanceof NativeRouteStatusCallback) {
            return (NativeRouteStatusCallback) delegate;
        }
        return new NativeRouteStatusCallbackProxy(delegate);
    }
    
    /**
     * The Class NativeTestingModuleCallbackProxy.
     */
    public static class NativeTestingModuleCallbackProxy extends NativeTestingModuleCallback {
        
        /** The delegate. */
        private TestingModuleCallback delegate;

        /**
         * Instantiates a new native testing module callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeTestingModuleCallbackProxy(TestingModuleCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onToastMessage (String toastMessage) {
            delegate.onToastMessage(toastMessage);
        }
        
        @Override
        public void update (String key, String value) {
            delegate.update(key, value);
        }

    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native testing module callback
     */
    public static NativeTestingModuleCallback makeNative(TestingModuleCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativeTestingModuleCallback) {
            return (NativeTestingModuleCallback) callback;
        }
        return new NativeTestingModuleCallbackProxy(callback);
    }
    
    /**
     * The Class NativeValidBlueDotCallbackProxy.
     */
    public static class NativeValidBlueDotCallbackProxy extends NativeValidBlueDotCallback {
        
        /** The delegate. */
        private ValidBlueDotCallback delegate;

        /**
         * Instantiates a new native valid blue dot callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeValidBlueDotCallbackProxy(ValidBlueDotCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onValidBlueDotStateChange(ValidBlueDotErrorType type) {
            delegate.onValidBlueDotStateChange(type);
        }        
    }
    
    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native valid blue dot callback
     */
    public static NativeValidBlueDotCallback makeNative(ValidBlueDotCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativeValidBlueDotCallback) {
            return (NativeValidBlueDotCallback) callback;
        }
        return new NativeValidBlueDotCallbackProxy(callback);
    }
    
    /**
     * The Class NativeWirelessCallbackProxy.
     */
    public static class NativeWirelessCallbackProxy extends NativeWirelessCallback {

        /** The delegate. */
        private WirelessCallback delegate;

        /**
         * Instantiates a new native wireless callback proxy.
         *
         * @param delegate the delegate
         */
        public NativeWirelessCallbackProxy(WirelessCallback delegate) {
            this.delegate = delegate;
        }

        /**
         * Start listening gps cellular.
         */
        @Override
        public void startListeningGpsCellular() {
            delegate.startListeningGpsCellular();
        }

        /**
         * Start listening wifi.
         */
        @Override
        public void startListeningWifi() {
            delegate.startListeningWifi();
        }
        
        /**
         * Start listening wifi connectivity.
         */
        @Override
        public void startListeningWifiConnectivity() {
        	delegate.startListeningWifiConnectivity();
        }

        /**
         * Start listening ble.
         */
        @Override
        public void startListeningBle() {
            delegate.startListeningBle();
        }

        /**
         * Start listening ble.
         */
        @Override
        public void startListeningBle(StringVector macPrefixes) {
            // This overload forwards the prefix vector, while the overload without arguments calls
            // the delegate's own no-argument form.
            delegate.startListeningBle(macPrefixes);
        }

        /**
         * Stop listening gps cellular.
         */
        @Override
        public void stopListeningGpsCellular() {
            delegate.stopListeningGpsCellular();
        }

        /**
         * Stop listening wifi.
         */
        @Override
        public void stopListeningWifi() {
            delegate.stopListeningWifi();
        }
        
        /**
         * Stop listening wifi connectivity.
         */
        @Override
        public void stopListeningWifiConnectivity() {
        	delegate.stopListeningWifiConnectivity();
        }
        
        /**
         * Stop listening ble.
         */
        @Override
        public void stopListeningBle() {
            delegate.stopListeningBle();
        }
    }

    /**
     * Make native.
     *
     * @param callback the callback
     * @return the native wireless callback
     */
    public static NativeWirelessCallback makeNative(WirelessCallback callback) {
        // The check is against the base native class, so a matching object is returned as is.
        if (callback instanceof NativeWirelessCallback) {
            return (NativeWirelessCallback) callback;
        }
        return new NativeWirelessCallbackProxy(callback);
    }
}
