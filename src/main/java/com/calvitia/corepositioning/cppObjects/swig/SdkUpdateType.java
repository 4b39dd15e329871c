/*
 * Maps the native update states to Java constants, each carrying the integer the native side uses
 * for it, and turns such integers back into constants with swigToEnum.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum SdkUpdateType {
  /**
   * Each constant's integer is read from the native library when the enum class initialises, so
   * the numbers are defined there, not in this file.
   */
  kNoUpdate(CalvitiaCpp_WrapperJNI.SdkUpdateType_kNoUpdate_get()),
  kVerifyingLicence(CalvitiaCpp_WrapperJNI.SdkUpdateType_kVerifyingLicence_get()),
  kFetchingPropertyList(CalvitiaCpp_WrapperJNI.SdkUpdateType_kFetchingPropertyList_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Looks up the constant for a native integer in three steps. First it tries the array slot at
   * that index, which hits when values match declaration positions. Otherwise it scans every
   * constant. If none matches, it throws IllegalArgumentException.
   */
  public static SdkUpdateType swigToEnum(int swigValue) {
    SdkUpdateType[] swigValues = SdkUpdateType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SdkUpdateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SdkUpdateType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SdkUpdateType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SdkUpdateType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SdkUpdateType(SdkUpdateType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
