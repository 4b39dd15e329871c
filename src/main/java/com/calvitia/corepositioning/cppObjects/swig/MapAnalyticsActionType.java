/*
 * Maps analytics action types to integer codes fetched from native getters when the class
 * initialises, so the native library must be loaded before first use.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum MapAnalyticsActionType {
  /**
   * Each constant uses the int constructor, which also advances SwigNext.next to the code plus
   * one.
   */
  UNKNOWN_ACTION_TYPE(CalvitiaCpp_WrapperJNI.MapAnalyticsActionType_UNKNOWN_ACTION_TYPE_get()),
  SELECTED(CalvitiaCpp_WrapperJNI.MapAnalyticsActionType_SELECTED_get()),
  EDIT(CalvitiaCpp_WrapperJNI.MapAnalyticsActionType_EDIT_get()),
  ADD_TO_ITINERARY(CalvitiaCpp_WrapperJNI.MapAnalyticsActionType_ADD_TO_ITINERARY_get()),
  NAVIGATE(CalvitiaCpp_WrapperJNI.MapAnalyticsActionType_NAVIGATE_get()),
  DESELECTED(CalvitiaCpp_WrapperJNI.MapAnalyticsActionType_DESELECTED_get()),
  PLACE_TAG(CalvitiaCpp_WrapperJNI.MapAnalyticsActionType_PLACE_TAG_get());

  public final int swigValue() {
    return swigValue;
  }

  public static MapAnalyticsActionType swigToEnum(int swigValue) {
    MapAnalyticsActionType[] swigValues = MapAnalyticsActionType.class.getEnumConstants();
    // The direct index hit works only when a constant's code equals its position; if the code of
    // SELECTED is 1 it is found at index 1, otherwise the loop below finds it.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MapAnalyticsActionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes with no matching constant raise IllegalArgumentException rather than returning null.
    throw new IllegalArgumentException("No enum " + MapAnalyticsActionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MapAnalyticsActionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MapAnalyticsActionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MapAnalyticsActionType(MapAnalyticsActionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
