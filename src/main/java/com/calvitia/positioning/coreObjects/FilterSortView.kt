/*
 * Models a filter or sort entry that can nest through subFilters, is tagged by a view type, and
 * carries the matching filter or sort value.
 */
package com.calvitia.positioning.coreObjects

/**
 * subFilters has no default, so every construction must pass it, even if only as null.
 */
data class FilterSortView(
    var name: String = "",
    var resourceId: Int = -1,
    var isSelected: Boolean = false,
    var subFilters: List<FilterSortView>?,
    var filterSortViewType: FilterSortViewType = FilterSortViewType.NONE,
    var indoorOutdoor: GeneralFilter.IndoorOutDoor? = null,
    var openNow: GeneralFilter.OpenNow? = null,
    var proximity: GeneralFilter.Proximity? = null,
    var generalSort: GeneralSort? = null
) {
    /**
     * Body properties are left out of equals, hashCode and copy, so a copy resets them to their
     * defaults.
     */
    var isExpanded: Boolean = false
    var isTypeSort: Boolean = false
    var showAllFilterList: Boolean = true

    enum class FilterSortViewType {
        BUILDING,
        INDOOR_OUTDOOR,
        OPEN_NOW,
        PROXIMITY,
        SORT_BY,
        SORT_DISTANCE,
        SORT_ALPHABETICAL,
        NONE,
    }
}
