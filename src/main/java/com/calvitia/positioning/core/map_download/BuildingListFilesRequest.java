/*
 * Builds the JSON body for a building file list request: a licence id plus one entry per building
 * with its id, current data version and positioning mode. Builder.addBuilding appends entries.
 * build() fills in the licence id from CalvitiaPrivateApi and returns the same request object it
 * has been filling, so calls made after build() still change that object. When serialized with
 * Gson, fields use their SerializedName keys, and licenceId is written under its field name.
 */
package com.calvitia.positioning.core.map_download;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.PositioningMode;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;

import java.util.ArrayList;
import java.util.List;

public class BuildingListFilesRequest {

    @Expose String licenceId;

    @Expose @SerializedName("Buildings")
    List<Building> buildings = new ArrayList<>();

    public String getLicenceId() {
        return licenceId;
    }

    public List<Building> getBuildings() {
        return buildings;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    static class Building {

        @Expose @SerializedName("Id")
        private int buildingId;

        @Expose @SerializedName("Version")
        private int currentVersion;

        @Expose @SerializedName("PositioningMode")
        private int positioningMode;

        public static Building create(
                CalvitiaPrivateApi privateApi,
                int buildingId,
                int currentVersion) {
            var building = new Building();
            building.buildingId = buildingId;
            building.currentVersion = currentVersion;
            int positioningMode;
            // Staging data takes precedence over everything, then the calibration SDK mode, and
            // otherwise the building's own mode from the map data manager is used.
            if (Params.useStagingData()) {
                positioningMode = PositioningMode.MODE_CMS_STAGING.swigValue();
            } else if (privateApi.getSdkMode() == SdkMode.SDK_CALIBRATION) {
                positioningMode = PositioningMode.MODE_CALIBRATION.swigValue();
            } else {
                MapDataManager mapDataManager = privateApi.getMapDataManager();
                CppBuildingInfo buildingInfo = mapDataManager != null ? mapDataManager.getBuildingInfo(buildingId) : null;
                // -1 is sent when there is no map data manager or it has no info for this
                // building.
                positioningMode = buildingInfo != null ? buildingInfo.getPositioningMode().swigValue() : -1;
            }
            building.positioningMode = positioningMode;

            return building;
        }
    }

    public static class Builder {

        private final AuthenticationManager authManager;
        private final CalvitiaPrivateApi privateApi;
        private final BuildingListFilesRequest request;

        public Builder(
                CalvitiaPrivateApi privateApi,
                AuthenticationManager authManager
        ) {
            this.privateApi = privateApi;
            this.authManager = authManager;
            this.request = new BuildingListFilesRequest();
        }

        public Builder addBuilding(int buildingId, int currentVersion) {
            var building = Building.create(privateApi, buildingId, currentVersion);
            request.buildings.add(building);
            return this;
        }

        public BuildingListFilesRequest build() {
            // The licence id is read at build time, not when the builder is created.
            request.licenceId = privateApi.getLicenceId();
            return request;
        }
    }
}
