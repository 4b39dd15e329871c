/*
 * An immutable marketing feed item. Only title and description are required; the other fields
 * default to empty strings, empty lists or null dates.
 */
package com.calvitia.positioning.core.models.marketing

import java.util.Date

data class CoreFeed(
    val campaignId: String = "",
    val label: List<FeedLabels> = emptyList(),
    val feature: List<FeedFeatures> = emptyList(),
    val startDate: Date? = null,
    val endDate: Date? = null,
    val startTime: String = "",
    val endingTime: String = "",
    val eventButtonName: String = "",
    val headline: String = "",
    val title: String,
    val imageUrls: List<String> = ArrayList(),
    val description: String)
