/*
 * Matches names that contain the input somewhere after the first character, not at the start.
 */
package com.calvitia.positioning.coreObjects

import java.util.Locale

/**
 * Internal class for the predicate
 */
private class NameContainsAfterStart(val inputLowerCase: String) : (ISearchable) -> Boolean {
    override fun invoke(se: ISearchable) = se.name.lowercase(Locale.getDefault()).indexOf(inputLowerCase).let {
        // Only the first hit counts, so "cafe" gives 3 in "my cafe" (true) and 0 in "cafe cafe"
        // (false).
        it != 0 && it != -1
    }
}
