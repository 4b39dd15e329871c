package com.calvitia.positioning.coreObjects

/**
 * Internal class for the predicate
 */
private class NameNotContaining(val inputLowerCase: String) : (ISearchable) -> Boolean {
    /**
     * Case-insensitive match; an empty input is contained everywhere, so this rejects every name.
     */
    override fun invoke(se: ISearchable) = !se.name.contains(inputLowerCase, true)
}
