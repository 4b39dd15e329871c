/*
 * Maps native transition-type constants to a Java enum. Each constant's int is fetched from
 * CalvitiaCpp_WrapperJNI when the enum class initializes, swigValue hands that int back to native
 * calls, and swigToEnum turns an int received from native code into its constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum TransitionType {
  kUnknownTransitionType(CalvitiaCpp_WrapperJNI.TransitionType_kUnknownTransitionType_get()),
  kEntranceExitType(CalvitiaCpp_WrapperJNI.TransitionType_kEntranceExitType_get()),
  kStairsType(CalvitiaCpp_WrapperJNI.TransitionType_kStairsType_get()),
  kEscalatorType(CalvitiaCpp_WrapperJNI.TransitionType_kEscalatorType_get()),
  kElevatorType(CalvitiaCpp_WrapperJNI.TransitionType_kElevatorType_get()),
  kSubwayStationType(CalvitiaCpp_WrapperJNI.TransitionType_kSubwayStationType_get()),
  kTrainStationType(CalvitiaCpp_WrapperJNI.TransitionType_kTrainStationType_get()),
  kBusStopType(CalvitiaCpp_WrapperJNI.TransitionType_kBusStopType_get()),
  kShuttleType(CalvitiaCpp_WrapperJNI.TransitionType_kShuttleType_get()),
  kGateType(CalvitiaCpp_WrapperJNI.TransitionType_kGateType_get()),
  kAccessibleRampType(CalvitiaCpp_WrapperJNI.TransitionType_kAccessibleRampType_get()),
  kConveyorBeltType(CalvitiaCpp_WrapperJNI.TransitionType_kConveyorBeltType_get()),
  kStepsType(CalvitiaCpp_WrapperJNI.TransitionType_kStepsType_get()),
  kInaccessibleGeneralType(CalvitiaCpp_WrapperJNI.TransitionType_kInaccessibleGeneralType_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TransitionType swigToEnum(int swigValue) {
    TransitionType[] swigValues = TransitionType.class.getEnumConstants();
    // Fast path used when a value equals its constant's position: for example, 3 returns
    // swigValues[3] if that constant's value is 3.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Otherwise a linear scan returns the first constant with that value, and no match throws
    // IllegalArgumentException.
    for (TransitionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TransitionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TransitionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TransitionType(int swigValue) {
    this.swigValue = swigValue;
    // Records the value an implicitly numbered constant would take next; for example, a constant
    // given 4 sets next to 5.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TransitionType(TransitionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Counter shared by the constructors, touched only while the constants are initialized.
     */
    private static int next = 0;
  }
}
