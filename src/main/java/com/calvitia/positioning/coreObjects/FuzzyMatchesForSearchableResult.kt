/*
 * Maps a searchable to its name paired with the weight of a SearchFilterHelpers.Result built from
 * the input and that searchable, giving pairs the descending comparators can order by weight.
 */
package com.calvitia.positioning.coreObjects

internal class FuzzyMatchesForSearchableResult(private val inputLowerCase: String) :
    (ISearchable) -> Pair<String, Double> {
    override fun invoke(it: ISearchable): Pair<String, Double> {
        return it.name to SearchFilterHelpers.Result(inputLowerCase, it).weight
    }
}
