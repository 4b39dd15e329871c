package com.calvitia.positioning.util

import android.content.Context

/**
 * DeviceInfoProfiler
 *
 * class provides utility methods for profiling device performance capabilities.
 * This class contains methods for checking device specifications such as
 * available RAM, low memory status, and GPU capabilities to determine if the device
 * meets minimum requirements for the application.
 */
object DeviceInfoProfiler {

    /**
     * Checks if the device has sufficient available memory to run the application.
     *
     * This method determines whether the device has enough available memory to run
     * the application without running into memory pressure. It checks if the available RAM
     * is above a threshold and if the system reports being in a low memory state.
     *
     * @param context The context used to access system services
     * @return `true` if the device has sufficient memory, `false` otherwise
     */
    fun hasSufficientMemory(context: Context): Boolean {
        // If the service is missing or not an ActivityManager, the device is treated as
        // insufficient instead of throwing.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager
            ?: return false

        val memoryInfo = android.app.ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // 0x100000 is 1,048,576 bytes, so this gives whole megabytes, rounded down; 1.5 GB
        // available becomes 1536.
        val availableRamMb = memoryInfo.availMem / 0x100000L
        val lowRamThresholdMb = 1024L
        val hasSufficientRam = availableRamMb >= lowRamThresholdMb
        val isLowMemory = memoryInfo.lowMemory
        // Both conditions must hold: at least 1024 MB free and the system not reporting low
        // memory.
        val memorySufficient = hasSufficientRam && !isLowMemory

        return memorySufficient
    }

    /**
     * Checks if the device has a high-end GPU that can handle demanding graphics operations.
     *
     * This method checks whether the OpenGL ES version supported by the device
     * is at least 3.0.
     *
     * @param context The context used to access system services
     * @return `true` if the device has a high-end GPU, `false` otherwise
     */
    fun hasHighEndGpu(context: Context): Boolean {
        // A missing ActivityManager is reported as no high-end GPU.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager
            ?: return false

        val configInfo = activityManager.deviceConfigurationInfo
        val glVersion = configInfo.reqGlEsVersion

        // reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the lower,
        // so 0x30000 means 3.0 and 0x20000 means 2.0.
        val hasHighEndGpu = glVersion >= 0x30000

        return hasHighEndGpu
    }

    /**
     * Checks if the device meets the minimum performance requirements for the application.
     *
     * This method combines all performance checks to determine if the device
     * meets the minimum requirements for the application. It checks available memory,
     * and GPU capabilities.
     *
     * @param context The context used to access system services
     * @return `true` if the device meets all minimum requirements, `false` otherwise
     */
    fun meetsPerformanceRequirements(context: Context): Boolean {
        // The memory check runs first, so the GPU is never queried once memory fails.
        if (!hasSufficientMemory(context)) {
            return false
        }

        return hasHighEndGpu(context)
    }
}
