/*
 * Alphabetical sort key: the searchable item's name taken from a result pair.
 */
package com.calvitia.positioning.coreObjects

private object PoiFilterSortResultPairUsingAlphabetical3 : (Pair<ISearchable, Double>) -> String {
    override fun invoke(it: Pair<ISearchable, Double>): String = it.first.name
}
