/*
 * A feature entry of a marketing feed: its display text plus an icon URL.
 */
package com.calvitia.positioning.core.models.marketing

data class FeedFeatures(val text: String, val iconUrl: String)
