/*
 * Work that brings positioning back after deep sleep. schedule enqueues one unique periodic
 * request every 15 minutes. startWork hands the completer to a StartWorkBlock on the worker's
 * background executor. performWork posts core creation and initialize to the main thread, then
 * blocks on a one-count latch for at most a minute. The success flag and the latch are shared with
 * InitCalvitiaCallback, and the flag alone decides whether the run ends in success or retry.
 */
package com.calvitia.positioning;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.calvitia.CalvitiaBaseApplication;
import com.calvitia.positioning.core.utils.Logger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Periodic work that brings positioning back after the system put the app into deep sleep: it
 * initializes the core (marked as awoken from deep sleep) and starts location services, and
 * succeeds once they run.
 */
public class CalvitiaAutoWakeWorker extends ListenableWorker {
    /**
     * The unique-work key in schedule, and also the debug tag returned from the future's attach
     * callback.
     */
    static final String WORK_NAME = "CalvitiaAutoWakeWorker";
    /**
     * Assigned on the main thread inside performWork, and read by whatever receives this worker.
     */
    CoreApi coreApi;

    public CalvitiaAutoWakeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    static void schedule(Context context) {
        // KEEP leaves an already enqueued periodic request as it is, so repeated scheduling never
        // resets the period; 15 minutes is WorkManager's minimum periodic interval.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(CalvitiaAutoWakeWorker.class, 15, TimeUnit.MINUTES).build());
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // startWork is called on the main thread, so the blocking wait is moved off it; the
        // returned string only labels the future.
        return CallbackToFutureAdapter.getFuture(completer -> {
            getBackgroundExecutor().execute(new StartWorkBlock(this, completer));
            return WORK_NAME;
        });
    }

    /**
     * Runs on the background executor and waits (at most a minute) for the init callback, which
     * reports on the main thread.
     */
    void performWork(CallbackToFutureAdapter.Completer<Result> completer) {
        final Context context = getApplicationContext();
        // Written through InitCalvitiaCallback and read after the wait; starts false, so a run
        // that never hears back ends in retry.
        final AtomicBoolean succeeded = new AtomicBoolean(false);
        // A count of one: the first countDown releases the waiting background thread.
        final CountDownLatch latch = new CountDownLatch(1);
        final CoreApi.Location.PositionChangeListener listener =
                position -> Logger.recordCustomKey("CalvitiaAutoWakeWorker", "position " + position.getTimestamp());
        // Core creation and initialize run on the main thread while this background thread waits
        // on the latch.
        new Handler(Looper.getMainLooper()).post(() -> {
            coreApi = context instanceof CalvitiaBaseApplication
                    ? ((CalvitiaBaseApplication) context).getCoreApi(context) : CalvitiaCoreApi.newInstance(context);
            // Marks this start as a wake from deep sleep; all other parameters keep their builder
            // defaults.
            final CoreParams params = CoreParams.newBuilder().setWasAwokenFromDeepSleep(true).build();
            coreApi.setup().initialize(params, new InitCalvitiaCallback(this, context, listener, succeeded, latch));
        });
        try {
            // The boolean from await is ignored: on a timeout the outcome rests only on the flag,
            // so a slow start after one minute is still counted as a failure.
            latch.await(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            // Restores the interrupt status so the executor can see it; the result below is still
            // delivered.
            Thread.currentThread().interrupt();
        }
        // Retry makes WorkManager run the work again later, with backoff, instead of dropping it.
        completer.set(succeeded.get() ? Result.success() : Result.retry());
    }
}
