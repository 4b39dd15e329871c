/*
 * Runs runtime permission checks for location, Bluetooth, notifications and audio recording, then
 * follows a location grant with a GPS settings check and reverse geocoding. Each process method
 * checks the current grant first. If the grant is already there, it calls the matching grant
 * handler directly; if not, it shows a dialog fragment on the main thread. For location, Bluetooth
 * and notifications, it registers this object with that dialog so results come back through the
 * override methods. startPermissionFlow asks for location first, then notifications, then
 * Bluetooth, and onCallNotificationPermission continues that chain. Location fixes are reverse
 * geocoded on a shared single-thread executor, which fills in cityName and locationLongName.
 */
package com.calvitia.positioning.util.permissions

import android.Manifest
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.calvitia.corepositioning.cppObjects.swig.PermissionCheckType
import com.calvitia.positioning.CoreApi

import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import java.util.function.Consumer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The listeners and onGpsEnabled are all optional. onGpsEnabled receives true when GPS is on or
 * the settings check succeeds, and false when the settings check fails, even if a resolution
 * dialog was started.
 */
class PermissionChecks(
    private val coreApi: CoreApi,
    private val activity: AppCompatActivity,
    private val locationPermissionListener: LocationPermissionListener?,
    private val recordAudioPermissionListener: RecordAudioPermissionListener?,
    private val onGpsEnabled: Consumer<Boolean>?
) : PermissionsFragmentDialog.Listener, PermissionsFragmentDialog.PermissionCaller {

    /**
     * The application context is used for the location service, the settings client and the extra
     * permission checks in onLocationPermissionsGranted.
     */
    private var appContext: Context = activity.applicationContext
    private var locationManager: LocationManager? =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Keeps the listener that is currently registered, so that a repeated location grant can
     * unregister it before adding a new one.
     */
    private var locationUpdatesListener: LocationListener? = null

    /**
     * Stays null until a reverse geocode returns an address, and is written from the geocode
     * executor thread.
     */
    var cityName: String? = null
        private set

    /**
     * Built as locality, admin area and country joined by ", ", for example "Springfield,
     * Illinois, United States"; a missing part is concatenated as the text "null".
     */
    var locationLongName: String? = null
        private set

    interface LocationPermissionListener {
        fun onLocationPermissionsGranted()
    }

    /**
     * This class itself calls only onRecordAudioPermissionsGranted; the listener is also handed to
     * the audio dialog.
     */
    interface RecordAudioPermissionListener {
        fun onRecordAudioPermissionsGranted()
        fun onRecordAudioPermissionsDenied()
    }

    /**
     * Only fine location is checked here, while onLocationPermissionsGranted also requires coarse
     * location before it registers for updates.
     */
    fun hasLocationPermissions(): Boolean {
        return (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
    }

    fun hasRecordAudioPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED)
    }

    fun processRecordAudioPermissionChecks() {
        val hasRecordAudioPermission = hasRecordAudioPermission()
        if (hasRecordAudioPermission) {
            recordAudioPermissionListener?.onRecordAudioPermissionsGranted()
            return
        }
        // The dialog is created and shown on the main dispatcher, so callers need not be on the
        // main thread; the method returns before the dialog appears.
        CoroutineScope(Dispatchers.Main).launch {
            val dialogFragment =
                RecordAudioPermissionDialogFragment.newInstance(4)
            dialogFragment.show(
                activity.supportFragmentManager,
                RecordAudioPermissionDialogFragment.Companion::class.java.simpleName + "_RecordAudio"
            )
            // When no listener was supplied, the dialog is shown without one.
            recordAudioPermissionListener?.let {
                dialogFragment.setListener(recordAudioPermissionListener)
            }
        }
    }

    fun processLocationPermissionChecks() {
        val hasLocationPermissions = hasLocationPermissions()
        if (hasLocationPermissions) {
            onLocationPermissionsGranted()
            return
        }
        // The first argument differs for each permission kind (0 here, 1 for Bluetooth, 2 for
        // notifications). Registering this object lets the dialog call back into the grant
        // handlers and the onCall methods.
        CoroutineScope(Dispatchers.Main).launch {
            val dialogFragment =
                PermissionsFragmentDialog.newInstance(
                    0,
                    coreApi
                )
            dialogFragment.show(
                activity.supportFragmentManager,
                PermissionsFragmentDialog.Companion::class.java.simpleName + "_Location"
            )
            dialogFragment.setListener(this@PermissionChecks)
            dialogFragment.setPermissionCaller(this@PermissionChecks)
        }
    }

    fun hasBluetoothPermissions(): Boolean {
        // The BLUETOOTH_SCAN and BLUETOOTH_ADVERTISE runtime permissions only exist from Android
        // 12, so older versions count as granted; on newer versions both must be granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true
        }
        val bluetoothScanPermission = (ContextCompat.checkSelfPermission(
            activity, Manifest.permission.BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED)
        val bluetoothAdvertisePermission = (ContextCompat.checkSelfPermission(
            activity, Manifest.permission.BLUETOOTH_ADVERTISE
        ) == PackageManager.PERMISSION_GRANTED)
        return bluetoothScanPermission && bluetoothAdvertisePermission
    }

    fun processBluetoothPermissionChecks() {
        val hasBluetoothPermissions = hasBluetoothPermissions()
        if (hasBluetoothPermissions) {
            onBluetoothPermissionsGranted()
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val dialogFragment =
                PermissionsFragmentDialog.newInstance(
                    1,
                    coreApi
                )
            dialogFragment.show(
                activity.supportFragmentManager,
                PermissionsFragmentDialog.Companion::class.java.simpleName + "_Bluetooth"
            )
            dialogFragment.setListener(this@PermissionChecks)
            dialogFragment.setPermissionCaller(this@PermissionChecks)
        }
    }

    fun hasNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions count
        // as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true
        }
        val permission = (ContextCompat.checkSelfPermission(
            activity, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED)
        return permission
    }

    fun processNotificationPermissionChecks() {
        val hasNotificationPermission = hasNotificationPermission()
        if (hasNotificationPermission) {
            onNotificationPermissionsGranted()
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val dialogFragment =
                PermissionsFragmentDialog.newInstance(
                    2,
                    coreApi
                )
            dialogFragment.show(
                activity.supportFragmentManager,
                PermissionsFragmentDialog.Companion::class.java.simpleName + "_Notification"
            )
            dialogFragment.setListener(this@PermissionChecks)
            dialogFragment.setPermissionCaller(this@PermissionChecks)
        }
    }

    override fun onLocationPermissionsGranted() {
        // Comparing with true makes a null location manager count as GPS off.
        val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        if (gpsEnabled) {
            onGpsEnabled?.accept(true)
        } else {
            // GPS is off or unavailable: ask the settings client to resolve it
            val callback = onGpsEnabled
            // This request only describes the needed accuracy for the settings check; the location
            // updates below use LocationManager instead.
            val locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 10000L)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(-1L)
                .setMaxUpdateDelayMillis(100000L).build()

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val locationSettingsClient = LocationServices.getSettingsClient(appContext)
            val task = locationSettingsClient.checkLocationSettings(builder.build())
            // The check completes asynchronously, so onGpsEnabled may fire after this method has
            // already registered updates and notified the listener.
            task.addOnCompleteListener { task ->
                onLocationSettingsResult(callback, this, task)
            }
        }

        locationManager?.let {
            // Getting status of GPS and Network
            val isGpsEnabled: Boolean = it.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled: Boolean = it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // When neither provider is on, no updates are registered, but the listener and
            // analytics below still run.
            if (isGpsEnabled || isNetworkEnabled) {
                // Fetching user current location
                if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                        appContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Location permissions are not granted
                    return@let
                }
                val providerName =
                    if (isNetworkEnabled) LocationManager.NETWORK_PROVIDER else if (isGpsEnabled) LocationManager.GPS_PROVIDER else ""
                if (providerName.isNotEmpty()) {
                    // Prefers the network provider over GPS when both are on. A minTime of 0 and a
                    // minDistance of 0 ask for every fix, and each fix starts its own geocode. Any
                    // listener from an earlier call is removed first, so only one stays registered.
                    locationUpdatesListener?.let { old -> it.removeUpdates(old) }
                    val listener = LocationListener { loc ->
                        geocodeLocation(
                            this,
                            loc
                        )
                    }
                    locationUpdatesListener = listener
                    // With no Looper argument, updates arrive on the calling thread's Looper, so
                    // this must run on a thread that has one.
                    it.requestLocationUpdates(providerName, 0L, 0f, listener)
                }
            }
        }

        // Runs on every call, whatever the GPS state and whether updates were registered.
        locationPermissionListener?.onLocationPermissionsGranted()
        coreApi.analytics().addPermissionCheckStatus(PermissionCheckType.kLocation, true)
    }

    override fun onBluetoothPermissionsGranted() {
        coreApi.analytics().addPermissionCheckStatus(PermissionCheckType.kBluetooth, true)
    }

    override fun onNotificationPermissionsGranted() {
        coreApi.analytics().addPermissionCheckStatus(PermissionCheckType.kNotifications, true)
    }

    /**
     * When notifications are missing, the flow shows that dialog and stops here; otherwise it
     * moves on to the Bluetooth step.
     */
    override fun onCallNotificationPermission() {
        if (!hasNotificationPermission()) {
            processNotificationPermissionChecks()
            return
        }
        onCallBluetoothPermission()
    }

    /**
     * When Bluetooth is already granted, this still records the grant through
     * onBluetoothPermissionsGranted.
     */
    override fun onCallBluetoothPermission() {
        processBluetoothPermissionChecks()
    }

    /**
     * The callback gets true only when location is already granted; otherwise it is not called
     * here. For example, location and notifications granted, enableBluetoothPermission true and
     * Bluetooth missing shows the Bluetooth dialog. Location missing with
     * autoRequestLocationPermissions false does nothing at all.
     */
    fun startPermissionFlow(
        enableBluetoothPermission: Boolean,
        autoRequestLocationPermissions: Boolean,
        callback: Consumer<Any?>
    ) {
        val hasLocationPermissions = hasLocationPermissions()
        if (hasLocationPermissions) {
            callback.accept(true)
            // check for notification permission
            val hasNotificationPermission = hasNotificationPermission()
            // A missing notification permission is requested whatever enableBluetoothPermission
            // says, and enableBluetoothPermission is consulted only in this method.
            if (!hasNotificationPermission) {
                processNotificationPermissionChecks()
            } else if (enableBluetoothPermission && !hasBluetoothPermissions()) {
                processBluetoothPermissionChecks()
            }
        } else if (autoRequestLocationPermissions) {
            processLocationPermissionChecks()
        }
    }

    companion object {
        /**
         * Shared by all instances, so lookups from every fix run one at a time in arrival order.
         */
        private val geocodeExecutor = Executors.newSingleThreadExecutor()

        /**
         * Success passes true. A RESOLUTION_REQUIRED failure starts the system settings dialog
         * with request code 104, whose outcome goes to the activity's result handling rather than
         * back here. Every ApiException, including that one, passes false at once.
         */
        private fun onLocationSettingsResult(
            callback: Consumer<Boolean>?,
            permissionChecks: PermissionChecks,
            task: Task<*>
        ) {
            try {
                task.getResult(ApiException::class.java)
                callback?.accept(true)
            } catch (ex: ApiException) {
                if (ex.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // Cast to a resolvable exception.
                        val resolvable = ex as ResolvableApiException
                        // Show the dialog by calling startResolutionForResult().
                        resolvable.startResolutionForResult(
                            permissionChecks.activity,
                            104
                        )
                    } catch (ignore: IntentSender.SendIntentException) {
                        //Ignore the error.
                    } catch (ignore: ClassCastException) {
                        // Ignore, should be an impossible error.
                    }
                }
                callback?.accept(false)
            }
        }

        /**
         * A new Geocoder is made for each fix on the caller's thread, and only the lookup is
         * queued.
         */
        private fun geocodeLocation(permChecks: PermissionChecks, loc: Location) {
            val geocoder = Geocoder(permChecks.activity.applicationContext, Locale.getDefault())
            // One shared single-thread executor handles the lookups for every location fix.
            // Geocoder.getFromLocation blocks, so it runs off the main thread.
            geocodeExecutor.execute { reverseGeocode(geocoder, loc, permChecks) }
        }

        /**
         * Asks for at most one address. A null or empty result, or an IOException, leaves both
         * name fields as they were.
         */
        private fun reverseGeocode(
            geocoder: Geocoder,
            loc: Location,
            permChecks: PermissionChecks
        ) { // Use Geocoder for reverse geocoding
            try {
                val addresses = geocoder.getFromLocation(loc.latitude, loc.longitude, 1)
                if (addresses != null && addresses.size > 0) {
                    permChecks.cityName = addresses[0].locality // City
                    permChecks.locationLongName =
                        addresses[0].locality +
                                ", " +
                                addresses[0].adminArea +
                                ", " +
                                addresses[0].countryName
                }
            } catch (ex: IOException) {
                // Ignore, the names stay unchanged.
            }
        }
    }
}
