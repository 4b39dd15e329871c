/*
 * Joins the engine back end and the services of one instance into a single API. The constructor
 * builds the private back end first, then the database, repositories, download manager and
 * deep-link processor, which share its web client. Each accessor returns one fixed inner object.
 * Calls that take a Consumer mostly run on one single-thread executor, and some re-post their
 * result through mainHandler. Starting location services is coordinated through two AtomicBooleans
 * and two callback collections. Callers are expected to initialize before starting location
 * services, and onDestroy ends the instance. Lookups in map data answer null or empty while the
 * engine has no MapDataManager.
 */
package com.calvitia.positioning;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AlertEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ValidBlueDotCallback;
import com.calvitia.corepositioning.cppObjects.swig.Confidence;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppEntityZoneDistance;
import com.calvitia.corepositioning.cppObjects.swig.CppGeofenceTrigger;
import com.calvitia.corepositioning.cppObjects.swig.CppGeofenceTriggers;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorPolygon;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.IPoint;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSetIterator;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.NativeBuildingDataCallback;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.PropertyInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.SelectNearbyEntityList;
import com.calvitia.corepositioning.cppObjects.swig.ValidBlueDotErrorType;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.map_download.PropertyDownloadManager;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.CategoriesResult;
import com.calvitia.positioning.coreObjects.DistanceTime;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.coreObjects.EntityZoneDistance;
import com.calvitia.positioning.coreObjects.FloorInfo;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.PoiFilter;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.Route;
import com.calvitia.positioning.coreObjects.RouteNode;
import com.calvitia.positioning.coreObjects.RouteOptions;
import com.calvitia.positioning.coreObjects.RouteRequest;
import com.calvitia.positioning.coreObjects.RoutingManager;
import com.calvitia.positioning.coreObjects.RoutingRequestCallback;
import com.calvitia.positioning.coreObjects.RoutingStatusCallback;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.coreObjects.SearchFilterHelpers;
import com.calvitia.positioning.coreObjects.Waypoint;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthLogin;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;
import com.calvitia.positioning.cppObjects.modules.wireless.FusedGpsLocationManager;
import com.calvitia.positioning.deeplink.DeeplinkProcessor;
import com.calvitia.positioning.interfaces.AppForegroundBackgroundListener;
import com.calvitia.positioning.interfaces.PropertyDataDownloadListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * The CoreApi implementation: each sub-interface is an inner class passing its calls to the
 * CalvitiaPrivateApi back end, the map data of the engine, the database and the repositories
 * created here. Consumer calls deliver their result from a background thread, except those whose
 * callers build views with it (ids, search entities, nearby entities); init and start results
 * reach their callbacks on the main thread.
 */
public class CalvitiaCoreApi implements CoreApi {
    /**
     * A private preferences file holding the language code and the selected property id.
     */
    private static final String PREFERENCES = "CALVITIA_PREFERENCES";

    /**
     * The application context from newInstance; the foreground service is started, bound and
     * stopped through it.
     */
    final Context context;
    final CalvitiaPrivateApi privateApi;
    /**
     * Set while location services are known to be running, in which case startLocationServices
     * answers at once; stopLocationServices and onDestroy clear it.
     */
    final AtomicBoolean locationServicesStarted = new AtomicBoolean(false);
    /**
     * Guards the single start in progress: only the caller that flips it from false to true does
     * the work, and notifySetupFailure resets it.
     */
    final AtomicBoolean setupInProgress = new AtomicBoolean(false);
    /**
     * Long-lived listeners that are told of every start failure; as a set, it turns away a
     * listener that is added twice.
     */
    final Set<LocationServicesCallback> locationServicesListeners = new CopyOnWriteArraySet<>();
    /**
     * Callbacks of callers waiting on the current start; as a list, the same callback queued twice
     * is called twice, and the queue is emptied after a failure.
     */
    final List<LocationServicesCallback> pendingLocationServicesCallbacks = new CopyOnWriteArrayList<>();
    /**
     * When non-null, a later start re-initializes this service object instead of starting and
     * binding the service again.
     */
    CalvitiaForegroundWakeService mCalvitiaForegroundService;

    private final SharedPreferences preferences;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so Consumer tasks run one at a time in submission order; a slow task such
     * as downloadAndCache delays every task behind it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final WebApiClient webApiClient;
    private final CalvitiaDb calvitiaDb;
    private final MetadataRepository metadataRepository;
    private final PropertyDownloadManager propertyDownloadManager;
    private final FilerRepository filerRepository;
    private final DeeplinkProcessor deeplinkProcessor;

    /**
     * One object per sub-interface, created with the core; the accessors always return these same
     * objects, unlike assistedPositioning.
     */
    private final LifecycleImpl lifecycle = new LifecycleImpl();
    private final SetupImpl setup = new SetupImpl();
    private final ConfigImpl config = new ConfigImpl();
    private final LicenceImpl licence = new LicenceImpl();
    private final PropertiesImpl properties = new PropertiesImpl();
    private final BuildingsImpl buildings = new BuildingsImpl();
    private final LocationImpl location = new LocationImpl();
    private final HeadingImpl heading = new HeadingImpl();
    private final SensorsImpl sensors = new SensorsImpl();
    private final MarketingImpl marketing = new MarketingImpl();
    private final RoutingImpl routing = new RoutingImpl();
    private final UtilitiesImpl utilities = new UtilitiesImpl();
    private final GeofencesImpl geofences = new GeofencesImpl();
    private final AlertsImpl alerts = new AlertsImpl();
    private final Analytics analytics;

    /**
     * Construction order matters: privateApi comes first because the repositories, the download
     * manager and analytics take it. webApiClient and calvitiaDb must exist before the download
     * manager, and the filer repository reuses the web client's HTTP client.
     */
    private CalvitiaCoreApi(Context context) {
        this.context = context;
        this.privateApi = new CalvitiaPrivateApiNav(context);
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.webApiClient = new WebApiClient(context);
        this.calvitiaDb = new CalvitiaDb(context, this);
        this.metadataRepository = new MetadataRepository(context, privateApi);
        this.propertyDownloadManager = new PropertyDownloadManager(context, privateApi, calvitiaDb, webApiClient);
        this.filerRepository = new FilerRepository(webApiClient.getOkHttpClient());
        this.deeplinkProcessor = new DeeplinkProcessor(this);
        this.analytics = new AnalyticsImpl(context, privateApi);
    }

    /**
     * A new core over the application context. Apps normally get the shared one through
     * CalvitiaBaseApplication.getCoreApi.
     */
    public static CalvitiaCoreApi newInstance(Context context) {
        // Uses the application context so the core never holds an activity; each call builds a
        // separate instance with its own executor, database and web client.
        return new CalvitiaCoreApi(context.getApplicationContext());
    }

    /**
     * A LinkedHashSet keeps the engine's iteration order (ids 7 then 3 give [7, 3]); a null input
     * gives an empty, modifiable set.
     */
    private static Set<Integer> toSet(IntHashSet ids) {
        final Set<Integer> set = new LinkedHashSet<>();
        if (ids != null) {
            final IntHashSetIterator it = ids.getIterator();
            while (it.hasNext()) {
                set.add(it.next());
            }
        }
        return set;
    }

    @Override
    public Lifecycle lifecycle() {
        return lifecycle;
    }

    @Override
    public Setup setup() {
        return setup;
    }

    @Override
    public Config config() {
        return config;
    }

    @Override
    public Licence licence() {
        return licence;
    }

    @Override
    public Properties properties() {
        return properties;
    }

    @Override
    public Buildings buildings() {
        return buildings;
    }

    @Override
    public Location locations() {
        return location;
    }

    @Override
    public Sensors sensors() {
        return sensors;
    }

    @Override
    public Marketing marketing() {
        return marketing;
    }

    @Override
    public Analytics analytics() {
        return analytics;
    }

    @Override
    public Routing routing() {
        return routing;
    }

    @Override
    public Utilities utilities() {
        return utilities;
    }

    public Geofences coreGeofences() {
        return geofences;
    }

    public Alerts alerts() {
        return alerts;
    }

    public AssistedPositioningImpl assistedPositioning() {
        // A new wrapper on every call, all over the same back end.
        return new AssistedPositioningImpl(privateApi);
    }

    @Override
    public boolean parseDeeplink(Uri uri, DeeplinkProcessor.Callback callback) {
        // Both the return value and the callback come from deeplinkProcessor.
        return deeplinkProcessor.parseDeepLink(uri, callback);
    }

    class LifecycleImpl implements Lifecycle {
        /**
         * Foreground and background moves are followed for the whole app by the background
         * manager of the back end, so resume and pause need no work of their own.
         */
        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        /**
         * Stops location services and the foreground service, then releases the engine and
         * everything built on it. The instance is not usable afterwards.
         */
        @Override
        public void onDestroy() {
            // The service is stopped and the running flag cleared before the back end is released.
            setup.stopForegroundService();
            locationServicesStarted.set(false);
            privateApi.onDestroy();
            // shutdownNow drops queued tasks, so their consumers are never called, and interrupts
            // the running one; any later executor-based call throws RejectedExecutionException.
            executor.shutdownNow();
            webApiClient.closeCache();
        }
    }

    /**
     * Holds setup state across calls: the parameters of the last initialize and the connection of
     * a bind made by startLocationServices.
     */
    class SetupImpl implements Setup {
        final CalvitiaCoreApi calvitiaCoreApi = CalvitiaCoreApi.this;
        /**
         * Null until initialize is first called; updateForegroundServiceDetails does nothing while
         * it is null.
         */
        private CoreParams coreParams;
        /**
         * Non-null only while a bind made here is live; stopForegroundService unbinds it and
         * clears it.
         */
        private ForegroundServiceConnection serviceConnection;

        /**
         * The engine verifies the licence during this; its result is posted to the callback on
         * the main thread.
         */
        @Override
        public void initialize(@NonNull CoreParams params, @Nullable CoreInitCallback callback) {
            // Stored before the engine starts, so getCoreParams returns them even when
            // initialization fails.
            this.coreParams = params;
            // Counted on every call, including repeated ones.
            SdkLaunchCounter.getInstance(context).incrementAndGet();
            if (params.autoWakeFromDeepSleep) {
                // schedule uses KEEP, so calling initialize again keeps the existing periodic work
                // as it is.
                CalvitiaAutoWakeWorker.schedule(context);
            }
            // The wrapper re-posts each back-end result to the main thread; with a null callback,
            // nothing is posted.
            privateApi.initialize(context, CalvitiaCoreApi.this, params, propertyDownloadManager, calvitiaDb, webApiClient,
                    new CoreInitCallback() {
                        @Override
                        public void onStatusUpdate(@NonNull SdkStatusUpdate status) {
                            if (callback != null) mainHandler.post(() -> callback.onStatusUpdate(status));
                        }

                        @Override
                        public void onSuccess() {
                            if (callback != null) mainHandler.post(callback::onSuccess);
                        }

                        @Override
                        public void onFailure(@NonNull SdkError status) {
                            if (callback != null) mainHandler.post(() -> callback.onFailure(status));
                        }
                    });
        }

        @Override
        public CoreParams getCoreParams() {
            return coreParams;
        }

        @Override
        public boolean isInitialized() {
            // The same test as Location.hasInit: whether the engine reports itself ready.
            return privateApi.isCppReady();
        }

        /**
         * Takes effect at once when the foreground service is running: its notification is
         * rebuilt.
         */
        @Override
        public void updateForegroundServiceDetails(@NonNull CalvitiaForegroundServiceDetails details) {
            if (coreParams == null) {
                return;
            }
            // Saved even while the service is not running, so the next start uses these details.
            coreParams.foregroundServiceDetails = details;
            if (mCalvitiaForegroundService != null && locationServicesStarted.get()) {
                // Only a running, known service is re-initialized; otherwise the new details wait
                // for the next start.
                mCalvitiaForegroundService.init(context, privateApi, details, new LocationServicesCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(@NonNull SdkError status) {
                        // A failure also ends any start in progress and reaches every listener and
                        // waiting caller; success needs no action.
                        notifySetupFailure(status);
                    }
                });
            }
        }

        @Override
        public void setAppForegroundBackgroundListener(@Nullable AppForegroundBackgroundListener listener) {
            privateApi.setAppForegroundBackgroundListener(listener);
        }

        /**
         * Only after a successful initialize (else 9001). The foreground service is started and
         * bound first; once it runs, the engine's location services start. Calls made while a
         * start is in progress wait for its result.
         */
        @Override
        public void startLocationServices(@NonNull Context appContext, @Nullable LocationServicesCallback callback) {
            // In these early exits the callback runs synchronously on the caller's thread, unlike
            // the queued path.
            if (!isInitialized()) {
                if (callback != null) callback.onFailure(new SdkError(SdkError.Codes.NULL_CORE_LIBRARY));
                return;
            }
            // Already running: immediate success, and nothing is queued.
            if (locationServicesStarted.get()) {
                if (callback != null) callback.onSuccess();
                return;
            }
            if (callback != null) {
                // Queued before the guard, so the caller that starts the work and those that
                // arrive later are all told of the same outcome.
                pendingLocationServicesCallbacks.add(callback);
            }
            // For example, call A flips the flag and proceeds, while call B's callback is queued
            // and B returns here; if the start then fails, A and B both get the error.
            if (!setupInProgress.compareAndSet(false, true)) {
                return;
            }
            final CalvitiaForegroundServiceDetails details = coreParams.foregroundServiceDetails != null
                    ? coreParams.foregroundServiceDetails : new CalvitiaForegroundServiceDetails();
            final LocationServicesCallback serviceStarted = new StartLocationServicesCallback(this, appContext);
            // A known service is re-initialized in place; no new start or bind happens, and
            // serviceConnection stays as it was.
            if (mCalvitiaForegroundService != null) {
                mCalvitiaForegroundService.init(appContext, privateApi, details, serviceStarted);
                return;
            }
            // Bound through the application context, which outlives the caller's and unbinds it.
            final Intent intent = new Intent(context, CalvitiaForegroundWakeService.class);
            serviceConnection = new ForegroundServiceConnection(this, appContext, details, serviceStarted);
            try {
                // The start keeps the service alive as a started service; the bind then delivers
                // it to the connection, which carries on with serviceStarted.
                ContextCompat.startForegroundService(context, intent);
                // False means the system will not bind, so the connection is dropped and waiting
                // callers get the error.
                if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    serviceConnection = null;
                    notifySetupFailure(new SdkError(SdkError.Codes.FOREGROUND_SERVICE_NOT_ENABLED));
                }
            } catch (Exception e) {
                serviceConnection = null;
                notifySetupFailure(new SdkError(SdkError.Codes.FOREGROUND_SERVICE_NOT_ENABLED));
            }
        }

        /**
         * Ends a start in progress: every listener and waiting caller gets the error.
         */
        void notifySetupFailure(SdkError sdkError) {
            // The flag is reset first so that a new start is allowed once callers have been told.
            setupInProgress.set(false);
            // Listeners stay registered, while the waiting callers are told once and then removed;
            // the copy-on-write collections tolerate changes during these loops.
            locationServicesListeners.forEach(l -> l.onFailure(sdkError));
            pendingLocationServicesCallbacks.forEach(l -> l.onFailure(sdkError));
            pendingLocationServicesCallbacks.clear();
        }

        void stopForegroundService() {
            if (serviceConnection != null) {
                // A bound service created with BIND_AUTO_CREATE is only destroyed once it is both
                // unbound and stopped, so both steps are needed; clearing the fields makes a
                // second call do nothing.
                context.unbindService(serviceConnection);
                serviceConnection = null;
            }
            if (mCalvitiaForegroundService != null) {
                context.stopService(new Intent(context, CalvitiaForegroundWakeService.class));
                mCalvitiaForegroundService = null;
            }
        }

        @Override
        public void stopLocationServices(@NonNull Context appContext, @Nullable LocationServicesCallback callback) {
            // State changes only on success; on failure the flag and the service stay as they
            // were, so areLocationServicesRunning still reports true.
            privateApi.stopLocationServices(new LocationServicesCallback() {
                @Override
                public void onSuccess() {
                    locationServicesStarted.set(false);
                    stopForegroundService();
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onFailure(@NonNull SdkError status) {
                    if (callback != null) callback.onFailure(status);
                }
            });
        }

        @Override
        public boolean areLocationServicesRunning() {
            // This instance's own flag, set and cleared by the start and stop paths.
            return locationServicesStarted.get();
        }

        @Override
        public boolean addLocationServicesListener(@NonNull LocationServicesCallback listener) {
            // False when the listener is already registered.
            return locationServicesListeners.add(listener);
        }

        @Override
        public boolean removeLocationServicesListener(@NonNull LocationServicesCallback listener) {
            return locationServicesListeners.remove(listener);
        }

        @Override
        public void restrictOffPremiseBackgroundLocationScanning(boolean shouldRestrict) {
            privateApi.restrictOffPremiseBackgroundLocationScanning(shouldRestrict);
        }

        @Override
        public String getSessionId() {
            return privateApi.getSessionId();
        }

        @Override
        public String getUserId() {
            return privateApi.getUserId(context);
        }
    }

    class ConfigImpl implements Config {
        @Override
        public void setLanguageCode(@Nullable String language) {
            // apply writes in the background; a null value removes the key, after which
            // getLanguageCode falls back to the device language again.
            preferences.edit().putString("LANGUAGE_CODE", language).apply();
        }

        /**
         * The device language until one is set.
         */
        @Override
        public String getLanguageCode() {
            // The device locale is read at each call, so the fallback follows changes to the
            // device language.
            return preferences.getString("LANGUAGE_CODE", Locale.getDefault().getLanguage());
        }

        @Override
        public DeviceInfo getDeviceInfo() {
            // Uses the core's application context, whereas the overload below uses the caller's
            // context.
            return DeviceInfoUtils.getDeviceInfo(context);
        }

        @Override
        public DeviceInfo getDeviceInfo(Context context) {
            return DeviceInfoUtils.getDeviceInfo(context);
        }
    }

    class LicenceImpl implements Licence {
        @Override
        public String getLicenceId() {
            return privateApi.getLicenceId();
        }

        /**
         * The email of the saved login, or null when nobody has logged in.
         */
        @Override
        public String getEmailLogin() {
            // A new AuthenticationManager reads the saved login on each call; nothing is cached
            // here.
            final AuthLogin.Request request = new AuthenticationManager(context, webApiClient).getAuthLoginRequest();
            return request != null ? request.email : null;
        }

        @Override
        public LicenceStatus getLicenceStatus() {
            return privateApi.getLicenceStatus();
        }

        @Override
        public String getLicenceStatusCode(LicenceStatus statusCode) {
            return privateApi.getLicenceStatusCode(statusCode);
        }

        @Override
        public boolean addLicenceStatusChangeListener(LicenceStatusChangeListener listener) {
            return privateApi.addLicenceStatusChangeListener(listener);
        }

        @Override
        public boolean removeLicenceStatusChangeListener(LicenceStatusChangeListener listener) {
            return privateApi.removeLicenceStatusChangeListener(listener);
        }
    }

    class PropertiesImpl implements Properties {
        /**
         * Told on the main thread after an unload; a set, so duplicates are refused.
         */
        private final Set<UnloadPropertyDataListener> unloadListeners = new CopyOnWriteArraySet<>();

        @Override
        public boolean addUnloadPropertyDataListener(@NonNull UnloadPropertyDataListener listener) {
            return unloadListeners.add(listener);
        }

        @Override
        public boolean removeUnloadPropertyDataListener(@NonNull UnloadPropertyDataListener listener) {
            return unloadListeners.remove(listener);
        }

        @Override
        public void getInfos(Consumer<Map<Integer, PropertyInfo>> infosConsumer) {
            // This consumer runs on the executor thread, not the main thread.
            executor.execute(() -> infosConsumer.accept(getInfos()));
        }

        @Override
        public Map<Integer, PropertyInfo> getInfos() {
            // Keyed by property id, so a repeated id keeps the last info read; empty when there is
            // no MapDataManager.
            final Map<Integer, PropertyInfo> infos = new HashMap<>();
            final MapDataManager mdm = privateApi.getMapDataManager();
            if (mdm != null) {
                final PropertyInfoMapIterator it = mdm.getPropertyInfos().getIterator();
                while (it.hasNext()) {
                    // next advances the iterator and getValue reads the entry it moved to, so next
                    // must come first.
                    it.next();
                    final CppPropertyInfo info = it.getValue();
                    if (info != null) {
                        infos.put(info.getPropertyId(), new PropertyInfo(metadataRepository, info));
                    }
                }
            }
            return infos;
        }

        @Override
        public List<PropertyInfo> getAll() {
            // A new list in the map's iteration order, which is not sorted by id.
            return new ArrayList<>(getInfos().values());
        }

        @Override
        public void getInfoList(Consumer<List<PropertyInfo>> list) {
            executor.execute(() -> list.accept(getAll()));
        }

        @Override
        public PropertyInfo getInfo(int propertyId) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            final CppPropertyInfo info = mdm != null ? mdm.getPropertyInfo(propertyId) : null;
            // Null both when there is no MapDataManager and when the engine does not know the
            // property.
            return info != null ? new PropertyInfo(metadataRepository, info) : null;
        }

        @Override
        public Optional<PropertyInfo> getInfoOptional(int propertyId) {
            return Optional.ofNullable(getInfo(propertyId));
        }

        @Override
        public int getNumCachedProperties() {
            // Builds the full id set on each call just to count it.
            return getCachedPropertyIds().size();
        }

        @Override
        public Set<Integer> getCachedPropertyIds() {
            final MapDataManager mdm = privateApi.getMapDataManager();
            // A new empty set when there is no MapDataManager.
            return mdm != null ? toSet(mdm.getCachedPropertyIds()) : new HashSet<>();
        }

        @Override
        public PropertyData getCached(int propertyId) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            final CppPropertyData data = mdm != null ? mdm.getCachedPropertyData(propertyId) : null;
            return data != null ? new PropertyData(metadataRepository, data) : null;
        }

        @Override
        public boolean isCached(int propertyId) {
            return getCachedPropertyIds().contains(propertyId);
        }

        @Override
        public void getIds(Consumer<Set<Integer>> idsConsumer) {
            executor.execute(() -> {
                final Set<Integer> ids = getAllIds();
                // Read on the executor thread, then delivered on the main thread.
                mainHandler.post(() -> idsConsumer.accept(ids));
            });
        }

        @Override
        public Set<Integer> getAllIds() {
            final MapDataManager mdm = privateApi.getMapDataManager();
            return mdm != null ? toSet(mdm.getAllPropertyIds()) : new HashSet<>();
        }

        /**
         * Loads the data (downloading it if needed); null reaches the consumer on failure.
         */
        @Override
        public void getData(int propertyId, Consumer<PropertyData> propertyDataConsumer) {
            loadData(propertyId, data -> propertyDataConsumer.accept(
                    data != null ? new PropertyData(metadataRepository, data) : null));
        }

        private void loadData(int propertyId, Consumer<CppPropertyData> consumer) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            // Without a MapDataManager, the consumer is called at once on the caller's thread with
            // null.
            if (mdm == null) {
                consumer.accept(null);
                return;
            }
            // The engine fetches the data or downloads it; the thread of the answer depends on
            // PropertyDataConsumerCallback.
            mdm.getOrDownloadPropertyDataAsync(propertyId, new PropertyDataConsumerCallback(consumer));
        }

        /**
         * Unloads the property and removes its stored data.
         */
        @Override
        public void delete(int propertyId, Consumer<Boolean> deleteConsumer) {
            executor.execute(() -> {
                // The stored row is deleted only after the engine unload succeeds; the consumer
                // gets the same flag on the executor thread, possibly before the unload listeners
                // run on the main thread.
                final boolean unloaded = unloadData(propertyId);
                if (unloaded) {
                    calvitiaDb.getPropertyDataTable().deletePropertyData(propertyId);
                }
                deleteConsumer.accept(unloaded);
            });
        }

        @Override
        public void unload(int propertyId, Consumer<Boolean> unloadConsumer) {
            executor.execute(() -> unloadConsumer.accept(unloadData(propertyId)));
        }

        private boolean unloadData(int propertyId) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            // Since && binds tighter than ||, this is false when there is no MapDataManager, or
            // when the data is neither cached in the engine nor downloaded. Data that is
            // downloaded but not cached still gets unloaded.
            if (mdm == null || mdm.getCachedPropertyData(propertyId) == null
                    && !calvitiaDb.getPropertyDataTable().isPropertyDataDownloaded(propertyId)) {
                return false;
            }
            mdm.unloadPropertyData(propertyId);
            // Listeners hear about the unload on the main thread, after this method has already
            // returned true on the executor.
            mainHandler.post(() -> unloadListeners.forEach(l -> l.onUnloadPropertyData(propertyId)));
            return true;
        }

        /**
         * The search entities of the property whose name is the given one, ignoring case.
         */
        @Override
        public void findEntityByName(String name, int propertyId, Consumer<List<SearchEntity>> searchEntityConsumer) {
            // A null name matches nothing, because equalsIgnoreCase(null) is false; entities with
            // null names are skipped, and the consumer runs on the executor thread.
            executor.execute(() -> searchEntityConsumer.accept(privateApi.getSearchEntities(propertyId).stream()
                    .filter(e -> e.getName() != null && e.getName().equalsIgnoreCase(name))
                    .collect(Collectors.toList())));
        }

        /**
         * The property's POIs kept by the filter's intersection filters (if it has any), matched
         * against its search text (if any), narrowed by its general filters and sorted by its sort.
         */
        @Override
        public void searchPoi(int propertyId, @NonNull PoiFilter filter, Consumer<List<? extends ISearchable>> searchEntityConsumer) {
            executor.execute(() -> {
                // A fresh copy of the POIs, and each step below builds a new list, so the back
                // end's list is never changed.
                List<ISearchable> items = getAllSearchPOIs(propertyId);
                // With no intersection filters, this step is skipped and every POI passes.
                if (!filter.getIntersectionFilters().isEmpty()) {
                    items = items.stream().filter(s -> PoiFilter.includePoi(filter, s)).collect(Collectors.toList());
                }
                // Search text of only spaces skips text matching; the trim is used for this test
                // only, and the untrimmed text is what gets matched.
                if (!filter.getSearchValue().trim().isEmpty()) {
                    items = SearchFilterHelpers.INSTANCE.filterAndSortSearchables(filter.getSearchValue(), items);
                }
                // These filters run in a fixed order after text matching, each on the result of
                // the one before.
                items = filter.applyBuildingFilterToResult(items, propertyId, CalvitiaCoreApi.this);
                items = filter.applyIndoorOutdoorFilterToResults(items);
                items = filter.applyOpenNowFilterToResults(items, propertyId, CalvitiaCoreApi.this);
                // The consumer runs on the executor thread.
                searchEntityConsumer.accept(filter.sortResultWithAlphabetical(items));
            });
        }

        @Override
        public void getSearchEntityListByPropertyId(int propertyId, Consumer<List<SearchEntity>> onResultFunction) {
            executor.execute(() -> {
                final List<SearchEntity> entities = privateApi.getSearchEntities(propertyId);
                // Read on the executor thread, then delivered on the main thread for callers that
                // build views.
                mainHandler.post(() -> onResultFunction.accept(entities));
            });
        }

        @Override
        public void getCategories(int propertyId, Consumer<CategoriesResult> onResultFunction) {
            // Wraps the single id in a list for the multi-property form; the repository decides
            // which thread delivers.
            metadataRepository.getCategories(Collections.singletonList(propertyId), onResultFunction);
        }

        @Override
        public void getCategories(List<Integer> propertyIds, Consumer<CategoriesResult> onResultFunction) {
            metadataRepository.getCategories(propertyIds, onResultFunction);
        }

        @Override
        public boolean addPropertyDownloadListener(@NonNull PropertyDownloadManager.Listener listener) {
            return propertyDownloadManager.addListener(listener);
        }

        @Override
        public boolean removePropertyDownloadListener(PropertyDownloadManager.Listener listener) {
            return propertyDownloadManager.removeListener(listener);
        }

        @Override
        public DownloadStatus getDownloadStatus(int propertyId) {
            return calvitiaDb.getPropertyDataTable().getDownloadStatus(propertyId);
        }

        /**
         * Without a listener of its own, the download reports to one that only records.
         */
        @Override
        public void startDownload(int propertyId, PropertyDownloadManager.Listener listener) {
            propertyDownloadManager.enqueue(propertyId,
                    listener != null ? listener : new IgnoredDownloadListener(this));
        }

        @Override
        public void stopDownload(int propertyId) {
            propertyDownloadManager.cancel(propertyId);
        }

        /**
         * When the stored data was saved, in milliseconds; 0 when there is none.
         */
        @Override
        public long getLastSyncTime(int propertyId) {
            final Long createdAt = calvitiaDb.getPropertyDataTable().getCreatedAt(propertyId);
            // Zero instead of null, so callers can compare times without a null check.
            return createdAt != null ? createdAt : 0L;
        }

        @Override
        public void setSelectedPropertyId(int selectedPropertyId) {
            // Stored in preferences, so it lasts across restarts; apply writes in the background.
            preferences.edit().putInt("SELECTED_PROPERTY_ID", selectedPropertyId).apply();
        }

        @Override
        public int getSelectedProperty() {
            // Minus one when no property was ever selected.
            return preferences.getInt("SELECTED_PROPERTY_ID", -1);
        }

        /**
         * Loads the stored data into the engine; the listener gets it, or null on failure.
         */
        @Override
        public void deserializePropertyDataAsync(int propertyId, PropertyDataDownloadListener listener) {
            // The engine's raw data goes to the listener, or null on failure; the thread is set by
            // the data callback.
            loadData(propertyId, listener::onPropertyDataReady);
        }

        @Override
        public void getEntity(@NonNull EntityZone entityZone, Consumer<Entity> propertyEntityConsumer) {
            // The lookup runs on the executor thread, and the consumer is called there.
            executor.execute(() -> propertyEntityConsumer.accept(getCachedEntity(entityZone)));
        }

        /**
         * From the building's data for an entity in a building, else from the property's; only
         * data already loaded is used.
         */
        @Override
        public Entity getCachedEntity(EntityZone entityZone) {
            // When building data is loaded, its answer is returned as is, even when null, with no
            // fallback to the property. The property is used only when the building id is 0 or
            // less, or its data is not loaded.
            if (entityZone.getBuildingId() > 0) {
                final BuildingData data = buildings.getCachedBuildingData(entityZone.getBuildingId());
                if (data != null) {
                    return data.getEntity(entityZone.getEntityId());
                }
            }
            final PropertyData data = getCached(entityZone.getPropertyId());
            return data != null ? data.getEntity(entityZone.getEntityId()) : null;
        }

        @Override
        public void getEntity(int propertyId, int entityId, int floorId, Consumer<Entity> propertyEntityConsumer) {
            executor.execute(() -> propertyEntityConsumer.accept(getEntity(propertyId, entityId, floorId)));
        }

        @Override
        public Entity getEntity(int propertyId, int entityId, int floorId) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            // A floor id of 0 or less, or no MapDataManager, gives building id -1, which sends the
            // lookup to the property's data.
            final int buildingId = mdm != null && floorId > 0 ? mdm.getBuildingIdByFloorId(floorId) : -1;
            return getCachedEntity(new EntityZone(propertyId, buildingId, floorId, entityId));
        }

        @Override
        public List<ISearchable> getAllSearchPOIs(int propertyId) {
            // Copied into an ISearchable list so callers can filter or change it freely.
            return new ArrayList<>(privateApi.getSearchEntities(propertyId));
        }
    }

    class BuildingsImpl implements Buildings {
        @Override
        public BuildingInfo getBuildingInfo(int buildingId) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            final CppBuildingInfo info = mdm != null ? mdm.getBuildingInfo(buildingId) : null;
            return info != null ? new BuildingInfo(metadataRepository, info) : null;
        }

        @Override
        public BuildingData getCachedBuildingData(int buildingId) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            // Only data already loaded in the engine; nothing is downloaded here.
            final CppBuildingData data = mdm != null ? mdm.getCachedBuildingDataUi(buildingId) : null;
            return data != null ? new BuildingData(metadataRepository, data) : null;
        }

        /**
         * Loads the data (downloading it if needed); null reaches the consumer on failure.
         */
        @Override
        public void getBuildingData(int buildingId, Consumer<BuildingData> buildingDataConsumer) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            if (mdm == null) {
                // Without a MapDataManager, the consumer gets null at once on the caller's thread.
                buildingDataConsumer.accept(null);
                return;
            }
            mdm.getBuildingDataUiAsync(buildingId, new NativeBuildingDataCallback() {
                @Override
                public void onBuildingDataReady(CppBuildingData data) {
                    buildingDataConsumer.accept(data != null ? new BuildingData(metadataRepository, data) : null);
                }

                @Override
                public void onBuildingDataFailure(int buildingId, String failureReason) {
                    // The failure reason is dropped; the consumer only sees null.
                    buildingDataConsumer.accept(null);
                }
            });
        }

        @Override
        public boolean isCached(int buildingId) {
            // Builds the full wrapper just to test whether it is null.
            return getCachedBuildingData(buildingId) != null;
        }

        /**
         * The id of the building's floor with that floor number, or null.
         */
        @Override
        public void getFloorId(int buildingId, int floorLevel, Consumer<Integer> integerConsumer) {
            executor.execute(() -> {
                final BuildingInfo info = getBuildingInfo(buildingId);
                // The first floor, in the map's iteration order, whose floor number equals
                // floorLevel; null when the building is unknown or no floor matches.
                integerConsumer.accept(info == null ? null : info.getFloorInfos().values().stream()
                        .filter(f -> f.getFloorNumber() == floorLevel).map(FloorInfo::getFloorId)
                        .findFirst().orElse(null));
            });
        }

        @Override
        public void downloadAndCache(int buildingId, Consumer<BuildingData> buildingDataConsumer) {
            executor.execute(() -> {
                final MapDataManager mdm = privateApi.getMapDataManager();
                // A blocking fetch that may download; it runs on the executor thread and holds up
                // every task queued behind it.
                final CppBuildingData data = mdm != null ? mdm.getOrDownloadBuildingDataUi(buildingId) : null;
                buildingDataConsumer.accept(data != null ? new BuildingData(metadataRepository, data) : null);
            });
        }
    }

    class LocationImpl implements Location {
        @Override
        public void enableSnapBlueDotToRoute(boolean enable) {
            privateApi.enableSnapBlueDotToRoute(enable);
        }

        @Override
        public boolean isSnapBlueDotToRouteEnabled() {
            return privateApi.isSnapBlueDotToRouteEnabled();
        }

        @Override
        public IZone getCurrentUserZone() {
            // The last position is returned as the user's zone.
            return privateApi.getLastPosition();
        }

        @Override
        public void getQuickRoughEstimate(@NonNull FusedGpsLocationManager.Listener gpsLocation) {
            privateApi.getLocationOneShot(gpsLocation, true);
        }

        /**
         * The entities of the current property near the last position, nearest first; empty
         * without a position.
         */
        @Override
        public void getNearByEntities(@NonNull Consumer<List<EntityZoneDistance>> nearByEntityConsumer) {
            executor.execute(() -> {
                final List<EntityZoneDistance> result = new ArrayList<>();
                final Position position = privateApi.getLastPosition();
                // Without a last position, no list is fetched and the result stays empty.
                final SelectNearbyEntityList list = position != null ? privateApi.getSelectNearbyEntityList(position.getPropertyId()) : null;
                if (list != null) {
                    for (CppEntityZoneDistance distance : list.getEntityZoneDistances()) {
                        result.add(new EntityZoneDistance(distance));
                    }
                }
                // Built on the executor thread, then delivered on the main thread.
                mainHandler.post(() -> nearByEntityConsumer.accept(result));
            });
        }

        @Override
        public boolean hasInit() {
            // The same readiness test as Setup.isInitialized.
            return privateApi.isCppReady();
        }

        @Override
        public boolean getLastPositionVisibility() {
            return privateApi.getLastPositionVisibility();
        }

        @Override
        public Position getLastKnownPosition() {
            return privateApi.getLastPosition();
        }

        @Override
        public Heading heading() {
            return heading;
        }

        @Override
        public boolean addNearbyPropertyChangeListener(NearbyPropertiesChangedListener listener) {
            return privateApi.addNearbyPropertyChangeListener(listener);
        }

        @Override
        public boolean removeNearbyPropertyChangeListener(NearbyPropertiesChangedListener listener) {
            return privateApi.removeNearbyPropertyChangeListener(listener);
        }

        @Override
        public Set<Integer> getNearbyProperties() {
            return privateApi.getNearbyProperties();
        }

        @Override
        public boolean addPositionChangeListener(@NonNull PositionChangeListener positionListener) {
            return privateApi.addPositionListener(positionListener);
        }

        @Override
        public boolean removePositionChangeListener(@NonNull PositionChangeListener positionListener) {
            return privateApi.removePositionListener(positionListener);
        }

        @Override
        public boolean addPositionAnimationListener(@NonNull PositionAnimationListener listener) {
            return privateApi.addPositionAnimationListener(listener);
        }

        @Override
        public boolean removePositionAnimationListener(@NonNull PositionAnimationListener listener) {
            return privateApi.removePositionAnimationListener(listener);
        }

        @Override
        public boolean addPositionVisibilityChange(@Nullable PositionVisibilityListener positionVisibilityListener) {
            // A null listener returns false without reaching the back end; the listener methods
            // below follow the same rule.
            return positionVisibilityListener != null && privateApi.addPositionVisibilityListener(positionVisibilityListener);
        }

        @Override
        public boolean removePositionVisibilityChange(@Nullable PositionVisibilityListener positionVisibilityListener) {
            return positionVisibilityListener != null && privateApi.removePositionVisibilityListener(positionVisibilityListener);
        }
    }

    class HeadingImpl implements Heading {
        @Override
        public boolean addUserHeadingChangeListener(@Nullable UserHeadingChangeListener listener) {
            // Same null rule: a null listener gives false and the back end is not called.
            return listener != null && privateApi.addUserHeadingChangeListener(listener);
        }

        @Override
        public boolean removeUserHeadingChangeListener(@Nullable UserHeadingChangeListener listener) {
            return listener != null && privateApi.removeUserHeadingChangeListener(listener);
        }

        @Override
        public boolean addPhoneHeadingChangeListener(@Nullable PhoneHeadingChangeListener listener) {
            return listener != null && privateApi.addPhoneHeadingChangeListener(listener);
        }

        @Override
        public boolean removePhoneHeadingChangeListener(@Nullable PhoneHeadingChangeListener listener) {
            return listener != null && privateApi.removePhoneHeadingChangeListener(listener);
        }

        @Override
        public boolean addPhoneHeadingAccuracyChangeListener(@Nullable PhoneHeadingAccuracyChangeListener listener) {
            return listener != null && privateApi.addPhoneHeadingAccuracyChangeListener(listener);
        }

        @Override
        public boolean removePhoneHeadingAccuracyChangeListener(@Nullable PhoneHeadingAccuracyChangeListener listener) {
            return listener != null && privateApi.removePhoneHeadingAccuracyChangeListener(listener);
        }

        @Nullable
        @Override
        public Float getLastKnownUserHeading() {
            // May be null when the back end has no heading yet, as may the other last-known
            // getters here.
            return privateApi.getUserHeading();
        }

        @Nullable
        @Override
        public Float getLastKnownPhoneHeading() {
            return privateApi.getPhoneHeading();
        }

        @Nullable
        @Override
        public Confidence getLastKnownPhoneHeadingAccuracy() {
            return privateApi.getPhoneHeadingAccuracy();
        }

        @Override
        public boolean addFusedUserHeadingChangeListener(@Nullable FusedUserHeadingChangeListener listener) {
            return listener != null && privateApi.addFusedUserHeadingChangeListener(listener);
        }

        @Override
        public boolean removeFusedUserHeadingChangeListener(@Nullable FusedUserHeadingChangeListener listener) {
            return listener != null && privateApi.removeFusedUserHeadingChangeListener(listener);
        }

        @Nullable
        @Override
        public Float getLastKnownFusedUserHeading() {
            return privateApi.getFusedUserHeading();
        }
    }

    class SensorsImpl implements Sensors {
        @Override
        public void setMissingSensorsCallback(MissingSensorsCallback missingSensorsCallback) {
            privateApi.setMissingSensorsCallback(missingSensorsCallback);
        }

        @Override
        public boolean addValidBlueDotStatusListener(@Nullable ValidBlueDotCallback callback) {
            // A null callback gives false without reaching the back end.
            return callback != null && privateApi.addValidBlueDotStatusListener(callback);
        }

        @Override
        public boolean removeValidBlueDotStatusListener(@Nullable ValidBlueDotCallback callback) {
            return callback != null && privateApi.removeValidBlueDotStatusListener(callback);
        }

        @Override
        public boolean addMagnetometerAccuracyListener(@Nullable MagnetometerAccuracyListener listener) {
            return listener != null && privateApi.addMagnetometerAccuracyListener(listener);
        }

        @Override
        public boolean removeMagnetometerAccuracyListener(@Nullable MagnetometerAccuracyListener listener) {
            return listener != null && privateApi.removeMagnetometerAccuracyListener(listener);
        }

        @Override
        public ValidBlueDotErrorType getValidBlueDotStatus() {
            return privateApi.getValidBlueDotErrorType();
        }
    }

    class MarketingImpl implements Marketing {
        /**
         * Held only in this object; nothing in this class passes it to the back end.
         */
        private FeedProvider feedProvider;

        @Override
        public FeedProvider getFeedProvider() {
            return feedProvider;
        }

        @Override
        public void setFeedProvider(@Nullable FeedProvider feedProvider) {
            this.feedProvider = feedProvider;
        }

        @Override
        public boolean addMarketingEventListener(@Nullable MarketingEventCallback listener) {
            // A null listener gives false without registering anything.
            return listener != null && privateApi.registerMarketingEventListener(listener);
        }

        @Override
        public boolean removeMarketingEventListener(@Nullable MarketingEventCallback listener) {
            return listener != null && privateApi.unregisterMarketingEventListener(listener);
        }
    }

    class RoutingImpl implements Routing {
        @Override
        public void requestRouting(RouteRequest routeRequest, RoutingRequestCallback callback) {
            // The result reaches the callback from the back end.
            privateApi.requestRoute(routeRequest, callback);
        }

        @Override
        public Route getCurrentRoute() {
            return privateApi.getCurrentRoute();
        }

        @Override
        public void startNavigation(Route route, RoutingStatusCallback listener) {
            privateApi.startNavigationMode(route, listener);
        }

        @Override
        public void stopNavigation() {
            privateApi.stopNavigationMode();
        }

        @Override
        public void getDistanceTimeEstimate(IMercatorZone mercZoneA, IMercatorZone mercZoneB, RouteOptions options, Consumer<DistanceTime> distanceTimeConsumer) {
            privateApi.requestEstimateBetweenAsync(mercZoneA, mercZoneB, options, distanceTimeConsumer);
        }

        @Override
        public void getDistanceTimeEstimate(IMercatorZone mercZoneA, RouteOptions options, Consumer<DistanceTime> distanceTimeConsumer) {
            privateApi.requestEstimateAsync(mercZoneA, options, distanceTimeConsumer);
        }

        /**
         * From the user's position; null when routing is unavailable. Null options are the
         * defaults of the asynchronous form.
         */
        @Override
        public DistanceTime getDistanceTimeEstimate(IMercatorZone mercZoneA, RouteOptions options) {
            // Synchronous, on the caller's thread.
            final RoutingManager routingManager = privateApi.getRoutingManager();
            if (routingManager == null) {
                return null;
            }
            return routingManager.requestEstimate(mercZoneA, options != null ? options : new RouteOptions(true, true, true, true, false));
        }

        @Override
        public DistanceTime getDistanceTimeEstimate(ISearchable mercZone, RouteOptions options) {
            final Waypoint waypoint = Waypoint.from(mercZone);
            // When the searchable gives no waypoint, the answer is null and the back end is not
            // called.
            return waypoint != null ? privateApi.requestWaypointEstimate(waypoint, options) : null;
        }

        @Override
        public DistanceTime getDistanceTimeEstimate(SearchEntity mercZone, RouteOptions options) {
            // The cast selects the ISearchable overload; without it, the call would resolve to
            // this method and recurse without end.
            return getDistanceTimeEstimate((ISearchable) mercZone, options);
        }

        @Override
        public RouteNode getCurrentInstruction() {
            return privateApi.getCurrentInstruction();
        }

        @Override
        public void getDistanceTimeEstimate(SearchEntity searchEntity, RouteOptions options, Consumer<DistanceTime> distanceTimeConsumer) {
            final Waypoint waypoint = Waypoint.from(searchEntity);
            if (waypoint == null) {
                // With no waypoint, null is delivered synchronously on the caller's thread.
                distanceTimeConsumer.accept(null);
                return;
            }
            privateApi.requestWaypointEstimateAsync(waypoint, options, distanceTimeConsumer);
        }

        @Override
        public boolean addRoutingStatusListener(@Nullable RoutingStatusCallback listener) {
            return privateApi.addRoutingStatusListener(listener);
        }

        @Override
        public boolean removeRoutingStatusListener(RoutingStatusCallback listener) {
            return privateApi.removeRoutingStatusListener(listener);
        }

        @Override
        public boolean addRoutingRequestListener(@Nullable RoutingRequestCallback listener) {
            return privateApi.addRoutingRequestListener(listener);
        }

        @Override
        public boolean removeRoutingRequestListener(RoutingRequestCallback listener) {
            return privateApi.removeRoutingRequestListener(listener);
        }
    }

    class UtilitiesImpl implements Utilities {
        @Override
        public List<? extends ISearchable> filterAndSortSearchables(String query, List<? extends ISearchable> searchables) {
            return SearchFilterHelpers.INSTANCE.filterAndSortSearchables(query, searchables);
        }

        @Override
        public List<? extends ISearchable> filterSearchableByMatchType(String query, List<? extends ISearchable> searchables, Boolean exactMatch) {
            // A null exactMatch counts as false.
            return SearchFilterHelpers.INSTANCE.filterSearchableByMatchType(query, searchables, Boolean.TRUE.equals(exactMatch));
        }

        @Override
        public List<? extends ISearchable> filterSearchableByMatchTypeOnMetadata(String query, List<? extends ISearchable> searchables) {
            return SearchFilterHelpers.INSTANCE.filterSearchableByMatchTypeOnMetadata(query, searchables);
        }

        @Override
        public IZone findPropertyAndBuilding(IPoint point) {
            return privateApi.findPropertyAndBuilding(point);
        }

        /**
         * 0 inside the polygon, else the distance to its nearest edge.
         */
        @Override
        public double getDistFromPointToPolygon(IPoint point, MercatorVector polygon) {
            if (isPointInPolygon(point, polygon)) {
                return 0;
            }
            // The point is converted to a Mercator so MathCalc can measure it against the
            // polygon's vertices.
            final Mercator p = new Mercator(point.getX(), point.getY());
            double min = Double.MAX_VALUE;
            for (int i = 0, n = polygon.size(); i < n; i++) {
                // The (i + 1) % n wraps the last vertex back to the first: with n = 4, i = 3
                // measures the edge from vertex 3 to vertex 0. An empty polygon skips the loop and
                // returns Double.MAX_VALUE.
                min = Math.min(min, MathCalc.distFromPointToLineSegment(p, polygon.get(i), polygon.get((i + 1) % n)));
            }
            return min;
        }

        @Override
        public double getDistance(IMercator from, IMercator to) {
            return privateApi.getDistance(from, to);
        }

        @Override
        public double getDistance(LatLng from, LatLng to) {
            return privateApi.getDistance(from, to);
        }

        @Override
        public FilerRepository getFilerRepository() {
            return filerRepository;
        }

        /**
         * Names of the best fuzzy matches; with matchMetadata, the best matches among the
         * searchables' metadata are added after them, up to the same limit.
         */
        @Override
        public List<String> getFuzzyMatchesForSearchable(String query, List<? extends ISearchable> searchables, int limit, double threshold, boolean matchMetadata) {
            final List<String> matches = SearchFilterHelpers.INSTANCE.getFuzzyMatchesForSearchable(query, searchables, limit, threshold, false);
            if (matchMetadata) {
                final List<String> metadata = searchables.stream().map(ISearchable::getMetaDataName)
                        .filter(m -> m != null && !m.isEmpty()).collect(Collectors.toList());
                // A LinkedHashSet keeps the name matches first and drops repeated strings. With
                // limit 3, name matches [A, B] and metadata matches [B, C, D], the result is [A,
                // B, C].
                final Set<String> all = new LinkedHashSet<>(matches);
                all.addAll(SearchFilterHelpers.INSTANCE.getFuzzyMatchesInStringList(query, metadata, limit, threshold, false));
                // ALL_FUZZY_RESULT means no cap, so every merged match is kept.
                return all.stream().limit(limit == SearchFilterHelpers.ALL_FUZZY_RESULT ? Long.MAX_VALUE : limit).collect(Collectors.toList());
            }
            return matches;
        }

        @Override
        public MetadataRepository getMetaDataRepository() {
            return metadataRepository;
        }

        @Override
        public double getTimestampMs() {
            // Wall-clock milliseconds, widened to a double.
            return System.currentTimeMillis();
        }

        @Override
        public WebApiClient getWebApiClient() {
            return webApiClient;
        }

        /**
         * Ray casting over the polygon's vertices, in the x/y plane.
         */
        @Override
        public boolean isPointInPolygon(IPoint point, MercatorVector polygon) {
            boolean inside = false;
            final double x = point.getX(), y = point.getY();
            // j trails i, starting at the last vertex, so the first edge checked is the one
            // closing the polygon; an empty polygon skips the loop and returns false.
            for (int i = 0, n = polygon.size(), j = n - 1; i < n; j = i++) {
                final Mercator a = polygon.get(i), b = polygon.get(j);
                // An edge counts when it straddles the horizontal line through the point and
                // crosses it to the right of x. Since the two y values differ, the division is
                // never by zero. For the square (0,0),(2,0),(2,2),(0,2) and the point (1,1), only
                // the edge at x = 2 lies to the right, so the single toggle gives inside.
                if ((a.getY() > y) != (b.getY() > y)
                        && x < (b.getX() - a.getX()) * (y - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
                    inside = !inside;
                }
            }
            return inside;
        }

        /**
         * Whether a boundary of the floor (from its building's loaded data) holds the point.
         */
        @Override
        public boolean isPointWithinFloorBoundary(IPoint point, int floorId) {
            final MapDataManager mdm = privateApi.getMapDataManager();
            // The building is found from the floor id, and its data must already be loaded; with
            // no MapDataManager or no loaded data, the answer is false.
            final BuildingData data = mdm != null ? buildings.getCachedBuildingData(mdm.getBuildingIdByFloorId(floorId)) : null;
            if (data == null) {
                return false;
            }
            // True as soon as any boundary of the floor holds the point.
            for (IMercatorPolygon boundary : data.getFloorBoundaries(floorId)) {
                if (isPointInPolygon(point, boundary.getBoundary())) {
                    return true;
                }
            }
            return false;
        }
    }

    class GeofencesImpl implements Geofences {
        @Override
        public boolean addGeofence(int propertyId, CppGeofenceTrigger geofenceCoords) {
            // Each geofence call is passed to the back end, and its result is returned as given.
            return privateApi.addGeofence(propertyId, geofenceCoords);
        }

        @Override
        public boolean addGeofences(int propertyId, CppGeofenceTriggers geofences) {
            return privateApi.addGeofences(propertyId, geofences);
        }

        @Override
        public boolean removeGeofence(int propertyId, String geofenceId) {
            return privateApi.removeGeofence(propertyId, geofenceId);
        }

        @Override
        public boolean removeAllGeofences(int propertyId) {
            return privateApi.removeAllGeofences(propertyId);
        }

        @Override
        public boolean setGeofenceCallback(@NonNull GeofenceCallback geofenceCallback) {
            return privateApi.setGeofenceCallback(geofenceCallback);
        }
    }

    class AlertsImpl implements Alerts {
        @Override
        public void addAlertEventListener(AlertEventCallback alertCallback) {
            // Alert calls go straight to the back end; adding takes only the local id, while
            // removal also needs the property id.
            privateApi.registerAlertEventListener(alertCallback);
        }

        @Override
        public void removeAlertEventListener(AlertEventCallback alertCallback) {
            privateApi.unregisterAlertEventListener(alertCallback);
        }

        @Override
        public void addAlert(String localAlertId) {
            privateApi.addAlert(localAlertId);
        }

        @Override
        public void removeAlert(int propertyId, String localAlert) {
            privateApi.deleteAlert(propertyId, localAlert);
        }

        @Override
        public void removeAlerts(int propertyId) {
            privateApi.deleteAlerts(propertyId);
        }
    }
}
