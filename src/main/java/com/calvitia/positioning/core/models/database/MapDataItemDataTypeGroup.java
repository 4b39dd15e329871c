/*
 * Keeps a set of integer item data types under one map data type and one scope value. The set
 * starts empty, not null. getItemDataTypes returns the live set, so callers can add to it in
 * place. setItemDataTypes replaces the set wholesale, and the getter returns whatever was passed
 * there, null included.
 */
package com.calvitia.positioning.core.models.database;

import java.util.HashSet;

/**
 * <p>Maps a map data type and its item data type scope to its item data types.</p>
 */
public class MapDataItemDataTypeGroup {

    private int mapDataType;
    private int itemDataTypeScope;
    private HashSet<Integer> itemDataTypes = new HashSet<>();

    public int getMapDataType() {
        return mapDataType;
    }

    public void setMapDataType(int mapDataType) {
        this.mapDataType = mapDataType;
    }

    public int getItemDataTypeScope() {
        return itemDataTypeScope;
    }

    public void setItemDataTypeScope(int itemDataTypeScope) {
        this.itemDataTypeScope = itemDataTypeScope;
    }

    public HashSet<Integer> getItemDataTypes() {
        return itemDataTypes;
    }

    public void setItemDataTypes(HashSet<Integer> itemDataTypes) {
        this.itemDataTypes = itemDataTypes;
    }
}
