package com.calvitia.positioning.coreObjects

/**
 * Internal class for the mapping
 */
private class ToResult(val input: String) : (ISearchable) -> SearchFilterHelpers.Result {
    /**
     * The same input string is paired with each searchable to build its weighted Result.
     */
    override fun invoke(se: ISearchable) = SearchFilterHelpers.Result(input, se)
}
