/*
 * Predicate that rejects null, empty and whitespace-only strings.
 */
package com.calvitia.positioning.coreObjects

internal object AverageWeightNonBlankName : (String?) -> Boolean {
    override fun invoke(s: String?): Boolean = !s.isNullOrBlank()
}
