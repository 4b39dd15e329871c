/*
 * Defines five enum constants naming the scopes a search can target.
 */
package com.calvitia.positioning.coreObjects

enum class SearchScope {
    POI,
    BUILDING,
    CATEGORY,
    TAG,
    OVERLAYS
}
