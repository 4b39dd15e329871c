/*
 * Lists the route instruction kinds, each taking its integer code from the native library when the
 * enum class is initialised. swigValue hands that code to native calls, and swigToEnum maps a code
 * coming back from native code to its constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum InstructionType {
  NO_INSTRUCTION(CalvitiaCpp_WrapperJNI.InstructionType_NO_INSTRUCTION_get()),
  ROUTE_START(CalvitiaCpp_WrapperJNI.InstructionType_ROUTE_START_get()),
  ROUTE_DESTINATION(CalvitiaCpp_WrapperJNI.InstructionType_ROUTE_DESTINATION_get()),
  ROUTE_CONTINUE(CalvitiaCpp_WrapperJNI.InstructionType_ROUTE_CONTINUE_get()),
  GO_UP(CalvitiaCpp_WrapperJNI.InstructionType_GO_UP_get()),
  ELEVATOR_UP(CalvitiaCpp_WrapperJNI.InstructionType_ELEVATOR_UP_get()),
  ESCALATOR_UP(CalvitiaCpp_WrapperJNI.InstructionType_ESCALATOR_UP_get()),
  STAIRS_UP(CalvitiaCpp_WrapperJNI.InstructionType_STAIRS_UP_get()),
  GO_DOWN(CalvitiaCpp_WrapperJNI.InstructionType_GO_DOWN_get()),
  ELEVATOR_DOWN(CalvitiaCpp_WrapperJNI.InstructionType_ELEVATOR_DOWN_get()),
  ESCALATOR_DOWN(CalvitiaCpp_WrapperJNI.InstructionType_ESCALATOR_DOWN_get()),
  STAIRS_DOWN(CalvitiaCpp_WrapperJNI.InstructionType_STAIRS_DOWN_get()),
  GO_STRAIGHT(CalvitiaCpp_WrapperJNI.InstructionType_GO_STRAIGHT_get()),
  TURN_LEFT(CalvitiaCpp_WrapperJNI.InstructionType_TURN_LEFT_get()),
  TURN_RIGHT(CalvitiaCpp_WrapperJNI.InstructionType_TURN_RIGHT_get()),
  TURN_AROUND(CalvitiaCpp_WrapperJNI.InstructionType_TURN_AROUND_get()),
  EXIT_BUILDING(CalvitiaCpp_WrapperJNI.InstructionType_EXIT_BUILDING_get()),
  ENTER_BUILDING(CalvitiaCpp_WrapperJNI.InstructionType_ENTER_BUILDING_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant whose position equals the code first; for example, code 3 returns the
   * fourth constant if that constant's own code is 3. Otherwise it scans all constants and throws
   * IllegalArgumentException when none matches.
   */
  public static InstructionType swigToEnum(int swigValue) {
    InstructionType[] swigValues = InstructionType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (InstructionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + InstructionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private InstructionType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Sets the next automatic code to one past this explicit one, so a following no-argument
   * constant would continue the numbering from there.
   */
  @SuppressWarnings("unused")
  private InstructionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private InstructionType(InstructionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the running counter in its own class because enum constructors cannot touch the enum's
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
