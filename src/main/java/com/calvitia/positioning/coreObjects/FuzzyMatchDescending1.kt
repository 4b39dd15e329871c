package com.calvitia.positioning.coreObjects

/**
 *
 * FuzzyMatchDescending1
 *
 * Orders fuzzy matches by their score in descending order
 *
 */
internal class FuzzyMatchDescending1<T> : Comparator<Pair<T, Double>> {
    /**
     * The right operand comes first, so higher scores sort earlier; equal scores return zero.
     */
    override fun compare(left: Pair<T, Double>, right: Pair<T, Double>): Int = compareValues(right.second, left.second)
}
