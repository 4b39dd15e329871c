/*
 * Static string helpers that build comma-separated lists, title-case text, read a stream into a
 * string and render native positioning objects as short debug text. Most methods return an empty
 * string for null input. createCsvString is the exception: it calls stream() on its argument
 * directly, so a null list throws. The asString overloads each read a fixed set of getters.
 */
package com.calvitia.positioning.core.network.property_metadata;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.corepositioning.cppObjects.swig.ZoneChangeConfirmationRequest;
import com.calvitia.positioning.coreObjects.EntityZone;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class StringsHelper {
    /**
     * Each value is wrapped in single quotes as-is, for example ["a","b"] gives "'a','b'"; an
     * empty collection gives "".
     */
    public static String createQuotedCsvString(Collection<String> all) {
        if (all == null) return "";

        return all.stream().map(x -> "'" + x + "'").collect(Collectors.joining(","));
    }

    /**
     * Sorts ascending before joining, so [3,1,2] gives "1,2,3". A null list or a null element
     * throws.
     */
    public static String createCsvString(List<Integer> all) {
        return all.stream()
                .sorted()
                .map(String::valueOf)
                .collect(Collectors.joining(","));
    }

    /**
     * Uppercases the first non-space character after each space character and leaves all others
     * untouched, so "hello wORLD" gives "Hello WORLD". Character.isSpaceChar does not count tabs
     * or newlines, so "a\nb" gives "A\nb".
     */
    public static String toTitleCase(String input) {
        if (input == null) return "";

        StringBuilder titleCase = new StringBuilder(input.length());

        boolean nextTitleCase = true;

        for (char c : input.toCharArray()) {
            if (Character.isSpaceChar(c)) {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            }

            titleCase.append(c);
        }

        return titleCase.toString();
    }
    /**
     * Coordinates and accuracy are rounded to the nearest whole number, for example an x of 12.6
     * prints as 13.
     */
    public static String asString(Position position) {
        if (position == null) return "";
        return "{(pId, bId, fId): "  + position.getPropertyId() + ", " + position.getBuildingId() + ", " + position.getFloorId() + ", (x,y,z)=>(" + Math.round(position.getX())+ ", " +  Math.round(position.getY()) + ", " +  Math.round(position.getZ()) + ") +/- " + Math.round(position.getAccuracy()) + ", timestamp: " + position.getTimestamp() + "}";
    }

    public static String asString(DistanceTime distanceTime) {
        if (distanceTime == null) return "";

        return "{ distanceMeters:"+ distanceTime.getDistanceMeters()  + ", timeMinutes: " + distanceTime.getTimeMinutes() + "}";
    }

    /**
     * Maps integer bottom-sheet state codes to labels; any other code gives "".
     */
    public static String BottomSheetBehaviorStateAsString(final int  state) {
        switch (state) {
            case 3:
                return "3 STATE_EXPANDED";
            case 4:
                return "4 STATE_COLLAPSED";
            case 5:
                return "5 STATE_HIDDEN";
            case 6:
                return "6 STATE_HALF_EXPANDED ";
            case 1:
                return "1 STATE_DRAGGING";
            case 2:
                return "2 STATE_SETTLING";
            default:
                return "";
        }
    }

    /**
     * Decodes with the platform default charset and appends '\n' after every line, so "a\r\nb"
     * becomes "a\nb\n". The caller still owns the stream and must close it.
     */
    public static String streamToString(InputStream inputStream) throws IOException {
        if (inputStream == null) return "";
        BufferedReader bufferedReader =
                new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line).append('\n');
        }
        return stringBuilder.toString();
    }

    public static String asString(MercatorZone zone) {
        if (zone == null) return "";
        return "{propertyId:" + zone.getPropertyId() + ", buildingId:" +zone.getBuildingId() + ", floorId:" +zone.getFloorId() + ", X:" + zone.getX() + ", Y:" + zone.getY() + ", Z:" + zone.getZ() + ", }";
    }

    public static String asString(EntityZone zone) {
        if (zone == null) return "";
        return "{propertyId:" + zone.getPropertyId() + ", buildingId:" +zone.getBuildingId() + ", floorId:" +zone.getFloorId() +  ", entityId:" + zone.getEntityId() + ", getLocation:" + zone.getLocation() + ", }";
    }

    /**
     * Prints both zones as propertyId:buildingId:floorId, for example "prevZone=1:2:3,
     * newZone=1:2:4"; a missing zone prints as empty.
     */
    public static String asString(ZoneChangeConfirmationRequest request) {
        if (request == null) return "";

        return "prevZone=" + asString(request.getPrev_zone()) + ", newZone=" + asString(request.getNew_zone());
    }

    private static String asString(Zone zone) {
        if (zone == null) return "";

        return zone.getPropertyId() + ":" + zone.getBuildingId() + ":" + zone.getFloorId();
    }
}
