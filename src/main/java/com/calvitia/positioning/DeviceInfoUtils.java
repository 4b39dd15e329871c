/*
 * Builds a DeviceInfo for this device once per process by merging a JSON copy saved in shared
 * preferences with live values from Build and system services. getDeviceInfo caches the result in
 * a static field. loadDeviceInfo fills only the fields that are still missing or zero and keeps
 * the saved user id. It refreshes the OS version and SDK level on every load, then writes the
 * merged object back.
 */
package com.calvitia.positioning;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.calvitia.positioning.core.models.beans.DeviceInfo;

import java.util.UUID;

public class DeviceInfoUtils {

    /**
     * Null until the first getDeviceInfo call and never cleared, so later calls skip the
     * preferences entirely.
     */
    private static DeviceInfo cachedDeviceInfo;

    public synchronized static DeviceInfo getDeviceInfo(Context context) {
        if (cachedDeviceInfo == null) {
            cachedDeviceInfo = loadDeviceInfo(context);
        }
        return cachedDeviceInfo;
    }

    private synchronized static DeviceInfo loadDeviceInfo(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("CALVITIA_BACKEND_PREFERENCES", Context.MODE_PRIVATE);
        String savedDeviceInfo = sharedPref.getString("DEVICE_INFO", null);
        Gson gson = new Gson();
        DeviceInfo deviceInfo = null;
        if (savedDeviceInfo == null) {
            deviceInfo = new DeviceInfo();
            deviceInfo.setBrand(Build.BRAND);
            deviceInfo.setModel(Build.MODEL);
            deviceInfo.setOperatingSystem("Android");
            deviceInfo.setManufacturer(Build.MANUFACTURER);
            deviceInfo.setProduct(Build.PRODUCT);
        } else {
            deviceInfo = gson.fromJson(savedDeviceInfo, DeviceInfo.class);
        }
        // Rounds total memory up to whole gigabytes; for example, 3.6 GiB of totalMem gives 4.
        if (deviceInfo.getRamGb() == 0) {
            ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            double GB = 1024 * 1024 * 1024;
            int fullRAM = (int)Math.ceil(memInfo.totalMem / GB);
            deviceInfo.setRamGb(fullRAM);
        }
        // A random UUID generated here is saved below, so the same id survives restarts unless the
        // preferences are cleared.
        if (deviceInfo.getUserId() == null || deviceInfo.getUserId().isEmpty()) {
            deviceInfo.setUserId(UUID.randomUUID().toString());
        }
        if (deviceInfo.getScreenRes() == null) {
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                // Any failure while reading display metrics is swallowed, which leaves screenRes
                // null so that a later load tries again.
                wm.getDefaultDisplay().getRealMetrics(metrics);
                deviceInfo.setScreenRes(new DeviceInfo.ScreenRes(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi));
            } catch (Exception e) {
                //Do nothing here
            }
        }

        if (TextUtils.isEmpty(deviceInfo.getCarrierName())) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceInfo.setCarrierName(manager.getNetworkOperatorName());
        }

        // Overwritten on every load so that an OS update shows up even when older info was saved.
        deviceInfo.setOperatingSystemVersion(Build.VERSION.RELEASE);
        deviceInfo.setSdkVersionCode(Build.VERSION.SDK_INT);
        String infoStr = gson.toJson(deviceInfo);
        // apply writes asynchronously, so the object is returned without waiting for the save to
        // finish.
        sharedPref.edit().putString("DEVICE_INFO", infoStr).apply();
        return deviceInfo;
    }

}
