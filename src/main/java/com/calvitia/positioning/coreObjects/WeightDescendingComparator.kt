/*
 * Orders search results by weight from highest to lowest.
 */
package com.calvitia.positioning.coreObjects

/**
 * Internal class for the Comparator
 */
private class WeightDescendingComparator<T> : Comparator<T> {
    /**
     * Swapping the arguments makes the order descending, and a null or non-Result element makes
     * the cast throw.
     */
    override fun compare(p0: T?, p1: T?) = compareValues(
        (p1 as SearchFilterHelpers.Result).weight,
        (p0 as SearchFilterHelpers.Result).weight
    )
}
