/*
 * Pairs each licence outcome with an integer code and maps codes back to constants.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum LicenceStatus {
  VERIFIED,
  AWAITING_VERIFICATION,
  ERR_INVALID,
  ERR_EXPIRED,
  ERR_SYNC_REQUIRED,
  ERR_INSUFFICIENT_INFO,
  ERR_INCORRECT_FORMAT,
  ERR_INCORRECT_LICENCE_FILE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, then scans, then throws; 3 resolves to ERR_EXPIRED on
   * the fast path and 8 throws.
   */
  public static LicenceStatus swigToEnum(int swigValue) {
    LicenceStatus[] swigValues = LicenceStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LicenceStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LicenceStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LicenceStatus() {
    // Numbers constants in declaration order from 0, giving VERIFIED 0 and
    // ERR_INCORRECT_LICENCE_FILE 7.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LicenceStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LicenceStatus(LicenceStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
