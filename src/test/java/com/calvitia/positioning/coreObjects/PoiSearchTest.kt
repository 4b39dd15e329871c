/*
 * Tests local POI search through SearchFilterHelpers and PoiFilter. It uses a minimal ISearchable
 * and uses dynamic proxies in place of the core API. Poi always reports property 7 and building 1,
 * with its own floor, zone and keywords. The stub helper answers only the interface methods it is
 * given by name and returns null for all others. The open-now and proximity tests use those stubs
 * to supply entities, a timezone, the user's zone and distances to the filters.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.corepositioning.cppObjects.swig.CppEntity
import com.calvitia.corepositioning.cppObjects.swig.CppEntityZone
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector
import com.calvitia.positioning.CoreApi
import com.calvitia.positioning.core.network.property_metadata.response.Cms
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Local search over searchables: text and fuzzy ranking, then category, open-now and proximity filters. */
class PoiSearchTest {

    /**
     * The category doubles as category name, uid and single tag. The metadata list is mutable
     * because metadata matching adds its results to it, as the espresso check shows.
     */
    class Poi(private val name: String, private val category: String = "", private val keywords: String = "",
              private val floor: Int = 0, private val zone: EntityZone? = null) : ISearchable {
        private val metadata = mutableListOf<SearchFilterHelpers.Result>()
        override fun getName() = name
        override fun getCategoryName() = category
        override fun getCategoryUid() = category
        override fun getIconUrl() = ""
        override fun getLocations(): MercatorZoneVector? = null
        override fun getLocations(coreApi: CoreApi, consumer: Consumer<List<MercatorZone>>) {}
        override fun getPropertyId() = 7
        override fun getBuildingId() = 1
        override fun getFloorId() = floor
        override fun getEntityZones(): Set<EntityZone> = setOfNotNull(zone)
        override fun getMatchWord() = ""
        override fun setMatchWord(query: String) {}
        override fun getCategoryTags() = setOf(category)
        override fun getCategoryTagUIDs() = setOf(category)
        override fun getAggregateKeywords() = keywords
        override fun getMetadataResults() = metadata
        override fun toString() = name
    }

    /**
     * Dispatch is by method name alone, so overloads share one handler. A null argument array is
     * passed on as an empty one, and any method not named returns null.
     */
    private fun <T> stub(type: Class<T>, vararg calls: Pair<String, (Array<Any?>) -> Any?>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> calls.toMap()[m.name]?.invoke(a ?: arrayOf()) })

    /**
     * Every argument that is not OpenNow is cast to Proximity, so passing anything else throws.
     */
    private fun filter(vararg kinds: Any) = PoiFilter.Companion.Builder().setFilterParams(GeneralFilter.Companion.Builder().apply {
        kinds.forEach { if (it is GeneralFilter.OpenNow) setOpenNowFilter(it) else setProximityFilter(it as GeneralFilter.Proximity) }
    }.build()).build()

    @Test
    fun ranksExactPrefixWordSubstringThenFuzzy() {
        // The expected order runs exact match, prefix, whole word, substring inside a word, then
        // the two misspellings. Bookstore, and Nero by name, match nothing.
        val pois = listOf("Bookstore", "Cofee Hut", "Coff'ee House", "Mycoffee Shop", "The Coffee Bean", "Coffee Corner", "Coffee")
            .map { Poi(it) } + Poi("Nero", keywords = "espresso")
        assertEquals("[Coffee, Coffee Corner, The Coffee Bean, Mycoffee Shop, Coff'ee House, Cofee Hut]",
            SearchFilterHelpers.filterAndSortSearchables("coffee", pois).toString())
        // Fuzzy matches come back as lowercased names rather than Poi objects.
        assertEquals(listOf("cofee hut"), SearchFilterHelpers.getFuzzyMatchesForSearchable("cofee hat", pois, 1, 0.8))

        // Nero matches only through its keywords, and the match is recorded as a metadata result
        // whose input is the keyword.
        val onMetadata = SearchFilterHelpers.filterSearchableByMatchTypeOnMetadata("espr", pois)
        assertEquals("[Nero]", onMetadata.toString())
        assertEquals("espresso", pois.last().metadataResults.single().input)
    }

    @Test
    fun filtersByCategory() {
        val pois = listOf(Poi("Cafe", "food"), Poi("Shoes", "fashion"), Poi("Bistro", "food"))
        // Every Poi is in building 1, so the category alone decides; an empty PoiFilter below
        // includes nothing.
        val byCategory = PoiFilter.Companion.Builder()
            .addFilter(PoiFilter.PoiIntersectionFilter.Builder().addCategory("food").addBuilding(1).build()).build()
        assertEquals("[Cafe, Bistro]", pois.filter { PoiFilter.includePoi(byCategory, it) }.toString())
        assertEquals(listOf<ISearchable>(), pois.filter { PoiFilter.includePoi(PoiFilter(), it) })
    }

    @Test
    fun keepsOnlyPoisOpenNow() {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The offset makes local time exactly 12:00 at the current UTC minute. For example, at
        // 15:20 UTC it is 720 - 900 - 20 = -200 minutes, in milliseconds.
        val noon = SimpleTimeZone((12 * 60 - utc[Calendar.HOUR_OF_DAY] * 60 - utc[Calendar.MINUTE]) * 60000, "noon")
        // Times are minutes of the day, so hours(9, 17) means 540 to 1020.
        fun hours(open: Int, close: Int) = Cms.Entity().apply {
            propertyId = 7
            openingHours.periods = listOf(Cms.OpeningPeriod().apply {
                this.open = Cms.OpeningPeriod.TimeDay().apply { time = open * 60 }
                this.close = Cms.OpeningPeriod.TimeDay().apply { time = close * 60 }
            })
        }
        // Shop 2 opens at this very minute; Shop 3 opened last night and closes after noon.
        val entities = mapOf(EntityZone(7, 1, 0, 1) to hours(9, 17), EntityZone(7, 1, 0, 2) to hours(18, 20),
            EntityZone(7, 1, 0, 3) to hours(12, 13), EntityZone(7, 1, 0, 4) to hours(22, 13))
            .mapValues { Entity(null, CppEntity(), it.value) }
        // mapIndexed counts from 0, so Shop 0 is 9 to 17 and Shop 1 is 18 to 20. No hours has no
        // zone and therefore no entity.
        val pois = entities.keys.mapIndexed { i, zone -> Poi("Shop $i", zone = zone) } + Poi("No hours")
        // getCachedEntity is looked up by the EntityZone argument, and getInfo gives a
        // PropertyInfo whose timezone is the noon zone.
        val coreApi = stub(CoreApi::class.java, "properties" to { _ ->
            stub(CoreApi.Properties::class.java, "getCachedEntity" to { a -> entities[a[0]] },
                "getInfo" to { _ -> object : PropertyInfo(null, null) { override fun getTimezone() = noon } })
        })
        // Shop 1, which is not yet open, and the Poi without hours are dropped.
        assertEquals("[Shop 0, Shop 2, Shop 3]", filter(GeneralFilter.OpenNow.OPEN_NOW).applyOpenNowFilterToResults(pois, 7, coreApi).toString())
    }

    @Test
    fun keepsPoisOnTheUsersFloorOrWithin100Meters() {
        val pois = listOf(Poi("Near", floor = 2), Poi("Far", floor = 3), Poi("Upstairs", floor = 3))
        val meters = mapOf("Near" to 40f, "Far" to 250f, "Upstairs" to 90f)
        // The user is on floor 2 of building 1. Distances are looked up by the name of the Poi
        // passed to getDistanceTimeEstimate.
        val coreApi = stub(CoreApi::class.java,
            "locations" to { _ -> stub(CoreApi.Location::class.java, "getCurrentUserZone" to { _ -> CppEntityZone(7, 1, 2, 0) }) },
            "routing" to { _ -> stub(CoreApi.Routing::class.java, "getDistanceTimeEstimate" to { a ->
                DistanceTime.from(com.calvitia.corepositioning.cppObjects.swig.DistanceTime(meters[(a[0] as Poi).name]!!, 1.0))
            }) })
        val proximity = filter(GeneralFilter.Proximity.SAME_FLOOR, GeneralFilter.Proximity.METER100)
        // Same floor keeps only Near. The 100-meter filter keeps Near and Upstairs whatever their
        // floor, drops Far at 250, and pairs each kept Poi with its distance.
        assertEquals("[Near]", proximity.applyProximitySameFloorFilterToResults(pois, coreApi).toString())
        assertEquals("[(Near, 40.0), (Upstairs, 90.0)]", proximity.applyProximity100MeterFilterToResults(pois, coreApi).toString())
    }
}
