/*
 * Builds the request body that asks for a property's map files. A Builder fills in the map data id
 * and current version, then build() resolves the positioning mode and licence id from the private
 * API. setMapDataId must come before build(), because the mode lookup reads the id already stored
 * on the request. When Gson is set to honour @Expose, only the annotated fields below are mapped.
 */
package com.calvitia.positioning.core.map_download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.PositioningMode;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;

public class PropertyFilesRequest {

    public static class Builder {

        private final CalvitiaPrivateApi privateApi;
        private final AuthenticationManager authManager;
        /**
         * The one instance each builder fills. build() returns it, so a second build() call
         * changes and returns the same object.
         */
        private final PropertyFilesRequest request;

        public Builder(CalvitiaPrivateApi privateApi, AuthenticationManager authManager) {
            this.privateApi = privateApi;
            this.authManager = authManager;
            this.request = new PropertyFilesRequest();
        }

        public Builder setMapDataId(int mapDataId) {
            request.mapDataId = mapDataId;
            return this;
        }

        public Builder setCurrentVersion(int version) {
            request.currentVersion = version;
            return this;
        }

        /**
         * In staging the mode is taken as is. Otherwise it comes from the stored property info for
         * mapDataId, and the licence id is copied last in both cases.
         */
        public PropertyFilesRequest build() {
            int mode;
            if (Params.useStagingData()) {
                mode = PositioningMode.MODE_CMS_STAGING.swigValue();
            } else {
                MapDataManager mdManager = privateApi.getMapDataManager();
                CppPropertyInfo pInfo = (mdManager != null) ? mdManager.getPropertyInfo(request.mapDataId) : null;
                // With no manager, or no info for the id, the mode falls to -1. For example, an id
                // for which getPropertyInfo returns null gives -1.
                mode = (pInfo != null) ? pInfo.getPositioningMode().swigValue() : -1;
            }
            request.positioningMode = mode;
            request.licenceId = privateApi.getLicenceId();

            return request;
        }
    }

    @Expose
    int currentVersion;

    /**
     * Sent under the key PositioningMode rather than the field name.
     */
    @Expose
    @SerializedName("PositioningMode")
    int positioningMode;

    /**
     * Always PROPERTY for this request, and there is no setter to change it.
     */
    @Expose
    private int mapDataType = Common.MapDataType.PROPERTY.swigValue();

    /**
     * Stays 0 unless setMapDataId is called.
     */
    @Expose
    int mapDataId;

    @Expose
    String licenceId;
}
