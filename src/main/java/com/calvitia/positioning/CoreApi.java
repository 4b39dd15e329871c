package com.calvitia.positioning;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AlertEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.ValidBlueDotCallback;
import com.calvitia.corepositioning.cppObjects.swig.AnalyticsBundleContent;
import com.calvitia.corepositioning.cppObjects.swig.Confidence;
import com.calvitia.corepositioning.cppObjects.swig.CppGeofenceTrigger;
import com.calvitia.corepositioning.cppObjects.swig.CppGeofenceTriggers;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.IPoint;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.MapAnalyticsActionType;
import com.calvitia.corepositioning.cppObjects.swig.MarketingEventType;
import com.calvitia.corepositioning.cppObjects.swig.MarketingInteractionType;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.PermissionCheckType;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.ValidBlueDotErrorType;
import com.calvitia.positioning.core.map_download.PropertyDownloadManager;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.models.marketing.CoreFeed;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.CategoriesResult;
import com.calvitia.positioning.coreObjects.DistanceTime;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.coreObjects.EntityZoneDistance;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.PoiFilter;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.Route;
import com.calvitia.positioning.coreObjects.RouteNode;
import com.calvitia.positioning.coreObjects.RouteOptions;
import com.calvitia.positioning.coreObjects.RouteRequest;
import com.calvitia.positioning.coreObjects.RoutingRequestCallback;
import com.calvitia.positioning.coreObjects.RoutingStatusCallback;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.cppObjects.modules.wireless.FusedGpsLocationManager;
import com.calvitia.positioning.deeplink.DeeplinkProcessor;
import com.calvitia.positioning.interfaces.AppForegroundBackgroundListener;
import com.calvitia.positioning.interfaces.PropertyDataDownloadListener;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The entry point to the core. Each accessor returns one sub-interface grouping related calls.
 */
public interface CoreApi {

    /**
     * Lifecycle calls are meant to follow the hosting Android activity's own lifecycle order.
     */
    Lifecycle lifecycle();

    /**
     * Interface that provides a basic lifecycle operations for the core component.
     * Should be executed in the same order as the Android activities operate.
     */
    interface Lifecycle {

        /**
         * Called to handle the matching activity lifecycle events.
         */
        void onResume();

        void onPause();

        void onDestroy();
    }

    /**
     * The Setup calls have an order. initialize comes before updateForegroundServiceDetails,
     * startLocationServices and stopLocationServices.
     */
    Setup setup();

    interface Setup {


        /**
         * Initializes the core, but does not start it.
         *
         * @param params modifying the default configuration
         * @param callback to be notified when the initialization completes, or null.
         */
        void initialize(@NonNull CoreParams params, @Nullable CoreInitCallback callback);

        /**
         * @return The coreParams used for initializing the core.
         */
        CoreParams getCoreParams();

        /**
         * @return true if the core has been initialized.
         */
        boolean isInitialized();


        /**
         * Updates the data associated with the Calvitia Foreground Service.
         * Cannot be called before {@link #initialize(CoreParams, CoreInitCallback)}.
         */
        void updateForegroundServiceDetails(@NonNull CalvitiaForegroundServiceDetails details);


        /**
         * Sets the listener that is called when the app is moved to the foreground and the background.
         *
         * @param listener to be called when the app moves to and from the foreground and background.
         */
        void setAppForegroundBackgroundListener(@Nullable AppForegroundBackgroundListener listener);


        /**
         * Starts up the Location services. This must be done before positioning occurs.
         * <p>
         * A Calvitia foreground service will be started as part of this process.
         * <p>
         * This must be invoked after the {@link #initialize(CoreParams, CoreInitCallback)} call.
         * If this start call fails, SDK error is returned asynchronously. To capture and handle this failure
         * pass in the LocationServicesCallback into this call.
         *
         * @param appContext the application context.
         * @param callback   to be notified that the start call is complete, or just pass null.
         */
        @MainThread
        void startLocationServices(@NonNull Context appContext, @Nullable LocationServicesCallback callback);

        /**
         * Stops the LocationServices and the Calvitia foreground service.
         * Cannot be called before {@link #initialize(CoreParams, CoreInitCallback)}.
         *
         * @param appContext the application context.
         * @param callback   to be notified that stopping is complete if desired.
         */
        void stopLocationServices(@NonNull Context appContext, @Nullable LocationServicesCallback callback);

        /**
         * @return true if the location services are running.
         * @see #startLocationServices(Context, LocationServicesCallback)
         * @see #stopLocationServices(Context, LocationServicesCallback)
         */
        boolean areLocationServicesRunning();


        /**
         * Allows for adding a listener to the location service currently running. This way the
         * start, stop buttons are always in sync.
         */
        boolean addLocationServicesListener(@NonNull LocationServicesCallback listener);

        /**
         * This pairs with addLocationServicesListener. The boolean reports whether the listener
         * was removed.
         */
        boolean removeLocationServicesListener(@NonNull LocationServicesCallback listener);

        /**
         * Restricts location scanning when outside of any off premise property range.
         *
         * @param shouldRestrict flag
         */
        void restrictOffPremiseBackgroundLocationScanning(boolean shouldRestrict);

        /**
         * @return Calvitia session id.
         */
        String getSessionId();

        /**
         * @return the user id.
         */
        String getUserId();

    }

    /**
     * This is the base of CoreInitCallback, so init callers also receive intermediate status
     * updates.
     */
    interface CoreStatusUpdateCallback {
        void onStatusUpdate(@NonNull SdkStatusUpdate status);
    }

    /**
     * Success and failure are delivered on the main thread. Status updates carry no thread
     * annotation.
     */
    interface CoreInitCallback extends CoreStatusUpdateCallback {
        @MainThread
        void onSuccess();

        @MainThread
        void onFailure(@NonNull SdkError status);
    }

    /**
     * The same callback type is used for start, for stop and for the listeners added with
     * addLocationServicesListener.
     */
    interface LocationServicesCallback {
        @MainThread
        void onSuccess();

        @MainThread
        void onFailure(@NonNull SdkError status);
    }

    /**
     * Parses a deeplink uri and reports the result through the callback.
     */
    boolean parseDeeplink(Uri uri, DeeplinkProcessor.Callback callback);

    /**
     * The two getDeviceInfo overloads differ only in whether a Context is supplied.
     */
    Config config();

    interface Config {

        /**
         * @param language is the user preferred language for all uses throughout this project.
         */
        void setLanguageCode(@Nullable String language);

        /**
         * @return the user preferred language.
         */
        String getLanguageCode();

        /**
         * @return access to basic device data, such as manufacturer and model.
         */
        DeviceInfo getDeviceInfo();

        /**
         * This is the overload that takes an explicit Context.
         */
        DeviceInfo getDeviceInfo(Context context);
    }

    /**
     * Licence status can be read on demand or followed through the change listeners.
     */
    Licence licence();

    interface Licence {
        /**
         * @return The Calvitia-assigned licence ID.
         */
        String getLicenceId();

        /**
         * @return the email login.
         */
        String getEmailLogin();


        /**
         * @return the current licence status.
         */
        LicenceStatus getLicenceStatus();


        /**
         * For convenience, a string code was put together.
         *
         * @param statusCode is the unified code description.
         * @return not localized user understandable code description.
         */
        String getLicenceStatusCode(LicenceStatus statusCode);

        /**
         * Adds a licence status change listener.
         *
         * @param listener Consumer
         * @return true if added.
         */
        boolean addLicenceStatusChangeListener(LicenceStatusChangeListener listener);

        /**
         * @param listener Consumer
         * @return true if removed.
         */
        boolean removeLicenceStatusChangeListener(LicenceStatusChangeListener listener);

        /**
         * Notified when the licence status changes.
         */
        interface LicenceStatusChangeListener extends Consumer<LicenceStatus> {
        }

    }

    /**
     * Define listener to track properties delete operation.
     */
    interface UnloadPropertyDataListener {
        /**
         * @param propertyId the id of the unloaded property.
         */
        @Keep
        void onUnloadPropertyData(int propertyId);
    }

    /**
     * Many calls here come in two forms. One delivers its result to a Consumer; the other, often
     * deprecated, returns it directly.
     */
    Properties properties();

    interface Properties {

        /**
         * @param listener to be notified when property data is unloaded.
         */
        @MainThread
        boolean addUnloadPropertyDataListener(@NonNull UnloadPropertyDataListener listener);

        /**
         * Like the matching add, this is annotated to run on the main thread.
         */
        @MainThread
        boolean removeUnloadPropertyDataListener(@NonNull UnloadPropertyDataListener listener);

        /**
         * Delivers a map keyed by property id. This replaces the deprecated getInfos() that
         * returns the map directly.
         */
        void getInfos(Consumer<Map<Integer, PropertyInfo>> infosConsumer);

        /**
         * @deprecated Replace with "getInfos(Consumer<Map<Integer, PropertyInfo>> infosConsumer)"
         */
        @Deprecated
        Map<Integer, PropertyInfo> getInfos();

        /**
         * List of all properties that were loaded from the core.
         */
        @Deprecated
        List<PropertyInfo> getAll();

        /**
         * This is the list form of getInfos, delivered through a Consumer.
         */
        void getInfoList(Consumer<List<PropertyInfo>> list);

        /**
         * @param propertyId is the id of the property.
         * @return the property information on the specific property.
         */
        PropertyInfo getInfo(int propertyId);

        /**
         * An Optional form of getInfo(int).
         */
        Optional<PropertyInfo> getInfoOptional(int propertyId);

        /**
         * @return the numbers of cached properties that are in storage.
         */
        int getNumCachedProperties();

        /**
         * @return the ids of the cached properties.
         */
        Set<Integer> getCachedPropertyIds();


        /**
         * This is deprecated. getData delivers property data through a Consumer instead.
         */
        @Deprecated
        PropertyData getCached(int propertyId);

        /**
         * @return Checks if this property is cached and can be used offline.
         */
        boolean isCached(int propertyId);

        /**
         * The available property ids.
         */
        void getIds(Consumer<Set<Integer>> idsConsumer);

        /**
         * @deprecated Replace with "getIds(Consumer<Set<Integer>> idsConsumer)"
         */
        @Deprecated
        Set<Integer> getAllIds();


        /**
         * Provides the property data of the given property.
         *
         * @param propertyId is the property to be used.
         */
        void getData(int propertyId, Consumer<PropertyData> propertyDataConsumer);

        /**
         * Unloads the property and deletes the data.
         *
         * @param propertyId
         */
        void delete(int propertyId, Consumer<Boolean> deleteConsumer);

        /**
         * Unloads the property, but keeps the data.
         *
         * @param propertyId
         */
        void unload(int propertyId, Consumer<Boolean> unloadConsumer);

        /**
         * Retrieves entities by name and converts them into search entities.
         *
         * @param name       specifies the entity name
         * @param propertyId specifies property id
         */

        void findEntityByName(String name, int propertyId, Consumer<List<SearchEntity>> searchEntityConsumer);

        /**
         * The filter must not be null. Results are delivered as ISearchable to the consumer.
         */
        void searchPoi(int propertyId, @NonNull PoiFilter filter, Consumer<List<? extends ISearchable>> searchEntityConsumer);

        /**
         * Retrieves the entities of the given property id as {@link SearchEntity} objects.
         *
         * @param onResultFunction holds results
         * @see SearchEntity
         */
        void getSearchEntityListByPropertyId(int propertyId, Consumer<List<SearchEntity>> onResultFunction);

        /**
         * Use this overload for a single property.
         */
        void getCategories(int propertyId, Consumer<CategoriesResult> onResultFunction);

        /**
         * Use this overload to gather categories over several properties in one call.
         */
        void getCategories(List<Integer> propertyIds, Consumer<CategoriesResult> onResultFunction);

        /**
         * The listener itself carries the main-thread annotation.
         */
        boolean addPropertyDownloadListener(@NonNull @MainThread PropertyDownloadManager.Listener listener);

        /**
         * This pairs with addPropertyDownloadListener.
         */
        boolean removePropertyDownloadListener(PropertyDownloadManager.Listener listener);

        /**
         * Returns the download state of one property.
         */
        DownloadStatus getDownloadStatus(int propertyId);

        /**
         * Starts the download of the property data.
         *
         * @param propertyId specifies the property id to be downloaded
         */
        void startDownload(int propertyId, PropertyDownloadManager.Listener listener);

        /**
         * Stops the download.
         */
        void stopDownload(int parseInt);

        /**
         * @return last time the core was synced with the server for the property.
         */
        long getLastSyncTime(int propertyId);


        /**
         * Sets the current property that is the selected one.
         * @param selectedPropertyId should be a property associated with this account.
         */
        void setSelectedPropertyId(int selectedPropertyId);

        /**
         * @return the last property that was selected via {@link #setSelectedPropertyId(int)}.
         */
        int getSelectedProperty();

        /**
         * Results arrive through the listener rather than a return value.
         */
        void deserializePropertyDataAsync(int propertyId, PropertyDataDownloadListener listener);

        /**
         * This looks up the entity by the zone and delivers it through the consumer.
         */
        void getEntity(@NonNull EntityZone entityZone, Consumer<Entity> propertyEntityConsumer);

        /**
         * This is the direct-return form of getEntity(EntityZone, Consumer).
         */
        Entity  getCachedEntity(EntityZone entityZone);

        /**
         * The entity is identified by property, entity and floor ids, and delivered through the
         * consumer.
         */
        void getEntity(
                int propertyId, int entityId, final int floorId, Consumer<Entity> propertyEntityConsumer);

        /**
         * The direct-return form of the overload above, taking the same three ids.
         */
        Entity getEntity(
                int propertyId, int entityId, final int floorId);
        /**
         * Returns all searchable POIs of the property directly rather than through a Consumer.
         */
        List<ISearchable> getAllSearchPOIs(int propertyId);


       }

    /**
     * Building calls come in direct forms (getBuildingInfo, getCachedBuildingData) and Consumer
     * forms.
     */
    Buildings buildings();

    interface Buildings {
        /**
         * Returns the building info directly.
         */
        BuildingInfo getBuildingInfo(int buildingId);

        /**
         * This is the direct-return form. Compare isCached and getBuildingData.
         */
        BuildingData getCachedBuildingData(int buildingId);

        /**
         * Delivers the building data through the consumer.
         */
        void getBuildingData(int buildingId, Consumer<BuildingData> buildingDataConsumer);

        /**
         * Reports whether data for this building is cached.
         */
        boolean isCached(int buildingId);

        /**
         * Converts a floor level within the building to a floor id. The id is delivered boxed, as
         * an Integer.
         */
        void getFloorId(int buildingId, int floorLevel, Consumer<Integer> integerConsumer);

        /**
         * Downloads the building data and then delivers it to the consumer.
         */
        void downloadAndCache(int buildingId, Consumer<BuildingData> buildingDataConsumer);
    }

    /**
     * The accessor is named locations() while the interface is Location.
     */
    Location locations();

    interface Location {


        /**
         * @param enable whether the blue dot should snap to the current route.
         */
        void enableSnapBlueDotToRoute(boolean enable);

        /**
         * @return true if the snap to route is enabled.
         */
        boolean isSnapBlueDotToRouteEnabled();

        /**
         * Receives position updates.
         */
        interface PositionChangeListener extends Consumer<Position> {
        }

        /**
         * Receives animated position updates.
         */
        interface PositionAnimationListener extends Consumer<Position> {
        }

        /**
         * @return IZone of current user.
         */
        IZone getCurrentUserZone();

        /**
         * Allows for quickly getting a rough position estimate.
         *
         * @param gpsLocation is the gps position listener
         */
        void getQuickRoughEstimate(@NonNull @MainThread FusedGpsLocationManager.Listener gpsLocation);

        /**
         * The consumer carries the main-thread annotation and must not be null.
         */
        void getNearByEntities(@NonNull @MainThread Consumer<List<EntityZoneDistance>> nearByEntityConsumer);

        /**
         * Receives the position visibility as a Boolean.
         */
        interface PositionVisibilityListener extends Consumer<Boolean> {
        }

        /**
         * @return true if init data, required for various location related calls, is available.
         */
        boolean hasInit();

        /**
         * @return the last known position visibility.
         */
        boolean getLastPositionVisibility();


        /**
         * @return the last location dispatched, similar to {@link #addPositionChangeListener(PositionChangeListener)}.
         */
        Position getLastKnownPosition();

        /**
         * @return access to the heading of the user and the phone.
         */
        Heading heading();

        /**
         * Notified when nearby properties are added or removed.
         *
         * @see #getNearbyProperties
         */
        interface NearbyPropertiesChangedListener {
            /**
             * Called with the nearby property ids that were added.
             */
            @Keep
            void onAdded(Set<Integer> nearbyPropertyIds);

            /**
             * This is the counterpart of onAdded, called with the ids that were removed.
             */
            @Keep
            void onRemoved(Set<Integer> nearbyPropertyIds);
        }

        /**
         * Returns whether the listener was added.
         */
        boolean addNearbyPropertyChangeListener(NearbyPropertiesChangedListener listener);

        /**
         * Returns whether the listener was removed.
         */
        boolean removeNearbyPropertyChangeListener(NearbyPropertiesChangedListener listener);

        /*
         * @return the ids of the nearby properties.
         *
         * @see #addNearbyPropertyChangeListener(NearbyPropertiesChangedListener)
         */
        Set<Integer> getNearbyProperties();

        /**
         * Like the other position listener methods, the add and remove calls here are annotated to
         * run on the main thread.
         */
        @MainThread
        boolean addPositionChangeListener(@NonNull PositionChangeListener positionListener);

        /**
         * Pairs with addPositionChangeListener.
         */
        @MainThread
        boolean removePositionChangeListener(@NonNull PositionChangeListener positionListener);

        /**
         * Animated updates are a separate stream from the raw updates in
         * addPositionChangeListener.
         */
        @MainThread
        boolean addPositionAnimationListener(@NonNull PositionAnimationListener listener);

        /**
         * Pairs with addPositionAnimationListener.
         */
        @MainThread
        boolean removePositionAnimationListener(@NonNull PositionAnimationListener listener);

        /**
         * @param positionVisibilityListener notified when the visibility of the user's position changes.
         */
        boolean addPositionVisibilityChange(@Nullable @MainThread Location.PositionVisibilityListener positionVisibilityListener);

        /**
         * Pairs with addPositionVisibilityChange.
         */
        boolean removePositionVisibilityChange(@Nullable PositionVisibilityListener positionVisibilityListener);

    }


    /**
     * The user heading is the full heading of the user, which also take into account any user
     * hints logic.
     */
    interface UserHeadingChangeListener {
        /**
         * The heading arrives as a float.
         */
        @Keep
        void onUserHeadingChange(float heading);
    }

    /**
     * Listeners for the phone heading change.
     */
    interface PhoneHeadingChangeListener {
        /**
         * The heading arrives as a float.
         */
        @Keep
        void onPhoneHeadingChange(float heading);
    }

    /**
     * Listeners for the phone heading accuracy change.
     */
    interface PhoneHeadingAccuracyChangeListener {
        /**
         * The accuracy is never null.
         */
        @Keep
        void onPhoneHeadingAccuracyChange(@NonNull Confidence accuracy);
    }


    /**
     * Listeners for the fused user heading change.
     */
    interface FusedUserHeadingChangeListener {
        /**
         * The fused heading arrives as a float.
         */
        @Keep
        void onFusedUserHeadingChange(float fused);
    }

    /**
     * The mode is passed as a plain int.
     */
    interface WifiThrottleModeChangeListener {
        /**
         * Receives the new mode.
         */
        void onWifiThrottleModeChange(int mode);
    }

    /**
     * Access to the user and phone headings and their listeners.
     */
    interface Heading {

        /**
         * @param listener notified when the user heading changes.
         * @return true if added.
         */
        boolean addUserHeadingChangeListener(@Nullable UserHeadingChangeListener listener);

        /**
         * The listener may be null, matching the add.
         */
        boolean removeUserHeadingChangeListener(@Nullable UserHeadingChangeListener listener);

        /**
         * The listener carries the main-thread annotation.
         */
        boolean addPhoneHeadingChangeListener(@Nullable @MainThread PhoneHeadingChangeListener listener);

        /**
         * Pairs with addPhoneHeadingChangeListener.
         */
        boolean removePhoneHeadingChangeListener(@Nullable PhoneHeadingChangeListener listener);

        /**
         * The listener carries the main-thread annotation.
         */
        boolean addPhoneHeadingAccuracyChangeListener(@Nullable @MainThread PhoneHeadingAccuracyChangeListener listener);

        /**
         * Pairs with addPhoneHeadingAccuracyChangeListener.
         */
        boolean removePhoneHeadingAccuracyChangeListener(@Nullable PhoneHeadingAccuracyChangeListener listener);

        /**
         * @return the user heading received from the user heading change callbacks.
         */
        @Nullable
        Float getLastKnownUserHeading();


        /**
         * @return the last known phone heading. See {@link PhoneHeadingChangeListener#onPhoneHeadingChange(float)}.
         */
        @Nullable
        Float getLastKnownPhoneHeading();

        /**
         * @return the last known phone heading accuracy, or null.
         */
        @Nullable
        Confidence getLastKnownPhoneHeadingAccuracy();

        /**
         * Fused headings are kept separate from the user and phone heading streams.
         */
        boolean addFusedUserHeadingChangeListener(@Nullable FusedUserHeadingChangeListener listener);

        /**
         * Pairs with addFusedUserHeadingChangeListener.
         */
        boolean removeFusedUserHeadingChangeListener(@Nullable FusedUserHeadingChangeListener listener);

        /**
         * This is a boxed Float and may be null.
         */
        @Nullable
        Float getLastKnownFusedUserHeading();

    }

    /**
     * CoreApi declares no accessor returning this interface.
     */
    interface Geofences {

        /**
         * Adds a geofence to determine when a user enters or exits a property.
         *
         * @param propertyId     identifies the property_metadata to which the trigger belongs.
         * @param geofenceCoords describes the geofence being added to the core.
         */

        boolean addGeofence(int propertyId, CppGeofenceTrigger geofenceCoords);

        /**
         * Adds geofences to determine when a user enters or exits a property.
         *
         * @param propertyId specifies the id of property_metadata to which the geofences belong to
         * @param geofences
         *
         */
        boolean addGeofences(int propertyId, CppGeofenceTriggers geofences);

        /**
         * Removes geofence with {@code geofenceId} from the core.
         *
         * @param propertyId the property id
         * @param geofenceId the id of the geofence.
         *
         */
        boolean removeGeofence(int propertyId, String geofenceId);

        /**
         * Removes all geofences for a given property_metadata from the core.
         *
         * @param propertyId the property id
         */
        boolean removeAllGeofences(int propertyId);

        /**
         * Must be implemented to be notified when a fence triggers.
         *
         * @param geofenceCallback the geofence callback to setup
         */
        boolean setGeofenceCallback(@NonNull GeofenceCallback geofenceCallback);
    }

    /**
     * Sensor status can be read with getValidBlueDotStatus or followed through the listeners.
     */
    Sensors sensors();

    interface Sensors {

        /**
         * The callback receives a list of strings naming the missing sensors.
         */
        void setMissingSensorsCallback(MissingSensorsCallback missingSensorsCallback);

        /**
         * @param callback
         * @return true, if callback is added
         */
        boolean addValidBlueDotStatusListener(@Nullable ValidBlueDotCallback callback);

        /**
         * Pairs with addValidBlueDotStatusListener.
         */
        boolean removeValidBlueDotStatusListener(@Nullable ValidBlueDotCallback callback);

        /**
         * @param listener notified of the magnetometer accuracy.
         */
        boolean addMagnetometerAccuracyListener(@Nullable @MainThread MagnetometerAccuracyListener listener);

        /**
         * Pairs with addMagnetometerAccuracyListener.
         */
        boolean removeMagnetometerAccuracyListener(@Nullable MagnetometerAccuracyListener listener);

        /**
         * Returns the current blue-dot status directly.
         */
        ValidBlueDotErrorType getValidBlueDotStatus();

        /**
         * Receives the list of missing sensors.
         */
        interface MissingSensorsCallback extends Consumer<List<String>> {
        }

        /**
         * Receives the magnetometer accuracy as an Integer.
         */
        interface MagnetometerAccuracyListener extends Consumer<Integer> {
        }

    }


    /**
     * CoreApi declares no accessor returning this interface. Alerts are added by id alone but
     * removed per property.
     */
    interface Alerts {

        /**
         * The listener methods here return nothing, unlike the boolean add and remove methods
         * elsewhere.
         */
        void addAlertEventListener(AlertEventCallback alertCallback);

        void removeAlertEventListener(AlertEventCallback alertCallback);

        /**
         * Adds a local alert using the given local alert id.
         */
        void addAlert(String localAlertId);

        /**
         * This removes one alert by property and alert id.
         */
        void removeAlert(int propertyId, String localAlert);

        /**
         * This removes every alert of the property.
         */
        void removeAlerts(int propertyId);

    }

    /**
     * A feed provider is supplied by the host app through Marketing.setFeedProvider.
     */
    interface FeedProvider {

        /**
         * Provides the feeds of the given property.
         *
         * @param propertyId property_metadata id hosting the feeds
         *
         */
        void getFeedsByPropertyId(int propertyId, Consumer<List<CoreFeed>> feedConsumer);

        /**
         * Delivers a single feed through the consumer.
         */
        void getFeedByPropertyCampaignId(int propertyId, String promoId, Consumer<CoreFeed> feedConsumer);

        /**
         * The entity the action resolves to is delivered through the consumer.
         */
        void performActionOnFeed(int propertyId, String actionId, Consumer<Entity> entityConsumer);

        /**
         * Returns a Fragment showing the feed.
         */
        Fragment getFeedFragment();

        /**
         * The entity and the adapter are delivered through separate consumers.
         */
        void setFeedView(
                @NonNull Context context,
                @NonNull Entity entity,
                Consumer<Entity> entityConsumer,
                Consumer<RecyclerView.Adapter> adapterConsumer);
    }

    /**
     * Holds the optional feed provider and the marketing event listeners.
     */
    Marketing marketing();

    interface Marketing {

        /**
         * @return null if no provider is set.
         */
        FeedProvider getFeedProvider();

        /**
         * Sets the feed provider defined by the Host App to be used in the Calvitia SDK.
         */
        void setFeedProvider(@Nullable FeedProvider feedProvider);

        /**
         * @param listener non-null to be set.
         * @return true if set.
         */
        boolean addMarketingEventListener(@Nullable MarketingEventCallback listener);

        /**
         * Pairs with addMarketingEventListener.
         */
        boolean removeMarketingEventListener(@Nullable MarketingEventCallback listener);

    }

    /**
     * Usage analytics, grouped here.
     */
    Analytics analytics();

    /**
     * Contains a list of methods that directly pertain to usage analytics.
     */
    interface Analytics {

        /**
         * This method uses {@link AnalyticsBundleContent}. Simple key:value pairs are encouraged.
         *
         * @param method       the analytics keyword for this screen. Can be any string (unique).
         *
         */
        void updateScreen(String method, AnalyticsBundleContent bundle);


        /**
         * Updates the current screen.
         *
         * @param screenName is the name of the screen.
         * @see #addSearchEvent(String, String, String, AnalyticsBundleContent)
         */
        void updateScreen(String screenName);


        /**
         * Sets the analytics collection mode for the core.
         *
         * @param analyticMode the values between silent and forced (full analytics).
         */
        void setAnalyticsCollectionMode(int analyticMode);

        /**
         * @return the current analytics collection mode.
         */
        int getAnalyticsCollectionMode();

        /**
         * Adds a deep link event.
         *
         * @param deepLinkName
         */
        void addDeeplinkEvent(String deepLinkName);


        /**
         * Logs the current state of a specified search.
         *
         * @param criteria  is the criteria for the search, such as text.
         * @param category  is the category to be searched, or "" if not set.
         * @param searchFor is whatever description is given to the search pair above.
         */
        void addSearchEvent(String criteria, String category, String searchFor, AnalyticsBundleContent bundleContent);

        /**
         * @param actionType is the action against an entity.
         * @param zone       the searchable the action was taken on.
         */
        void addMapAnalyticsEvent(ISearchable zone, MapAnalyticsActionType actionType);


        /**
         * Adds marketing analytics.
         *
         * @param individualAlertName is any criteria for this particular feed item, be it criteria or name.
         * @param campaignType        is the marketing event type.
         * @param interactionType     is the interaction type.
         */
        void addMarketingAnalyticsEvent(String individualAlertName, @NonNull MarketingEventType campaignType, @NonNull MarketingInteractionType interactionType);

        /**
         * @param permissionCheck the type to query.
         * @param hasPermission   was the status.
         */
        void addPermissionCheckStatus(@NonNull PermissionCheckType permissionCheck, boolean hasPermission);

        /**
         * @param flag enables or disables location logging.
         */
        void setLocationLogging(boolean flag);

        /**
         * @return whether logging is enabled or not.
         */
        boolean getLocationLoggingStatus();
    }

    /**
     * Routing has request, navigation and distance-time calls, plus status listeners.
     */
    Routing routing();

    interface Routing {
        /**
         * Invoke a routing/dir request.
         * To capture success and failure of this method, pass in a RoutingRequestCallback listener.
         */
        void requestRouting(RouteRequest routeRequest, RoutingRequestCallback callback);

        /**
         * @return the last route provided. Returns null if the user is not navigating.
         */
        Route getCurrentRoute();

        /**
         * Starts a new navigation.
         *
         * @param route to navigate. Can not be null.
         */
        void startNavigation(Route route, RoutingStatusCallback listener);

        /**
         * Stops any existing routing.
         */
        void stopNavigation();


        /**
         * Calculate the start to end route for distance/time calculation purposes.
         *
         * @param mercZoneA is the first user designated zone.
         * @param mercZoneB is the next user designated zone.
         * @param options   the routing options.
         * @see #getDistanceTimeEstimate(SearchEntity, RouteOptions) for the user_loc version.
         */
        void getDistanceTimeEstimate(IMercatorZone mercZoneA, IMercatorZone mercZoneB, RouteOptions options, Consumer<DistanceTime> distanceTimeConsumer);

        /**
         * Calculate nearest distance based on the location points.
         *
         * @param mercZoneA is the first user designated zone.
         * @param options   the routing options.
         * @see #getDistanceTimeEstimate(SearchEntity, RouteOptions) for the user_loc version.
         */
        void getDistanceTimeEstimate(IMercatorZone mercZoneA, RouteOptions options, Consumer<DistanceTime> distanceTimeConsumer);

        /**
         * This is the direct-return form of the single-zone Consumer overload.
         */
        DistanceTime getDistanceTimeEstimate(IMercatorZone mercZoneA, RouteOptions options);

        /**
         * This overload takes any ISearchable.
         */
        DistanceTime getDistanceTimeEstimate(ISearchable mercZone, RouteOptions options);

        /**
         * This overload takes a SearchEntity.
         */
        DistanceTime getDistanceTimeEstimate(SearchEntity mercZone, RouteOptions options);


        /**
         * Returns the current route instruction as a RouteNode.
         */
        RouteNode getCurrentInstruction();

        /**
         * Calculate nearest distance based on the location points.
         *
         * @param searchEntity is the first user designated zone.
         * @param options      the routing options.
         * @see #getDistanceTimeEstimate(SearchEntity, RouteOptions) for the user_loc version.
         */
        void getDistanceTimeEstimate(SearchEntity searchEntity, RouteOptions options, Consumer<DistanceTime> distanceTimeConsumer);



        /**
         * Add a listener to be notified on various nav state changes.
         *
         * @see #removeRoutingStatusListener(RoutingStatusCallback)
         */
        boolean addRoutingStatusListener(@Nullable RoutingStatusCallback listener);

        /**
         * Pairs with addRoutingStatusListener.
         */
        boolean removeRoutingStatusListener(RoutingStatusCallback listener);

        /**
         * The listener may be null.
         */
        boolean addRoutingRequestListener(@Nullable RoutingRequestCallback listener);

        /**
         * Pairs with addRoutingRequestListener.
         */
        boolean removeRoutingRequestListener(RoutingRequestCallback listener);
    }

    /**
     * Search filtering, geometry and client accessors, grouped here.
     */
    Utilities utilities();

    interface Utilities {
        /**
         * Filters the searchables by the query and sorts them.
         */
        List<? extends ISearchable> filterAndSortSearchables(String query, List<? extends ISearchable> searchables);

        /**
         * A boxed Boolean selects the match type.
         */
        List<? extends ISearchable> filterSearchableByMatchType(String query, List<? extends ISearchable> searchables, Boolean exactMatch);

        /**
         * This variant matches the query against metadata.
         */
        List<? extends ISearchable> filterSearchableByMatchTypeOnMetadata(String query, List<? extends ISearchable> searchables);

        /**
         * Finds the property and building that contain the point.
         */
        IZone findPropertyAndBuilding(IPoint point);

        /**
         * Measures the distance from a point to a polygon.
         */
        double getDistFromPointToPolygon(IPoint point, MercatorVector polygon);

        /**
         * There are two overloads. This one takes mercator points.
         */
        double getDistance(IMercator from, IMercator to);

        /**
         * This overload takes LatLng.
         */
        double getDistance(LatLng from, LatLng to);

        /**
         * Returns the FilerRepository.
         */
        FilerRepository getFilerRepository();

        /**
         * Returns at most limit matches that meet the threshold. matchMetadata also searches
         * metadata.
         */
        List<String> getFuzzyMatchesForSearchable(String query, List<? extends ISearchable> searchables, int limit, double threshold,
                boolean matchMetadata);

        /**
         * Returns the metadata repository.
         */
        MetadataRepository getMetaDataRepository();

        /**
         * The timestamp is a double, in milliseconds.
         */
        double getTimestampMs();

        /**
         * Returns the web API client.
         */
        WebApiClient getWebApiClient();

        /**
         * Tests whether the point lies in the polygon.
         */
        boolean isPointInPolygon(IPoint point, MercatorVector polygon);

        /**
         * Tests the point against the floor boundary given by the floor id.
         */
        boolean isPointWithinFloorBoundary(IPoint point, int floorId);
    }

}
