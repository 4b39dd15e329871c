/*
 * Supplies the native core with the client licence key and a server-refreshed licence, and relays
 * licence status changes to app listeners. getLicenceFromFile reads the licence file through the
 * manager and returns its key, while getLicenceFromServer does no read of its own: it sends the
 * manager's current licence key with the device user id and writes the returned JSON back. The
 * last status received is cached and replayed to each newly added listener, and onDestroy clears
 * it along with the listener set.
 */
package com.calvitia.positioning.cppObjects.modules.licence;

import android.content.Context;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceRetrievalCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceStatusCallback;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.DeviceInfoUtils;
import com.calvitia.positioning.R;
import com.calvitia.positioning.SdkStatusUpdate;
import com.calvitia.positioning.core.models.licences.ClientLicenceFile;
import com.calvitia.positioning.core.models.licences.ReadClientLicenceManager;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthLogin;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CalvitiaLicence implements LicenceRetrievalCallback, LicenceStatusCallback{

    private final ReadClientLicenceManager licenceManager;
    private final WebApiClient client;
    private final Context context;
    /**
     * Null when built with the two-argument constructor, so it is checked before each use.
     */
    private CoreApi.CoreStatusUpdateCallback statusCallback;

    /**
     * Null until the first status change and again after onDestroy; while null, new listeners get
     * no replay.
     */
    private LicenceStatus currentStatus = null;
    /**
     * A concurrent key set lets listeners be added or removed from other threads while
     * onLicenceStatusChanged iterates, without a ConcurrentModificationException.
     */
    private final Set<CoreApi.Licence.LicenceStatusChangeListener> statusListeners = ConcurrentHashMap.newKeySet();


    public CalvitiaLicence(Context context, WebApiClient client, CoreApi.CoreStatusUpdateCallback statusCallback) {
        this.context = context;
        this.client = client;
        this.statusCallback = statusCallback;

        licenceManager = new ReadClientLicenceManager(context);
    }

    public CalvitiaLicence(Context context, WebApiClient client) {
        this(context, client, null);
    }



    /**
     * Returns true only for a non-null listener not already present, and only then is the cached
     * status, if any, sent to it at once, so a late subscriber need not wait for the next change.
     */
    public boolean addLicenceStatusChangeListener(CoreApi.Licence.LicenceStatusChangeListener listener) {
        boolean wasAdded = false;

        if (listener != null) {
            wasAdded = statusListeners.add(listener);

            if (wasAdded && this.currentStatus != null) {
                listener.accept(this.currentStatus);
            }
        }

        return wasAdded;
    }

    public boolean removeLicenceStatusChangeListener(CoreApi.Licence.LicenceStatusChangeListener listener) {
        boolean wasRemoved = statusListeners.remove(listener);
        return wasRemoved;
    }

    public LicenceStatus getCurrentLicenceStatus() {
        return this.currentStatus;
    }

    @Override
    public String getLicenceFromFile() {
        licenceManager.readJsonFileData();

        if (licenceManager.getLicence() == null) {
            Logger.wtf("LicenceManager -> (Java) Licence file cannot found after read from disk. Did you put licence file under asset folder?");
            return "";
        }

        return licenceManager.getLicence().getKey();
    }

    @Override
    public boolean getLicenceFromServer(String licenceKeyFromFile) {
        try {
            // Progress code 6024 is reported before any check, so it is sent even when the call
            // then fails.
            if (statusCallback != null) {
                statusCallback.onStatusUpdate(new SdkStatusUpdate(
                        6024,
                        context.getString(R.string.retrieving_licence_from_server)
                ));
            }

            ClientLicenceFile licence = licenceManager.getLicence();
            if(licence == null){
                Logger.wtf("LicenceManager -> (Java) Licence file cannot found.");
                return false;
            }

            String userId = DeviceInfoUtils.getDeviceInfo(context).getUserId();

            AuthLogin.Api authLoginApi = new AuthLogin.Api();
            String updatedLicenceJson = authLoginApi.validateAndUpdateLicence(client, userId, licence.getKey());
            // A null reply counts as failure and leaves the stored licence file unchanged.
            if (updatedLicenceJson == null) {
                return false;
            }

            this.licenceManager.updateJsonFileData(updatedLicenceJson);
            return true;

        } catch (Exception e) {
            // Any exception, from the string lookup, the device info or the network call, goes to
            // ErrorHelper and the result is false.
            ErrorHelper.getError(e);
            return false;
        }
    }

    @Override
    public void onLicenceStatusChanged(LicenceStatus status) {
        // The status is stored before notifying, so getCurrentLicenceStatus already returns it
        // inside listener callbacks.
        this.currentStatus = status;

        statusListeners.forEach(listener -> listener.accept(status));
    }

    public boolean updateLicenceJson(String updatedLicenceJson) {
        return this.licenceManager.overrideJsonFileData(updatedLicenceJson);
    }

    /**
     * Returns null for VERIFIED and AWAITING_VERIFICATION since neither is an error; each of the
     * six error statuses maps to a string resource, and any other value, null included, is logged
     * and yields null.
     */
    public String getLicenceErrorMessage(LicenceStatus status) {
        String errorMsg = null;

        if (status == LicenceStatus.VERIFIED) {
            return null;
        } else if (status == LicenceStatus.AWAITING_VERIFICATION) {
            return null;
        }
        else if (status == LicenceStatus.ERR_INVALID){
            errorMsg = context.getString(R.string.licence_is_valid);
        } else if (status == LicenceStatus.ERR_EXPIRED){
            errorMsg = context.getString(R.string.licence_is_expired);
        } else if (status == LicenceStatus.ERR_SYNC_REQUIRED){
            errorMsg = context.getString(R.string.neteork_issue_to_download_map);
        } else if (status == LicenceStatus.ERR_INSUFFICIENT_INFO){
            errorMsg = context.getString(R.string.licence_is_invalid_insufficient_info);
        } else if (status == LicenceStatus.ERR_INCORRECT_FORMAT){
            errorMsg = context.getString(R.string.licence_is_invalid_incorrect_format);
        } else if (status == LicenceStatus.ERR_INCORRECT_LICENCE_FILE){
            errorMsg = context.getString(R.string.licence_is_invalid_incorrect_file);
        } else {
            Logger.wtf("LicenceManager -> (Java) Licence Status Type Not Handled. No Error Message Displayed. Status: " + status);
        }

        return errorMsg;
    }

    public void onDestroy(){
        // After this, listeners must be added again, and they get no replay until the next status
        // change.
        currentStatus = null;
        statusListeners.clear();
    }
}
