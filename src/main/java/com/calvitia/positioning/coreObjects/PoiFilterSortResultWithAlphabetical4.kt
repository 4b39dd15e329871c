/*
 * Returns the item's name so that results can be sorted by name.
 */
package com.calvitia.positioning.coreObjects

private object PoiFilterSortResultWithAlphabetical4 : (ISearchable) -> String {
    override fun invoke(it: ISearchable): String = it.name
}
