/*
 * Starts one async job per item in the given scope, each computing that item's open status, then
 * waits for all and returns the pairs in input order.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.positioning.CoreApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class OpenNowStatusItems(private val items: List<ISearchable>,
                                  private val filter: PoiFilter,
                                  private val propertyId: Int,
                                  private val coreApi: CoreApi) {

    suspend operator fun invoke(scope: CoroutineScope): List<Pair<ISearchable, Int>> {
        // An empty list yields an empty result, and a failing job makes awaitAll throw for the
        // whole call.
        return items.map {
            scope.async {
                openNowItem(it)
            }
        }.awaitAll()
    }

    private fun openNowItem(item: ISearchable) =
        OpenNowStatusItem(filter, item, propertyId, coreApi).invoke()
}
