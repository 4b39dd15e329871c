package com.calvitia.positioning.coreObjects

// Orders pairs by their weight, highest first.
class FuzzyMatchesInStringListDescending<T> : Comparator<Pair<String, Double>> {
    /**
     * Arguments are swapped so larger weights sort first; ties keep their order under a stable
     * sort.
     */
    override fun compare(o: Pair<String, Double>, o1: Pair<String, Double>): Int {
        return compareValues(o1.second, o.second)
    }
}
