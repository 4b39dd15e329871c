/*
 * Exposes assisted positioning by passing each call straight to CalvitiaPrivateApi: the user's
 * chosen zone, floor or nearby entity, the nearby-entity list for a floor, the callback for that
 * list, and the zone-change confirmation listeners. Its only state is the private API reference
 * set in the constructor. ZoneChangeConfirmationListener extends Consumer of
 * ZoneChangeConfirmation, so a lambda taking one confirmation can serve as a listener.
 */
package com.calvitia.positioning;

import com.calvitia.corepositioning.cppObjects.swig.AssistPosInputType;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.SelectNearbyEntityList;
import com.calvitia.positioning.core.network.property_metadata.StringsHelper;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.coreObjects.ZoneChangeConfirmation;
import com.calvitia.positioning.interfaces.SelectNearbyEntityListCallback;

import java.util.function.Consumer;

public class AssistedPositioningImpl {
    /**
     * Adds a listener that receives a ZoneChangeConfirmation once the system has determined the likely zone.
     *
     * @param zoneChangeConfirmationListener the listener for the zone change confirmation event
     * @return whether the listener has been added
     * @see #removeZoneChangeConfirmationListener(ZoneChangeConfirmationListener)
     */
    public boolean addZoneChangeConfirmationListener(final ZoneChangeConfirmationListener zoneChangeConfirmationListener) {
        return calvitiaApi.addZoneChangeConfirmationListener(zoneChangeConfirmationListener);
    }

    /**
     * Removes a previously added ZoneChangeConfirmationListener.
     *
     * @return whether the listener was removed
     * @see #addZoneChangeConfirmationListener(ZoneChangeConfirmationListener)
     */
    public boolean removeZoneChangeConfirmationListener(final ZoneChangeConfirmationListener zoneChangeConfirmationListener) {
        return calvitiaApi.removeZoneChangeConfirmationListener(zoneChangeConfirmationListener);
    }

    /**
     * Package-private, so only classes in this package can create an instance.
     */
    AssistedPositioningImpl(final CalvitiaPrivateApi calvitiaApi) {
        this.calvitiaApi = calvitiaApi;
    }

    public void setAssistPosSelectedCurrentLocation(final AssistPosInputType assistPosInputType,
                                                    final MercatorZone selectedZone) {
        StringsHelper.asString(selectedZone);
        calvitiaApi.setAssistPosSelectedCurrentLocation(assistPosInputType, selectedZone);
    }

    public void setAssistPosSelectedFloor(final int selectedFloor) {
        calvitiaApi.setAssistPosSelectedFloor(selectedFloor);
    }

    public void setAssistPosSelectedNearbyEntity(final EntityZone selectedNearbyEntity) {
        calvitiaApi.setAssistPosSelectedNearbyEntity(selectedNearbyEntity);
    }

    /**
     * The result comes from calvitiaApi for the given floor number; the floor is passed through
     * without a range check.
     */
    public SelectNearbyEntityList getSelectNearbyEntityList(int floor) {
        return calvitiaApi.getSelectNearbyEntityList(floor);
    }

    /**
     * The callback is stored by calvitiaApi; this class keeps no reference of its own.
     */
    public void setSelectNearbyEntityListCallback(final SelectNearbyEntityListCallback selectNearbyEntityListCallback) {
        calvitiaApi.setSelectNearbyEntityCallback(selectNearbyEntityListCallback);
    }

    public interface ZoneChangeConfirmationListener extends Consumer<ZoneChangeConfirmation> {
    }


    private final CalvitiaPrivateApi calvitiaApi;
}
