package com.calvitia.positioning.coreObjects

/**
 * Internal class for the predicate
 */
private object IsCategoryNameNonEmpty : (ISearchable) -> Boolean {
    /**
     * Same test as the null-or-empty check: null or zero length gives false.
     */
    override fun invoke(se: ISearchable) = se.categoryName != null && se.categoryName.length > 0
}
