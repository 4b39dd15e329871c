/*
 * Wraps a native floor record with optional CMS building and level metadata to give localized
 * floor names. Ids, floor number and height come straight from the native object. Names come from
 * a CMS level that is either passed in or found among the building's levels by floor id. Each name
 * lookup tries the device language, then English, then the native short name. Floors sort by floor
 * number but test equal by floor id.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppFloorInfo;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.Locale;
import java.util.Objects;

public class FloorInfo implements Comparable<FloorInfo> {
    private final String english = "en";
    /**
     * Read once per instance, so a later change of the default locale does not affect names
     * resolved by this object.
     */
    private final String language = Locale.getDefault().getLanguage();
    private final CppFloorInfo cppFloorInfo;
    private final Cms.Entity buildingInfo;
    private Cms.Level cmsFloorLevel;

    public FloorInfo(CppFloorInfo cppFloorInfo, Cms.Entity buildingInfo) {
        Object[] objects = new Object[]{
                cppFloorInfo.getPropertyId(),
                cppFloorInfo.getBuildingId(),
                cppFloorInfo.getFloorId(),
        };

        this.cppFloorInfo = cppFloorInfo;
        this.buildingInfo = buildingInfo;
    }

    public FloorInfo(CppFloorInfo cppFloorInfo, Cms.Entity buildingInfo, Cms.Level cmsFloorLevel) {
        Object[] objects = new Object[]{
                cppFloorInfo.getPropertyId(),
                cppFloorInfo.getBuildingId(),
                cppFloorInfo.getFloorId(),
        };

        this.cppFloorInfo = cppFloorInfo;
        this.buildingInfo = buildingInfo;
        this.cmsFloorLevel = cmsFloorLevel;
    }

    /**
     * Returns the explicit level if one was given. Otherwise it returns the first building level
     * whose floorId equals the native floor id, or null when there is neither. The search runs
     * again on every call.
     */
    private Cms.Level getFloor() {
        if (cmsFloorLevel != null) {
            return cmsFloorLevel;
        }

        else if (buildingInfo != null) {
            return buildingInfo.levels.stream().filter(floor -> floor.floorId == cppFloorInfo.getFloorId()).findFirst().orElse(null);
        }
        return null;
    }

    /**
     * Null and empty values are skipped at each step. With no CMS level, or no name in either
     * language, the result is the native short name rather than a long name.
     */
    public String getLongName() {
        Cms.Level floor = getFloor();
        String longName;
        if (floor != null) {
            longName = floor.longName.get(language);
            if (longName != null && !longName.isEmpty()) {
                return longName;
            }
            longName = floor.longName.get(english);
            if (longName != null && !longName.isEmpty()) {
                return longName;
            }
        }
        return cppFloorInfo.getShortName();
    }

    /**
     * Uses the same order as getLongName (device language, then English, then the native short
     * name) over the shortName table.
     */
    public String getShortName() {
        Cms.Level floor = getFloor();
        String shortName;
        if (floor != null) {
            shortName = floor.shortName.get(language);
            if (shortName != null && !shortName.isEmpty()) {
                return shortName;
            }
            shortName = floor.shortName.get(english);
            if (shortName != null && !shortName.isEmpty()) {
                return shortName;
            }
        }
        return cppFloorInfo.getShortName();
    }

    public int getPropertyId() {
        return cppFloorInfo.getPropertyId();
    }

    public int getBuildingId() {
        return cppFloorInfo.getBuildingId();
    }

    public int getFloorId() {
        return cppFloorInfo.getFloorId();
    }

    public int getFloorNumber() {
        return cppFloorInfo.getFloorNumber();
    }

    public float getZ() {
        return cppFloorInfo.getZ();
    }

    /**
     * Ascending by floor number, so a floor numbered -1 sorts before floor 0. The floor id plays
     * no part here.
     */
    @Override
    public int compareTo(FloorInfo o) {
        return Integer.compare(getFloorNumber(), o.getFloorNumber());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorInfo)) {
            return false;
        }
        // Both sides need a non-negative floor id. Distinct objects with a negative floor id
        // therefore never compare equal; only the identity check above matches them.
        if (this.getFloorId() >= 0) {
            FloorInfo other = (FloorInfo) obj;
            if (other.getFloorId() >= 0 && this.getFloorId() == other.getFloorId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the floor id, the one field that equals compares.
        return Objects.hash(getFloorId());
    }

    @Override
    public String toString() {
        // Calls both name getters, so building the string may search the building's levels twice.
        return "FloorInfo{" +
                "floorId=" + getFloorId() +
                ", longName=" + getLongName() +
                ", shortName=" + getShortName() +
                ", floorNumber=" + getFloorNumber() +
                '}';
    }
}
