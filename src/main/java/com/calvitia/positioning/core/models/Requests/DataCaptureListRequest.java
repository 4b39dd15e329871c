/*
 * Holds the criteria for a request that lists data captures: an optional host, a list of capture
 * ids, licence, property, building, OS, a minimum duration and one flag per transition or sensor.
 * Every field is a boxed type or a reference, so each starts null and stays null until set, which
 * keeps "not given" apart from false or zero. The fields are public and also have getters and
 * setters, and both routes read and write the same storage.
 */
package com.calvitia.positioning.core.models.Requests;

import java.util.List;

public class DataCaptureListRequest {

    public String getCustomHostUrl() {
        return customHostUrl;
    }

    public void setCustomHostUrl(String customHostUrl) {
        this.customHostUrl = customHostUrl;
    }

    /**
     * Returns the list the caller stored, not a copy, so later changes to that list show up in
     * this request.
     */
    public List<Integer> getDataCaptureIds() {
        return dataCaptureIds;
    }

    /**
     * Keeps the caller's reference. Passing null leaves no id list at all, which is a different
     * value from an empty list.
     */
    public void setDataCaptureIds(List<Integer> dataCaptureIds) {
        this.dataCaptureIds = dataCaptureIds;
    }

    public String getLicenceId() {
        return licenceId;
    }

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    /**
     * Integer rather than int, so an unset id reads as null, not 0.
     */
    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    /**
     * Null means no minimum was given, and the getter applies no default.
     */
    public Double getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(Double minDuration) {
        this.minDuration = minDuration;
    }

    /**
     * These Boolean accessors return the boxed value, so unboxing a flag that was never set into a
     * boolean throws NullPointerException.
     */
    public Boolean getFloorTrans() {
        return floorTrans;
    }

    public void setFloorTrans(Boolean floorTrans) {
        this.floorTrans = floorTrans;
    }

    public Boolean getBuildingTrans() {
        return buildingTrans;
    }

    public void setBuildingTrans(Boolean buildingTrans) {
        this.buildingTrans = buildingTrans;
    }

    public Boolean getMultiBuilding() {
        return multiBuilding;
    }

    public void setMultiBuilding(Boolean multiBuilding) {
        this.multiBuilding = multiBuilding;
    }

    public Boolean getWifiRss() {
        return wifiRss;
    }

    public void setWifiRss(Boolean wifiRss) {
        this.wifiRss = wifiRss;
    }

    public Boolean getBleRss() {
        return bleRss;
    }

    public void setBleRss(Boolean bleRss) {
        this.bleRss = bleRss;
    }

    public Boolean getWifiConnectivity() {
        return wifiConnectivity;
    }

    public void setWifiConnectivity(Boolean wifiConnectivity) {
        this.wifiConnectivity = wifiConnectivity;
    }

    public Boolean getBleAdHoc() {
        return bleAdHoc;
    }

    public void setBleAdHoc(Boolean bleAdHoc) {
        this.bleAdHoc = bleAdHoc;
    }

    public Boolean getGps() {
        return gps;
    }

    public void setGps(Boolean gps) {
        this.gps = gps;
    }

    public Boolean getAccelerometer() {
        return accelerometer;
    }

    public void setAccelerometer(Boolean accelerometer) {
        this.accelerometer = accelerometer;
    }

    public Boolean getMagnetometer() {
        return magnetometer;
    }

    public void setMagnetometer(Boolean magnetometer) {
        this.magnetometer = magnetometer;
    }

    public Boolean getGravity() {
        return gravity;
    }

    public void setGravity(Boolean gravity) {
        this.gravity = gravity;
    }

    public Boolean getGyroscope() {
        return gyroscope;
    }

    public void setGyroscope(Boolean gyroscope) {
        this.gyroscope = gyroscope;
    }

    public Boolean getBarometer() {
        return barometer;
    }

    public void setBarometer(Boolean barometer) {
        this.barometer = barometer;
    }

    public String customHostUrl;
    public List<Integer> dataCaptureIds;
    public String licenceId;
    /**
     * Integer, so an unset property id reads as null instead of 0.
     */
    public Integer propertyId;
    public Integer buildingId;
    public String os;
    /**
     * Double for the same reason: null, not 0.0, when no minimum duration is set.
     */
    public Double minDuration;
    /**
     * Each flag has three states: true, false, or null when never set.
     */
    public Boolean floorTrans;
    public Boolean buildingTrans;
    public Boolean multiBuilding;
    public Boolean wifiRss;
    public Boolean bleRss;
    public Boolean wifiConnectivity;
    public Boolean bleAdHoc;
    public Boolean gps;
    public Boolean accelerometer;
    public Boolean magnetometer;
    public Boolean gravity;
    public Boolean gyroscope;
    public Boolean barometer;
}
