/*
 * Pairs a keyword name with a mutable selection flag that starts unselected.
 */
package com.calvitia.positioning.coreObjects

data class KeywordModel(
    val keywordName: String,
    var isSelected: Boolean = false
)
