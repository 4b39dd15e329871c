package com.calvitia.positioning.coreObjects

/**
 * Internal class for the mapping
 */
private object ResultToSearchable : (SearchFilterHelpers.Result) -> ISearchable {
    /**
     * Unwraps a Result, discarding its weight once ordering and filtering are done.
     */
    override fun invoke(result: SearchFilterHelpers.Result) = result.searchable
}
