/*
 * Sets matchWord to the first non-null category tag containing the input, ignoring case, or an
 * empty string when no tag matches.
 */
package com.calvitia.positioning.coreObjects

internal class MatchWordFromCategoryTag(private val inputLowerCase: String) :
    (ISearchable) -> Unit {
    override fun invoke(it: ISearchable) {
        it.matchWord = it.categoryTags.firstOrNull { v ->
            v != null && v.contains(inputLowerCase, true)
        } ?: ""
    }
}
