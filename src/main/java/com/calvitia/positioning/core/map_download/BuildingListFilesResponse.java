/*
 * Gson target for the building file list response: for each building, its id, version, total size
 * and the files to fetch, each file with a filer id, type and size.
 */
package com.calvitia.positioning.core.map_download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BuildingListFilesResponse {

    @Expose @SerializedName("buildingDataItems")
    public List<BuildingDataItem> buildingDataItems = new ArrayList<>();

    public static class BuildingDataItem {

        @Expose public List<DataItem> dataItems = new ArrayList<>();

        @Expose
        public int buildingId, version, totalSizeKb;

        int retry = 2;
        public static class DataItem {
            @Expose public int itemDataType, sizeKb;
            @Expose public String filerId;
        }

        public void decreaseRetryCounter() {
            retry--;
        }

        @Override
        public String toString() {
            return "BuildingDataItem {" +
                    "dataItems=" + dataItems +
                    ", buildingId=" + buildingId +
                    ", version=" + version +
                    ", totalSizeKb=" + totalSizeKb +
                    ", retry=" + retry +
                    '}';
        }
    }
}
