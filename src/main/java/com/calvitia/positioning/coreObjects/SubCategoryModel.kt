package com.calvitia.positioning.coreObjects

/**
 *
 * SubCategoryModel
 *
 * A sub-category with its name, id and selection state
 *
 */
data class SubCategoryModel(
    val subCategoryName: String,
    val subCatgeoryId: String,
    var isSelected: Boolean = false
)
