/*
 * Read-only accessors for a zone's property, building and floor ids and two floor names.
 */
package com.calvitia.positioning.coreObjects;

/**
 * Labels one zone of a search entity: where it is and the names of its floor.
 */
public interface ZoneLabel {
    int getPropertyId();

    int getBuildingId();

    int getFloorId();

    String getLongName();

    String getShortName();
}
