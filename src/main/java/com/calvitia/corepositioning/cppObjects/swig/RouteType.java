package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java form of a native route kind. Only UNKNOWN_ROUTE_TYPE takes its value from native code, and
 * each later constant follows the one before by one, so reordering constants changes their
 * numbers.
 */
public enum RouteType {
  UNKNOWN_ROUTE_TYPE(CalvitiaCpp_WrapperJNI.RouteType_UNKNOWN_ROUTE_TYPE_get()),
  SINGLE_BUILDING,
  MULTI_BUILDING,
  SINGLE_PROPERTY_DESTINATION;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The constant at index swigValue is tried first, then a linear scan. Were the native value 5,
   * SINGLE_BUILDING would be 6, so swigToEnum(6) fails the index check (6 is not below 4) and the
   * scan finds it.
   */
  public static RouteType swigToEnum(int swigValue) {
    RouteType[] swigValues = RouteType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RouteType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RouteType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RouteType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RouteType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RouteType(RouteType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
