/*
 * Java form of a native route segment kind. The three constants take no argument, so they are
 * numbered 0, 1 and 2 in declaration order from the SwigNext counter.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum RouteSegmentType {
  ROUTE_OUTSIDE_PROPERTY,
  ROUTE_WITHIN_PROPERTY,
  ROUTE_WITHIN_BUILDING;

  public final int swigValue() {
    return swigValue;
  }

  public static RouteSegmentType swigToEnum(int swigValue) {
    RouteSegmentType[] swigValues = RouteSegmentType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RouteSegmentType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RouteSegmentType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RouteSegmentType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RouteSegmentType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RouteSegmentType(RouteSegmentType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read its own enum's
   * non-constant static fields. It starts at 0, and each constant leaves it one past its own
   * value.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
