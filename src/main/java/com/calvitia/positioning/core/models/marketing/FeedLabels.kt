/*
 * A feed label's text, with its background and text colors kept as strings.
 */
package com.calvitia.positioning.core.models.marketing

data class FeedLabels(val text: String, val bgColor: String, val textColor: String)
