/*
 * Removes every opening and closing parenthesis, so "(abc)" becomes "abc".
 */
package com.calvitia.positioning.coreObjects

internal object MaxWeightStripParentheses : (String) -> String {
    override fun invoke(s: String): String = s.replace("[()]".toRegex(), "")
}
