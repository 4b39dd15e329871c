/*
 * Pairs a native zone-change confirmation request with a private api reference, both fixed at
 * construction.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.ZoneChangeConfirmationRequest;
import com.calvitia.positioning.CalvitiaPrivateApi;

/**
 * The engine's request that the user confirm a change of zone.
 */
public class ZoneChangeConfirmation {
    private final CalvitiaPrivateApi privateApi;
    private final ZoneChangeConfirmationRequest request;

    /**
     * Neither argument is checked for null; both are stored as given.
     */
    public ZoneChangeConfirmation(CalvitiaPrivateApi privateApi, ZoneChangeConfirmationRequest request) {
        this.privateApi = privateApi;
        this.request = request;
    }
}
