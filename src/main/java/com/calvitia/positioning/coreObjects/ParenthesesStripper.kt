package com.calvitia.positioning.coreObjects

/**
 *
 * ParenthesesStripper
 *
 * This property will strip the parentheses
 *
 */
internal object ParenthesesStripper : (String) -> String {
    override fun invoke(text: String): String {
        // Removes every round bracket but keeps the text inside, so "Cafe (East)" becomes "Cafe
        // East".
        return ("[()]").toRegex().replace(text, "")
    }
}
