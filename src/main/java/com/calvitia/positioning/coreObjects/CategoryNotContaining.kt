package com.calvitia.positioning.coreObjects

/**
 * Internal class for the predicate
 */
private class CategoryNotContaining(val inputLowerCase: String) : (ISearchable) -> Boolean {
    /**
     * Ignores case, so "Food" in the category matches input "food".
     */
    override fun invoke(se: ISearchable) = !se.categoryName.contains(inputLowerCase, true)
}
