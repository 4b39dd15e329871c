/*
 * Predicate true when the name does not contain the input, ignoring case, so it excludes direct
 * name matches.
 */
package com.calvitia.positioning.coreObjects

internal class FilterAndSortSearchablesNameNotContains(private val inputLowerCase: String) :
    (ISearchable) -> Boolean {
    override fun invoke(se: ISearchable): Boolean =
        !se.name.contains(inputLowerCase, ignoreCase = true)
}
