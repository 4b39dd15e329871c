/*
 * Holds a reply listing the downloadable items for one map data id, with a version and a total
 * size; each item carries its own type, id, version, sizes and map data id.
 */
package com.calvitia.positioning.core.map_download;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PropertyFilesResponse {

    @Expose
    public List<DataItem> dataItems;

    @Expose
    public int mapDataId;

    @Expose
    public int version;

    @Expose
    public int totalDownloadSize;

    /**
     * Starts with an empty list, so code that reads dataItems has a list even before any items are
     * added.
     */
    public PropertyFilesResponse() {
        dataItems = new ArrayList<>();
    }

    public static class DataItem {
        @Expose
        public int itemDataType;

        @Expose
        public String dataId;

        @Expose
        public int itemDataVersion;

        @Expose
        public int totalDownloadSize;

        @Expose
        public int sizeKb;

        @Expose
        public int mapDataId;
    }

    @Override
    public String toString() {
        // Prints mapDataId under the label propertyId.
        return "PropertyFilesResponse{" +
                "dataItems=" + dataItems +
                ", propertyId=" + mapDataId +
                ", version=" + version +
                ", totalDownloadSize=" + totalDownloadSize +
                '}';
    }
}
