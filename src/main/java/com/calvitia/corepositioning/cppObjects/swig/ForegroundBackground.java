/*
 * Maps two constants to the ints that cross to native code. swigValue gives a constant's int, and
 * swigToEnum turns an int back into a constant. Because both constants use the no-argument
 * constructor, the counter gives FOREGROUND 0 and BACKGROUND 1.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum ForegroundBackground {
  FOREGROUND,
  BACKGROUND;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array index first, which works when values follow declaration order; for example, 1
   * returns BACKGROUND at once. Otherwise it scans all constants, and an unknown int such as 2 or
   * -1 throws IllegalArgumentException.
   */
  public static ForegroundBackground swigToEnum(int swigValue) {
    ForegroundBackground[] swigValues = ForegroundBackground.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ForegroundBackground swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ForegroundBackground.class + " with value " + swigValue);
  }

  /**
   * A constant declared without an argument takes the current counter value and advances it.
   */
  @SuppressWarnings("unused")
  private ForegroundBackground() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Moves the counter past an explicit value, so later argument-less constants continue from it.
   */
  @SuppressWarnings("unused")
  private ForegroundBackground(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ForegroundBackground(ForegroundBackground swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not use the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
