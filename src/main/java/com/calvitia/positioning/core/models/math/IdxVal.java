package com.calvitia.positioning.core.models.math;

/**
 * This class can keep an index and value.
 * This is useful for cases where an index and value have
 * to be removed and sorted to stay together.
 */
public class IdxVal {
    /**
     * Both fields are mutable so a pair can be updated in place while kept together during
     * sorting.
     */
    private int idx;
    private double value;

    public IdxVal(int idx, double value) {
        this.idx = idx;
        this.value = value;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
