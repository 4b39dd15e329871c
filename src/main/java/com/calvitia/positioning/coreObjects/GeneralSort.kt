/*
 * Sort orders a caller can pick: by distance, alphabetical either way, or default.
 */
package com.calvitia.positioning.coreObjects

enum class GeneralSort {
    CLOSEST_TO_ME,
    A_Z,
    Z_A,
    DEFAULT
}
