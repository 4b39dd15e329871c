/*
 * Keeps only the items whose computed open status equals the filter's open value, working out
 * every item's status concurrently on the IO dispatcher.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.positioning.CoreApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenNowFilterResults(private val items: List<ISearchable>,
                                    private val filter: PoiFilter,
                                    private val propertyId: Int,
                                    private val coreApi: CoreApi) {

    suspend operator fun invoke() : MutableList<ISearchable> {
        return withContext(Dispatchers.IO) {
            // Passing this scope makes each per-item job a child of the block, so withContext
            // returns only after all have finished.
            OpenNowStatusItems(
                items,
                filter,
                propertyId,
                coreApi
            ).invoke(this)
        }.filter { it.second == filter.statusOpen }
            .map { it.first }.toMutableList()
    }

}
