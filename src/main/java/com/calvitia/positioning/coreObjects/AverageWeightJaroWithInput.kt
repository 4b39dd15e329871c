/*
 * Scores a name part against the input with SearchFilterHelpers.jaro, lowercasing both in the
 * default locale so case cannot change the score.
 */
package com.calvitia.positioning.coreObjects

import java.util.Locale

internal class AverageWeightJaroWithInput(private val input: String) : (String) -> Double {
    override fun invoke(namePart: String): Double {
        val s1 = input.lowercase(Locale.getDefault())
        val s2 = namePart.lowercase(Locale.getDefault())
        return SearchFilterHelpers.jaro(s1, s2)
    }

}
