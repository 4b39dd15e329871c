/*
 * Connects the Android app and a set of Java modules to one native positioning object, which is
 * created, wired up, started, fed data, queried and finally torn down. initialize builds the
 * native object and the modules, then queues the native initialization on a single-thread
 * executor, and the native success or failure comes back through a callback. startLocationServices
 * must come after that, because it needs the native object; it attaches the wireless, sensor,
 * positioning and event modules and starts the native services. Incoming sensor, wireless and BLE
 * data is queued on the same executor, so it reaches the native layer in the order it arrived. The
 * destroyed flag and the null or isBeingDestroyed test on the native object guard almost every
 * method, and onDestroy detaches all native callbacks before it releases the native object.
 */
package com.calvitia.positioning;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AlertEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalvitiaInitializationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ValidBlueDotCallback;
import com.calvitia.corepositioning.cppObjects.swig.AssistPosInputType;
import com.calvitia.corepositioning.cppObjects.swig.BleAdHocProp;
import com.calvitia.corepositioning.cppObjects.swig.BleDataVector;
import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.Confidence;
import com.calvitia.corepositioning.cppObjects.swig.CppGeofenceTrigger;
import com.calvitia.corepositioning.cppObjects.swig.CppGeofenceTriggers;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.FloatVector;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.IPoint;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.LicenceManager;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.CalvitiaPositioningCpp;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.corepositioning.cppObjects.swig.MobileAnalyticsManager;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.PropertyInfoMap;
import com.calvitia.corepositioning.cppObjects.swig.PropertyInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.SdkErrorType;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.corepositioning.cppObjects.swig.SdkUpdateType;
import com.calvitia.corepositioning.cppObjects.swig.SelectNearbyEntityList;
import com.calvitia.corepositioning.cppObjects.swig.StringVector;
import com.calvitia.corepositioning.cppObjects.swig.ThrottleMode;
import com.calvitia.corepositioning.cppObjects.swig.ValidBlueDotErrorType;
import com.calvitia.corepositioning.cppObjects.swig.WifiConnectivityState;
import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;
import com.calvitia.corepositioning.cppObjects.swig.ZoneChangeConfirmationResponse;
import com.calvitia.positioning.core.database.CalvitiaDatabase;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.database.SyncManager;
import com.calvitia.positioning.core.map_download.PropertyDownloadManager;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.calcs.MapCalc;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.core.utils.helpers.storage.InternalStorageApi;
import com.calvitia.positioning.coreObjects.DistanceTime;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.coreObjects.Route;
import com.calvitia.positioning.coreObjects.RouteNode;
import com.calvitia.positioning.coreObjects.RouteOptions;
import com.calvitia.positioning.coreObjects.RouteRequest;
import com.calvitia.positioning.coreObjects.RoutingManager;
import com.calvitia.positioning.coreObjects.RoutingRequestCallback;
import com.calvitia.positioning.coreObjects.RoutingStatusCallback;
import com.calvitia.positioning.util.SharedPreferenceHelper;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.coreObjects.Waypoint;
import com.calvitia.positioning.coreObjects.ZoneChangeConfirmation;
import com.calvitia.positioning.cppObjects.modules.analytics.CalvitiaAnalytics;
import com.calvitia.positioning.cppObjects.modules.background.CalvitiaBackgroundManager;
import com.calvitia.positioning.cppObjects.modules.bleAdHoc.CalvitiaBleAdHoc;
import com.calvitia.positioning.cppObjects.modules.geofences.CalvitiaAlert;
import com.calvitia.positioning.cppObjects.modules.geofences.CalvitiaMarketing;
import com.calvitia.positioning.cppObjects.modules.licence.CalvitiaLicence;
import com.calvitia.positioning.cppObjects.modules.network.CalvitiaNetwork;
import com.calvitia.positioning.cppObjects.modules.positioning.CalvitiaPositioning;
import com.calvitia.positioning.cppObjects.modules.sensors.CalvitiaSensors;
import com.calvitia.positioning.cppObjects.modules.wireless.FusedGpsLocationManager;
import com.calvitia.positioning.cppObjects.modules.wireless.CalvitiaWireless;
import com.calvitia.positioning.interfaces.AppForegroundBackgroundListener;
import com.calvitia.positioning.interfaces.SelectNearbyEntityListCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Also registers itself as the native valid-blue-dot callback in startLocationServices, and passes
 * each state change on to the listeners added through addValidBlueDotStatusListener.
 */
public class CalvitiaPrivateApi implements ValidBlueDotCallback {
    @Nullable
    public static String developerServer = null;
    /**
     * May be null. When set, it is told about each foreground or background change after the
     * native object has been told and before onAppStateChange runs.
     */
    AppForegroundBackgroundListener foregroundListener;
    private WebApiClient webApiClient;
    protected CalvitiaLicence mCalvitiaLicence;
    protected CalvitiaDatabase mCalvitiaDatabase;
    protected CalvitiaPositioning mCalvitiaPositioning;
    protected CalvitiaBleAdHoc mCalvitiaBleAdHoc;
    protected CalvitiaAnalytics mCalvitiaAnalytics;
    protected CalvitiaMarketing mCalvitiaMarketing;
    protected CalvitiaAlert mCalvitiaAlert;
    protected CalvitiaNetwork calvitiaNetwork;
    protected CalvitiaWireless calvitiaWireless;
    protected CalvitiaSensors calvitiaSensors;
    /**
     * Both simulator fields are copied from CoreParams in initialize. A non-empty path makes
     * initializeCpp start the native simulator instead of running the normal native
     * initialization.
     */
    protected List<MercatorZone> simulatorUserPath;
    protected Float simulatorWalkSpeedMultiplier;
    /**
     * Set to true only by the native initialization success callback, and cleared on native
     * failure, on a setup exception and in onDestroy. isCppReady combines it with the destroyed
     * flag and the state of the native object.
     */
    protected AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    /**
     * True from a completed native start until a completed stop. shouldSkipData drops incoming
     * sensor and wireless data while it is false.
     */
    protected AtomicBoolean areLocationServicesRunning = new AtomicBoolean(false);
    /**
     * Marks a start or stop that is still in progress. stopLocationServices sets it too, so both
     * methods treat the service as busy during either change.
     */
    protected AtomicBoolean isStartLocationServicesInProgress = new AtomicBoolean(false);
    /**
     * Package-private and shared with the background handlers and the executor tasks. Every use
     * first checks for null and isBeingDestroyed. initialize replaces it only when it is null or
     * being destroyed, and onDestroy sets it to null after delete.
     */
    CalvitiaPositioningCpp positioningCpp;
    private CoreApi coreApi;
    /**
     * When true, shouldSkipData drops all incoming sensor, wireless and BLE data, whatever the
     * state of the location services.
     */
    private final AtomicBoolean coreApiCreated = new AtomicBoolean(false);
    /**
     * One-way flag set in onDestroy. Once it is set, almost every method returns early, returns a
     * default value or reports NULL_CORE_LIBRARY.
     */
    final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * Read in onAppStateChange on every app state change, and in startLocationServices to decide
     * whether to schedule the periodic re-check. It must therefore be set before the start for
     * that schedule to exist.
     */
    private boolean restrictOffPremiseScanning;
    /**
     * Holds the callbacks of callers that asked to start the location services while the services
     * were not yet running. They are all notified and cleared when the start finishes.
     */
    private final List<CoreApi.LocationServicesCallback> locationServicesCallbacks = new LinkedList<>();
    /**
     * Both executors are created lazily by their getters and created again if they have been shut
     * down. onDestroy shuts them down with shutdownNow and sets them to null.
     */
    private ExecutorService executorService = null;
    private ScheduledExecutorService scheduledExecutorService = null;
    private final CalvitiaBackgroundManager backgroundManager = CalvitiaBackgroundManager.getInstance();
    private final List<ValidBlueDotCallback> validBlueDotCallbacks = new LinkedList<>();
    /**
     * A HashSet, so adding the same listener twice has no effect and the order in which listeners
     * are notified is not defined.
     */
    private final Set<Consumer<ZoneChangeConfirmation>> zoneChangeConsumers = new HashSet<>();
    private SyncManager syncManager;
    /**
     * Cached the first time it is needed, either in initialize or in getUserId, and also copied
     * into Params.userId during initialize.
     */
    private String userId = null;
    /**
     * Built lazily by getRoutingManager around the native routing manager. It is kept until
     * onDestroy.
     */
    private RoutingManager routingManager;

    /**
     * Registers foreground and background handlers with the shared background manager, then
     * initializes Params and internal storage with the context. The native object is not created
     * here; that happens in initialize.
     */
    protected CalvitiaPrivateApi(@NonNull Context context) {
        this.backgroundManager.init(new CalvitiaBackgroundManager.CalvitiaBackgroundManagerListener() {
            @Override
            public void onAppForeground() {
                // After onDestroy both handlers do nothing, even if the background manager still
                // delivers an event before it is stopped.
                if (destroyed.get()) {
                    return;
                }
                // Reads the field once into a local variable. This way, if onDestroy sets the
                // field to null between the check and the call, the call still has an object and
                // does not hit a null reference.
                final CalvitiaPositioningCpp positioningCpp = CalvitiaPrivateApi.this.positioningCpp;
                if (positioningCpp != null && !positioningCpp.isBeingDestroyed()) {
                    positioningCpp.onForeground();
                }
                if (foregroundListener != null) {
                    foregroundListener.onAppForeground();
                }
                // Foreground is passed as isBackground false. The off-premise restriction then
                // decides whether GPS and cellular listening is resumed.
                onAppStateChange(false);
            }

            @Override
            public void onAppBackground() {
                if (destroyed.get()) {
                    return;
                }
                final CalvitiaPositioningCpp positioningCpp = CalvitiaPrivateApi.this.positioningCpp;
                if (positioningCpp != null && !positioningCpp.isBeingDestroyed()) {
                    positioningCpp.onBackground();
                }
                if (foregroundListener != null) {
                    foregroundListener.onAppBackground();
                }
                onAppStateChange(true);
            }
        });
        Params.initialize(context);
        InternalStorageApi.getInstance().initialize(context);
    }

    /**
     * Three states. Null means not yet recorded. Otherwise it holds whether GPS and cellular
     * listening was active the first time background scanning was stopped. It is assigned only
     * while it is null, so that first recorded value stays.
     */
    private Boolean locationLoggingEnabled;
    /**
     * Example with the restriction on. The app goes to the background with no nearby property
     * while GPS is listening, so the flag is recorded as true and listening stops. When the app
     * returns to the foreground, listening restarts. If GPS was idle at that first background
     * change, the flag is false and a return to the foreground never restarts it. If any property
     * is nearby, the background case changes nothing.
     */
    final void onAppStateChange(boolean isBackground) {
        if (destroyed.get()) return;

        // When the restriction is off, app state changes leave GPS and cellular listening as it
        // is.
        if (this.restrictOffPremiseScanning) {
            if (isBackground) {
                // GPS/cellular scanning is only stopped when no property is nearby
                if (this.getNearbyProperties().isEmpty()) {
                    final boolean isGpsCellularListening = this.calvitiaWireless != null && this.calvitiaWireless.isGpsCellularListening();
                    if (this.locationLoggingEnabled == null) {
                        this.locationLoggingEnabled = isGpsCellularListening;
                    }
                    if (isGpsCellularListening) {
                        this.calvitiaWireless.stopListeningGpsCellular();
                    }
                }
            } else {
                // A null flag means no background stop has happened yet, so there is nothing to
                // restore.
                if (this.locationLoggingEnabled != null && this.locationLoggingEnabled) {
                    if (this.calvitiaWireless != null) {
                        this.calvitiaWireless.startListeningGpsCellular();
                    }
                }
            }
        }
    }

    public void setAppForegroundBackgroundListener(AppForegroundBackgroundListener listener) {
        this.foregroundListener = listener;
    }

    public CoreApi getCoreApi() {
        return coreApi;
    }

    /**
     * Can be called more than once. A ready native object, or a native initialization that already
     * succeeded, answers success at once. Otherwise the native object and the modules are built
     * and the native initialization is queued. The callback can run on the caller's thread, on the
     * executor thread after an exception, or on a new HandlerThread when the native layer reports
     * success or failure. The network and licence modules also receive this callback.
     */
    public void initialize(@NonNull Context context,
                           @NonNull CoreApi coreApi,
                           @Nullable CoreParams params,
                           @NonNull PropertyDownloadManager propertyDownloadService,
                           @NonNull CalvitiaDb calvitiaDb,
                           @NonNull WebApiClient webApiClient,
                           @NonNull CoreApi.CoreInitCallback callback) {

        // A destroyed instance cannot be initialized again; the caller is told with the
        // NULL_CORE_LIBRARY code.
        if (destroyed.get()) {
            callback.onFailure(new SdkError(SdkError.Codes.NULL_CORE_LIBRARY));
            return;
        }
        // Already initialized and not being torn down, so success is reported without rebuilding
        // any module.
        if (isCppReady()) {
            callback.onSuccess();
            return;
        }

        // Keeps an existing native object and builds a new one only when there is none or the
        // current one is being destroyed.
        if (this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            this.positioningCpp = new CalvitiaPositioningCpp();
        }
        // A null params object counts as not awoken from deep sleep.
        this.positioningCpp.setAwokenFromDeepSleep(params != null && params.wasAwokenFromDeepSleep);
        this.coreApi = coreApi;
        this.webApiClient = webApiClient;
        // The result is the app's files directory followed by cppFiles and a trailing separator,
        // so native code can add file names to it directly.
        final String privateFileDirectory = context.getFilesDir().getPath() + File.separator + "cppFiles" + File.separator;
        // mkdir returning false, for example when the folder already exists, is ignored. Any
        // exception is passed to ErrorHelper and setup carries on with the same path.
        try {
            final File folderDirectory = new File(privateFileDirectory);
            folderDirectory.mkdir();
        } catch (Exception ex) {
            ErrorHelper.getError(ex);
        }
        this.positioningCpp.setPrivateFileDirectory(privateFileDirectory);

        final ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        syncManager = new SyncManager(cm, new SharedPreferenceHelper(context).getSharedPreferences());
        mCalvitiaPositioning = new CalvitiaPositioning(context, webApiClient);

        // The wireless and sensor modules are kept across initialize and startLocationServices
        // calls. Each is created only once, by whichever call comes first.
        if (this.calvitiaWireless == null) {
            this.calvitiaWireless = createCalvitiaWireless(context);
        }
        if (this.calvitiaSensors == null) {
            this.calvitiaSensors = createCalvitiaSensors(context);
            // Each sensor type the device lacks is reported to the native object as unavailable.
            // This reaches native code because the native object was already set a few lines
            // above.
            for (Common.SensorType sensorType : this.calvitiaSensors.getMissingSensors()) {
                setSensorAvailability(sensorType, false);
            }
        }
        mCalvitiaAlert = new CalvitiaAlert();
        // The network module gets this object and the init callback, and the licence module also
        // gets the init callback, so either may report progress or failure to the caller.
        calvitiaNetwork = new CalvitiaNetwork(context, propertyDownloadService, webApiClient, calvitiaDb, this, callback);
        mCalvitiaDatabase = new CalvitiaDatabase(calvitiaDb);
        mCalvitiaLicence = new CalvitiaLicence(context, webApiClient, callback);
        mCalvitiaAnalytics = new CalvitiaAnalytics(webApiClient, calvitiaDb, syncManager);
        mCalvitiaMarketing = new CalvitiaMarketing();
        // With null params there is no simulator and the native object keeps its default blue-dot
        // criteria.
        if (params != null) {
            if (params.simulatorPath != null) {
                this.simulatorUserPath = params.simulatorPath.path;
                this.simulatorWalkSpeedMultiplier = params.simulatorPath.walkSpeedModifier;
            }
            if (params.blueDotCriteria != null) {
                this.positioningCpp.setBlueDotCriteria(params.blueDotCriteria);
            }
        }


        final Common.Device device = Common.Device.TYPE_ANDROID;
        if (!destroyed.get()) {
            // Device info is read on the caller's thread, and the user id is stored in both Params
            // and the field before the queued task reads it.
            final DeviceInfo deviceInfo = DeviceInfoUtils.getDeviceInfo(context);
            Params.userId = this.userId = deviceInfo.getUserId();
            // Pass the device, app and SDK details to the native layer
            getExecutorService().execute(() -> {
                if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                    this.positioningCpp.setDeviceType(device, this.userId, String.valueOf(getOsBuildVersion()));
                    this.positioningCpp.setHardwareInfo(Build.MANUFACTURER, Build.MODEL);
                    this.positioningCpp.setMobileSdkVersion(LibraryInfo.VERSION_NAME);
                    // coreApi was assigned earlier in this method, so licence() is called on the
                    // instance passed in.
                    final String emailLogin = this.coreApi.licence().getEmailLogin();
                    if (emailLogin != null) {
                        this.positioningCpp.setLoginEmail(emailLogin);
                    }
                    try {
                        // Flags 0 ask only for the basic package fields, which are the package
                        // name and the version name used next.
                        final PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                        this.positioningCpp.setMobileAppVersion(packageInfo.packageName, packageInfo.versionName);
                    } catch (Exception ex) {
                        // The app version stays unset when the package info is unavailable
                    }
                    final DeviceInfo.ScreenRes screenRes = deviceInfo.getScreenRes();
                    this.positioningCpp.setScreenResolution(screenRes.widthPixel, screenRes.heightPixel,
                            screenRes.pixelPerInch);
                    // The carrier name is passed as a one-element vector.
                    this.positioningCpp.setServiceProviders(new StringVector(new String[]{deviceInfo.getCarrierName()}));
                }
            });
        }
        if (destroyed.get()) {
            callback.onFailure(new SdkError(SdkError.Codes.NULL_CORE_LIBRARY));
        }

        // Returns early when the native initialization has already succeeded, so it is not queued
        // a second time.
        if (this.mIsInitialized.get()) {
            callback.onSuccess();
            return;
        }
        // Hook for subclasses. It runs on the caller's thread before the native initialization
        // task is queued; the base version does nothing.
        setupDeveloperOptionInitialization(context, this.positioningCpp);
        // All callback registration and the native initialize call run on the executor thread,
        // behind the device-detail task queued above.
        getExecutorService().execute(() -> {
            try {
                // Reads the field once so a concurrent onDestroy cannot swap it mid-setup. The
                // thrown exception is caught below, which clears mIsInitialized and reports the
                // failure to the caller's callback.
                final CalvitiaPositioningCpp positioningCpp = this.positioningCpp;
                if (positioningCpp == null || positioningCpp.isBeingDestroyed()) {
                    throw new SdkException("Core Positioning Cpp has a null instance");
                }
                // Every native callback is attached before initializeCpp, so the native
                // initialization can already report through them. The analytics module serves five
                // callback roles.
                positioningCpp.setNetworkCallback(this.calvitiaNetwork);
                positioningCpp.setDatabaseCallback(this.mCalvitiaDatabase);
                positioningCpp.setAnalyticsSessionCallback(this.mCalvitiaAnalytics);
                positioningCpp.setMobileAnalyticsCallback(this.mCalvitiaAnalytics);
                positioningCpp.setAnalyticsCallback(this.mCalvitiaAnalytics);
                positioningCpp.setCppInternalStateCallback(this.mCalvitiaAnalytics);
                positioningCpp.setCalibrationCallback(this.mCalvitiaAnalytics);
                // Carries the native initialization result back to the caller's CoreInitCallback.
                positioningCpp.setInitializationCallback(new CalvitiaInitializationCallback() {
                    @Override
                    public void onSuccess() {
                        // The flag is set before the caller is told, so isCppReady is already true
                        // when onSuccess runs. The callback then removes itself from the native
                        // object, through the field, so no later initialization event reaches it.
                        mIsInitialized.set(true);
                        CalvitiaPrivateApi.this.positioningCpp.setInitializationCallback(null);
                        // The caller's onSuccess is posted to a new HandlerThread, so it runs on
                        // neither the native callback thread nor the executor.
                        final HandlerThread handlerThread = new HandlerThread("cpp_init_success");
                        handlerThread.start();
                        new Handler(handlerThread.getLooper()).post(callback::onSuccess);
                    }

                    @Override
                    public void onStatusUpdate(SdkUpdateType updateType) {
                        // Status updates are converted and passed on straight away on whatever
                        // thread the native layer uses, without a hop to another thread.
                        callback.onStatusUpdate(SdkStatusUpdate.from(updateType, null));
                    }

                    @Override
                    public void onFailure(SdkErrorType errorType) {
                        // The native error type is converted before posting, and the flag is
                        // cleared. A later initialize call therefore does not take the
                        // early-success path.
                        final SdkError sdkError = SdkError.from(errorType);
                        mIsInitialized.set(false);
                        final HandlerThread handlerThread = new HandlerThread("cpp_init_failed");
                        handlerThread.start();
                        new Handler(handlerThread.getLooper()).post(() -> callback.onFailure(sdkError));
                    }
                });
                positioningCpp.setLicenceRetrievalCallback(this.mCalvitiaLicence);
                positioningCpp.setLicenceStatusCallback(this.mCalvitiaLicence);
                // Null requests are ignored. Each registered consumer gets the same wrapper object
                // for a given native request.
                positioningCpp.setZoneChangeConfirmationCallback(cppRequest -> {
                    if (cppRequest != null) {
                        // Wrap the native request and hand it to every registered listener
                        final ZoneChangeConfirmation confirmation = new ZoneChangeConfirmation(this, cppRequest);
                        zoneChangeConsumers.forEach(c -> c.accept(confirmation));
                    }
                });
                // Starts either the simulator or the normal native initialization. Its result
                // comes back through the initialization callback set above.
                initializeCpp(positioningCpp);
            } catch (Exception ex) {
                mIsInitialized.set(false);
                callback.onFailure(new SdkError(SdkError.Codes.NULL_CORE_LIBRARY));
            }
        });
    }

    /**
     * Needs initialize to have created the native object first; otherwise the caller gets
     * NULL_CORE_LIBRARY. The start runs on the caller's thread. When it finishes, every callback
     * that queued up while it ran is told of success and the list is cleared.
     */
    public void startLocationServices(@NonNull Context context,
                                      @NonNull CoreApi.LocationServicesCallback callback) {
        if (destroyed.get() || positioningCpp == null || positioningCpp.isBeingDestroyed()) {
            callback.onFailure(new SdkError(SdkError.Codes.NULL_CORE_LIBRARY));
            return;
        }

        // Already running, so this caller is answered at once and is not added to the list.
        if (areLocationServicesRunning.get()) {
            callback.onSuccess();
        } else {
            // The callback is added before the in-progress check. A call that arrives while
            // another start is running is therefore answered when that start finishes, and is not
            // answered twice.
            locationServicesCallbacks.add(callback);
            if (this.isStartLocationServicesInProgress.get()) {
                return;
            }
            this.isStartLocationServicesInProgress.set(true);
            if (this.mCalvitiaPositioning != null) {
                // Turns posting of the user position on or off to match the current analytics
                // location logging status.
                this.mCalvitiaPositioning.enablePostUserPosition(coreApi.analytics().getLocationLoggingStatus());
            }

            // A new BLE ad-hoc module is created on every start, replacing any earlier one.
            this.mCalvitiaBleAdHoc = new CalvitiaBleAdHoc(context, this);
            if (this.calvitiaWireless == null) {
                this.calvitiaWireless = createCalvitiaWireless(context);
            }
            if (this.calvitiaSensors == null) {
                this.calvitiaSensors = createCalvitiaSensors(context);
                for (Common.SensorType sensorType : this.calvitiaSensors.getMissingSensors()) {
                    setSensorAvailability(sensorType, false);
                }
            }
            if (this.calvitiaNetwork != null) {
                // The same wireless module is passed for both wireless-info arguments.
                this.calvitiaNetwork.setWirelessInfo(this.calvitiaWireless, this.calvitiaWireless);
            }
            // All data-source and event callbacks are attached before the native start below, so
            // the first positions and events already have receivers.
            this.positioningCpp.setWirelessCallback(this.calvitiaWireless);
            this.positioningCpp.setInertialSensorCallback(this.calvitiaSensors);
            this.positioningCpp.setBleAdHocCallback(mCalvitiaBleAdHoc);
            this.positioningCpp.setPositioningCallback(this.mCalvitiaPositioning);
            this.positioningCpp.setBearingCallback(this.mCalvitiaPositioning);
            this.positioningCpp.setNearbyLocationChangeCallback(this.mCalvitiaPositioning);
            this.positioningCpp.setMarketingEventCallback(this.mCalvitiaMarketing);
            this.positioningCpp.setAlertEventCallback(this.mCalvitiaAlert);
            this.positioningCpp.setValidBlueDotCallback(this);

            // Scheduled only when the restriction was on before this call. The first run is three
            // minutes after the start, and each later run is fifteen minutes after the previous
            // one ends. Any app state other than foreground or background is left alone.
            if (this.restrictOffPremiseScanning) {
                // Periodically re-apply the scanning restriction for the current app state
                getScheduledExecutorService().scheduleWithFixedDelay(
                        () -> {
                            final CalvitiaBackgroundManager.LastKnownState state = this.backgroundManager.getLastKnownState();
                            switch (state) {
                                case FOREGROUND:
                                    onAppStateChange(false);
                                    break;
                                case BACKGROUND:
                                    onAppStateChange(true);
                                    break;
                                default:
                            }
                        },
                        3,
                        15,
                        TimeUnit.MINUTES
                );
            }

            // The running flag is set only after the native start returns, so shouldSkipData drops
            // incoming data until then.
            this.positioningCpp.startLocationServices();
            this.areLocationServicesRunning.set(true);
            this.isStartLocationServicesInProgress.set(false);

            // Propagate success
            locationServicesCallbacks.forEach(l -> l.onSuccess());
            locationServicesCallbacks.clear();
        }
    }

    /**
     * The callback may be null. Example: while a start is still in progress, this call reports
     * success without stopping anything. When the services are running and idle, the native
     * services are stopped, the blue dot is hidden and success is reported.
     */
    public void stopLocationServices(@Nullable CoreApi.LocationServicesCallback callback) {
        if (destroyed.get() || positioningCpp == null || positioningCpp.isBeingDestroyed()) {
            if (callback != null) {
                callback.onFailure(new SdkError(SdkError.Codes.NULL_CORE_LIBRARY));
            }
            return;
        }

        // Not running, so there is nothing to stop, and the call still counts as a success.
        if (!areLocationServicesRunning.get()) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (isStartLocationServicesInProgress.get()) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // The in-progress flag is reused as a busy marker, so a start or stop that overlaps
            // this one sees the service as changing state.
            this.isStartLocationServicesInProgress.set(true);
            positioningCpp.stopLocationServices();
            this.isStartLocationServicesInProgress.set(false);
            areLocationServicesRunning.set(false);
            if (callback != null) {
                callback.onSuccess();
            }
            if (this.mCalvitiaPositioning != null) {
                // Hides the position after the stop, so the last fix is no longer shown as
                // current.
                this.mCalvitiaPositioning.setPositionVisibility(false);
            }
        }
    }

    public SyncManager getSyncManager() {
        return syncManager;
    }

    /**
     * Protected so subclasses can change how the native layer starts. Simulation is chosen only
     * when the simulator path has at least one zone, and the walk speed multiplier is passed only
     * when one was given. Exceptions are passed up to the setup task in initialize.
     */
    protected void initializeCpp(@Nullable CalvitiaPositioningCpp positioningCpp) throws Exception {
        if (positioningCpp != null && !destroyed.get()) {
            if (this.simulatorUserPath != null && !this.simulatorUserPath.isEmpty()) {
                // Run the user simulator
                final MercatorZoneVector simulatorPath = new MercatorZoneVector();
                // The Java zone list is copied into a native vector, which the simulator takes as
                // its input.
                simulatorPath.addAll(this.simulatorUserPath);
                if (this.simulatorWalkSpeedMultiplier != null) {
                    positioningCpp.initializeSimulator(simulatorPath, this.simulatorWalkSpeedMultiplier);
                } else {
                    positioningCpp.initializeSimulator(simulatorPath);
                }
            } else {
                // Normal operation
                positioningCpp.initialize();
            }
        }
    }

    /**
     * Queued on the executor, so it reaches the native object after any earlier queued work and is
     * skipped if the native object is gone by then.
     */
    final void setAppVersion(String appName, String appVersion) {
        if (destroyed.get()) {
            return;
        }
        getExecutorService().execute(() -> {
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.setMobileAppVersion(appName, appVersion);
            }
        });
    }

    @SuppressWarnings("SameReturnValue")
    protected int getOsBuildVersion()
    {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Reports kNoError whenever the native object is unavailable.
     */
    public ValidBlueDotErrorType getValidBlueDotErrorType() {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.getValidBlueDotErrorType();
        }
        return ValidBlueDotErrorType.kNoError;
    }

    /**
     * Listeners are kept in a LinkedList, so the same listener can be added more than once and add
     * returns true unless the instance is destroyed. remove takes out only the first matching
     * entry.
     */
    public boolean addValidBlueDotStatusListener(@NonNull ValidBlueDotCallback listener) {
        if (destroyed.get()) {
            return false;
        }
        return this.validBlueDotCallbacks.add(listener);
    }

    public boolean removeValidBlueDotStatusListener(@NonNull ValidBlueDotCallback listener) {
        if (destroyed.get()) {
            return false;
        }
        return this.validBlueDotCallbacks.remove(listener);
    }

    @Override
    public void onValidBlueDotStateChange(ValidBlueDotErrorType state) {
        if (destroyed.get()) {
            return;
        }
        this.validBlueDotCallbacks.forEach(c -> c.onValidBlueDotStateChange(state));
    }

    /**
     * Falls back to SDK_NAVIGATION when the native object is unavailable.
     */
    public SdkMode getSdkMode() {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.getSdkMode();
        }
        return SdkMode.SDK_NAVIGATION;
    }

    /**
     * Returns an empty string when destroyed or when no context is given. Otherwise the id is read
     * from the device info once and then cached.
     */
    public String getUserId(@Nullable Context context) {
        if (destroyed.get() || context == null) {
            return "";
        }

        if (this.userId == null) {
            this.userId = DeviceInfoUtils.getDeviceInfo(context).getUserId();
        }
        return this.userId;
    }

    /**
     * Returns an empty string once destroyed or before the native object exists.
     */
    public String getSessionId() {
        if (!destroyed.get() && this.positioningCpp != null) {
            return this.positioningCpp.getSessionId();
        }
        return "";
    }

    /**
     * True only after the native initialization succeeded, before onDestroy, and while the native
     * object exists and is not being torn down.
     */
    final boolean isCppReady() {
        return this.mIsInitialized.get() &&
            !this.destroyed.get() &&
            this.positioningCpp != null &&
            !this.positioningCpp.isBeingDestroyed();
    }

    /**
     * Returns an empty set when the positioning module is missing. onAppStateChange treats that
     * the same as having no property nearby.
     */
    final HashSet<Integer> getNearbyProperties() {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.getNearbyProperties();
        }
        return new HashSet<>();
    }

    /**
     * Gives direct access to the native object. It may be null, and callers must make their own
     * isBeingDestroyed check.
     */
    public CalvitiaPositioningCpp getCpp() {
        return this.positioningCpp;
    }

    /**
     * Official SDK routing interface
     *
     * @return the singleton
     */
    public RoutingManager getRoutingManager() {
        if (!destroyed.get() && this.positioningCpp != null
                && !this.positioningCpp.isBeingDestroyed()
                && this.positioningCpp.getRoutingManager() != null) {
            if (this.routingManager == null) {
                this.routingManager = new RoutingManager(this.positioningCpp.getRoutingManager(),
                        this.coreApi.utilities().getMetaDataRepository());
            }
            return this.routingManager;
        }
        return null;
    }

    /**
     * The native map data manager
     *
     * @return the manager, or null when the native layer is unavailable
     */
    public MapDataManager getMapDataManager() {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.getMapDataManager();
        }
        return null;
    }

    /**
     * Returns null when the native object is unavailable.
     */
    public MobileAnalyticsManager getMobileAnalyticsManager() {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.getMobileAnalyticsManager();
        }
        return null;
    }

    /**
     * When destroyed, or before the wireless module exists, the listener is called at once on the
     * caller's thread with null.
     */
    public void getLocationOneShot(@NonNull FusedGpsLocationManager.Listener listener, final boolean shouldCallbackWithCurrentIfFresh) {
        if (destroyed.get()) {
            listener.onNewLocation(null);
        } else if (this.calvitiaWireless == null) {
            listener.onNewLocation(null);
        } else {
            this.calvitiaWireless.getGpsLocationOneShot(listener, shouldCallbackWithCurrentIfFresh);
        }
    }

    /**
     * This and the following listener and last-value methods all follow one pattern. They delegate
     * to the positioning module, and once destroyed or before that module exists they return false
     * or null.
     */
    public boolean addNearbyPropertyChangeListener(@NonNull CoreApi.Location.NearbyPropertiesChangedListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.addNearbyPropertyChangeListener(listener);
        }
        return false;
    }

    public boolean removeNearbyPropertyChangeListener(@NonNull CoreApi.Location.NearbyPropertiesChangedListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.removeNearbyPropertyChangeListener(listener);
        }
        return false;
    }

    /**
     * True only when the instance is live, the module exists and the module accepted the listener.
     */
    protected boolean addPositionListener(@NonNull CoreApi.Location.PositionChangeListener listener) {
        final boolean result;

        if (!destroyed.get() && this.mCalvitiaPositioning != null && this.mCalvitiaPositioning.addPositionChangeListener(listener)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    protected boolean removePositionListener(@NonNull CoreApi.Location.PositionChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.removePositionChangeListener(listener);
        }
        return false;
    }

    @Nullable
    protected Position getLastPosition() {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.getLastPosition();
        }
        return null;
    }

    final boolean addPositionAnimationListener(@NonNull CoreApi.Location.PositionAnimationListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.addPositionAnimationChange(listener);
        }
        return false;
    }

    final boolean removePositionAnimationListener(@NonNull CoreApi.Location.PositionAnimationListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.removePositionAnimationChange(listener);
        }
        return false;
    }

    final boolean addPositionVisibilityListener(@NonNull CoreApi.Location.PositionVisibilityListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.addPositionVisibilityChange(listener);
        }
        return false;
    }

    final boolean removePositionVisibilityListener(@NonNull CoreApi.Location.PositionVisibilityListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.removePositionVisibilityChange(listener);
        }
        return false;
    }

    /**
     * Null when no heading is known yet or the module is unavailable.
     */
    @Nullable
    final Float getPhoneHeading() {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.getLastKnownPhoneHeading();
        }
        return null;
    }

    final boolean addPhoneHeadingChangeListener(@NonNull CoreApi.PhoneHeadingChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.addPhoneHeadingChangeListener(listener);
        }
        return false;
    }

    final boolean removePhoneHeadingChangeListener(@NonNull CoreApi.PhoneHeadingChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.removePhoneHeadingChangeListener(listener);
        }
        return false;
    }

    /**
     * Null when the positioning module is unavailable.
     */
    final Confidence getPhoneHeadingAccuracy() {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.getLastKnownPhoneHeadingAccuracy();
        }
        return null;
    }

    final boolean addPhoneHeadingAccuracyChangeListener(@NonNull CoreApi.PhoneHeadingAccuracyChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.addPhoneHeadingAccuracyChangeListener(listener);
        }
        return false;
    }

    final boolean removePhoneHeadingAccuracyChangeListener(@NonNull CoreApi.PhoneHeadingAccuracyChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.removePhoneHeadingAccuracyChangeListener(listener);
        }
        return false;
    }

    /**
     * Last known heading of the user
     *
     * @return the heading, or null if unavailable
     */
    @Nullable
    final Float getUserHeading() {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.getLastKnownUserHeading();
        }
        return null;
    }

    /**
     * Listener for changes in the user heading
     *
     * @param listener callback
     * @return true if the listener was added successfully
     */
    final boolean addUserHeadingChangeListener(@NonNull CoreApi.UserHeadingChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.addUserHeadingChangeListener(listener);
        }
        return false;
    }

    /**
     * Remove the listener for user heading changes
     *
     * @param listener callback
     * @return true if the listener was removed successfully
     */
    final boolean removeUserHeadingChangeListener(@NonNull CoreApi.UserHeadingChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.removeUserHeadingChangeListener(listener);
        }
        return false;
    }

    /**
     * Null when the positioning module is unavailable.
     */
    final Float getFusedUserHeading() {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.getLastKnownFusedUserHeading();
        }
        return null;
    }

    final boolean addFusedUserHeadingChangeListener(@NonNull CoreApi.FusedUserHeadingChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.addFusedUserHeadingChangeListener(listener);
        }
        return false;
    }

    final boolean removeFusedUserHeadingChangeListener(@NonNull CoreApi.FusedUserHeadingChangeListener listener) {
        if (!destroyed.get() && this.mCalvitiaPositioning != null) {
            return this.mCalvitiaPositioning.removeFusedUserHeadingChangeListener(listener);
        }
        return false;
    }

    /**
     * Returns 0 when the wireless module is unavailable.
     */
    public int getWifiThrottleMode() {
        if (!destroyed.get() && this.calvitiaWireless != null) {
            return this.calvitiaWireless.getWifiThrottleMode();
        }
        return 0;
    }

    /**
     * @param listener callback
     * @return true if the listener was added successfully
     */
    public boolean addWifiThrottleModeListener(@NonNull CoreApi.WifiThrottleModeChangeListener listener) {
        if (destroyed.get() || this.calvitiaWireless == null) {
            return false;
        }
        return this.calvitiaWireless.addWifiThrottleModeListener(listener);
    }

    /**
     * Remove the listener for wifi throttle changes
     *
     * @param listener callback
     * @return true if the listener was removed successfully
     */
    public boolean removeWifiThrottleModeListener(@NonNull CoreApi.WifiThrottleModeChangeListener listener) {
        if (destroyed.get() || this.calvitiaWireless == null) {
            return false;
        }
        return this.calvitiaWireless.removeWifiThrottleModeListener(listener);
    }

    /**
     * When the sensors module is missing, the callback is ignored and nothing is stored for later.
     */
    final void setMissingSensorsCallback(@Nullable final CoreApi.Sensors.MissingSensorsCallback callback) {
        if (!destroyed.get() && this.calvitiaSensors != null) {
            this.calvitiaSensors.setMissingSensorsCallback(callback);
        }
    }

    /**
     * Sets a native callback that ignores null lists. It forwards a list to the main thread only
     * if the lifecycle owner is at least RESUMED when the list arrives; lists that arrive at other
     * times are dropped, not queued. The given callback must not be null, because its lifecycle
     * owner is read on every event.
     */
    final void setSelectNearbyEntityCallback(SelectNearbyEntityListCallback callback) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            this.positioningCpp.setSelectNearbyEntityListCallback(selectNearbyEntityList -> {
                if (selectNearbyEntityList != null) {
                    if (callback.lifecyclerOwner.getLifecycle().getCurrentState().isAtLeast(
                            Lifecycle.State.RESUMED)) {
                        // Only draw the nearby property selection if the appropriate view
                        // is in the foreground
                        new Handler(Looper.getMainLooper()).post(
                                () -> callback.selectNearByEntity(selectNearbyEntityList));
                    }
                }
            });
        }
    }

    /**
     * The listener is kept in the zone change set, so adding the same instance again returns
     * false. Each one receives the wrapper built in the native zone change callback.
     */
    final boolean addZoneChangeConfirmationListener(AssistedPositioningImpl.ZoneChangeConfirmationListener listener) {
        if (destroyed.get()) {
            return false;
        }

        return this.zoneChangeConsumers.add(listener);
    }

    final boolean removeZoneChangeConfirmationListener(AssistedPositioningImpl.ZoneChangeConfirmationListener listener) {
        if (destroyed.get()) {
            return false;
        }

        return this.zoneChangeConsumers.remove(listener);
    }

    /**
     * The request is dropped without a callback when no routing manager is available.
     */
    public void requestRoute(@NonNull RouteRequest request, @NonNull RoutingRequestCallback listener) {
        if (destroyed.get()) {
            return;
        }
        final RoutingManager routingManager = getRoutingManager();
        if (routingManager != null) {
            routingManager.requestRouting(request, listener);
        }
    }

    /**
     * Ignored without notice when no routing manager is available.
     */
    public void startNavigationMode(@NonNull Route optimizedRoute, @NonNull RoutingStatusCallback routingStatusCallback) {
        if (destroyed.get()) {
            return;
        }
        final RoutingManager routingManager = getRoutingManager();
        if (routingManager != null) {
            routingManager.startNavigationMode(optimizedRoute, routingStatusCallback);
        }
    }

    public void stopNavigationMode() {
        if (destroyed.get()) {
            return;
        }
        final RoutingManager routingManager = getRoutingManager();
        if (routingManager != null) {
            routingManager.stopNavigationMode();
        }
    }

    /**
     * @param listener callback
     * @return true if the listener was added successfully
     */
    public boolean addRoutingRequestListener(@Nullable RoutingRequestCallback listener) {
        if (destroyed.get()) {
            return false;
        }
        final RoutingManager routingManager = getRoutingManager();
        return routingManager != null && routingManager.addRoutingRequestListener(listener);
    }

    public boolean removeRoutingRequestListener(@Nullable RoutingRequestCallback listener) {
        if (destroyed.get()) {
            return false;
        }
        final RoutingManager routingManager = getRoutingManager();
        return routingManager != null && routingManager.removeRoutingRequestListener(listener);
    }

    /**
     * @param listener callback
     * @return true if the listener was added successfully
     */
    public boolean addRoutingStatusListener(@Nullable RoutingStatusCallback listener) {
        if (destroyed.get()) {
            return false;
        }
        final RoutingManager routingManager = getRoutingManager();
        return routingManager != null && routingManager.addRoutingStatusListener(listener);
    }

    public boolean removeRoutingStatusListener(@Nullable RoutingStatusCallback listener) {
        if (destroyed.get()) {
            return false;
        }
        final RoutingManager routingManager = getRoutingManager();
        return routingManager != null && routingManager.removeRoutingStatusListener(listener);
    }

    /**
     * Call to obtain current instruction
     *
     * @return current RouteNode or null if none available
     */
    public RouteNode getCurrentInstruction() {
        if (destroyed.get()) {
            return null;
        }
        final RoutingManager routingManager = getRoutingManager();
        if (routingManager != null) {
            return routingManager.getCurrentInstruction();
        } else {
            return null;
        }
    }

    /**
     * Call to obtain current route
     *
     * @return current Route if available else null
     */
    public Route getCurrentRoute() {
        if (destroyed.get()) {
            return null;
        }
        final RoutingManager routingManager = getRoutingManager();
        if (routingManager != null) {
            return routingManager.getCurrentRoute();
        } else {
            return null;
        }
    }

    /**
     * Runs on the executor, so the callback is invoked on the executor thread. It receives null
     * when no routing manager exists. If the instance is already destroyed at submission, the
     * callback is never called. A null options value is replaced by default options.
     */
    final void requestEstimateAsync(IMercatorZone mercatorUserLocation,
                                    RouteOptions routeOptions,
                                    Consumer<DistanceTime> callback) {
        if (destroyed.get()) {
            return;
        }
        getExecutorService().execute(() -> {
            final RoutingManager routingManager = getRoutingManager();
            if (routingManager != null) {
                if (routeOptions == null) {
                    // Create a default route options object
                    final RouteOptions options = new RouteOptions(true, true, true, true, false);
                    callback.accept(routingManager.requestEstimate(mercatorUserLocation, options));
                } else {
                    callback.accept(routingManager.requestEstimate(mercatorUserLocation, routeOptions));
                }
            } else {
                callback.accept(null);
            }
        });
    }

    /**
     * Same flow as requestEstimateAsync, but from an explicit start to an explicit end. Its
     * default options differ in the fourth flag, which is false here and true there.
     */
    final void requestEstimateBetweenAsync(IMercatorZone start,
                                           IMercatorZone end,
                                           RouteOptions options,
                                           Consumer<DistanceTime> callback) {
        if (destroyed.get()) {
            return;
        }
        getExecutorService().execute(() -> {
            final RoutingManager routingManager = getRoutingManager();
            if (routingManager != null) {
                if (options == null) {
                    // Create a default route options object
                    final RouteOptions routeOptions = new RouteOptions(true, true, true, false, false);
                    callback.accept(routingManager.requestEstimate(start, end, routeOptions));
                } else {
                    callback.accept(routingManager.requestEstimate(start, end, options));
                }
            } else {
                callback.accept(null);
            }
        });
    }

    /**
     * Same flow as requestEstimateAsync with a waypoint as the target, using the same default
     * options.
     */
    final void requestWaypointEstimateAsync(Waypoint waypoint,
                                            RouteOptions options,
                                            Consumer<DistanceTime> callback) {
        if (destroyed.get()) {
            return;
        }
        getExecutorService().execute(() -> {
            final RoutingManager routingManager = getRoutingManager();
            if (routingManager != null) {
                if (options == null) {
                    // Create a default route options object
                    final RouteOptions routeOptions = new RouteOptions(true, true, true, true, false);
                    callback.accept(routingManager.requestEstimate(waypoint, routeOptions));
                } else {
                    callback.accept(routingManager.requestEstimate(waypoint, options));
                }
            } else {
                callback.accept(null);
            }
        });
    }

    /**
     * Runs on the caller's thread and blocks until the routing manager returns. It returns null
     * when destroyed or when no routing manager is available.
     */
    final DistanceTime requestWaypointEstimate(Waypoint waypoint, RouteOptions options) {
        if (destroyed.get()) return null;

        final RoutingManager routingManager = getRoutingManager();
        if (routingManager == null) {
            return null;
        }
        if (options == null) {
            // Create a default route options object
            options = new RouteOptions(true, true, true, true, false);
        }
        return routingManager.requestEstimate(waypoint, options);
    }

    /**
     * Ignored when the native object is unavailable.
     */
    public void enableSnapBlueDotToRoute(boolean enable) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            this.positioningCpp.enableSnapBlueDotToRoute(enable);
        }
    }

    public boolean isSnapBlueDotToRouteEnabled() {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.isSnapBlueDotToRouteEnabled();
        }
        return false;
    }

    /**
     * Returns true when incoming data should be dropped: coreApiCreated is set, the location
     * services are not running, or the instance is destroyed. Example: sensor events that arrive
     * during startLocationServices, before the running flag is set, are discarded.
     */
    private boolean shouldSkipData() {
        if (this.coreApiCreated.get() || !this.areLocationServicesRunning.get()) {
            return true;
        }
        else if (this.destroyed.get()) {
            return true;
        }
        return false;
    }

    /**
     * Data is queued on the single-thread executor, so sensor, wireless and BLE samples reach the
     * native object in arrival order. The data object is captured by reference until the task
     * runs.
     */
    public void addSensorData(Common.SensorType type, double timeStampMilliseconds, FloatVector data3FloatArray, int accuracy) {
        if (shouldSkipData()) {
            return;
        }

        getExecutorService().execute(() -> {
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.addSensorData(type, timeStampMilliseconds, data3FloatArray, accuracy);
            }
        });
    }

    /**
     * Same drop-or-queue flow as addSensorData, for a GPS or cellular fix and its accuracy.
     */
    public void addGpsCellularData(LatLng sensorData, float locationAccuracy) {
        if (shouldSkipData()) {
            return;
        }

        getExecutorService().execute(() -> {
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.addGpsCellularData(sensorData, locationAccuracy);
            }
        });
    }

    /**
     * Same drop-or-queue flow, for one batch of WiFi scan results.
     */
    public void addWifiData(WifiDataVector sensorData) {
        if (shouldSkipData()) {
            return;
        }

        getExecutorService().execute(() -> {
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.addWifiData(sensorData);
            }
        });
    }

    /**
     * Throttle changes are dropped while the services are not running, just like sensor data.
     */
    public void updateThrottleStatus(ThrottleMode throttleMode) {
        if (shouldSkipData()) {
            return;
        }

        getExecutorService().execute(() -> {
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.updateThrottleStatus(throttleMode);
            }
        });
    }

    /**
     * Dropped when shouldSkipData says so, and otherwise passed to the native object in arrival
     * order on the executor.
     */
    public void onWifiConnectivityUpdate(WifiConnectivityState state) {
        if (shouldSkipData()) {
            return;
        }

        getExecutorService().execute(() -> {
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.onWifiConnectivityUpdate(state);
            }
        });
    }

    /**
     * Same drop-or-queue flow, for one batch of BLE readings.
     */
    public void addBleData(BleDataVector sensorData) {
        if (shouldSkipData()) {
            return;
        }

        getExecutorService().execute(() -> {
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.addBleData(sensorData);
            }
        });
    }

    /**
     * The byte array is passed to the native object unchanged, together with its property, on the
     * executor thread.
     */
    public void onBleAdHocDataReady(BleAdHocProp bleAdHocProp, byte[] data) {
        if (shouldSkipData()) {
            return;
        }

        getExecutorService().execute(() -> {
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.onBleAdHocDataReady(bleAdHocProp, data);
            }
        });
    }

    /**
     * Returns the licence module, which is null before initialize and after onDestroy.
     */
    public CalvitiaLicence getCalvitiaLicence() {
        return this.mCalvitiaLicence;
    }

    /**
     * False once destroyed or before initialize has created the licence module.
     */
    public boolean addLicenceStatusChangeListener(@NonNull CoreApi.Licence.LicenceStatusChangeListener changeListener) {
        if (!this.destroyed.get() && this.mCalvitiaLicence != null) {
            return this.mCalvitiaLicence.addLicenceStatusChangeListener(changeListener);
        }
        return false;
    }

    public boolean removeLicenceStatusChangeListener(@NonNull CoreApi.Licence.LicenceStatusChangeListener changeListener) {
        if (!this.destroyed.get() && this.mCalvitiaLicence != null) {
            return this.mCalvitiaLicence.removeLicenceStatusChangeListener(changeListener);
        }
        return false;
    }

    /**
     * Returns AWAITING_VERIFICATION once destroyed and null before the licence module exists;
     * otherwise it returns the module's current status.
     */
    public LicenceStatus getLicenceStatus() {
        if (this.destroyed.get()) {
            return LicenceStatus.AWAITING_VERIFICATION;
        }
        if (this.mCalvitiaLicence != null) {
            return this.mCalvitiaLicence.getCurrentLicenceStatus();
        }
        return null;
    }

    /**
     * Returns an empty string once destroyed and null before the licence module exists.
     */
    public String getLicenceStatusCode(@NonNull LicenceStatus status) {
        if (this.destroyed.get()) {
            return "";
        }
        if (this.mCalvitiaLicence != null) {
            return this.mCalvitiaLicence.getLicenceErrorMessage(status);
        }
        return null;
    }

    /**
     * Returns an empty string when the native object or its licence manager is unavailable.
     */
    public String getLicenceId() {
        if (!this.destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            final LicenceManager licenceManager = this.positioningCpp.getLicenceManager();
            if (licenceManager != null) {
                return licenceManager.getLicenceId();
            }
        }
        return "";
    }

    /**
     * Distance between two mercator points, computed by the native layer when it is available
     *
     * @param from point of origin in mercator
     * @param to destination point in mercator
     * @return distance between the points
     */
    public double getDistance(@NonNull IMercator from, @NonNull IMercator to) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.getDistance(from, to);
        } else {
            return MathCalc.distance(from, to);
        }
    }

    /**
     * Computed natively when possible. Otherwise both points are converted to mercator and the
     * Java distance is used. After onDestroy the native object is null, so the Java path is taken.
     */
    public double getDistance(@NonNull LatLng from, @NonNull LatLng to) {
        if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.getDistance(from, to);
        } else {
            return MathCalc.distance(MapCalc.toMercator(from.getLatitude(), from.getLongitude()),
                    MapCalc.toMercator(to.getLatitude(), to.getLongitude()));
        }
    }

    /**
     * @return true, this is a calibration mode SDK
     */
    public boolean isCalibration() {
        return !destroyed.get() &&
                this.positioningCpp != null &&
                !this.positioningCpp.isBeingDestroyed() &&
                this.positioningCpp.getSdkMode() == SdkMode.SDK_CALIBRATION;
    }

    /**
     * Find the property, building, and floor based on the coordinates
     *
     * @param point mercator coordinates to check
     * @return property Id, buildingId, and floorId in the supplied location
     */
    public IZone findPropertyAndBuilding(IPoint point) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.findPropertyAndBuilding(point);
        }
        return null;
    }

    /**
     * The encoded filter data goes to the native object, and an empty string comes back when that
     * object is unavailable.
     */
    public String deserializeCartoCssFilerId(ByteArray encodedRenderFilterData) {

        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.deserializeCartoCssFilerId(encodedRenderFilterData);
        }
        return "";
    }

    /**
     * After the listener is added, the marketing module is attached to the native object again.
     * Events then flow even before startLocationServices has attached it. The module's own result
     * is returned.
     */
    final boolean registerMarketingEventListener(MarketingEventCallback listener) {
        if (destroyed.get()) {
            return false;
        }

        if (this.mCalvitiaMarketing != null) {
            final boolean result = this.mCalvitiaMarketing.registerMarketingEventListener(listener);
            if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
                this.positioningCpp.setMarketingEventCallback(this.mCalvitiaMarketing);
            }
            return result;
        }
        return false;
    }

    final boolean unregisterMarketingEventListener(MarketingEventCallback listener) {
        if (destroyed.get()) {
            return false;
        }

        return this.mCalvitiaMarketing != null && this.mCalvitiaMarketing.unRegisterMarketingEventListener(listener);
    }

    /**
     * Like marketing registration, the alert module is attached to the native object again so
     * alerts can arrive before the services start.
     */
    final void registerAlertEventListener(@NonNull AlertEventCallback listener) {
        if (destroyed.get()) {
            return;
        }
        if (this.mCalvitiaAlert != null) {
            this.mCalvitiaAlert.registerAlertEventListener(listener);
            if (this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
                return;
            }
            this.positioningCpp.setAlertEventCallback(this.mCalvitiaAlert);
        }
    }

    /**
     * Only the listener is removed; the alert module stays attached to the native object.
     */
    final void unregisterAlertEventListener(@NonNull AlertEventCallback listener) {
        if (destroyed.get()) {
            return;
        }
        if (this.mCalvitiaAlert != null) {
            this.mCalvitiaAlert.unRegisterAlertEventListener(listener);
        }
    }

    /**
     * Returns an empty list once destroyed. Otherwise the values of the repository's map for the
     * property are copied into a new list and sorted in SearchEntity's natural order, so the
     * result can be changed freely by the caller.
     */
    final List<SearchEntity> getSearchEntities(int propertyId) {
        if (destroyed.get()) {
            return new ArrayList<>();
        }
        final Map<String, SearchEntity> entityMap =
                this.coreApi
                    .utilities()
                    .getMetaDataRepository()
                    .getSearchEntitiesMap(propertyId);
        final List<SearchEntity> entityList = new ArrayList<>(entityMap.values());
        Collections.sort(entityList);
        return entityList;
    }

    /**
     * This and the next three methods pass assisted-positioning input to the native object and do
     * nothing when it is unavailable.
     */
    public void setAssistPosSelectedCurrentLocation(AssistPosInputType assistPosInputType, MercatorZone selectedLocation) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            this.positioningCpp.setAssistPosSelectedCurrentLocation(assistPosInputType, selectedLocation);
        }
    }

    public void setAssistPosSelectedFloor(int floorSelected) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            this.positioningCpp.setAssistPosSelectedFloorEvent(floorSelected);
        }
    }

    public void setAssistPosSelectedNearbyEntity(EntityZone selectedEntity) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            // The wrapper's native zone is passed on, so selectedEntity must not be null.
            this.positioningCpp.setAssistPosSelectedNearbyEntity(selectedEntity.cppEntityZone);
        }
    }

    public void setAssistPosZoneChangeConfirmationResponse(ZoneChangeConfirmationResponse zoneChangeConfirmationResponse) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            this.positioningCpp.setAssistPosZoneChangeConfirmation(zoneChangeConfirmationResponse);
        }
    }

    /**
     * Null when the native object is unavailable.
     */
    public SelectNearbyEntityList getSelectNearbyEntityList(int propertyId) {
        if (!destroyed.get() && this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            return this.positioningCpp.getSelectNearbyEntityList(propertyId);
        }
        return null;
    }

    /**
     * Runs only once. Services are stopped first, then the flag is set, so concurrent calls and
     * the background handlers stop at once. Services are stopped before the callbacks are cleared,
     * and every native callback is detached before delete() so native code can't call into
     * released Java objects. The executors are shut down with shutdownNow, which drops queued data.
     */
    protected void onDestroy() {
        if (destroyed.get()) {
            return;
        }
        // Must come before the flag is set, because stopLocationServices returns early once
        // destroyed is true.
        stopLocationServices(null);
        destroyed.set(true);
        // Cleared so isCppReady is false from here on, even before the native object is released.
        mIsInitialized.set(false);
        if (this.positioningCpp != null && !this.positioningCpp.isBeingDestroyed()) {
            if (positioningCpp != null && !positioningCpp.isBeingDestroyed()) {
                positioningCpp.setAlertEventCallback(null);
                positioningCpp.setAnalyticsSessionCallback(null);
                positioningCpp.setSelectNearbyEntityListCallback(null);
                positioningCpp.setZoneChangeConfirmationCallback(null);
                positioningCpp.setBearingCallback(null);
                positioningCpp.setBleAdHocCallback(null);
                positioningCpp.setCalibrationCallback(null);
                positioningCpp.setCppInternalStateCallback(null);
                positioningCpp.setDatabaseCallback(null);
                positioningCpp.setGeofenceCallback(null);
                positioningCpp.setInertialSensorCallback(null);
                positioningCpp.setLicenceRetrievalCallback(null);
                positioningCpp.setLicenceStatusCallback(null);
                positioningCpp.setInitializationCallback(null);
                positioningCpp.setMarketingEventCallback(null);
                positioningCpp.setNearbyLocationChangeCallback(null);
                positioningCpp.setNetworkCallback(null);
                positioningCpp.setPositioningCallback(null);
                positioningCpp.setTestModuleCallback(null);
                positioningCpp.setWirelessCallback(null);
            }
            // The native object is released only after every callback on it has been detached.
            this.positioningCpp.delete();
        }
        // Set to null so every guarded method falls back to its default instead of using the
        // released object.
        this.positioningCpp = null;

        // The routing wrapper is destroyed here, and the field is cleared further down.
        if (this.routingManager != null) {
            this.routingManager.onDestroy();
        }
        if (this.syncManager != null) {
            this.syncManager.onDestroy();
            this.syncManager = null;
        }
        if (this.calvitiaSensors != null) {
            this.calvitiaSensors.onDestroy();
            this.calvitiaSensors = null;
        }
        if (this.calvitiaWireless != null) {
            this.calvitiaWireless.onDestroy();
            this.calvitiaWireless = null;
        }
        // Pending network work is cancelled rather than destroyed, and the field is cleared.
        if (this.calvitiaNetwork != null) {
            this.calvitiaNetwork.cancel();
            this.calvitiaNetwork = null;
        }
        if (this.mCalvitiaLicence != null) {
            this.mCalvitiaLicence.onDestroy();
        }
        // Queued data and setup tasks are dropped. Any task already running is interrupted.
        if (this.executorService != null && !this.executorService.isShutdown()) {
            this.executorService.shutdownNow();
        }
        if (this.scheduledExecutorService != null && !this.scheduledExecutorService.isShutdown()) {
            this.scheduledExecutorService.shutdownNow();
        }
        // No more foreground or background events reach the handlers set in the constructor.
        this.backgroundManager.stop();
        this.zoneChangeConsumers.clear();
        this.validBlueDotCallbacks.clear();
        this.routingManager = null;
        mCalvitiaDatabase = null;
        mCalvitiaPositioning = null;
        mCalvitiaBleAdHoc = null;
        mCalvitiaAnalytics = null;
        mCalvitiaMarketing = null;
        mCalvitiaAlert = null;
        mCalvitiaLicence = null;
        executorService = null;
        scheduledExecutorService = null;
        // Asks the runtime to collect garbage and run finalizers now that the native object and
        // the modules are no longer referenced.
        System.gc();
        System.runFinalization();
    }

    /**
     * Add an alert
     */
    public void addAlert(@NonNull String alertJsonArray) {
        // The JSON text goes to the native object unchanged. The call is skipped without notice
        // when that object is unavailable.
        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return;
        }

        this.positioningCpp.addAlert(alertJsonArray);
    }

    /**
     * delete an alert
     *
     * @param propertyId reference to property of interest
     * @param alertId alert id
     */
    public void deleteAlert(int propertyId, @NonNull String alertId) {
        // Skipped without notice when the native object is unavailable.
        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return;
        }

        this.positioningCpp.deleteAlert(propertyId, alertId);
    }

    /**
     * delete all alerts for a property
     *
     * @param propertyId unique identifier for a property
     */
    public void deleteAlerts(int propertyId) {
        // Skipped without notice when the native object is unavailable.
        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return;
        }

        this.positioningCpp.deleteAlerts(propertyId);
    }

    /**
     * Splits the properties in the given CMS map into those already saved and those that are not.
     *
     * @param propertyMap a map of PropertyInfo objects to load into the SDK.
     *
     * @return list of saved PropertyIds and list of PropertyIds that are not saved.
     */
    public Pair<List<Integer>, List<Integer>> loadPropertiesFromCms(PropertyInfoMap propertyMap) {
        // A null map or a destroyed instance gives two empty lists.
        if (propertyMap == null || destroyed.get()) {
            return new Pair<>(new ArrayList<>(), new ArrayList<>());
        }
        final PropertyInfoMapIterator iterator = propertyMap.getIterator();
        final List<Integer> propertyIds = new ArrayList<>();
        // next() moves the iterator forward and getValue() reads the current entry. Entries with a
        // null value are skipped.
        while (iterator.hasNext()) {
            iterator.next();
            final CppPropertyInfo propertyInfo = iterator.getValue();
            if (propertyInfo != null) {
                propertyIds.add(propertyInfo.getPropertyId());
            }
        }

        List<Integer> downloadedPropertyIds = new ArrayList<>();
        try {
            // Blocks the calling thread until the repository finishes its lookup.
            final Future<List<Integer>> future = coreApi.utilities().getMetaDataRepository()
                    .getSavedPropertyIds(propertyIds);
            downloadedPropertyIds = future.get();
        } catch (ExecutionException | InterruptedException ex) {
            // Treat every property as not saved
        }

        // Example: the map has ids 1, 2 and 3 and the repository reports 2 as saved. The result is
        // the list [2] and the list [1, 3]. removeAll removes every copy of a saved id.
        final List<Integer> unableToDownloadPropertyIds = new ArrayList<>(propertyIds);
        unableToDownloadPropertyIds.removeAll(downloadedPropertyIds);

        return new Pair<>(downloadedPropertyIds, new ArrayList<>(unableToDownloadPropertyIds));
    }

    /**
     * Tell the SDK whether this type of sensor is available on this device
     */
    public void setSensorAvailability(Common.SensorType type, boolean available) {
        // Ignored when the native object is unavailable. Missing-sensor reports therefore reach
        // native code only after initialize has created the native object.
        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return;
        }
        this.positioningCpp.setSensorAvailability(type, available);
    }

    public CalvitiaWireless getCalvitiaWireless() {
        return calvitiaWireless;
    }

    public CalvitiaSensors getCalvitiaSensorsService() {
        return calvitiaSensors;
    }

    /**
     * Factory hooks that subclasses can override. Each module is given this object as its owner.
     */
    protected CalvitiaSensors createCalvitiaSensors(Context context) {
        return new CalvitiaSensors(context, this);
    }

    protected CalvitiaWireless createCalvitiaWireless(Context context) {
        return new CalvitiaWireless(context, this);
    }

    public CalvitiaNetwork getNetworkCallback() {
        return calvitiaNetwork;
    }

    /**
     * Ignored once destroyed. It needs to be called before startLocationServices if the periodic
     * re-check should be scheduled.
     */
    public void restrictOffPremiseBackgroundLocationScanning(boolean restrict) {
        if (destroyed.get()) {
            return;
        }
        this.restrictOffPremiseScanning = restrict;
    }

    /**
     * False once destroyed or before the sensors module exists.
     */
    public boolean addMagnetometerAccuracyListener(CoreApi.Sensors.MagnetometerAccuracyListener listener) {
        if (destroyed.get()) {
            return false;
        }
        return this.calvitiaSensors != null && this.calvitiaSensors.addMagnetometerAccuracyListener(listener);
    }

    public boolean removeMagnetometerAccuracyListener(CoreApi.Sensors.MagnetometerAccuracyListener listener) {
        if (destroyed.get()) {
            return false;
        }
        return this.calvitiaSensors != null && this.calvitiaSensors.removeMagnetometerAccuracyListener(listener);
    }

    /**
     * False once destroyed or when the positioning module is missing.
     */
    public boolean getLastPositionVisibility() {
        if (destroyed.get()) {
            return false;
        }
        return this.mCalvitiaPositioning != null && this.mCalvitiaPositioning.getLastPositionVisibility();
    }

    /**
     * These geofence methods return false when the native object is unavailable and otherwise
     * return the native result.
     */
    public boolean addGeofence(int propertyId, CppGeofenceTrigger geofence) {

        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return false;
        }

        return this.positioningCpp.addGeofence(propertyId, geofence);
    }

    public boolean addGeofences(int propertyId, CppGeofenceTriggers geofenceTriggers) {

        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return false;
        }

        return this.positioningCpp.addGeofences(propertyId, geofenceTriggers);
    }

    public boolean removeGeofence(int propertyId, String geofenceId) {
        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return false;
        }
        return this.positioningCpp.removeGeofence(propertyId, geofenceId);
    }

    public boolean removeAllGeofences(int propertyId) {
        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return false;
        }
        return this.positioningCpp.removeAllGeofences(propertyId);
    }

    /**
     * Returns true once the callback is passed to the native object. onDestroy later detaches it.
     */
    public boolean setGeofenceCallback(@NonNull GeofenceCallback callback) {
        if (destroyed.get() || this.positioningCpp == null || this.positioningCpp.isBeingDestroyed()) {
            return false;
        }
        this.positioningCpp.setGeofenceCallback(callback);
        return true;
    }

    /**
     * Lazily creates a single-thread executor, and creates a new one after a shutdown. Every
     * queued task, including setup, device details and incoming data, runs one at a time in
     * submission order.
     */
    protected ExecutorService getExecutorService() {
        if (this.executorService == null || this.executorService.isShutdown()) {
            this.executorService= Executors.newSingleThreadExecutor();
        }
        return this.executorService;
    }

    /**
     * Lazily creates a single-thread scheduler, used only for the periodic off-premise re-check.
     */
    protected ScheduledExecutorService getScheduledExecutorService() {
        if (this.scheduledExecutorService == null || this.scheduledExecutorService.isShutdown()) {
            this.scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
        return this.scheduledExecutorService;
    }

    /**
     * Returns false in this class; subclasses can override it.
     */
    public boolean isDeveloperOptionsEnabled() {
        return false;
    }

    /**
     * Called by initialize before the native initialization task is queued. The base version does
     * nothing.
     */
    protected void setupDeveloperOptionInitialization(Context context,
                                                      CalvitiaPositioningCpp positioningCpp) {
    }
}
