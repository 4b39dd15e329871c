/*
 * Predicate that rejects null, empty and whitespace-only strings.
 */
package com.calvitia.positioning.coreObjects

internal object MaxWeightNonBlankName : (String?) -> Boolean {
    override fun invoke(s: String?): Boolean = !s.isNullOrBlank()
}
