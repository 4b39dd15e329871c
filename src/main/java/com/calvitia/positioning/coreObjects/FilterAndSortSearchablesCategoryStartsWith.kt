/*
 * Predicate true when the category name, lowercased in the default locale, starts with the input;
 * the input is not lowercased here, so callers must pass it lowercase.
 */
package com.calvitia.positioning.coreObjects

import java.util.Locale

internal class FilterAndSortSearchablesCategoryStartsWith(private val inputLowerCase: String) :
    (ISearchable) -> Boolean {
    override fun invoke(se: ISearchable): Boolean =
        se.categoryName.lowercase(Locale.getDefault()).startsWith(inputLowerCase)
}
