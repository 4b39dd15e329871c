/*
 * Sets matchWord to the first comma-separated aggregate keyword whose lowercased text contains the
 * input, or an empty string when none does; pieces are not trimmed, so a keyword keeps any space
 * after its comma, and the input must already be lowercase.
 */
package com.calvitia.positioning.coreObjects

internal class MatchWordFromAggregateKeyword(private val inputLowerCase: String) :
    (ISearchable) -> Unit {
    override fun invoke(it: ISearchable) {
        it.matchWord =
            it.aggregateKeywords.split(",").firstOrNull { v ->
                v.lowercase().contains(
                    inputLowerCase
                )
            } ?: ""
    }
}
