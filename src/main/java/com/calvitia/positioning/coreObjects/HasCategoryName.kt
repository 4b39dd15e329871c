package com.calvitia.positioning.coreObjects

/**
 * Internal class for the predicate
 */
private object HasCategoryName : (ISearchable) -> Boolean {
    /**
     * True only when categoryName is neither null nor the empty string.
     */
    override fun invoke(se: ISearchable) = !se.categoryName.isNullOrEmpty()
}
