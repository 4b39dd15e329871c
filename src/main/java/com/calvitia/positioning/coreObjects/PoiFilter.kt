/*
 * Narrows and orders point-of-interest search results according to a filter built through the
 * nested Builder. The builder fills one PoiFilter with a search string, intersection filters, a
 * GeneralFilter selection, a search scope and a GeneralSort. Callers then pass ISearchable lists
 * through the apply and sort methods, which read that shared state. The building, indoor/outdoor
 * and open-now passes return their input unchanged when their selection is empty. The proximity
 * pass produces item–distance pairs, which the pair sort methods then order. Several passes query
 * CoreApi for building info, routing estimates, cached entities and opening hours, and some block
 * the calling thread inside runBlocking.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.corepositioning.cppObjects.swig.Common
import com.calvitia.corepositioning.cppObjects.swig.IZone
import com.calvitia.positioning.CoreApi
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * The constructor parameters are private and are changed only through the Builder or setters, yet
 * as a data class they still take part in equals, hashCode and copy.
 */
data class PoiFilter(
    private var searchKey: String = "",
    private val poiIntersectionFilters: MutableList<PoiIntersectionFilter> = mutableListOf(),
    private var filterParam: GeneralFilter = GeneralFilter(),
    private var searchScope: SearchScope = SearchScope.POI,
    private var sortParam: GeneralSort = GeneralSort.DEFAULT
) {

    /**
     * Status codes returned by createIsOpenStatus; applyOpenNowFilterToResults keeps only items
     * whose status equals statusOpen.
     */
    internal val statusOpen = 10
    private val statusClosed = 11
    private val statusAssumedClosed = 12
    /**
     * Selectors for getEstimateString: distanceEstimate picks the distance branch, and any other
     * value falls through to the time branch.
     */
    private val timeEstimate = 10
    internal val distanceEstimate = 20

    /**
     * One conjunctive rule: an item must satisfy the building, floor and category conditions
     * together, and an empty list means that condition accepts anything.
     */
    class PoiIntersectionFilter private constructor() {
        val buildingIds = mutableListOf<Int>()
        val floorIds = mutableListOf<Int>()
        val categoryIds = mutableListOf<String>()

        /**
         * Every add call mutates the single instance held by this builder, so build hands out that
         * same object, and later add calls still change it.
         */
        class Builder {
            private val filter = PoiIntersectionFilter()
            fun addBuilding(buildingId: Int) = apply { filter.buildingIds.add(buildingId) }
            fun addFloor(floorId: Int) = apply { filter.floorIds.add(floorId) }
            fun addCategory(categoryId: String) = apply { filter.categoryIds.add(categoryId) }
            fun build(): PoiIntersectionFilter {
                return filter
            }
        }

        override fun toString(): String {
            return "IntersectionFilter{" +
                    "buildingIds=" + buildingIds +
                    ", floorIds=" + floorIds +
                    ", categoryNames='" + categoryIds + '\'' +
                    '}'
        }

        companion object{
            /**
             * Category matching succeeds if no categories are listed, or if either the item's own
             * categoryUid or any of its categoryTagUIDs is listed; for example, categoryIds [a]
             * matches an item with category b and tags [a].
             */
            fun matches(
                filter: PoiIntersectionFilter,
                searchable: ISearchable
            ): Boolean {
                if (filter.buildingIds.isNotEmpty() && !filter.buildingIds.contains(searchable.buildingId)) {
                    return false
                }
                if (filter.floorIds.isNotEmpty() && !filter.floorIds.contains(searchable.floorId)) {
                    return false
                }
                // Starts true only for an empty category list, so an unrestricted filter matches
                // even when the item has no tags.
                var matchesCategories = filter.categoryIds.isEmpty()
                if (filter.categoryIds.isNotEmpty() && filter.categoryIds.contains(searchable.categoryUid)) {
                    matchesCategories = true
                }

                // The tag scan runs even when the primary category already matched; it can only
                // set the flag to true, never reset it.
                searchable.categoryTagUIDs.forEach { tagUid ->
                    if (filter.categoryIds.contains(tagUid)) {
                        matchesCategories = true
                        return@forEach
                    }
                }
                return matchesCategories
            }

        }

    }

    /**
     * Exposes the private searchKey so that the companion Builder can set the query text.
     */
    var searchValue: String
        get() = searchKey
        set(value) {
            searchKey = value
        }

    fun getIntersectionFilters(): List<PoiIntersectionFilter> {
        return poiIntersectionFilters
    }

    override fun toString(): String {
        return "PoiFilter{" +
                ", intersectionFilters=" + poiIntersectionFilters +
                '}'
    }

    fun getFilterParams(): GeneralFilter {
        return filterParam
    }

    fun getSortParams(): GeneralSort {
        return sortParam
    }

    /**
     * Builds the list of view types to show as active; a DEFAULT sort adds no SORT_BY entry, while
     * any of the three explicit sorts does.
     */
    fun getActiveFilterSortView() : List<FilterSortView.FilterSortViewType> {
        var newList =  mutableListOf<FilterSortView.FilterSortViewType>()
        if(filterParam.buildings.isNotEmpty()){
            newList.add(FilterSortView.FilterSortViewType.BUILDING)
        }
        if(filterParam.indoorOutDoor.isNotEmpty()){
            newList.add(FilterSortView.FilterSortViewType.INDOOR_OUTDOOR)
        }
        if(filterParam.openNow.isNotEmpty()){
            newList.add(FilterSortView.FilterSortViewType.OPEN_NOW)
        }
        if(filterParam.proximity.isNotEmpty()){
            newList.add(FilterSortView.FilterSortViewType.PROXIMITY)
        }
        if(sortParam == GeneralSort.A_Z || sortParam == GeneralSort.Z_A || sortParam == GeneralSort.CLOSEST_TO_ME){
            newList.add(FilterSortView.FilterSortViewType.SORT_BY)
        }
        return newList
    }

    /**
     * Looks only at the four filter selections; a non-default sort alone does not count as an
     * active filter.
     */
    fun isAnyFilterActive () : Boolean{
        return listOf(
            filterParam.buildings.isNotEmpty(),
            filterParam.indoorOutDoor.isNotEmpty(),
            filterParam.openNow.isNotEmpty(),
            filterParam.proximity.isNotEmpty(),
        ).any { it }

    }

    /**
     * True when the proximity selection contains METER100, the case served by
     * applyProximity100MeterFilterToResults.
     */
    fun isProximityMeter100Applied(): Boolean {
        return filterParam.proximity.any { it == GeneralFilter.Proximity.METER100 }
    }

    fun getSearchScope(): SearchScope {
        return searchScope
    }

    fun setSearchScope(searchScope: SearchScope) {
        this.searchScope = searchScope
    }

    private fun setFilterParams(generalFilter: GeneralFilter) {
        filterParam = generalFilter
    }

    private fun setSortParams(generalSort: GeneralSort) {
        sortParam = generalSort
    }

    /**
     * The building selection holds building long names, not IDs. Each name is matched against the
     * buildings of propertyId and turned into IDs, and items are kept by buildingId.
     */
    fun applyBuildingFilterToResult(items : List<ISearchable>, propertyId: Int, coreApi: CoreApi):List<ISearchable> {

        if(filterParam.buildings.isEmpty()){
            return items
        } else {
            var buildingIds = mutableListOf<Int>()
            for(filter in filterParam.buildings){
                // If the property info or its building map is null, the name adds no IDs, so a
                // selection that resolves to nothing filters out every item.
                buildingIds += coreApi.properties().getInfo(propertyId)?.buildingInfos?.values?.filter {
                    it.longName.toString() == filter
                }?.map {
                    it.buildingId
                } ?: listOf()
            }
            return items.filter {
                buildingIds.contains(it.buildingId) }.toMutableList()
        }
    }

    fun applyIndoorOutdoorFilterToResults(items: List<ISearchable>): List<ISearchable> {
        if (filterParam.indoorOutDoor.isEmpty()) {
            return items
        }
        // Uses the first recognised option in the selection; for example, a selection of [OUTDOOR,
        // INDOOR] behaves as OUTDOOR alone.
        val activeOpt = filterParam.indoorOutDoor.firstOrNull { selected ->
            selected == GeneralFilter.IndoorOutDoor.ALL ||
                    selected == GeneralFilter.IndoorOutDoor.INDOOR ||
                    selected == GeneralFilter.IndoorOutDoor.OUTDOOR
        } ?: return items

        return when (activeOpt) {
            // Indoor means the item has a positive property ID and a positive building ID. Outdoor
            // keeps a positive property ID but a building ID of zero or less. Items with a
            // property ID of zero or less are dropped by both.
            GeneralFilter.IndoorOutDoor.INDOOR -> items.filter { it.propertyId > 0 && it.buildingId > 0 }.toMutableList()
            GeneralFilter.IndoorOutDoor.OUTDOOR -> items.filter { it.propertyId > 0 && it.buildingId <= 0 }.toMutableList()
            GeneralFilter.IndoorOutDoor.ALL -> items
        }
    }

    /**
     * Keeps only items whose status is statusOpen, so items whose hours cannot be resolved are
     * dropped along with closed ones.
     */
    fun applyOpenNowFilterToResults(items: List<ISearchable>, propertyId: Int, coreApi: CoreApi): List<ISearchable> {
        if (filterParam.openNow.isEmpty()) {
            return items
        }
            // runBlocking holds the caller's thread until every item's status has been computed in
            // turn.
            return runBlocking {
                items.filter { createIsOpenStatus(it, propertyId, coreApi) == statusOpen }
            }

    }

    /**
     * Unlike the other apply methods, this one does not check the filter selection; callers decide
     * when to run it, for example via isProximityMeter100Applied.
     */
    fun applyProximity100MeterFilterToResults(items: List<ISearchable>, coreApi : CoreApi): List<Pair<ISearchable, Double>> {

        return runBlocking {
            // keep only items that are at most 100 meters away, paired with their distance
            items.mapNotNull { item ->
                val information = runCatching {
                    // A routing failure is caught and treated like a missing estimate, so that
                    // item is dropped instead of aborting the whole pass.
                    coreApi.routing().getDistanceTimeEstimate(item, RouteOptions(true, true, true, true, true))
                }.getOrNull()
                if (information != null && information.distanceMeters <= 100.0) {
                    // Distances are at most 100 here, so getEstimateString takes its rounding
                    // branch: 42.6 meters becomes "43" and then 43.0 in the pair.
                    Pair(item, getEstimateString(distanceEstimate, information).toDouble())
                } else {
                    null
                }
            }
        }
    }
    /**
     * Reads the user's current zone once, before blocking, and hands it with the items to the
     * zone-based overload; that zone may be null.
     */
    fun applyProximitySameFloorFilterToResults(items: List<ISearchable>, coreApi: CoreApi): List<ISearchable>? {
        val userZone: IZone? = coreApi.locations().getCurrentUserZone()
        return runBlocking {
            proximitySameFloorResults(items, userZone)
        }
    }

    private suspend fun CoroutineScope.proximitySameFloorResults(items: List<ISearchable>, userZone: IZone?) =
        applyProximitySameFloorFilterToResults(items, userZone)

    /**
     * Only CLOSEST_TO_ME changes anything; the other three sorts return the pairs untouched,
     * leaving alphabetical ordering to sortResultPairUsingAlphabetical.
     */
    fun sortResultPairUsingDistance(items: List<Pair<ISearchable, Double>> , propertyId: Int, coreApi: CoreApi): List<Pair<ISearchable, Double>> {
        when (sortParam) {
            GeneralSort.CLOSEST_TO_ME ->{
                val userZone: IZone? = coreApi.locations().getCurrentUserZone()
                // Without a known user zone in the same property there is no reference point, so
                // the result is an empty list rather than the unsorted input.
                if (userZone == null || userZone.propertyId != propertyId) return mutableListOf()
                if (userZone.propertyId != propertyId) {
                    return items
                }
                if (items.isNotEmpty()) {
                    // Becomes true only when every pair carries 0.0; the loop stops at the first
                    // non-zero distance. For example, [0.0, 12.0] leaves it false, and [0.0, 0.0]
                    // sets it true.
                    var alldouble = false
                    for(poi in items){
                        if(poi.second == 0.0) {
                            alldouble = true
                        }else{
                            alldouble = false
                            break
                        }
                    }
                    if (!alldouble) {
                        // At least one real distance exists, so the pairs are sorted ascending by
                        // their stored distance.
                        val pairs = items.map { it.first to it.second }.toMutableList()
                        val sortedPairs = pairs.sortedBy { it.second }
                        return sortedPairs.toMutableList()
                    } else {
                        // All stored distances are zero, so each distance is fetched again from
                        // routing; pairs whose estimate fails or is null are dropped before
                        // sorting.
                        val filteredPairs = mutableListOf<Pair<ISearchable, Double>>()
                        for (pair in items) {
                            var value: String = ""
                            runCatching {
                                val information = coreApi.routing().getDistanceTimeEstimate(
                                    pair.first,
                                    RouteOptions(true, true, true, true, true)
                                )
                                // Holds the raw meter value as text; an empty string marks a
                                // missing estimate, which the following check turns into a skipped
                                // pair.
                                value = information?.distanceMeters?.toDouble()?.toString() ?: ""
                            }
                            val doublePair = if (value.isNotEmpty()) {
                                Pair(pair.first, value.toDouble())
                            } else {
                                null
                            }
                            doublePair?.let { filteredPairs.add(it) }
                        }
                        val sortedPairs = filteredPairs.sortedBy { it.second }
                        return sortedPairs.toMutableList()
                    }
                } else {
                    return mutableListOf()
                }
            }
            GeneralSort.A_Z -> {
                return items
            }
            GeneralSort.Z_A -> {
                return items
            }
            GeneralSort.DEFAULT -> {
               return items
            }
        }
    }
    /**
     * The same A–Z and Z–A ordering as sortResultWithAlphabetical, keyed on the name of the pair's
     * item; a null name sorts as an empty string.
     */
    fun sortResultPairUsingAlphabetical(items: List<Pair<ISearchable, Double>>): List<Pair<ISearchable, Double>> {
        when (sortParam) {
            GeneralSort.CLOSEST_TO_ME -> {
                return items
            }
            GeneralSort.A_Z -> {
                return SortUtility.sortedAscending(
                    items,
                    lhsString = { pair -> pair!!.first.name ?: "" },
                    rhsString = { pair -> pair!!.first.name ?: "" }
                ).toMutableList()
            }
            GeneralSort.Z_A -> {
                return SortUtility.sortedDescending(
                    items,
                    lhsString = {pair -> pair!!.first.name ?: "" },
                    rhsString = {pair -> pair!!.first.name ?: ""}
                ).toMutableList()
            }
            GeneralSort.DEFAULT -> {
                return items
            }
        }
    }

    /**
     * Orders plain items by name under A_Z or Z_A and returns the list unchanged for CLOSEST_TO_ME
     * and DEFAULT.
     */
    fun sortResultWithAlphabetical(items: List<ISearchable>): List<ISearchable> {
        when (sortParam) {
            GeneralSort.CLOSEST_TO_ME -> {
                return items
            }
            GeneralSort.A_Z -> {
                return SortUtility.sortedAscending(
                    items,
                    lhsString = { it.name ?: "" },
                    rhsString = { it.name ?: ""}
                ).toMutableList()
            }
            GeneralSort.Z_A -> {
                return SortUtility.sortedDescending(
                    items,
                    lhsString = {it.name ?: "" },
                    rhsString = {it.name ?: ""}
                ).toMutableList()
            }
            GeneralSort.DEFAULT -> {
                return items
            }
        }
    }

    companion object{
        /**
         * An item is included when at least one intersection filter matches it; with no
         * intersection filters the empty stream yields false, so nothing is included.
         */
        @JvmStatic
        fun includePoi(poiFilter: PoiFilter, searchable: ISearchable): Boolean {
            val include = { intersectionFilter: PoiIntersectionFilter ->
                PoiIntersectionFilter.matches(intersectionFilter, searchable)
            }
            return poiFilter.getIntersectionFilters().stream().anyMatch(include)
        }

        /**
         * Fluent construction of a PoiFilter; each setter writes straight into the one instance
         * that build later returns.
         */
        class Builder {

            private val poiFilter = PoiFilter()

            fun addFilter(poiIntersectionFilter: PoiIntersectionFilter):Builder {
                poiFilter.poiIntersectionFilters.add(poiIntersectionFilter)
                return this
            }

            fun setSearchQuery(searchKey: String): Builder {
                poiFilter.searchValue = searchKey
                return this
            }

            fun setFilterParams(filterParams: GeneralFilter):Builder {
                poiFilter.setFilterParams(filterParams)
                return this
            }

            fun setSortParams(sortParams: GeneralSort):Builder {
                poiFilter.setSortParams(sortParams)
                return this
            }

            fun setSearchScopeParams(searchScope:SearchScope): Builder {
                poiFilter.setSearchScope(searchScope)
                return this
            }

            fun build(): PoiFilter {
                return poiFilter
            }
        }
    }

    /**
     * Only the first of the entity's zones is looked up in the cache. Its own hours are preferred,
     * otherwise those of its building or property. Times are compared in the timezone of
     * propertyId.
     */
    internal fun createIsOpenStatus(entity : ISearchable, propertyId : Int, coreApi: CoreApi): Int {
        val pids = entity.entityZones
        // Every lookup failure below returns statusAssumedClosed rather than throwing, so the
        // open-now filter treats unresolved items as not open.
        if(pids.isNullOrEmpty()) return statusAssumedClosed
        var cached=coreApi.properties().getCachedEntity(pids.first())
        if(cached==null) return statusAssumedClosed
        // The fallback only applies when the cached entity's own hoursList is null; an empty own
        // list is used as it is and yields statusAssumedClosed.
        val hoursList = cached.hoursList ?: when (cached.mapDataType) {
            Common.MapDataType.BUILDING -> coreApi.buildings().getBuildingInfo(cached.buildingId)?.hoursList
            Common.MapDataType.PROPERTY -> coreApi.properties().getInfo(cached.propertyId)?.hoursList
            else -> null
        } ?: return statusAssumedClosed
        if (hoursList.isEmpty()) return statusAssumedClosed
        var timeInfo = hoursList[0] ?: return statusAssumedClosed
        var propInfo = coreApi.properties().getInfo(propertyId) ?: return statusAssumedClosed
        if (null == propInfo.timezone) return statusAssumedClosed
        return try {
            val zoneTime = getCurrentMinuteOfTheDay(propInfo.timezone)
            // The opening minute counts as open and the closing minute as closed. Hours that cross
            // midnight (close before open, or past 1440) are also open in the early hours until
            // closing. Only the first entry of the hours list is consulted.
            val closeTime = if (timeInfo.closeAsMinuteOfDay < timeInfo.openAsMinuteOfDay) timeInfo.closeAsMinuteOfDay + 24 * 60 else timeInfo.closeAsMinuteOfDay
            // Example: open 1320 (22:00) and close 120 (02:00) give closeTime 1560. At 23:00
            // (1380) the first test holds; at 01:00 (60), 60 + 1440 = 1500 is below 1560, so the
            // status is open.
            if (zoneTime >= timeInfo.openAsMinuteOfDay && zoneTime < closeTime
                || zoneTime + 24 * 60 < closeTime
            ) statusOpen else statusClosed
        }catch (ex :Exception){
            statusAssumedClosed
        }

    }

    /**
     * Returns the current wall-clock time in the given zone as minutes since midnight, in the
     * range 0 to 1439; for example, 14:35 gives 14 * 60 + 35 = 875.
     */
    private fun getCurrentMinuteOfTheDay(timeZone: TimeZone): Int {
        // Create a Calendar instance with the specified TimeZone
        val calendar = Calendar.getInstance(Locale.getDefault())
        // The zone must be set before the fields are read so that HOUR_OF_DAY reflects the
        // property's local time, not the device's.
        calendar.timeZone = timeZone

        // Get the current hour and minute for the specified TimeZone
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        val currentMinute = calendar[Calendar.MINUTE]

        // Calculate minutes since the beginning of the day
        val minutesSinceStartOfDay = currentHour * 60 + currentMinute
        return minutesSinceStartOfDay
    }

    /**
     * Turns a DistanceTime into display text: meters for the distance type, minutes otherwise,
     * with an empty string when the estimate is null.
     */
    internal fun getEstimateString(estimationType: Int, information: DistanceTime?): String {
        val format: NumberFormat = DecimalFormat("##.00")
        return if (estimationType == distanceEstimate) {
            if (information == null) return ""
            val distance: Double = information.distanceMeters.toDouble()
            // Above 1000 meters the value is rounded to whole kilometers and then formatted with
            // two decimals, so 1500 m becomes 2 and then "2.00". At or below 1000 meters it is
            // whole meters, so 999.4 becomes "999".
            if (distance > 1000.0) format.format((Math.round(distance / 1000.0).toDouble())) else Math.round(
                distance
            ).toString()
        } else {
            if (information == null) return ""
            val minutes: Double = information.timeMinutes
            // Over an hour, the text is the remainder after whole hours plus a plus sign; for
            // example, 75.0 minutes gives "15.0+". Under one minute it gives "<1", and otherwise
            // rounded minutes.
            if (minutes > 60.0) {
                val timeString = minutes % 60.0
                "$timeString+"
            } else if (minutes < 1.0) {
                "<1"
            } else {
                Math.round(minutes).toString()
            }
        }
    }

    object SortUtility {

        fun <T> sortedAscending(
            items: List<T>,
            lhsString: (T) -> String,
            rhsString: (T) -> String
        ): List<T> {
            // Ascending order: names that start with a digit come first, then names whose first
            // word is a Roman numeral ordered by value, then plain names in lowercase
            // lexicographic order.
            return items.sortedWith(Comparator { lhs, rhs ->
                val lhsText = lhsString(lhs).lowercase()
                val rhsText = rhsString(rhs).lowercase()

                // Two digit-leading names are not compared numerically here; they fall through to
                // text comparison, so "10 a" sorts before "9 a".
                val lhsIsNumber = startsWithNumber(lhsText)
                val rhsIsNumber = startsWithNumber(rhsText)

                // If one string starts with a number and the other doesn't, the number comes first
                if (lhsIsNumber && !rhsIsNumber) {
                    return@Comparator -1
                } else if (!lhsIsNumber && rhsIsNumber) {
                    return@Comparator 1
                }

                // Extract Roman numeral parts
                val lhsRomanNumeral = extractRomanNumeral(lhsText)
                val rhsRomanNumeral = extractRomanNumeral(rhsText)

                // Convert Roman numeral parts to their values
                val lhsRomanValue = lhsRomanNumeral?.let { romanToInt(it) }
                val rhsRomanValue = rhsRomanNumeral?.let { romanToInt(it) }

                // If one has a Roman numeral part but the other doesn't, the one with the Roman numeral part comes first
                if (lhsRomanNumeral != null && rhsRomanNumeral == null) {
                    return@Comparator -1
                } else if (lhsRomanNumeral == null && rhsRomanNumeral != null) {
                    return@Comparator 1
                }

                // If both have Roman numeral parts, compare their values
                if (lhsRomanValue != null && rhsRomanValue != null) {
                    return@Comparator lhsRomanValue.compareTo(rhsRomanValue)
                }
                // Lowercased comparison makes the order case-insensitive; ties keep their input
                // order because sortedWith is stable.
                lhsText.compareTo(rhsText)
            })
        }

        /**
         * Descending order is not a reversal of the ascending one: plain names come first in
         * reverse order, then Roman numeral names by falling value, then digit-leading names by
         * falling leading number.
         */
        fun <T> sortedDescending(
            items: List<T>,
            lhsString: (T) -> String,
            rhsString: (T) -> String
        ): List<T> {
            return items.sortedWith(Comparator { lhs, rhs ->
                val lhsText = lhsString(lhs).lowercase()
                val rhsText = rhsString(rhs).lowercase()

                val lhsIsNumber = startsWithNumber(lhsText)
                val rhsIsNumber = startsWithNumber(rhsText)
                val lhsRomanNumeral = extractRomanNumeral(lhsText)
                val rhsRomanNumeral = extractRomanNumeral(rhsText)

                // Plain text entries come first, in reverse alphabetical order
                if (lhsRomanNumeral == null && !lhsIsNumber && rhsRomanNumeral == null && !rhsIsNumber) {
                    return@Comparator rhsText.compareTo(lhsText)
                } else if (lhsRomanNumeral == null && !lhsIsNumber) {
                    return@Comparator -1
                } else if (rhsRomanNumeral == null && !rhsIsNumber) {
                    return@Comparator 1
                }


                // Check for Roman numeral parts
                val lhsRomanValue = lhsRomanNumeral?.let { romanToInt(it) }
                val rhsRomanValue = rhsRomanNumeral?.let { romanToInt(it) }

                // Both Roman numerals compare by value; otherwise the one with the Roman numeral part comes first
                if (lhsRomanValue != null && rhsRomanValue != null) {
                    return@Comparator rhsRomanValue.compareTo(lhsRomanValue)
                } else if (lhsRomanValue != null) {
                    return@Comparator -1
                } else if (rhsRomanValue != null) {
                    return@Comparator 1
                }
                // Handle numerical comparison if both have numerical parts
                val lhsNumber = lhsText.split(" ").firstOrNull()?.toIntOrNull() ?: 0
                val rhsNumber = rhsText.split(" ").firstOrNull()?.toIntOrNull() ?: 0

                return@Comparator rhsNumber.compareTo(lhsNumber)
            })
        }

        /**
         * Only the first space-separated word is tested, so "gate ii" has no Roman part while "ii
         * gate" has.
         */
        private fun extractRomanNumeral(str: String): String? {
            val possibleRoman = str.split(" ").firstOrNull() ?: ""
            return if (isRomanNumeral(possibleRoman)) possibleRoman else null
        }

        private fun startsWithNumber(str: String): Boolean {
            // An empty string has no first character and so does not count as starting with a
            // number.
            return str.firstOrNull()?.isDigit() == true
        }

        /**
         * Subtractive notation is handled by adding each value and, when it exceeds the previous
         * one, taking back twice the previous; for "iv", 1 is added, then 5 gives 6, minus 2 gives
         * 4.
         */
        private fun romanToInt(roman: String): Int {
            val romanMap =
                mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var total = 0
            var prevValue = 0
            for (char in roman.uppercase()) {
                val value = romanMap[char] ?: 0
                total += value
                // Unknown characters count as 0, but isRomanNumeral admits only I, V and X forms
                // before this is called.
                if (value > prevValue) {
                    total -= 2 * prevValue
                }
                prevValue = value
            }
            return total
        }

        private fun isRomanNumeral(str: String): Boolean {
            return str.uppercase().matches("^(I{1,3}|IV|V|VI|VII|VIII|IX|X)\\b".toRegex())
        }
    }
}
