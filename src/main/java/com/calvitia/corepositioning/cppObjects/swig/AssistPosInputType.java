/*
 * Maps native input-type constants to Java enum values. Each constant takes its number from a
 * native getter rather than from its position in the declaration.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum AssistPosInputType {
  kUnknownInputType(CalvitiaCpp_WrapperJNI.kUnknownInputType_get()),
  kUser(CalvitiaCpp_WrapperJNI.kUser_get()),
  kAr(CalvitiaCpp_WrapperJNI.kAr_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array slot at the given value first, then scans every constant; an unmatched value
   * throws IllegalArgumentException.
   */
  public static AssistPosInputType swigToEnum(int swigValue) {
    AssistPosInputType[] swigValues = AssistPosInputType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AssistPosInputType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AssistPosInputType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AssistPosInputType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AssistPosInputType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the shared counter one past this value, so any later constant built without an argument
    // continues numbering from here.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AssistPosInputType(AssistPosInputType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
