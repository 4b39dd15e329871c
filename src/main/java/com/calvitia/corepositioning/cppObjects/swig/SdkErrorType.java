/*
 * Mirrors native SDK error codes. Every constant reads its value from a native getter when the
 * enum is first initialized, so CalvitiaCpp_WrapperJNI must be able to call native code before
 * this type is first used.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum SdkErrorType {
  kNoError(CalvitiaCpp_WrapperJNI.SdkErrorType_kNoError_get()),
  kMissingCallback(CalvitiaCpp_WrapperJNI.SdkErrorType_kMissingCallback_get()),
  kNetworkError(CalvitiaCpp_WrapperJNI.SdkErrorType_kNetworkError_get()),
  kLicenceInvalid(CalvitiaCpp_WrapperJNI.SdkErrorType_kLicenceInvalid_get()),
  kLicenceExpired(CalvitiaCpp_WrapperJNI.SdkErrorType_kLicenceExpired_get()),
  kLicenceIncorrectFormat(CalvitiaCpp_WrapperJNI.SdkErrorType_kLicenceIncorrectFormat_get()),
  kLicenceIncorrectFile(CalvitiaCpp_WrapperJNI.SdkErrorType_kLicenceIncorrectFile_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * When a value equals its constant's declaration position, the index check returns it directly,
   * e.g. 2 gives kNetworkError only if that is its native value. Otherwise the scan compares each
   * value, and an unmatched code throws IllegalArgumentException rather than returning null.
   */
  public static SdkErrorType swigToEnum(int swigValue) {
    SdkErrorType[] swigValues = SdkErrorType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SdkErrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SdkErrorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SdkErrorType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SdkErrorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SdkErrorType(SdkErrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
