/*
 * Pairs one overall version with a per-key map of int versions.
 */
package com.calvitia.positioning.core.models.beans;

import android.util.SparseIntArray;

public class MapDataVersions {

    private int version;
    private SparseIntArray dataVersions;
    public MapDataVersions(){
        dataVersions = new SparseIntArray();
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the live map, which is the only way to fill it. get(key) reads missing keys as 0.
     */
    public SparseIntArray getDataVersions() {
        return dataVersions;
    }

}
