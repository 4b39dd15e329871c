/*
 * Keeps a per-property campaign cache backed by `NotifySQLiteHelper` and fills it from
 * `NotifyRemoteApi`. Each download runs on a five-thread pool. A single-thread executor
 * coordinates downloads and serves every asynchronous read, so these tasks run one after another.
 * Each completed download `Future` is stored in `loadPropertiesFutures`. Readers answer first from
 * the database, then wait on those futures and query again, so a callback may fire twice.
 * `onDestroy` cancels the futures and shuts down both executors; the getters build new ones on the
 * next call.
 */
package com.calvitia.locmarketing.datasource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonSyntaxException;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

public class NotifyRepository {

    /**
     * `cancel(true)` interrupts downloads still in progress. After the map is cleared, every
     * property counts as not loaded, so the next request downloads it again. The executors are
     * nulled so that `getExecutorService` and `getThreadPool` create fresh ones.
     */
    public void onDestroy() {
        loadPropertiesFutures.forEach((propertyId, future) -> {
            if (future != null && !future.isCancelled()) {
                future.cancel(true);
            }
        });
        loadPropertiesFutures.clear();

        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            mExecutorService.shutdownNow();
        }
        mExecutorService = null;

        if (mThreadPool != null && !mThreadPool.isShutdown()) {
            mThreadPool.shutdownNow();
        }
        mThreadPool = null;
    }

    /**
     * Holds the outcome of one property download. `rowCount` is the number of parsed campaigns; a
     * failed result leaves `propertyId` and `rowCount` at 0.
     */
    static class Loaded {
        int propertyId;
        int rowCount;
        boolean isFail;

        static Loaded fail() {
            Loaded loaded = new Loaded();
            loaded.isFail = true;
            return loaded;
        }

        static Loaded create(int propertyId, int rowCount) {
            Loaded loaded = new Loaded();

            loaded.propertyId = propertyId;
            loaded.rowCount = rowCount;
            loaded.isFail = false;

            return loaded;
        }
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    private final NotifySQLiteHelper notifySQLiteHelper;
    private final NotifyRemoteApi notifyRemoteApi;

    private ExecutorService mExecutorService;
    private ExecutorService mThreadPool;
    /**
     * Holds at most one future per property id; `put` replaces an earlier entry, such as a failed
     * one, on a retry.
     */
    private final ConcurrentHashMap<Integer, Future<Loaded>> loadPropertiesFutures = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so results posted through it reach callbacks on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NotifyRepository(Context context) {
        notifySQLiteHelper = NotifySQLiteHelper.getInstance(context);
        notifyRemoteApi = new NotifyRemoteApi("", "");
    }

    public void loadCampaigns(List<Integer> propertyIds) {
        Logger.d("loadCampaigns: propertyIds=%s,  ", propertyIds);

        // The consumer ignores the outcome, so `loadCampaigns` only queues downloads and returns
        // at once.
        propertyIds.forEach(propertyId -> setupDownloadAndCacheCampaigns(propertyId, loaded -> {
        }));
    }

    private void setupDownloadAndCacheCampaigns(int propertyId, Consumer<Boolean> consumer) {
        // A property is fetched at most once per repository lifetime; a stored future blocks
        // later downloads unless it failed.
        Future<Loaded> storedFuture = loadPropertiesFutures.get(propertyId);
        if (storedFuture != null && !isFailed(storedFuture)) {
            consumer.accept(true);
            return;
        }

        getExecutorService().execute(() -> {
            List<Future<Loaded>> futures;
            Collection<Callable<Loaded>> tasks = new ArrayList<>();
            tasks.add(createTaskToSetupDownloadAndCacheCampaigns(propertyId));

            try {
                // `invokeAll` blocks until the download task has finished. The single executor
                // thread is therefore held for the whole download, and any reads queued behind it
                // wait. The future stored below is already done when it is put in the map.
                futures = getThreadPool().invokeAll(tasks);

                if (futures.isEmpty()) {
                    consumer.accept(false);
                    return;
                }

                Future<Loaded> loadedFuture = futures.get(0);
                // The future is stored, and the consumer told true, even when its `Loaded` reports
                // failure. That failure is only noticed by `isFailed` on the next call for this
                // property.
                loadPropertiesFutures.put(propertyId, loadedFuture);
                consumer.accept(true);

            } catch (InterruptedException e) {
                Logger.e(e, "loadCampaigns: ");
                consumer.accept(false);
            }
        });
    }

    /**
     * A future that is still running counts as not failed. `get` is reached only after `isDone` is
     * true, so it returns without blocking. An exception thrown by the task counts as failure.
     */
    private static boolean isFailed(Future<Loaded> future) {
        try {
            return future.isCancelled() || (future.isDone() && future.get().isFail);
        } catch (ExecutionException | InterruptedException e) {
            return true;
        }
    }

    /**
     * The raw JSON is saved before parsing, so a body that fails to parse is still stored and
     * later returned by `getCampaignsResponse`, while the task itself reports failure. Three
     * inputs give `Loaded.fail`: a null body, a parse result of null, or a syntax error.
     */
    private Callable<Loaded> createTaskToSetupDownloadAndCacheCampaigns(int propertyId) {
        return () -> {
            String campaignsResponseJson = notifyRemoteApi.getCampaignsJson(propertyId);

            if (campaignsResponseJson != null) {
                try {
                    notifySQLiteHelper.saveCampaignsResponse(propertyId, campaignsResponseJson);

                    List<Campaign> campaignList = NotifyRemoteApi.parseCampaignsResponse(campaignsResponseJson);

                    if (campaignList != null) {
                        notifySQLiteHelper.saveCampaigns(propertyId, campaignList);
                        // `rowCount` is the parsed list size: three campaigns give
                        // `Loaded.create(propertyId, 3)`. `waitForLimitAndRespond` adds these
                        // counts up.
                        return Loaded.create(propertyId, campaignList.size());

                    } else {
                        Logger.w("loadCampaigns: null campaigns for propertyId %s", propertyId);
                        return Loaded.fail();
                    }

                } catch (JsonSyntaxException e) {
                    Logger.e(e, "loadCampaigns: %s", propertyId);
                    Logger.d("loadCampaigns: campaignsResponseJson=%s,  ", campaignsResponseJson);
                    return Loaded.fail();
                }

            } else {
                Logger.w("loadCampaigns: campaignsResponseJson was null for propertyId %s", propertyId);
                return Loaded.fail();
            }
        };
    }

    /**
     * Reads from the database only and never starts a download. The callback runs on the executor
     * thread, not the main thread.
     */
    public void getCampaign(String gtmId, Callback<Campaign> callback) {
        getExecutorService().execute(() -> {
            Campaign campaign = notifySQLiteHelper.getCampaign(gtmId);
            callback.onResult(campaign);
        });
    }

    /**
     * The callback runs on the executor thread and can fire twice for one call: once with nonempty
     * cached rows, then again with a fresh query after the stored future completes.
     */
    public void getCampaigns(int id, Callback<List<Campaign>> callback) {
        Logger.d("getCampaigns: propertyId=%s, callback=%s,  ", id, callback);

        getExecutorService().execute(() -> {
            List<Campaign> cachedCampaigns = notifySQLiteHelper.getCampaigns(id);

            if (!cachedCampaigns.isEmpty()) {
                callback.onResult(cachedCampaigns);
            }

            try {
                Future<Loaded> future = loadPropertiesFutures.get(id);

                if (future != null) {
                    // `ExecutionException` from a task that threw is caught below. A `Loaded`
                    // failure does not throw, so the database is queried again anyway.
                    future.get(); // blocks and waits inside of this thread.

                    callback.onResult(notifySQLiteHelper.getCampaigns(id));
                } else {
                    throw new Exception("property id " + id + " not found");
                }

            } catch (Exception e) {
                Logger.w(e, "getCampaigns: ");
                // An unknown property id also lands here; an empty list is given only when no
                // cached result was delivered.
                if (cachedCampaigns.isEmpty()) {
                    callback.onResult(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Queries the database on the caller's thread, without waiting for any download.
     */
    public List<Campaign> getCampaigns(int id) {
        Logger.d("getCampaigns: propertyId=%s,  ", id);

        return notifySQLiteHelper.getCampaigns(id);
    }

    public void getCampaigns(List<Integer> propertyIds, Callback<List<Campaign>> callback) {
        Logger.d("getCampaigns: propertyIds=%s, callback=%s,  ", propertyIds, callback);

        // A limit of -1 selects `waitForAllAndRespond`. The inner task is queued behind this one
        // on the same single-thread executor.
        getExecutorService().execute(() -> getCampaigns(propertyIds, -1, callback));
    }

    public void getCampaigns(List<Integer> propertyIds, int limitCount, Callback<List<Campaign>> callback) {
        Logger.d("getCampaigns: limit=%s, callback=%s, propertyIds=%s", limitCount, callback, propertyIds);

        getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                // Any nonempty cache is posted to the main thread at once. The wait that follows
                // posts a second result, so callers should expect up to two callbacks.
                List<Campaign> cachedCampaigns = notifySQLiteHelper.getCampaigns(propertyIds);

                if (cachedCampaigns != null && !cachedCampaigns.isEmpty()) {
                    Logger.d("run: dbCache found");
                    handler.post(() -> callback.onResult(cachedCampaigns));

                } else {
                    Logger.d("run: dbCache not found");
                }

                if (limitCount == -1) {
                    waitForAllAndRespond(finalJoinedCampaigns -> handler.post(() -> callback.onResult(finalJoinedCampaigns)));
                } else {
                    waitForLimitAndRespond(finalJoinedCampaigns -> handler.post(() -> callback.onResult(finalJoinedCampaigns)));
                }
            }

            private void waitForLimitAndRespond(Callback<List<Campaign>> callback) {
                Logger.d("waitForLimitAndRespond: callback=%s,  ", callback);

                // `values()` covers the futures of every property loaded so far, not only those in
                // `propertyIds`. It is a live, weakly consistent view of the map.
                Collection<Future<Loaded>> futures = loadPropertiesFutures.values();
                Logger.d("waitForLimitAndRespond: callback=%s, futures num %s", callback, futures.size());

                List<Campaign> foundCampaigns = new ArrayList<>();
                int totalLoaded = 0;

                // The loop keeps a running row total and stops at the first future that brings it
                // up to the limit. Example: a limit of 5 with futures yielding 2, a failure, then
                // 4 gives totals of 2, 2 and 6. The third step then queries the database and trims
                // the result to 5 rows. If the limit is never reached, `foundCampaigns` stays
                // empty and the full query below is returned.
                for (Future<Loaded> future : futures) {
                    try {
                        Loaded loaded = future.get();
                        if (!loaded.isFail) {
                            totalLoaded += loaded.rowCount;
                        }

                    } catch (ExecutionException | InterruptedException e) {
                        Logger.e(e, "waitForLimitAndRespond: ");
                    }

                    Logger.d("waitForLimitAndRespond: limit %s, totalLoaded %s", limitCount, totalLoaded);

                    if (totalLoaded < limitCount) {
                        continue;
                    }

                    List<Campaign> cmpgns = notifySQLiteHelper.getCampaigns(propertyIds);

                    if (cmpgns.size() >= limitCount) {
                        // `subList` is a view backed by `cmpgns`, holding its first `limitCount`
                        // rows.
                        foundCampaigns = cmpgns.subList(0, limitCount);
                    } else {
                        foundCampaigns = cmpgns;
                    }
                    Logger.d("waitForLimitAndRespond: responding to callback=%s, result size %s ", callback, foundCampaigns.size());
                    break;
                }

                // An empty result, whether the limit was never met or the trimmed query held no
                // rows, falls back to a fresh, untrimmed database query.
                callback.onResult(foundCampaigns.isEmpty() ? notifySQLiteHelper.getCampaigns(propertyIds) : foundCampaigns);
            }

            private void waitForAllAndRespond(Callback<List<Campaign>> callback) {
                Logger.d("waitForAllAndRespond: callback=%s,  ", callback);

                Collection<Future<Loaded>> futures = loadPropertiesFutures.values();
                // Each `get` blocks until that download ends. An exception is logged, and the loop
                // moves on to the next future.
                futures.forEach(future -> {
                    try {
                        future.get();
                    } catch (ExecutionException | InterruptedException e) {
                        Logger.e(e, "waitForAllAndRespond: ");
                    }
                });

                List<Campaign> finalJoinedCampaigns = notifySQLiteHelper.getCampaigns(propertyIds);
                // The callback passed in from `run` already posts through the handler, so the
                // result takes two trips through the main looper before delivery.
                handler.post(() -> callback.onResult(finalJoinedCampaigns));
            }
        });
    }

    /**
     * A cached raw response is returned directly. Otherwise a download is triggered, and its
     * result arrives later on the executor thread, queued behind the current task.
     */
    public void getCampaignsResponse(int propertyId, Callback<String> callback) {
        getExecutorService().execute(() -> {
            String campaignsResponse = notifySQLiteHelper.getCampaignsResponse(propertyId);

            if (campaignsResponse == null) {
                setupDownloadAndCacheCampaigns(propertyId, loaded -> {
                    // `loaded` is also true when a future was already stored or when the download
                    // ended in failure, so this query can still return null.
                    String campaignsResponse2 = loaded ? notifySQLiteHelper.getCampaignsResponse(propertyId) : null;
                    callback.onResult(campaignsResponse2);
                });
                return;
            }

            // Runs only when a cached response was found.
            callback.onResult(campaignsResponse);
        });
    }

    /**
     * Built lazily, and rebuilt after `onDestroy` shuts it down, so the repository keeps working
     * after being destroyed.
     */
    private ExecutorService getExecutorService() {
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        return mExecutorService;
    }

    private ExecutorService getThreadPool() {
        if (mThreadPool == null || mThreadPool.isShutdown()) {
            // The pool allows five threads, but each coordinating task submits one download and
            // waits for it on the single executor, so downloads run one at a time.
            mThreadPool = Executors.newFixedThreadPool(5);
        }
        return mThreadPool;
    }
}
