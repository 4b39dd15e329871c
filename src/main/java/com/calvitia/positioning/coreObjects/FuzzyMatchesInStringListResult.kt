/*
 * Maps a string to itself paired with its SearchFilterHelpers.getMaxMatchWeightForString weight
 * against the input, giving pairs the descending comparators order by weight.
 */
package com.calvitia.positioning.coreObjects

internal class FuzzyMatchesInStringListResult(private val inputLowerCase: String) :
    (String) -> Pair<String, Double> {
    override fun invoke(it: String): Pair<String, Double> {
        return it to SearchFilterHelpers.getMaxMatchWeightForString(inputLowerCase, it)
    }
}
