/*
 * Maps each entrance or exit category to the integer the native library uses for it, reading every
 * constant's value from CalvitiaCpp_WrapperJNI when the enum is first loaded. swigValue converts a
 * constant to that integer and swigToEnum converts back.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum EntranceExitType {
  UNKNOWN_ENTRANCE_TYPE(CalvitiaCpp_WrapperJNI.EntranceExitType_UNKNOWN_ENTRANCE_TYPE_get()),
  PRIMARY_ENTRANCE(CalvitiaCpp_WrapperJNI.EntranceExitType_PRIMARY_ENTRANCE_get()),
  SECONDARY_ENTRANCE(CalvitiaCpp_WrapperJNI.EntranceExitType_SECONDARY_ENTRANCE_get()),
  EMERGENCY_EXIT(CalvitiaCpp_WrapperJNI.EntranceExitType_EMERGENCY_EXIT_get()),
  RESTRICTED_ENTRANCE(CalvitiaCpp_WrapperJNI.EntranceExitType_RESTRICTED_ENTRANCE_get()),
  BUILDING_TO_BUILDING_ENTRANCE(CalvitiaCpp_WrapperJNI.EntranceExitType_BUILDING_TO_BUILDING_ENTRANCE_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Example: with the six constants here, swigToEnum(7) fails the range check because 7 is not
   * below 6 and falls through to the scan; if no constant holds 7, it throws
   * IllegalArgumentException.
   */
  public static EntranceExitType swigToEnum(int swigValue) {
    EntranceExitType[] swigValues = EntranceExitType.class.getEnumConstants();
    // Fast path, taken when the constant at position k holds native value k.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan for values that do not line up with declaration order.
    for (EntranceExitType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EntranceExitType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EntranceExitType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EntranceExitType(int swigValue) {
    this.swigValue = swigValue;
    // Records the next value so a later constant declared without one would continue from here.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EntranceExitType(EntranceExitType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Held in a nested class because Java forbids enum constructors from reading the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
