/*
 * Runs a data capture list request on an AsyncTask worker thread through GetDataCaptureListSync
 * and hands the resulting array to an optional listener. The constructor builds the sync helper
 * from the given client. setListener must be called before execute for any result to be delivered.
 * The listener is called directly from doInBackground, so it runs on the worker thread and
 * receives null whenever the request fails or throws.
 */
package com.calvitia.positioning.core.network.gets;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.calvitia.positioning.core.models.Requests.DataCaptureListRequest;
import com.calvitia.positioning.core.models.beans.DataCaptureInfo;
import com.calvitia.positioning.core.network.WebApiClient;

import java.util.Arrays;
import java.util.stream.Collectors;

public class GetDataCaptureListAsync extends AsyncTask<DataCaptureListRequest, Void, Void> {

    private GetDataCaptureListSync sync;
    private DataCaptureListListener listener = null;

    public GetDataCaptureListAsync(WebApiClient webApiClient){
        sync = new GetDataCaptureListSync(webApiClient);
    }

    public void setListener(DataCaptureListListener listener){
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(DataCaptureListRequest... data) {
        // Only the first argument is used, and it is read outside the try, so execute must be
        // given at least one request.
        DataCaptureListRequest request = data[0];

        try {
            DataCaptureInfo[] dataCaptureInfoArray = sync.postRequest(request);

            // A null array from the sync helper skips the id join and reaches the listener as
            // null. An empty array reaches it unchanged.
            if (dataCaptureInfoArray != null && dataCaptureInfoArray.length > 0) {
                // Reading every id also fails for null entries, which reports null to the listener
                String dataCaptureIds = TextUtils.join(",", Arrays.stream(dataCaptureInfoArray).map(x -> String.valueOf(x.getDataCaptureId())).collect(Collectors.toList()));
            }

            if (listener != null) {
                // This callback runs on the background thread, not the UI thread; listeners that
                // touch views must post back themselves.
                listener.onDataCaptureListReady(dataCaptureInfoArray);
            }

        } catch (Exception e) {
            // Any exception, including one from the id join above, is reported as a null array.
            if (listener != null) {
                listener.onDataCaptureListReady(null);
            }
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {

        super.onProgressUpdate(values);
    }


    /**
     * Callback for the request's outcome; null signals failure, and an array, possibly empty,
     * signals success.
     */
    public interface DataCaptureListListener {
        void onDataCaptureListReady(DataCaptureInfo[] dataCaptureInfoArray);
    }
}
