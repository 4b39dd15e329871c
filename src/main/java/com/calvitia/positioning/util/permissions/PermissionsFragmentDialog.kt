/*
 * Shows a non-cancelable dialog that asks for one runtime permission (location, notification or
 * Bluetooth), chosen by an integer stored in the fragment arguments, and steps through them in the
 * order location, notification, Bluetooth by calling the PermissionCaller. Each time the dialog
 * resumes it checks whether its permission is already held and, if so, closes and hands off to the
 * next step. The action button either starts an Activity Result permission request or, once a
 * "fully denied" flag is set in default shared preferences, opens the app's system settings page.
 * The result handlers set those flags, report denials to analytics through coreApi, tell the
 * Listener about grants and then move the sequence on. Listener and PermissionCaller live only in
 * fields set by setListener and setPermissionCaller, so each callback is skipped while its field
 * is null.
 */
package com.calvitia.positioning.util.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IntDef
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.calvitia.corepositioning.cppObjects.swig.PermissionCheckType
import com.calvitia.positioning.CoreApi
import com.calvitia.positioning.R
import com.calvitia.positioning.databinding.FragmentPermissionsBinding

/**
 * coreApi is nullable because the no-arg constructor passes null; when it is null, the analytics
 * calls in the result handlers are skipped.
 */
class PermissionsFragmentDialog(val coreApi: CoreApi?) : DialogFragment() {

    constructor() : this(null)

    lateinit var binding: FragmentPermissionsBinding

    private var listener: Listener? = null

    private var permissionCaller: PermissionCaller? = null

    /**
     * Stays 0, which is LOCATION, if no arguments were set.
     */
    @PermissionType
    private var permissionType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the dialog do not close it, so the user must press the
        // action button or skip.
        isCancelable = false
        arguments?.let {
            // getInt returns 0 when the key is missing, which again selects LOCATION.
            permissionType = it.getInt(ARG_PERMISSION_TYPE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after returning from the settings screen as well, so a permission granted there
        // closes the dialog and moves the sequence on.
        handlePermissionDialogs()
    }

    fun handlePermissionDialogs() {
        activity?.let { context ->
            val isLocationPermissionGranted = ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // Below Android 12 the list is empty, and all on an empty list is true, so Bluetooth
            // counts as granted.
            val bluetoothPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    listOf(
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_SCAN,
                    )
                } else {
                    listOf()
                }
            val isBluetoothPermissionGranted = bluetoothPermission.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

            // Below Android 13 there is no runtime notification permission, so this is treated as
            // granted.
            val notificationPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                } else true

            if (permissionType == LOCATION && isLocationPermissionGranted) {
                //request next permission
                dismissLocationDialogAndRequestNextPermission()
                return
            }

            if (permissionType == NOTIFICATION && notificationPermission) {
                //request next permission
                dismissNotificationDialogAndRequestNextPermission()
                return
            }

            // Bluetooth is the last step, so the dialog only dismisses and calls no
            // PermissionCaller method.
            if (permissionType == BLUETOOTH && isBluetoothPermissionGranted) {
                //last permission then complete
                dismiss()
            }
        }
    }

    fun dismissLocationDialogAndRequestNextPermission() {
        dismiss()
        permissionCaller?.onCallNotificationPermission()
    }

    fun dismissNotificationDialogAndRequestNextPermission() {
        dismiss()
        permissionCaller?.onCallBluetoothPermission()
    }

    /**
     * These registerForActivityResult calls run in property initializers during construction,
     * which is before the fragment is created, as the Activity Result API requires.
     */
    private val locationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            ::handleLocationResult
        )

    /**
     * Either location permission counts as a grant. Example: the user picks approximate location,
     * so the map is {FINE=false, COARSE=true}; the second branch clears the flag and notifies the
     * listener. After a denial, a false rationale result means the system will not prompt again,
     * so the flag is set and the button shows "go to settings" next time.
     */
    private fun handleLocationResult(permissions: Map<String, Boolean>) {
        //update fully denied only if permission is not available and cannot be requested
        when {
            permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
                    .putBoolean("permission_location_fully_denied", false).apply()
                listener?.onLocationPermissionsGranted()
            }
            permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
                    .putBoolean("permission_location_fully_denied", false).apply()
                listener?.onLocationPermissionsGranted()
            }
            else -> {
                coreApi?.analytics()
                    ?.addPermissionCheckStatus(PermissionCheckType.kLocation, false)
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION).not()) {
                    PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
                        .putBoolean("permission_location_fully_denied", true).apply()
                }
            }
        }
        // Runs after every result, granted or not, so the notification step always follows
        // location.
        permissionCaller?.onCallNotificationPermission()
        dismiss()
    }

    private val bluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            ::handleBluetoothResult
        )

    private val notificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            ::handleNotificationResult
        )

    private fun handleNotificationResult(isGranted: Boolean) {
        if (isGranted) {
            PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
                .putBoolean("permission_notification_fully_denied", false).apply()
            listener?.onNotificationPermissionsGranted()
        } else {
            // The denial branch acts only on Android 13+, the only case where notificationLauncher
            // is launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                coreApi?.analytics()
                    ?.addPermissionCheckStatus(PermissionCheckType.kNotifications, false)
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.POST_NOTIFICATIONS).not()) {
                    PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
                        .putBoolean("permission_notification_fully_denied", true).apply()
                }
            }
        }
        // Moves on to Bluetooth whatever the result was.
        permissionCaller?.onCallBluetoothPermission()
        dismiss()
    }

    private fun handleBluetoothResult(permissions: Map<String, Boolean>) {
        // Every requested permission must be granted. Example: {ADVERTISE=true, SCAN=false} gives
        // false. An empty map gives true.
        val isSuccess = permissions.all { pair -> pair.value }
        if (isSuccess) {
            PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
                .putBoolean("permission_bluetooth_fully_denied", false).apply()
            listener?.onBluetoothPermissionsGranted()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                coreApi?.analytics()
                    ?.addPermissionCheckStatus(PermissionCheckType.kBluetooth, false)
                // Only BLUETOOTH_SCAN decides whether Bluetooth is marked fully denied.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.BLUETOOTH_SCAN).not()) {
                    PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
                        .putBoolean("permission_bluetooth_fully_denied", true).apply()
                }
            }
        }
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.PermissionDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the DialogFragment adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_permissions, container, false
        )

        // A value outside the three constants leaves the default layout and gives the action
        // button no click listener.
        when (permissionType) {
            LOCATION -> {
                binding.ivPermissionType.setImageResource(R.drawable.ic_permission_location)
                binding.tvPermissionTitle.setText(R.string.permission_location_title)
                binding.tvPermissionDesc.setText(R.string.permission_location_desc)

                // The flag is read once, when the view is built. The click lambda captures this
                // value, so a flag changed by a later result does not change the button until the
                // view is created again.
                val locationDeniedFully = PreferenceManager
                    .getDefaultSharedPreferences(context!!)
                    .getBoolean("permission_location_fully_denied", false)

                if (!locationDeniedFully) {
                    binding.btnAction.setText(R.string.permission_enable)
                } else {
                    binding.btnAction.setText(R.string.permission_go_to_settings)
                }

                binding.btnAction.setOnClickListener {
                    locationAction(locationDeniedFully, it)
                }
            }

            BLUETOOTH -> {
                binding.ivPermissionType.setImageResource(R.drawable.ic_permission_bluetooth)
                binding.tvPermissionTitle.setText(R.string.permission_bluetooth_title)
                binding.tvPermissionDesc.setText(R.string.permission_bluetooth_desc)

                val bluetoothDeniedFully = PreferenceManager
                    .getDefaultSharedPreferences(context!!)
                    .getBoolean("permission_bluetooth_fully_denied", false)

                if (!bluetoothDeniedFully) {
                    binding.btnAction.setText(R.string.permission_allow)
                } else {
                    binding.btnAction.setText(R.string.permission_go_to_settings)
                }

                binding.btnAction.setOnClickListener {
                    bluetoothAction(bluetoothDeniedFully, it)
                }
            }

            NOTIFICATION -> {
                binding.ivPermissionType.setImageResource(R.drawable.ic_permission_notified)
                binding.tvPermissionTitle.setText(R.string.permission_notified_title)
                binding.tvPermissionDesc.setText(R.string.permission_notified_desc)

                val notificationDeniedFully = PreferenceManager
                    .getDefaultSharedPreferences(context!!)
                    .getBoolean("permission_notification_fully_denied", false)

                if (!notificationDeniedFully) {
                    binding.btnAction.setText(R.string.permission_allow)
                } else {
                    binding.btnAction.setText(R.string.permission_go_to_settings)
                }

                binding.btnAction.setOnClickListener {
                    notificationAction(notificationDeniedFully, it)
                }
            }
        }

        binding.tvSkip.setOnClickListener {
            onSkipClick(it)
        }

        return binding.root
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPermissionCaller(permissionCaller: PermissionCaller) {
        this.permissionCaller = permissionCaller
    }

    /**
     * Skipping from the Bluetooth step only dismisses. Skipping sets no flags and sends nothing to
     * analytics.
     */
    private fun onSkipClick(it: View?) {
        when (permissionType) {
            LOCATION -> permissionCaller?.onCallNotificationPermission()
            NOTIFICATION -> permissionCaller?.onCallBluetoothPermission()
        }
        dismiss()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme URI makes the settings screen open the details page for this app.
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        intent.data = uri
        activity!!.startActivity(intent)
    }

    private fun locationAction(locationDeniedFully: Boolean, it: View?) {
        if (locationDeniedFully) {
            openAppSettings()
            return
        }

        // Asks for both location permissions so the user can grant approximate location only.
        // handleLocationResult accepts either one.
        locationLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun notificationAction(notificationDeniedFully: Boolean, it: View?) {
        if (notificationDeniedFully) {
            openAppSettings()
            return
        }
        // On versions below Android 13 no system prompt is shown; the grant is reported straight
        // to the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            listener?.onNotificationPermissionsGranted()
            dismiss()
        }
    }

    private fun bluetoothAction(bluetoothDeniedFully: Boolean, it: View?) {
        if (bluetoothDeniedFully) {
            openAppSettings()
            return
        }
        // On versions below Android 12 these permissions do not exist, so the grant is reported
        // without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothLauncher.launch(
                arrayOf(
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            )
        } else {
            listener?.onBluetoothPermissionsGranted()
            dismiss()
        }
    }

    /**
     * Implemented by the host to react when a permission is granted through this dialog.
     */
    interface Listener {
        fun onLocationPermissionsGranted()
        fun onBluetoothPermissionsGranted()
        fun onNotificationPermissionsGranted()
    }

    /**
     * Implemented by the host to show the dialog for the next permission in the sequence.
     */
    interface PermissionCaller {
        fun onCallBluetoothPermission()
        fun onCallNotificationPermission()
    }

    companion object {
        /**
         * These values are stored in the arguments Bundle and compared against permissionType.
         */
        @PermissionType
        const val LOCATION = 0

        @PermissionType
        const val BLUETOOTH = 1

        @PermissionType
        const val NOTIFICATION = 2

        private const val ARG_PERMISSION_TYPE = "arg_permission_type"

        /**
         * The type goes into the arguments so it survives recreation of the fragment, unlike
         * coreApi, which is passed only to this instance's constructor.
         */
        @JvmStatic
        fun newInstance(@PermissionType permissionType: Int, coreApi: CoreApi) =
            PermissionsFragmentDialog(coreApi).apply {
                arguments = Bundle().apply {
                    putInt(ARG_PERMISSION_TYPE, permissionType)
                }
            }

        /**
         * SOURCE retention makes the IntDef a lint-time check only, so the compiled code keeps
         * plain ints.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(LOCATION, BLUETOOTH, NOTIFICATION)
        annotation class PermissionType
    }
}
