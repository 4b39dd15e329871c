/*
 * Holds startup switches: whether an update is forced, which sensors and services to run (GPS,
 * Wi-Fi, Wi-Fi connectivity, BLE, inertial, magnetic field, BLE ad hoc advertise and listen,
 * analytics, geofence) and whether to show bearing. Each switch is a primitive boolean, so any
 * switch that is never set reads as false.
 */
package com.calvitia.positioning.core.models.beans;

public class InitializationResponse {
    private boolean forceUpdate;
    /**
     * Most fields start with a capital letter, while forceUpdate and runWifiConnectivity do not.
     * Any code that maps these fields by name sees these exact spellings.
     */
    private boolean RunGps;
    private boolean RunWifi;
    private boolean runWifiConnectivity;
    private boolean RunBle;
    private boolean RunInertial;
    private boolean RunMagField;
    private boolean RunBleAdHocAdvertise;
    private boolean RunBleAdHocListen;
    private boolean RunAnalytics;
    private boolean RunGeofence;
    private boolean ShowBearing;

    /**
     * Defaults to false, so a response that never sets it does not force an update.
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isRunGps() {
        return RunGps;
    }

    public void setRunGps(boolean runGps) {
        // The field and the parameter differ in case, so the plain assignment reaches the field
        // without this. The two lowercase fields need this because their parameters share their
        // names.
        RunGps = runGps;
    }

    public boolean isRunWifi() {
        return RunWifi;
    }

    public void setRunWifi(boolean runWifi) {
        RunWifi = runWifi;
    }

    public boolean isRunWifiConnectivity() {
        return runWifiConnectivity;
    }

    public void setRunWifiConnectivity(boolean runWifiConnectivity) {
        this.runWifiConnectivity = runWifiConnectivity;
    }

    public boolean isRunBle() {
        return RunBle;
    }

    public void setRunBle(boolean runBle) {
        RunBle = runBle;
    }

    public boolean isRunInertial() {
        return RunInertial;
    }

    public void setRunInertial(boolean runInertial) {
        RunInertial = runInertial;
    }

    public boolean isRunMagField() {
        return RunMagField;
    }

    public void setRunMagField(boolean runMagField) {
        RunMagField = runMagField;
    }

    public boolean isRunBleAdHocAdvertise() {
        return RunBleAdHocAdvertise;
    }

    public void setRunBleAdHocAdvertise(boolean runBleAdHocAdvertise) {
        RunBleAdHocAdvertise = runBleAdHocAdvertise;
    }

    public boolean isRunBleAdHocListen() {
        return RunBleAdHocListen;
    }

    public void setRunBleAdHocListen(boolean runBleAdHocListen) {
        RunBleAdHocListen = runBleAdHocListen;
    }

    public boolean isRunAnalytics() {
        return RunAnalytics;
    }

    public void setRunAnalytics(boolean runAnalytics) {
        RunAnalytics = runAnalytics;
    }

    public boolean isRunGeofence() {
        return RunGeofence;
    }

    public void setRunGeofence(boolean runGeofence) {
        RunGeofence = runGeofence;
    }

    public boolean isShowBearing() {
        return ShowBearing;
    }

    public void setShowBearing(boolean showBearing) {
        ShowBearing = showBearing;
    }
}
