/*
 * Predicate true when the category name, lowercased in the default locale, starts with the input;
 * a null category name yields false, and the input must already be lowercase.
 */
package com.calvitia.positioning.coreObjects

import java.util.Locale

internal class FilterSearchableByMatchTypeCategoryStartsWith(private val inputLowerCase: String) :
    (ISearchable) -> Boolean {
    override fun invoke(it: ISearchable): Boolean =
        it.categoryName?.lowercase(Locale.getDefault())?.startsWith(inputLowerCase) ?: false
}
