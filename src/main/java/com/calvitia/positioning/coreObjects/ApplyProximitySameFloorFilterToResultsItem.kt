/*
 * Decides whether one result passes the same-floor filter by matching the user's zone against the
 * item's own property, building and floor ids, or else against its zones' floors.
 */
package com.calvitia.positioning.coreObjects

import com.calvitia.corepositioning.cppObjects.swig.IZone

internal fun applyProximitySameFloorFilterToResultsItem(
    item: ISearchable,
    userLocation: IZone?
) : ISearchable? {
    // if the item is on the same property, building and floor as the user, then pass it through
    return if (
        userLocation.let {
            it != null &&
                    item.propertyId == it.propertyId &&
                    item.buildingId == it.buildingId &&
                    item.floorId == it.floorId
        }
    ) {
        item
    } else item.entityZones.let {
        if (it.isNotEmpty()) {
            it.filter {
                (userLocation != null &&
                        item.propertyId == userLocation.propertyId &&
                        item.buildingId == userLocation.buildingId &&
                        item.floorId == userLocation.floorId) ||
                        (userLocation != null && it.floorId == userLocation.floorId)
            }.firstNotNullOfOrNull {
                item
            }
        } else null
    }
}
