/*
 * Describes one data capture as mapped by Gson: its id, licence, device, OS, property and
 * building, duration, notes, and one flag per transition or sensor. Unlike the list request, the
 * flags and ids here are primitives, so a value missing from the JSON reads as false or 0 rather
 * than null. Apart from the display name, every method is a plain getter or setter on one field.
 */
package com.calvitia.positioning.core.models.beans;

import com.google.gson.annotations.Expose;

public class DataCaptureInfo {

     @Expose private int dataCaptureId;
     @Expose private String licenceId;
     @Expose private String os;
     /**
      * Sensor and transition flags default to false when the JSON leaves them out, which looks the
      * same as an explicit false.
      */
     @Expose private boolean accelerometer;
     @Expose private boolean barometer;
     @Expose private boolean bleAdHoc;
     @Expose private boolean bleRss;
     @Expose private int buildingId;
     @Expose private boolean buildingTrans;
     /**
      * Stored as a plain string, and nothing here checks its form.
      */
     @Expose private String deviceId;
     /**
      * Defaults to 0.0 when absent.
      */
     @Expose private double duration;
     @Expose private boolean floorTrans;
     @Expose private boolean gps;
     @Expose private boolean gravity;
     @Expose private boolean gyroscope;
     @Expose private boolean magnetometer;
     @Expose private boolean multiBuilding;
     /**
      * Used together with dataCaptureId to build the display name.
      */
     @Expose private String propertyName;
     @Expose private int propertyId;
     @Expose private boolean wifiConnectivity;
     @Expose private boolean wifiRss;
     /**
      * Stays null when the JSON has no notes.
      */
     @Expose private String notes;

    /**
     * Joins the id and the property name with one space. For example, id 42 and name Atrium give
     * "42 Atrium", and a null name is appended as the text null, giving "42 null".
     */
    public String getDataCaptureDisplayName() {
        return String.valueOf(dataCaptureId) + " " + propertyName;
    }


    public String getLicenceId() {
        return licenceId;
    }

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    /**
     * The id is an int, so a missing one reads as 0.
     */
    public int getDataCaptureId() {
        return dataCaptureId;
    }

    public void setDataCaptureId(int dataCaptureId) {
        this.dataCaptureId = dataCaptureId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    /**
     * Returns whatever was stored. There is no range check, so a negative value passes straight
     * through.
     */
    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public boolean isFloorTrans() {
        return floorTrans;
    }

    public void setFloorTrans(boolean floorTrans) {
        this.floorTrans = floorTrans;
    }

    public boolean isBuildingTrans() {
        return buildingTrans;
    }

    public void setBuildingTrans(boolean buildingTrans) {
        this.buildingTrans = buildingTrans;
    }

    public boolean isMultiBuilding() {
        return multiBuilding;
    }

    public void setMultiBuilding(boolean multiBuilding) {
        this.multiBuilding = multiBuilding;
    }

    public boolean isWifiRss() {
        return wifiRss;
    }

    public void setWifiRss(boolean wifiRss) {
        this.wifiRss = wifiRss;
    }

    public boolean isBleRss() {
        return bleRss;
    }

    public void setBleRss(boolean bleRss) {
        this.bleRss = bleRss;
    }

    public boolean isWifiConnectivity() {
        return wifiConnectivity;
    }

    public void setWifiConnectivity(boolean wifiConnectivity) {
        this.wifiConnectivity = wifiConnectivity;
    }

    public boolean isBleAdHoc() {
        return bleAdHoc;
    }

    public void setBleAdHoc(boolean bleAdHoc) {
        this.bleAdHoc = bleAdHoc;
    }

    public boolean isGps() {
        return gps;
    }

    public void setGps(boolean gps) {
        this.gps = gps;
    }

    public boolean isAccelerometer() {
        return accelerometer;
    }

    public void setAccelerometer(boolean accelerometer) {
        this.accelerometer = accelerometer;
    }

    public boolean isMagnetometer() {
        return magnetometer;
    }

    public void setMagnetometer(boolean magnetometer) {
        this.magnetometer = magnetometer;
    }

    public boolean isGravity() {
        return gravity;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public boolean isGyroscope() {
        return gyroscope;
    }

    public void setGyroscope(boolean gyroscope) {
        this.gyroscope = gyroscope;
    }

    public boolean isBarometer() {
        return barometer;
    }

    public void setBarometer(boolean barometer) {
        this.barometer = barometer;
    }
}
