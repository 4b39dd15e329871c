/*
 * Downloads a property's map data on one background thread in two stages: first the property's own
 * files, then the files of every building the native MapDataManager lists for it. Each request
 * carries the version already stored in the database. The queued map holds the waiters for each
 * property id and is the only state shared between callers and the worker. enqueue adds to it, and
 * cancel or the end of a download removes from it, always under its own lock. Waiters are called
 * on the worker thread, and registered listeners get the same events posted to the main thread.
 */
package com.calvitia.positioning.core.map_download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.core.database.CalvitiaDb;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a property's files and then its buildings' files into the database, one property at a
 * time. Requests for a property already queued share its one download.
 */
public class PropertyDownloadManager {

    /**
     * Each waiter passed to enqueue gets exactly one of these, either from cancel or from the end
     * of the download.
     */
    public interface OnCompleteListener {
        void onComplete(int propertyId);

        void onFail(int propertyId, Exception e);
    }

    /**
     * Registered listeners hear of every download on the main thread, with the count of buildings
     * done out of max.
     */
    public interface Listener extends OnCompleteListener {
        void onProgress(int propertyId, int max, int progress);
    }

    /**
     * Pairs a property id with the data version read from the property data table.
     */
    public static class PropertyDownloadRequest {
        private final int propertyId;
        private final int currentVersion;

        public PropertyDownloadRequest(int propertyId, int currentVersion) {
            this.propertyId = propertyId;
            this.currentVersion = currentVersion;
        }

        public int getPropertyId() {
            return propertyId;
        }

        public int getCurrentVersion() {
            return currentVersion;
        }
    }

    /**
     * Pairs a building id with the data version read from the building data table.
     */
    public static class BuildingDownloadRequest {
        private final int buildingId;
        private final int dataVersion;

        public BuildingDownloadRequest(int buildingId, int dataVersion) {
            this.buildingId = buildingId;
            this.dataVersion = dataVersion;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public int getDataVersion() {
            return dataVersion;
        }
    }

    private final CalvitiaPrivateApi privateApi;
    private final CalvitiaDb db;
    private final PropertyFilesRepository propertyFiles;
    private final BuildingListFilesRepository buildingFiles;
    /**
     * One thread, so downloads never overlap and run in the order they were first scheduled.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Every call to a registered listener is posted through this to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so listeners can be added or removed while an event is being delivered
     * without disturbing the iteration.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    /**
     * A key is present from the first enqueue until cancel or the end of its download; its
     * presence is what makes a later enqueue join instead of scheduling.
     */
    private final Map<Integer, List<OnCompleteListener>> queued = new HashMap<>();

    /**
     * Both file repositories share the one AuthenticationManager built here.
     */
    public PropertyDownloadManager(Context context, CalvitiaPrivateApi privateApi, CalvitiaDb db, WebApiClient webApiClient) {
        final AuthenticationManager authManager = new AuthenticationManager(context, webApiClient);
        this.privateApi = privateApi;
        this.db = db;
        this.propertyFiles = new PropertyFilesRepository(authManager, privateApi, db, webApiClient);
        this.buildingFiles = new BuildingListFilesRepository(authManager, privateApi, db, webApiClient);
    }

    /**
     * False when the listener is already registered, since the set holds each listener once.
     */
    public boolean addListener(Listener listener) {
        return listeners.add(listener);
    }

    public boolean removeListener(Listener listener) {
        return listeners.remove(listener);
    }

    /**
     * The listener is told on the download thread of the download's progress, when it is a
     * Listener, and once the property's data is stored or failed.
     */
    public void enqueue(int propertyId, OnCompleteListener listener) {
        // Check and insert share one lock, so enqueue(7, a) and then enqueue(7, b) before that
        // download ends schedule one download, and a and b both get its result.
        synchronized (queued) {
            final List<OnCompleteListener> waiting = queued.get(propertyId);
            if (waiting != null) {
                waiting.add(listener);
                return;
            }
            final List<OnCompleteListener> first = new ArrayList<>();
            first.add(listener);
            queued.put(propertyId, first);
        }
        // Scheduled outside the lock; download checks the key again, so a cancel in between makes
        // the task return without work.
        executor.execute(() -> download(propertyId));
    }

    /**
     * A queued download is dropped and its waiters fail; one already running still completes.
     */
    public void cancel(int propertyId) {
        final List<OnCompleteListener> waiting;
        synchronized (queued) {
            waiting = queued.remove(propertyId);
        }
        // Waiters fail on the calling thread. A download already running then finds no key at its
        // end and calls no waiters, but listeners still get its result, so they can hear about one
        // property twice.
        if (waiting != null) {
            final Exception e = new CancellationException("Download of property " + propertyId + " cancelled");
            waiting.forEach(l -> l.onFail(propertyId, e));
            listeners.forEach(l -> mainHandler.post(() -> l.onFail(propertyId, e)));
        }
    }

    private void download(int propertyId) {
        synchronized (queued) {
            if (!queued.containsKey(propertyId)) {
                return;
            }
        }
        Exception failure = null;
        try {
            final PropertyFilesResponse files = propertyFiles.requestPropertyFiles(new PropertyDownloadRequest(
                    propertyId, db.getPropertyDataTable().getPropertyDataVersion(propertyId)));
            // The holder is read as soon as downloadPropertyFiles returns, so only a failure
            // reported by then stops the download.
            final IOException[] fileFailure = {null};
            propertyFiles.downloadPropertyFiles(files, new PropertyFilesRepository.Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onDataItemProcessed(int relatedId, String unzippedFilePath) {
                }

                @Override
                public void onFail(IOException e) {
                    fileFailure[0] = e;
                }
            });
            if (fileFailure[0] != null) {
                // Rethrown so the catch below records it and the building stage is skipped.
                throw fileFailure[0];
            }

            // With no MapDataManager or no property info this stays empty, and the building stage
            // runs with no requests.
            final Set<BuildingDownloadRequest> requests = new HashSet<>();
            final MapDataManager mapDataManager = privateApi.getMapDataManager();
            final CppPropertyInfo info = mapDataManager != null ? mapDataManager.getPropertyInfo(propertyId) : null;
            if (info != null) {
                final BuildingInfoMapIterator it = info.getBuildingInfoMap().getIterator();
                while (it.hasNext()) {
                    it.next();
                    requests.add(new BuildingDownloadRequest(it.getKey(),
                            db.getBuildingDataTable().getBuildingDataVersion(it.getKey())));
                }
            }
            // Waits for the building list; any exception it throws becomes the failure.
            final BuildingListFilesResponse buildings = buildingFiles.requestBuildingListFiles(requests).get();
            // max is the number of data items returned, which need not equal the number of
            // buildings requested.
            final int max = buildings.buildingDataItems.size();
            final int[] done = {0};
            final Exception[] buildingFailure = {null};
            buildingFiles.downloadBuildingFiles(buildings, propertyId, new BuildingListFilesRepository.Callback() {
                @Override
                public void onSuccessfullyComplete(int downloadRequestId, int processedBuildingId) {
                    // A negative building id adds no progress and notifies no one.
                    if (processedBuildingId < 0) {
                        return;
                    }
                    // Example: with max 3 the first counted building reports progress 1 of 3; the
                    // local copy fixes that value for each posted runnable.
                    final int progress = ++done[0];
                    listeners.forEach(l -> mainHandler.post(() -> l.onProgress(propertyId, max, progress)));
                    final List<OnCompleteListener> waiting;
                    synchronized (queued) {
                        // Waiters are copied under the lock and called outside it, so a waiter
                        // that calls enqueue or cancel does not change the list being iterated;
                        // after a cancel the copy is empty.
                        waiting = new ArrayList<>(queued.getOrDefault(propertyId, new ArrayList<>()));
                    }
                    waiting.stream().filter(l -> l instanceof Listener).forEach(l -> ((Listener) l).onProgress(propertyId, max, progress));
                }

                @Override
                public void onDataItemProcessed(int downloadRequestId, int processedBuildingId, String unzippedFilePath) {
                }

                @Override
                public void onFail(int downloadRequestId, int processedBuildingId, Exception e) {
                    buildingFailure[0] = e;
                }
            });
            // When several buildings fail, the last reported failure is the one kept.
            failure = buildingFailure[0];
        } catch (Exception e) {
            failure = e;
        }

        final List<OnCompleteListener> waiting;
        synchronized (queued) {
            // Removing the key ends the shared download, so an enqueue after this point schedules
            // a new one.
            waiting = queued.remove(propertyId);
        }
        final Exception result = failure;
        // Null when cancel already removed the waiters and failed them.
        if (waiting != null) {
            waiting.forEach(l -> {
                if (result == null) l.onComplete(propertyId);
                else l.onFail(propertyId, result);
            });
        }
        // Each listener gets its own posted runnable that reads the final copy of the result.
        listeners.forEach(l -> mainHandler.post(() -> {
            if (result == null) l.onComplete(propertyId);
            else l.onFail(propertyId, result);
        }));
    }
}
