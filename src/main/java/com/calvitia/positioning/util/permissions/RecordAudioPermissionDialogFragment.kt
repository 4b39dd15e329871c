/*
 * Shows a dialog that asks the user for the microphone (RECORD_AUDIO) permission. If an earlier
 * denial was saved in default shared preferences, the dialog offers the app's settings screen
 * instead. onViewCreated reads that saved flag, sets the action button's label and connects the
 * deny, close and action buttons to the companion helpers. The action button either starts the
 * permission request or opens app details settings. The request result goes to
 * onPermissionsResult, which calls the listener from setListener and then closes the dialog.
 */
package com.calvitia.positioning.util.permissions

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.calvitia.positioning.R
import com.calvitia.positioning.databinding.RecordAudioPermissionDialogFragmentBinding

class RecordAudioPermissionDialogFragment : DialogFragment() {

    var binding: RecordAudioPermissionDialogFragmentBinding? = null
    /**
     * Stays null until setListener is called. Every callback uses ?., so without a listener the
     * result is simply dropped.
     */
    var recordAudioPermissionListener: PermissionChecks.RecordAudioPermissionListener? = null

    fun setListener(recordAudioPermissionListener: PermissionChecks.RecordAudioPermissionListener) {
        this.recordAudioPermissionListener = recordAudioPermissionListener
    }

    companion object {

        const val RECORD_AUDIO = 4
        private const val ARG_PERMISSION_TYPE = "arg_permission_type"
        /**
         * The shown code only ever writes this key as true, so once it is set the dialog keeps
         * pointing to settings.
         */
        private const val PREFERENCE_RECORD_AUDIO_FULLY_DENIED = "permission_record_audio_fully_denied"

        val TAG: String = RecordAudioPermissionDialogFragment::class.java.simpleName

        @Retention(AnnotationRetention.SOURCE)
        annotation class PermissionType

        private fun onDenyClicked(fragment: RecordAudioPermissionDialogFragment, view: View) {
            fragment.dismiss()
        }

        private fun onCloseClicked(fragment: RecordAudioPermissionDialogFragment, view: View) {
            fragment.dismiss()
        }

        private fun onPermissionsResult(fragment: RecordAudioPermissionDialogFragment, permissions: Map<String, Boolean>) {
            // An empty result map (request cancelled or interrupted) counts as not granted.
            var allGranted = permissions.isNotEmpty()
            // Stops at the first false entry. For example, {RECORD_AUDIO=false} gives allGranted
            // false, and so does an empty map.
            for ((_, value) in permissions) {
                if (!value) {
                    allGranted = false
                    break
                }
            }
            if (allGranted) {
                // Permission is granted. Continue the action or workflow in your app.
                fragment.recordAudioPermissionListener?.onRecordAudioPermissionsGranted()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && permissions.isNotEmpty()) {
                // Throws if the fragment is no longer attached when the result arrives.
                val activity = fragment.activity!!
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                    // No rationale is to be shown any more: remember that the user has
                    // fully denied the permission ('Don't ask again').
                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putBoolean(PREFERENCE_RECORD_AUDIO_FULLY_DENIED, true).apply()
                }
                fragment.recordAudioPermissionListener?.onRecordAudioPermissionsDenied()
            } else {
                fragment.recordAudioPermissionListener?.onRecordAudioPermissionsDenied()
            }

            // Dismiss the dialog
            fragment.dismiss()
        }

        private fun onActionClicked(
            fragment: RecordAudioPermissionDialogFragment,
            isFullyDenied: Boolean,
            view: View
        ) {
            // isFullyDenied was captured in onViewCreated, so a flag written later only changes
            // the button the next time the view is created.
            if (isFullyDenied) {
                // Open Application Details Screen (App Settings) and allow user to change permission
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val activity = fragment.activity!!
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            } else {
                // Request the permission from the user
                fragment.permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
            }
        }

        @JvmStatic
        fun newInstance(@PermissionType permissionType: Int): RecordAudioPermissionDialogFragment {

            // Keeping the type in arguments rather than a field lets it survive when the fragment
            // manager re-creates the fragment.
            return RecordAudioPermissionDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PERMISSION_TYPE, permissionType)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is created. The map it returns goes straight to onPermissionsResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            onPermissionsResult(this, isGranted)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.record_audio_permission_dialog_fragment,
                container,
                false
            )

        // A null binding would give a null root, so the dialog would have no content view.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvDeny?.setOnClickListener { onDenyClicked(this, it) }

        val defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(context!!)

        // Read only once per view creation; the action click listener reuses this value.
        val isFullyDenied =
            defaultSharedPref.getBoolean(PREFERENCE_RECORD_AUDIO_FULLY_DENIED, false)

        // if permissions are not fully denied
        // enable the allow button
        if (!isFullyDenied)
            binding?.btnAction?.setText(R.string.yes)
        else {
            // if permissions are fully denied
            // change the allow button text/behavior to open
            // the app details settings
            binding?.btnAction?.setText(R.string.permission_go_to_settings)
        }

        binding?.btnAction?.setOnClickListener {
            onActionClicked(this, isFullyDenied, it)
        }

        binding?.imgClose?.setOnClickListener { onCloseClicked(this, it) }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog window exists by then. It takes full
        // width and only the height of its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own background and shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fullscreen, no-title theme is set in onCreate so that it applies before the dialog
        // is built.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }
}
