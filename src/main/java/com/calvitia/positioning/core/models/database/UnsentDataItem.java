/*
 * Carries one payload waiting to be sent: the target url, a timestamp, a numeric data type, a
 * property id and the raw bytes. The byte array is stored and returned by reference.
 * getDataTypeLabel turns the numeric data type into a readable name.
 */
package com.calvitia.positioning.core.models.database;

public class UnsentDataItem {

    private String url;
    private long timestamp;
    private int dataType;
    private int propertyId;
    private byte[] objectData;


    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setObjectData(byte[] objectData) {
        this.objectData = objectData;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getObjectData() {
        return objectData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Labels come from a fixed switch: 100 PosAnalytics, 300 Calibration, 400 CppInternalState,
     * 500 MobileAnalytics and 600 AnalyticsSession. 200 has its own case. Any other value keeps
     * the "UnknownDataType" default, for example 700.
     */
    public String getDataTypeLabel() {
        String typeLabel = "UnknownDataType";
        switch (dataType) {
            case 300:
                typeLabel = "Calibration";
                break;
            case 400:
                typeLabel = "CppInternalState";
                break;
            case 500:
                typeLabel = "MobileAnalytics";
                break;
            case 600:
                typeLabel = "AnalyticsSession";
                break;
            case 100:
                typeLabel = "PosAnalytics";
                break;
            case 200:
                typeLabel = "";
                break;
        }
        return typeLabel;
    }
}
