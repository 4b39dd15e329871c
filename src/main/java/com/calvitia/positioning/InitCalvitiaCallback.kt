/*
 * Bridges core setup to a thread waiting on the latch. When init succeeds, it starts location
 * services and, if that also succeeds, registers the listener. Each init or location-services
 * success or failure sets the succeeded flag and then counts the latch down once, so the waiter
 * reads the outcome after await returns. Status updates are ignored and never release the latch.
 */
package com.calvitia.positioning

import android.content.Context
import com.calvitia.positioning.core.utils.Logger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

internal class InitCalvitiaCallback(
private val worker: CalvitiaAutoWakeWorker,
private val context: Context,
private val listener: CoreApi.Location.PositionChangeListener,
private val succeeded: AtomicBoolean,
private val latch: CountDownLatch
) : CoreApi.CoreInitCallback {

    override fun onSuccess() {
        Logger.recordCustomKey("coreApi: initialize:", "success")

        // The worker's coreApi must already be assigned before init reports success; `!!` throws
        // otherwise.
        val coreApi = worker.coreApi!!

        coreApi.setup().startLocationServices(
            context,
            object : CoreApi.LocationServicesCallback {
                override fun onSuccess() {
                    Logger.recordCustomKey("coreApi: startLocationServices:",
                        "success")

                    worker.coreApi!!.locations().addPositionChangeListener(
                        listener
                    )

                    // The flag is set before countDown, so a thread released from await sees this
                    // value.
                    succeeded.set(true)
                    latch.countDown()
                }

                override fun onFailure(sdkError: SdkError) {
                    succeeded.set(false)
                    latch.countDown()
                }
            }
        )
    }

    override fun onFailure(sdkError: SdkError) {
        succeeded.set(false)
        latch.countDown()
    }

    override fun onStatusUpdate(sdkUpdate: SdkStatusUpdate) {
    }

}
