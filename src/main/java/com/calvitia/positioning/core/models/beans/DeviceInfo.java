/*
 * Mutable bean of device details that are filled through setters, with ScreenRes grouping display
 * size and density. Every field starts as null or zero. Only userId, ramGb, carrierName and
 * screenRes can be read back through getters.
 */
package com.calvitia.positioning.core.models.beans;

/**
 * Device details kept in the preferences as JSON and sent with the property list request.
 */
public class DeviceInfo {

    /**
     * Width and height in pixels and density in pixels per inch, all public and set together by
     * the constructor.
     */
    public static class ScreenRes {
        public int widthPixel;
        public int heightPixel;
        public int pixelPerInch;

        public ScreenRes(int widthPixel, int heightPixel, int pixelPerInch) {
            this.widthPixel = widthPixel;
            this.heightPixel = heightPixel;
            this.pixelPerInch = pixelPerInch;
        }
    }

    /**
     * Null until setUserId is called.
     */
    private String userId;
    private String brand;
    private String model;
    private String manufacturer;
    private String product;
    private String operatingSystem;
    private String operatingSystemVersion;
    /**
     * Zero until set, and a zero cannot be told apart from an unset value.
     */
    private int sdkVersionCode;
    /**
     * Whole numbers only; any rounding is done by the caller of setRamGb.
     */
    private int ramGb;
    private String carrierName;
    /**
     * Null until set; getScreenRes returns this same object, so changes to its public fields show
     * in this bean.
     */
    private ScreenRes screenRes;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    public void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public int getRamGb() {
        return ramGb;
    }

    public void setRamGb(int ramGb) {
        this.ramGb = ramGb;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public ScreenRes getScreenRes() {
        return screenRes;
    }

    public void setScreenRes(ScreenRes screenRes) {
        this.screenRes = screenRes;
    }
}
