/*
 * Matches searchables whose name, lowercased with the default locale, begins with the input.
 */
package com.calvitia.positioning.coreObjects

import java.util.Locale

/**
 * Internal class for the predicate
 */
private class NameStartsWith(val inputLowerCase: String) : (ISearchable) -> Boolean {
    /**
     * The input must already be lowercase, or no name can match.
     */
    override fun invoke(se: ISearchable) = se.name.lowercase(Locale.getDefault()).startsWith(inputLowerCase)
}
