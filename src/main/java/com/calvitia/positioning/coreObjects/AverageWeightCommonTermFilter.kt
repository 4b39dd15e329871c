package com.calvitia.positioning.coreObjects

/**
 * Keeps only parts that are not common terms, so filler words add no weight.
 */
internal object AverageWeightCommonTermFilter : (String) -> Boolean {
    // Trims control characters and spaces before checking against the common terms.
    override fun invoke(s: String): Boolean = s.trim { it <= ' ' } !in SearchFilterHelpers.commonEnglishTerms
}
