/*
 * Pairs a data capture id with raw object bytes; the getter and setter pass the array reference
 * itself, not a copy.
 */
package com.calvitia.positioning.core.models.database;

public class DataCaptureItem {

    private int dataCaptureId;
    private byte[] objectData;

    public int getDataCaptureId() {
        return dataCaptureId;
    }

    public void setDataCaptureId(int dataCaptureId) {
        this.dataCaptureId = dataCaptureId;
    }

    public byte[] getObjectData() {
        return objectData;
    }

    public void setObjectData(byte[] objectData) {
        this.objectData = objectData;
    }
}
