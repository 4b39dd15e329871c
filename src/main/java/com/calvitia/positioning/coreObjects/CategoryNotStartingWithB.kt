/*
 * Keeps searchables whose lowercased category name does not start with the input.
 */
package com.calvitia.positioning.coreObjects

import java.util.Locale

/**
 * Internal class for the predicate
 */
private class CategoryNotStartingWithB(val inputLowerCase: String) : (ISearchable) -> Boolean {
    /**
     * A mixed-case input never matches the lowercased name, so every item would pass.
     */
    override fun invoke(se: ISearchable) = !se.categoryName.lowercase(Locale.getDefault()).startsWith(inputLowerCase)
}
