/*
 * Builds the request for the list of properties. Its navigation, wayfinding, calibration and
 * testing flags are set in the constructor from the SDK mode and the permissions granted to the
 * SDK. The licence id is fixed at construction. The Mercator position and the device info stay at
 * 0 and null until their setters are called, and the flags can still be changed afterwards.
 */
package com.calvitia.positioning.core.models.Requests;

import android.content.Context;

import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.SdkPermissionsWrapper;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.core.utils.Logger;

public class PropertyListRequest {

    public PropertyListRequest(Context context, CoreApi coreApi, CalvitiaPrivateApi privateApi){
        requestNavigation = false;
        requestCalibration = false;
        requestTesting = false;
        requestWayfinding = false;
        licenceId = coreApi.licence().getLicenceId();
        SdkMode sdkMode = privateApi.getSdkMode();
        // Navigation, data capture, simulator and kiosk modes make navigation follow the
        // positioning permission and wayfinding follow the routing one, while calibration and
        // testing stay false. For example, kiosk with positioning but no routing gives navigation
        // true and wayfinding false.
        if(sdkMode == SdkMode.SDK_NAVIGATION || sdkMode == SdkMode.SDK_DATA_CAPTURE || sdkMode == SdkMode.SDK_SIMULATOR || sdkMode == SdkMode.SDK_KIOSK) {
            if(SdkPermissionsWrapper.getInstance(context).isPositioning())
                requestNavigation = true;

            if(SdkPermissionsWrapper.getInstance(context).isRouting())
                requestWayfinding = true;

        } else if (sdkMode == SdkMode.SDK_CALIBRATION) {
            // Calibration mode turns on testing, calibration and navigation with no permission
            // check and leaves wayfinding false.
            requestTesting = true;
            requestCalibration = true;
            requestNavigation = true;
        } else {
            // Any other mode, including null, only logs, so all four flags stay false.
            Logger.wtf("Mode not handled");
        }
    }

    private double mercatorX;
    private double mercatorY;
    private String licenceId;
    private boolean requestNavigation;
    private boolean requestCalibration;
    private boolean requestTesting;
    private boolean requestWayfinding;
    private DeviceInfo deviceInfo;

    public String getLicenceId() {
        return licenceId;
    }

    public boolean isRequestNavigation() {
        return requestNavigation;
    }

    public boolean isRequestCalibration() {
        return requestCalibration;
    }

    public boolean isRequestTesting() {
        return requestTesting;
    }

    public boolean isRequestWayfinding() {
        return requestWayfinding;
    }

    public void setRequestWayfinding(boolean requestWayfinding) {
        this.requestWayfinding = requestWayfinding;
    }

    public void setRequestNavigation(boolean requestNavigation) {
        this.requestNavigation = requestNavigation;
    }

    public void setRequestCalibration(boolean requestCalibration) {
        this.requestCalibration = requestCalibration;
    }

    public void setRequestTesting(boolean requestTesting) {
        this.requestTesting = requestTesting;
    }

    public double getMercatorX() {
        return mercatorX;
    }

    public void setMercatorX(double mercatorX) {
        this.mercatorX = mercatorX;
    }

    public double getMercatorY() {
        return mercatorY;
    }

    public void setMercatorY(double mercatorY) {
        this.mercatorY = mercatorY;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
