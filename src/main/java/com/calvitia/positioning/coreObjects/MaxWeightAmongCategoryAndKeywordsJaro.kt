package com.calvitia.positioning.coreObjects

import java.util.Locale

/**
 *
 * MaxWeightAmongCategoryAndKeywordsJaro
 *
 * Returns the Jaro similarity between the input and a category or keyword, both lowercased
 *
 */
internal class MaxWeightAmongCategoryAndKeywordsJaro(private val input: String) :
    Function1<String, Double> {
    override fun invoke(subject: String): Double {
        // Both sides are lowercased with the device's default locale, so results can differ by
        // locale, for example the Turkish dotted and dotless i.
        return SearchFilterHelpers.jaro(input.lowercase(Locale.getDefault()), subject.lowercase(Locale.getDefault()))
    }

}
