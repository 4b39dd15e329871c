/*
 * Predicate that is true when a searchable's aggregate keywords contain the input, ignoring case.
 */
package com.calvitia.positioning.coreObjects

internal class AggregateKeywordsContains(private val inputLowerCase: String) : (ISearchable) -> Boolean {
    override fun invoke(it: ISearchable): Boolean {
        return it.aggregateKeywords.contains(inputLowerCase, true)
    }
}
