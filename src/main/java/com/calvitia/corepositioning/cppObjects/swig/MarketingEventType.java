/*
 * Maps marketing event kinds to integer codes read from native getters at class initialisation,
 * and back again through swigToEnum.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum MarketingEventType {
  UNKNOWN_EVENT(CalvitiaCpp_WrapperJNI.MarketingEventType_UNKNOWN_EVENT_get()),
  VIEW_POP_UP(CalvitiaCpp_WrapperJNI.MarketingEventType_VIEW_POP_UP_get()),
  VIEW_PUSH_NOTIFICATION(CalvitiaCpp_WrapperJNI.MarketingEventType_VIEW_PUSH_NOTIFICATION_get()),
  VIEW_FEED(CalvitiaCpp_WrapperJNI.MarketingEventType_VIEW_FEED_get());

  public final int swigValue() {
    return swigValue;
  }

  public static MarketingEventType swigToEnum(int swigValue) {
    MarketingEventType[] swigValues = MarketingEventType.class.getEnumConstants();
    // The fast path trusts a position only after checking that the stored code matches, so a code
    // that differs from its index still falls through to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MarketingEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An unknown code throws, so callers converting arbitrary codes must be ready for
    // IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + MarketingEventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MarketingEventType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MarketingEventType(int swigValue) {
    this.swigValue = swigValue;
    // Explicit codes reset the counter, so any later no-argument constant would number on from
    // here.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MarketingEventType(MarketingEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
