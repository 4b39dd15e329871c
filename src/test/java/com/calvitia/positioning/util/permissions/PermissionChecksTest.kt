/*
 * Walks the permission flow in a Robolectric activity. The location dialog shows first; granting
 * location closes it, notifies the listener, reports one analytics status and opens the
 * notification dialog, which must survive activity recreation. The core API is a proxy whose
 * analytics object records addPermissionCheckStatus calls as type=value strings, and every other
 * call returns null. The main looper is idled after each step so that posted fragment transactions
 * run before the assertions.
 */
package com.calvitia.positioning.util.permissions

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.calvitia.corepositioning.cppObjects.swig.PermissionCheckType
import com.calvitia.positioning.CoreApi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionChecksTest {

    @Test
    fun showsLocationDialogThenMovesOnToNotificationsWhenGranted() {
        val reported = mutableListOf<String>()
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreApi.Analytics::class.java)) { _, m, a ->
            if (m.name == "addPermissionCheckStatus") reported += "${a[0]}=${a[1]}"; null
        }
        val coreApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreApi::class.java)) { _, m, _ ->
            if (m.name == "analytics") analytics else null
        } as CoreApi
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup, because an AppCompatActivity cannot be created
        // without one.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var granted = false
        val checks = PermissionChecks(coreApi, activity, object : PermissionChecks.LocationPermissionListener {
            override fun onLocationPermissionsGranted() { granted = true }
        }, null, null)

        // The callback throws if it is called, so reaching it before location is granted fails the
        // test.
        checks.startPermissionFlow(false, true) { throw AssertionError("no location permission yet") }
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager
        val location = fragments.findFragmentByTag("Companion_Location") as PermissionsFragmentDialog
        assertEquals(activity.getString(com.calvitia.positioning.R.string.permission_location_title),
            location.binding.tvPermissionTitle.text.toString())

        // The permissions are granted on the shadow application before the click, so the dialog's
        // action finds them already granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        location.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(granted)
        // Exactly one status is reported: location, true.
        assertEquals(listOf("${PermissionCheckType.kLocation}=true"), reported)
        assertNull(fragments.findFragmentByTag("Companion_Location"))
        val notification = fragments.findFragmentByTag("Companion_Notification") as PermissionsFragmentDialog
        assertEquals(activity.getString(com.calvitia.positioning.R.string.permission_notified_title),
            notification.binding.tvPermissionTitle.text.toString())

        // A rotation rebuilds the showing dialog through its no-argument constructor.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // controller.get() returns the new activity after recreate, so its own fragment manager is
        // searched.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("Companion_Notification") is PermissionsFragmentDialog)
    }
}
