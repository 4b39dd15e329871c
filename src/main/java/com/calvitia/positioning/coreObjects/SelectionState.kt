package com.calvitia.positioning.coreObjects

/**
 * Names the aggregate selection state of a group of items.
 */
enum class SelectionState {
    ALL_SELECTED,      // All items are selected
    PARTIALLY_SELECTED, // Some items are selected
    NONE_SELECTED      // No items are selected
}
