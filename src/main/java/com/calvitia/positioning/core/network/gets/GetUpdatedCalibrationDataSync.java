/*
 * Downloads the calibration hex grid for one building with a GET to
 * Calibration/GetCalibrationHexGrid/ under Params.calibrationUrl, gunzips the bytes and has the
 * native core from privateApi deserialize them. The parsed building data is then written through
 * the database's building data table. The method returns true only when that write reports
 * success. An HTTP error, an exception, a missing core, a null parse or a parse without data items
 * all return false, and nothing is stored in those cases.
 */
package com.calvitia.positioning.core.network.gets;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.CalvitiaPositioningCpp;
import com.calvitia.corepositioning.cppObjects.swig.ParsedBuildingDataResponse;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.errors.CalvitiaServerException;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Compression;
import com.calvitia.positioning.core.utils.common.Params;

import okhttp3.Request;
import okhttp3.Response;

public class GetUpdatedCalibrationDataSync {

    private final WebApiClient client;
    private final CalvitiaDb db;
    private final CalvitiaPrivateApi privateApi;

    public GetUpdatedCalibrationDataSync(CalvitiaPrivateApi privateApi, WebApiClient client, CalvitiaDb db) {
        this.privateApi = privateApi;
        this.client = client;
        this.db = db;
    }

    // Get Request to get the calibration data
    public boolean post(int buildingId) {

        Request.Builder builder = new Request.Builder();

        // The building id travels in the query string, for example 42 gives a URL ending in
        // ?buildingId=42.
        String url = Params.calibrationUrl + "Calibration/GetCalibrationHexGrid/?buildingId=" + buildingId;
        builder.url(url);

        Request request = builder.build();

        try {

            Response response = client
                    .getOkHttpClient()
                    .newCall(request)
                    .execute();

            if (!response.isSuccessful()) {
                // The response is closed before throwing; its status code stays readable for the
                // message.
                response.close();
                throw new CalvitiaServerException("Unexpected HTTP Response code " + response.code()
                        + " when calling " + url);
            }

            byte[] responseBytes = response.body().bytes();
            response.body().close();

            // The body must be gzip data; anything else throws here and ends in the catch,
            // returning false.
            byte[] decompressedBytes = Compression.GZIPDecompress(responseBytes);
            ByteArray byteArray = new ByteArray(decompressedBytes);
            // The core may be absent, in which case the downloaded data is discarded and false is
            // returned.
            CalvitiaPositioningCpp core = privateApi.getCpp();

            if (core == null) return false;

            ParsedBuildingDataResponse resp = core.deserializeBuildingData(byteArray);

            if (resp == null) return false;

            // A parse without a data item list counts as failure and nothing is written.
            if (resp.getDataItems() == null) return false;

            // The table's own result becomes the method's result.
            return db.getBuildingDataTable().insertOrUpdateBuildingData(resp, false);

        } catch (Exception e) {

            return false;
        }
    }
}
