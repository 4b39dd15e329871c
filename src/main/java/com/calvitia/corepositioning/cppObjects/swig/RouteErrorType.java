/*
 * Maps native route error codes to Java constants. None of the nine constants gives a value, so
 * the no-argument constructor numbers them 0 to 8 in declaration order, and swigToEnum turns a
 * native int back into a constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum RouteErrorType {
  NO_FAILURE,
  OUTSIDE_PROPERTY,
  INVALID_START_PT,
  INVALID_DESTINATION,
  ALERT_BLOCKING_ROUTE,
  MISCELLANEOUS,
  NO_ROUTING_PERMISSIONS,
  UNKNOWN_USER_POSITION_WAYFINDING,
  UNKNOWN_USER_POSITION_POSITIONING;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Here the index check hits for 0 to 8, e.g. 3 returns INVALID_DESTINATION; any other value,
   * such as 9 or -1, passes the scan unmatched and throws IllegalArgumentException.
   */
  public static RouteErrorType swigToEnum(int swigValue) {
    RouteErrorType[] swigValues = RouteErrorType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RouteErrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RouteErrorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RouteErrorType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RouteErrorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RouteErrorType(RouteErrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
