/*
 * Keeps results whose weight is strictly greater than the threshold.
 */
package com.calvitia.positioning.coreObjects

/**
 * Internal class for the predicate
 */
private class WeightAboveThreshold(val jaroThreshold: Double) :
    (SearchFilterHelpers.Result) -> Boolean {
    /**
     * A weight equal to the threshold, such as 0.8 against 0.8, is dropped.
     */
    override fun invoke(result: SearchFilterHelpers.Result) = result.weight > jaroThreshold
}
