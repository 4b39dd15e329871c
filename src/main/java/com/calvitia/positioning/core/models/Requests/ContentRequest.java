/*
 * Carries the fields of a content request. The licence id is copied from the API once, at
 * construction, and has no setter, so it stays fixed for the life of the object.
 */
package com.calvitia.positioning.core.models.Requests;

import com.calvitia.positioning.CalvitiaPrivateApi;

public class ContentRequest {

    private int contentType;
    private String licenceId;
    private int mapDataType;
    private int mapDataId;
    private int version;

    public ContentRequest(CalvitiaPrivateApi api) {
        // -1 marks that no version has been set. contentType, mapDataType and mapDataId start at 0
        // until their setters run.
        version = -1;
        licenceId = api.getLicenceId();
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getLicenceId() {
        return licenceId;
    }

    public int getMapDataType() {
        return mapDataType;
    }

    public void setMapDataType(int mapDataType) {
        this.mapDataType = mapDataType;
    }

    public int getMapDataId() {
        return mapDataId;
    }

    public void setMapDataId(int mapDataId) {
        this.mapDataId = mapDataId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
