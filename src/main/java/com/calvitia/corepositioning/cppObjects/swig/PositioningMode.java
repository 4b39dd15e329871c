/*
 * Maps native positioning-mode codes to Java constants, and each constant's code is fetched by a
 * JNI getter when the enum class initializes.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum PositioningMode {
  UNKNOWN_MODE(CalvitiaCpp_WrapperJNI.PositioningMode_UNKNOWN_MODE_get()),
  MODE_RD_TESTING(CalvitiaCpp_WrapperJNI.PositioningMode_MODE_RD_TESTING_get()),
  MODE_CMS_STAGING(CalvitiaCpp_WrapperJNI.PositioningMode_MODE_CMS_STAGING_get()),
  MODE_INFO(CalvitiaCpp_WrapperJNI.PositioningMode_MODE_INFO_get()),
  MODE_CALIBRATION(CalvitiaCpp_WrapperJNI.PositioningMode_MODE_CALIBRATION_get()),
  MODE_WAYFINDING(CalvitiaCpp_WrapperJNI.PositioningMode_MODE_WAYFINDING_get()),
  MODE_POSITIONING(CalvitiaCpp_WrapperJNI.PositioningMode_MODE_POSITIONING_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, which works when codes run 0, 1, 2 in declaration
   * order, then scans every constant. For example, with seven constants a code of 10 is out of
   * range, so the scan must find it; a code that matches nothing throws IllegalArgumentException.
   */
  public static PositioningMode swigToEnum(int swigValue) {
    PositioningMode[] swigValues = PositioningMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PositioningMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PositioningMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PositioningMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PositioningMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PositioningMode(PositioningMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Enum constructors may not read the enum's own static fields, so the counter lives in this
   * nested class; the int constructor sets it to code+1 for any following no-argument constant.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
