/*
 * Uploads queued rows of the unsent-data table to the server on a single-thread scheduled
 * executor, and keeps a 30-second periodic retry running while rows remain. requestSync queues one
 * pass. That pass reads every stored item, posts each eligible one with the WebApiClient, and
 * deletes or keeps it by HTTP status class. It then updates connection history for the types that
 * track it and re-reads the table to cancel or start the periodic task. The periodic task only
 * calls requestSync, so all passes run one after another on the same thread, and after onDestroy
 * shuts the executor down no new pass or periodic task starts.
 */
package com.calvitia.positioning.core.database;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calvitia.positioning.core.models.database.UnsentDataItem;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.Logger;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SyncManager
{
    /**
     * Called on the executor thread when a pass ends, including when the first read of the table
     * fails.
     */
    public interface Listener { void onSyncComplete(); }

    /**
     * Set when the periodic task is scheduled, so a second schedulePeriodicSync call does not pass
     * the guard.
     */
    private final AtomicBoolean periodicScheduled = new AtomicBoolean(false);
    /**
     * Created with one thread by the first requestSync; that single thread runs every pass and
     * periodic tick in turn, and it is never recreated after onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Kept so cancelPeriodicSync and onDestroy can stop the fixed-rate task.
     */
    private ScheduledFuture<?> periodicSyncFuture;

    private ConnectivityManager connectivityManager = null;
    private final SharedPreferences preferences;
    /**
     * True while a pass runs on the executor; a periodic tick that finds it set queues nothing.
     */
    private final AtomicBoolean syncInProgress = new AtomicBoolean(false);

    public SyncManager(ConnectivityManager connectivityManager_, SharedPreferences preferences_)
    {
        connectivityManager = connectivityManager_;
        preferences = preferences_;
    }

    /**
     * Called from a pass that left the table empty; cancel(false) lets a tick that has already
     * started finish instead of interrupting it.
     */
    private synchronized void cancelPeriodicSync()
    {
        if (!periodicScheduled.get()) return;
        if (periodicSyncFuture != null) periodicSyncFuture.cancel(false);

        periodicScheduled.set(false);
    }

    /**
     * Only called from inside a pass, so requestSync has already created the scheduler by the time
     * this runs.
     */
    private synchronized void schedulePeriodicSync(WebApiClient client, CalvitiaDb db)
    {
        if (periodicScheduled.get()) return;   // already scheduled

        final Runnable task = () -> 
        {
            // Trigger a sync unless one is already in progress
            if(!syncInProgress.get())
            {
                requestSync(client, db);
            }
        };

        // onDestroy shuts the scheduler down; a pass left over from then schedules nothing.
        if (scheduler.isShutdown()) {
            return;
        }

        // With an initial delay of 0, the first tick runs as soon as the current pass frees the
        // single thread; syncInProgress has been cleared by then, so that tick queues another pass
        // at once.
        periodicSyncFuture = scheduler.scheduleAtFixedRate(task, 0, 30, TimeUnit.SECONDS);
        periodicScheduled.set(true);
    }

    public synchronized void requestSync(WebApiClient client, CalvitiaDb db)
    {
        requestSync(client, db, null);
    }

    /**
     * Returns as soon as the pass is queued; the listener, if given, is notified later from the
     * executor thread.
     */
    public synchronized void requestSync(WebApiClient client, CalvitiaDb db, Listener listener)
    {
        // A scheduler shut down by onDestroy is not rebuilt, so a late request starts no thread.
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
        } else if (scheduler.isShutdown()) {
            return;
        }
        
        scheduler.execute(() ->
        {
            syncInProgress.set(true);

            List<UnsentDataItem> dataItemList;
            UnsentDataTable dataTable = db.getUnsentDataTable();
            try
            {
                // Items come back holding their compressed bytes, which are posted unchanged
                // below.
                dataItemList = dataTable.getAllUnsentDataItems();
                Logger.vv("requestSync: dataItemList Size %d", dataItemList.size());
            }
            catch (Exception e_)
            {
                syncInProgress.set(false);
                if(listener != null)
                {
                    listener.onSyncComplete();
                }
                return;
            }

            Logger.vv("requestSync: NumItems: %d", dataItemList.size());
            // Analytics items wait in the table while the collection mode does not allow sending.
            int mode = preferences.getInt(Params.Keys.Prefs.ANALYTICS_MODE, Params.ANALYTICS_MODE.ANALYTICS_ON);
            // Wi-Fi state is looked up only in Wi-Fi-only mode; in every other mode wifi stays
            // null, and only ANALYTICS_ON lets analytics through.
            NetworkInfo wifi = mode != Params.ANALYTICS_MODE.ANALYTICS_WIFI_ONLY ? null : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean sendAnalytics = mode == Params.ANALYTICS_MODE.ANALYTICS_ON || wifi != null && wifi.isConnected();
            for(UnsentDataItem dataItem : dataItemList)
            {
                // Skipped analytics items stay in the table, so they keep the periodic sync alive
                // until the mode lets them be sent.
                if (UnsentDataTable.DataType.isAnalytics(dataItem.getDataType()) && !sendAnalytics) continue;
                boolean success = false;
                boolean delete = false;
                boolean serverError = false;
                String msg = "";
                // -1 means no response: a null reply or an exception leaves it unchanged, and -1 /
                // 100 is 0 in Java, so the item matches none of the status classes below and stays
                // queued.
                int httpResponse = -1;
                
                String dt = UnsentDataTable.DataType.debugName(dataItem.getDataType());
                Logger.vv("%s: %s -> Prepare to send data to server", dt, dataItem.getUrl());

                try
                {
                    WebApiClient.ByteResponse r = client.postCompressedBytes(dataItem.getUrl(), dataItem.getObjectData());
                    if (r != null)
                    {
                        httpResponse = r.httpCode;
                        msg = r.msg;
                    }
                }
                catch (Exception e_)
                {
                    // A failed post is handled as an unhandled response
                }

                // The status is classified by its hundreds digit: 204 gives 2 (sent, row removed),
                // 404 gives 4 (rejected, row also removed), 503 gives 5 (kept for retry), and a
                // 3xx is kept with no history change.
                success = (httpResponse / 100) == 2;
                delete = (httpResponse / 100) == 4;
                serverError = (httpResponse / 100) == 5;

                boolean updateHistory = UnsentDataTable.DataType.updateHistory(dataItem.getDataType());
                String dataType = String.format(Locale.CANADA, "%s: %s - (size: %d)",
                        dt,
                        dataItem.getUrl(), dataItem.getObjectData().length);
                String msgStr = "";
                if(!msg.isEmpty()) msgStr = "Msg: " + msg;
                ConnectionHistoryTable connectionHistoryTable = db.getConnectionHistoryTable();
                if (success)
                {
                    String historyNote = "skipped history";
                    if(updateHistory)
                    {
                        historyNote = "Marked history as received";
                    }
                    Logger.vv("%s: 200 success... Result received by server. %s. %s", dataType, historyNote, msgStr);
                    // Deletes by type and timestamp; deleteData also removes the gzip file the row
                    // points to.
                    dataTable.deleteData(dataItem.getDataType(), dataItem.getTimestamp());
                    if(updateHistory)
                    {
                        // History records the fixed codes 200, 400 or 500, not the exact status
                        // received.
                        connectionHistoryTable.updateHistoryStatus(dataItem.getTimestamp(),200);
                    }
                }
                else if (delete)
                {
                    dataTable.deleteData(dataItem.getDataType(), dataItem.getTimestamp());
                    if(updateHistory)
                    {
                        connectionHistoryTable.updateHistoryStatus(dataItem.getTimestamp(),400);
                    }
                }
                else if(serverError)
                {
                    if(updateHistory)
                    {
                        connectionHistoryTable.updateHistoryStatus(dataItem.getTimestamp(),500);
                    }
                }
            }            

            // Manage Periodic Sync
            try
            {
                // This second read decides whether retries are still needed: an empty table stops
                // the periodic task, while any remaining row (failed, server error or held-back
                // analytics) keeps it running or starts it.
                dataItemList = dataTable.getAllUnsentDataItems();
            }
            catch (Exception e_)
            {
                syncInProgress.set(false);
                if(listener != null)
                {
                    listener.onSyncComplete();
                }
            }

            if (dataItemList.isEmpty())
            {
                cancelPeriodicSync();
            }
            else
            {
                schedulePeriodicSync(client, db);
            }

            syncInProgress.set(false);
            if(listener != null)
            {
                listener.onSyncComplete();
            }
        });
    }

    /**
     * Synchronized, like the scheduling methods.
     */
    public synchronized void onDestroy() {
        // cancel(false) and shutdown() let a pass already running or queued finish; such a pass
        // then finds the scheduler shut down and starts no periodic task.
        if (periodicSyncFuture != null) {
            periodicSyncFuture.cancel(false);
        }
        if (scheduler != null && !scheduler.isShutdown()){
            scheduler.shutdown();
        }

        // Both flags are reset so a later call sees no pass in progress and no periodic task
        // scheduled.
        syncInProgress.set(false);
        periodicScheduled.set(false);
    }
}
