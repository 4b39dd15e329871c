/*
 * Computes one item's open status through the filter and pairs it with the item, so each status
 * stays tied to its item after concurrent work.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.positioning.CoreApi

internal class OpenNowStatusItem(private val filter: PoiFilter,
                                 private val resultItem: ISearchable,
                                 private val propertyId: Int,
                                 private val coreApi: CoreApi) {

    operator fun invoke(): Pair<ISearchable, Int> {
        val isOpenStatus: Int =  filter.createIsOpenStatus(resultItem, propertyId, coreApi)
        return Pair(resultItem, isOpenStatus)
    }

}
