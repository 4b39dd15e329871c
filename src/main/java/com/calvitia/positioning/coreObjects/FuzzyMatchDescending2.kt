package com.calvitia.positioning.coreObjects

/**
 *
 * FuzzyMatchDescending2
 *
 * Orders fuzzy matches by their score in descending order
 *
 */
internal class FuzzyMatchDescending2<T> : Comparator<Pair<T, Double>> {
    /**
     * Same descending order as the other comparator, with the highest score first.
     */
    override fun compare(left: Pair<T, Double>, right: Pair<T, Double>): Int = compareValues(right.second, left.second)
}
