package com.calvitia.positioning.core.models.math;

/**
 * This class can be used to return a minimum and maximum
 * value, along with their indexes.
 */
public class MinMax {
    /**
     * Plain holder; all fields start at zero until set, so an unset index reads as 0 rather than a
     * marker value.
     */
    private double minVal;
    private double maxVal;
    private int minIdx;
    private int maxIdx;
    public double getMinVal() {
        return minVal;
    }

    public void setMinVal(double minVal) {
        this.minVal = minVal;
    }

    public double getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(double maxVal) {
        this.maxVal = maxVal;
    }

    public int getMinIdx() {
        return minIdx;
    }

    public void setMinIdx(int minIdx) {
        this.minIdx = minIdx;
    }

    public int getMaxIdx() {
        return maxIdx;
    }

    public void setMaxIdx(int maxIdx) {
        this.maxIdx = maxIdx;
    }
}
