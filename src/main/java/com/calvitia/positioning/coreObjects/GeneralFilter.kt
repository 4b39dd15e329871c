/*
 * Holds place-search filters: building names plus chosen indoor/outdoor, open-now and proximity
 * options, each kept in a set so repeated values collapse into one. The nested Builder fills a
 * single instance through the private add methods, while the public setAll methods replace one
 * whole category later. The getters hand out the backing sets themselves, so changes made through
 * them alter this filter.
 */
package com.calvitia.positioning.coreObjects

data class GeneralFilter(
    private val buildingList: MutableSet<String> = mutableSetOf(),
    private val indoorOutDoorFilters: MutableSet<IndoorOutDoor> = mutableSetOf(),
    private val openNowFilters: MutableSet<OpenNow> = mutableSetOf(),
    private val proximityFilter: MutableSet<Proximity> = mutableSetOf(),
    private var hashMapFilters: HashMap<String, List<CategoryModel>> = LinkedHashMap()
) {

    private fun addBuilding(building: String) { buildingList.add(building) }

    val buildings get() = buildingList

    private fun addIndoorOutDoor(indoorOutDoor: IndoorOutDoor) {
        indoorOutDoorFilters.add(indoorOutDoor)
    }

    /**
     * Clears first so the given set replaces, rather than merges with, the current choices;
     * passing an empty set leaves this category with no choice.
     */
    fun setAllIndoorOutDoor(indoorOutDoor: Set<IndoorOutDoor>){
        indoorOutDoorFilters.clear()
        indoorOutDoorFilters.addAll(indoorOutDoor)
    }

    val indoorOutDoor get() = indoorOutDoorFilters

    private fun setOpenNow(openNow: OpenNow) { openNowFilters.add(openNow) }

    fun setAllOpenNow(openNow: Set<OpenNow>) {
        openNowFilters.clear()
        openNowFilters.addAll(openNow)
    }

    val openNow get() = openNowFilters

    private fun setProximity(proximity: Proximity) { proximityFilter.add(proximity) }

    fun setAllProximity(proximity: Set<Proximity>) {
        proximityFilter.clear()
        proximityFilter.addAll(proximity)
    }

    val proximity get() = proximityFilter


    companion object {
        class Builder {

            /**
             * Every setter adds to this one instance and build returns it uncopied, so further
             * Builder calls still change a filter already built.
             */
            private val generalFilter = GeneralFilter()

            fun setBuildingName(buildingName: String): Builder = apply {
                generalFilter.addBuilding(buildingName)
            }

            fun setIndoorOutdoorFilter(indoorOutdoor: IndoorOutDoor): Builder = apply {
                generalFilter.addIndoorOutDoor(indoorOutdoor)
            }

            fun setOpenNowFilter(opeNow: OpenNow): Builder = apply {
                generalFilter.setOpenNow(opeNow)
            }

            fun setProximityFilter(proximity: Proximity): Builder = apply {
                generalFilter.setProximity(proximity)
            }

            fun build(): GeneralFilter = generalFilter

        }
    }

    enum class IndoorOutDoor {
        ALL,
        INDOOR,
        OUTDOOR
    }

    enum class OpenNow {
        OPEN_NOW
    }

    enum class Proximity {
        METER100,
        SAME_FLOOR
    }

}
