package com.calvitia.positioning.coreObjects

/**
 *
 * NonBlankText
 *
 * Returns true if the text is not null and not blank after trimming
 *
 */
internal object NonBlankText : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean {
        // Whitespace-only text counts as blank, and null gives false rather than throwing.
        return text?.trim()?.isNotEmpty() == true
    }
}
