/*
 * Adapts one searchable item into a predicate that tests whether an intersection filter matches
 * it.
 */
package com.calvitia.positioning.coreObjects

internal class IncludeFilterLambda(val searchable: ISearchable):
    Function1<PoiFilter.PoiIntersectionFilter, Boolean> { override fun invoke(filter: PoiFilter.PoiIntersectionFilter) = PoiFilter.PoiIntersectionFilter.matches(filter, searchable) }
