package com.calvitia.positioning.coreObjects

import java.util.Locale

/**
 *
 * MaxWeightForStringJaro
 *
 * Returns the Jaro similarity between the input and a name part, both lowercased
 *
 */
internal class MaxWeightForStringJaro(private val input: String) : (String) -> Double {
    override fun invoke(namePart: String): Double {
        // Both strings are lowercased with the default locale before scoring, so case never lowers
        // the similarity.
        return SearchFilterHelpers.jaro(input.lowercase(Locale.getDefault()), namePart.lowercase(Locale.getDefault()))
    }
}
