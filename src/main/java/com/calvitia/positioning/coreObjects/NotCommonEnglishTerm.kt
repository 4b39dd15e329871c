package com.calvitia.positioning.coreObjects

/**
 *
 * NotCommonEnglishTerm
 *
 * Returns true if the trimmed term is not a common English term
 *
 */
internal object NotCommonEnglishTerm : (String) -> Boolean {
    override fun invoke(term: String): Boolean {
        // This trim drops every character up to and including space, control characters among
        // them, before the lookup.
        return term.trim { it <= ' ' } !in SearchFilterHelpers.commonEnglishTerms
    }
}
