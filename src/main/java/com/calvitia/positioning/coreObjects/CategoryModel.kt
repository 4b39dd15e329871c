/*
 * Describes one filter category with its ids, its filter type, mutable selection flags and
 * optional subcategory and keyword lists.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.positioning.core.network.property_metadata.model.Category

/**
 * Selection changes alter equals and hashCode, because these vars are constructor properties.
 */
data class CategoryModel(
    val title: String,
    val subCategoryId: String,
    val parentCategoryId: String,
    var checkboxSelectionState: SelectionState = SelectionState.NONE_SELECTED,
    var isSelectAllSubcategories: Boolean = false,
    var isSelectAllKeywords: Boolean = false,
    var subcategories: List<SubCategoryModel>? = null,
    var keywords: List<KeywordModel>? = null,
    var filterType: Category.FilterType,
) {
}
