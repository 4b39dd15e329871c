package com.calvitia.positioning.coreObjects

internal class Proximity100MeterItem(private val item: Pair<ISearchable, Double>) {

    // Keeps the item only when its distance is within the proximity threshold.
    operator fun invoke(): Pair<ISearchable, Double>? {
        // The cutoff is 120.0 inclusive, not 100: a distance of 120.0 is kept, 120.5 returns null.
        return if (item.second <= 120.0) return item else null
    }

}
