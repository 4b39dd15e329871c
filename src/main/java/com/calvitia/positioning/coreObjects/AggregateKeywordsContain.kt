package com.calvitia.positioning.coreObjects

/**
 * Internal class for the predicate
 */
private class AggregateKeywordsContain(val inputLowerCase: String) : (ISearchable) -> Boolean {
    /**
     * Unlike the name checks, this containment test is not told to ignore case.
     */
    override fun invoke(se: ISearchable) = se.aggregateKeywords.contains(inputLowerCase)
}
