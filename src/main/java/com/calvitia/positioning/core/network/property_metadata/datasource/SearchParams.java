/*
 * Holds the inputs for a search: lookup text, property ids kept in sorted order, radius, position,
 * category names and language. The nested Builder fills an instance and returns it, copying the
 * lists it is given.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchParams {
    int radius;
    double lat;
    double lon;
    List<Integer> propertyIds = new ArrayList<>();
    List<String> categoryNames = new ArrayList<>();
    String lang;
    String lookup; // useful for logging/debugging

    SearchParams() {

    }

    public static class Builder {
        private final SearchParams searchParams;

        /**
         * Copies and sorts the ids, so [7, 3] and [3, 7] produce the same list. A null list throws
         * NullPointerException from the ArrayList constructor.
         */
        public Builder(String lookup, List<Integer> propertyIds) {
            this.searchParams = new SearchParams();
            this.searchParams.lookup = lookup;
            this.searchParams.propertyIds = new ArrayList<>(propertyIds);
            Collections.sort(this.searchParams.propertyIds);
        }

        public Builder setRadius(int radius) {
            this.searchParams.radius = radius;
            return this;
        }

        public Builder setCategories(List<String> categoryNames) {
            this.searchParams.categoryNames = new ArrayList<>(categoryNames);
            return this;
        }

        public Builder setLanguage(String lang) {
            //NOTE: lang is null by default
            this.searchParams.lang = lang;
            return this;
        }

        public Builder setLatLon(double latitude, double longitude) {
            //NOTE: lat/lon default to 0,0
            this.searchParams.lat = latitude;
            this.searchParams.lon = longitude;
            return this;
        }

        /**
         * Returns the builder's own instance, so setter calls after build still change the object
         * already returned.
         */
        public SearchParams build() {
            return this.searchParams;
        }
    }

    @Override
    public String toString() {
        return "SearchParams{" +
                ", lookup='" + lookup + '\'' +
                "radius=" + radius +
                ", lat=" + lat +
                ", lon=" + lon +
                ", propertyIds=" + propertyIds +
                ", categoryNames=" + categoryNames +
                ", lang='" + lang + '\'' +
                '}';
    }
}
