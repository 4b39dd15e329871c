/*
 * Four-level confidence enum whose integers are assigned in Java by declaration order rather than
 * read from native code, with swigToEnum mapping a native integer back to a constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum Confidence {
  /**
   * No constant passes a value, so each uses the no-argument constructor and the counter gives 0,
   * 1, 2, 3 in declaration order; reordering these lines changes the numbers exchanged with native
   * code.
   */
  kUnknownConfidence,
  kLowConfidence,
  kMediumConfidence,
  kHighConfidence;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because values equal ordinals here, the index fast path succeeds for 0 to 3; anything else,
   * such as 4 or -1, falls through the scan and ends in IllegalArgumentException.
   */
  public static Confidence swigToEnum(int swigValue) {
    Confidence[] swigValues = Confidence.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    }
    for (Confidence swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + Confidence.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Confidence() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Confidence(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Confidence(Confidence swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
