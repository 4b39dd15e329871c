/*
 * Gets a distance pair for each item on the IO dispatcher, then runs the 100-meter check on each
 * pair concurrently on the Default dispatcher. The distance step must finish before any check
 * starts. Both steps run in the caller's scope, so a failing check makes awaitAll throw.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.positioning.CoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.applyProximity100MeterFilterToResults(
    items: List<ISearchable>,
    coreApi: CoreApi,
    filter: PoiFilter
) : MutableList<Pair<ISearchable, Double>> {
    val distancePairs = withContext(Dispatchers.IO) {
        distanceResults(
            items = items,
            coreApi = coreApi,
            filter = filter
        )
    }
    // Null distance entries are dropped before checking and null check results after; awaitAll
    // returns results in input order, so the surviving items keep their original order.
    return distancePairs.filterNotNull().toMutableList().map {
        async(Dispatchers.Default) {
            applyProximity100MeterFilterToPair(pair = it)
        }
    }.awaitAll().filterNotNull().toMutableList()
}

internal suspend fun CoroutineScope.distanceResults(items: List<ISearchable>, coreApi: CoreApi, filter: PoiFilter) =
    Proximity100MeterDistances(items, coreApi, filter).invoke(this)

internal fun applyProximity100MeterFilterToPair(pair: Pair<ISearchable, Double>) = Proximity100MeterItem(pair).invoke()
