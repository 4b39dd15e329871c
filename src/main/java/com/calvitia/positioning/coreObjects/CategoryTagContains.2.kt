/*
 * Predicate true when any non-null category tag contains the input, ignoring case; null tags are
 * skipped.
 */
package com.calvitia.positioning.coreObjects

internal class CategoryTagContains(private val inputLowerCase: String) : (ISearchable) -> Boolean {
    override fun invoke(it: ISearchable): Boolean {
        return it.categoryTags.any { i -> i != null && i.contains(inputLowerCase, true) }
    }
}
