/*
 * Orders pairs ascending by their Double second value; the first element never affects the result.
 */
package com.calvitia.positioning.coreObjects

private class PoiFilterSortResultPairUsingDistance1<T> :
    Comparator<Pair<T, Double>> {
    override fun compare(
        o1: Pair<T, Double>,
        o2: Pair<T, Double>
    ): Int {
        return compareValues(o1.second, o2.second)
    }
}
