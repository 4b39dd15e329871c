/*
 * Lists scan throttling states, each carrying an integer for the native side; swigToEnum maps such
 * integers back to constants.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum ThrottleMode {
  SCANNING_UNAVAILABLE,
  UNKNOWN_THROTTLE,
  THROTTLED,
  UNTHROTTLED_SCANS,
  /**
   * Every constant uses the no-argument constructor, so values run 0 to 4 in declaration order:
   * SCANNING_UNAVAILABLE is 0 and UNTHROTTLED_SYSTEM is 4.
   */
  UNTHROTTLED_SYSTEM;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For 0 to 4 the direct array lookup hits at once, since each value equals its position. Any
   * other value, such as 5 or -1, falls through the scan and throws IllegalArgumentException.
   */
  public static ThrottleMode swigToEnum(int swigValue) {
    ThrottleMode[] swigValues = ThrottleMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ThrottleMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ThrottleMode.class + " with value " + swigValue);
  }

  private ThrottleMode() {
    this.swigValue = SwigNext.next++;
  }

  private ThrottleMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private ThrottleMode(ThrottleMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
