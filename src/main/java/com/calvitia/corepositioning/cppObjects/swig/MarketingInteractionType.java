/*
 * Maps marketing interaction kinds, from dismissals to clicks, likes and shares, to integer codes
 * fetched through JNI when the class initialises; the native library must already be loaded or
 * class initialisation fails.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum MarketingInteractionType {
  /**
   * Declaration order fixes the index used by the fast path in swigToEnum, so reordering constants
   * can send lookups to the slower scan.
   */
  UNKNOWN_INTERACTION(CalvitiaCpp_WrapperJNI.MarketingInteractionType_UNKNOWN_INTERACTION_get()),
  NOT_DISPLAYED(CalvitiaCpp_WrapperJNI.MarketingInteractionType_NOT_DISPLAYED_get()),
  DISMISSED(CalvitiaCpp_WrapperJNI.MarketingInteractionType_DISMISSED_get()),
  CLICK_VIEW_DETAILS(CalvitiaCpp_WrapperJNI.MarketingInteractionType_CLICK_VIEW_DETAILS_get()),
  CLICK_VIEW_ROUTE_PREVIEW(CalvitiaCpp_WrapperJNI.MarketingInteractionType_CLICK_VIEW_ROUTE_PREVIEW_get()),
  CLICK_VIEW_MAP(CalvitiaCpp_WrapperJNI.MarketingInteractionType_CLICK_VIEW_MAP_get()),
  CLICK_VIEW_WEBSITE(CalvitiaCpp_WrapperJNI.MarketingInteractionType_CLICK_VIEW_WEBSITE_get()),
  CLICK_VIEW_FEED(CalvitiaCpp_WrapperJNI.MarketingInteractionType_CLICK_VIEW_FEED_get()),
  LIKE(CalvitiaCpp_WrapperJNI.MarketingInteractionType_LIKE_get()),
  SHARE(CalvitiaCpp_WrapperJNI.MarketingInteractionType_SHARE_get()),
  VIEW_NO_ACTION(CalvitiaCpp_WrapperJNI.MarketingInteractionType_VIEW_NO_ACTION_get());

  public final int swigValue() {
    return swigValue;
  }

  public static MarketingInteractionType swigToEnum(int swigValue) {
    MarketingInteractionType[] swigValues = MarketingInteractionType.class.getEnumConstants();
    // The bounds check runs before indexing, so negative or too-large codes go straight to the
    // scan instead of raising ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MarketingInteractionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MarketingInteractionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MarketingInteractionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MarketingInteractionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MarketingInteractionType(MarketingInteractionType swigEnum) {
    // Copies another constant's code, giving an alias with the same value; the scan in swigToEnum
    // would then return whichever match comes first.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Shared counter for the constructors, written only while the constants are being created.
     */
    private static int next = 0;
  }
}
