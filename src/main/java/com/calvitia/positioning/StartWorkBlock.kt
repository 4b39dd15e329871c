/*
 * A Runnable that passes the worker's future completer to performWork, so the work can be posted
 * to any executor.
 */
package com.calvitia.positioning

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker

internal class StartWorkBlock(
    private val worker: CalvitiaAutoWakeWorker,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>,
) : Runnable {
    override fun run() {
        worker.performWork(completer)
    }
}
