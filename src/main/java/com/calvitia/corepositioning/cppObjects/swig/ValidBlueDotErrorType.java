/*
 * Java enum for native error codes, with each constant's int read from CalvitiaCpp_WrapperJNI at
 * class initialization. swigValue gives the int to pass back to native code, and swigToEnum maps
 * an int from native code to its constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum ValidBlueDotErrorType {
  kNoError(CalvitiaCpp_WrapperJNI.kNoError_get()),
  kAlwaysDisable(CalvitiaCpp_WrapperJNI.kAlwaysDisable_get()),
  kMissingInertialSensors(CalvitiaCpp_WrapperJNI.kMissingInertialSensors_get()),
  kMissingBarometer(CalvitiaCpp_WrapperJNI.kMissingBarometer_get()),
  kUnreliableData(CalvitiaCpp_WrapperJNI.kUnreliableData_get());

  public final int swigValue() {
    return swigValue;
  }

  public static ValidBlueDotErrorType swigToEnum(int swigValue) {
    ValidBlueDotErrorType[] swigValues = ValidBlueDotErrorType.class.getEnumConstants();
    // Indexes directly when the value matches its position, otherwise scans all constants; an
    // unmatched value throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ValidBlueDotErrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ValidBlueDotErrorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ValidBlueDotErrorType() {
    // The declared constants all pass an explicit value. This form would take the counter's
    // current value and advance it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ValidBlueDotErrorType(int swigValue) {
    this.swigValue = swigValue;
    // Keeps the counter one past the last explicit value; for example, 2 leaves next at 3.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ValidBlueDotErrorType(ValidBlueDotErrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
