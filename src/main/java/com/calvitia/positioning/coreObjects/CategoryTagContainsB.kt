/*
 * Matches a searchable when any category tag contains the input, ignoring case.
 */
package com.calvitia.positioning.coreObjects

/**
 * Internal class for the predicate
 */
private class CategoryTagContainsB(val inputLowerCase: String) : (ISearchable) -> Boolean {
    override fun invoke(se: ISearchable) = se.categoryTags.any {
        // A null tag is skipped as false, and no tags gives false.
        it?.contains(inputLowerCase, true) ?: false
    }
}
