/*
 * Requests a route estimate for one item, has the filter extract its distance text, and returns
 * the item with that distance as a number, or null.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.positioning.CoreApi

internal class Proximity100MeterDistance(private val resultItem: ISearchable,
                                private val coreApi: CoreApi,
                                private val filter: PoiFilter) {

    operator fun invoke(): Pair<ISearchable, Double>? {
        var estimateString = ""
        // Any exception here is swallowed, leaving the string empty so the method returns null.
        runCatching {
            estimateString = coreApi.routing().getDistanceTimeEstimate(
                resultItem, RouteOptions(true, true, true, true, true)
            ).let { routeEstimate ->
                filter.getEstimateString(
                    filter.distanceEstimate,
                    routeEstimate
                )
            }
            // Removes any less-than sign, so text such as "<100" parses as 100.0.
            estimateString = estimateString.replace("<", "")
        }
        return if (estimateString.isNotEmpty()) {
            return Pair(resultItem,  estimateString.toDouble())
        } else null
    }


}
