/*
 * Runs the same-floor check on every item concurrently on the Default dispatcher and drops items
 * whose check returns null; awaitAll keeps input order, so the surviving items stay in their
 * original order.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.corepositioning.cppObjects.swig.IZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.applyProximitySameFloorFilterToResults(
    items: List<ISearchable>,
    userLocation: IZone?
) : MutableList<ISearchable> {
    // asychronously applies proximity same floor filter to each search result
    return items.map {
        async (Dispatchers.Default){
            applyProximitySameFloorFilterToResultsItem(
                item = it,
                userLocation = userLocation
            )
        }
    }.awaitAll().filterNotNull().toMutableList()
}
