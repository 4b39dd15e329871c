/*
 * Computes every item's distance estimate as concurrent child jobs of the caller's scope and
 * returns the results in input order, with null where no estimate was obtained.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.positioning.CoreApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class Proximity100MeterDistances(private val items: List<ISearchable>,
                                          private val coreApi: CoreApi,
                                          private val filter: PoiFilter) {

    suspend operator fun invoke(scope: CoroutineScope):  List<Pair<ISearchable, Double>?>
    = items.map {
        scope.async {
            Proximity100MeterDistance(it, coreApi, filter).invoke()
        }
    }.awaitAll()

}
