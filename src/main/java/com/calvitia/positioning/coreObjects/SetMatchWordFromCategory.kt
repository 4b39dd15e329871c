/*
 * Copies the searchable's category name into its matchWord, replacing any earlier value.
 */
package com.calvitia.positioning.coreObjects

internal object SetMatchWordFromCategory :
    (ISearchable) -> Unit {
    override fun invoke(it: ISearchable) {
        it.matchWord = it.categoryName
    }
}
