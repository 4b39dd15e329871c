/*
 * An enum of building data kinds, numbered 0 to 4 in declaration order, that converts to and from
 * those ints.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum BuildingDataType {
  UI,
  DETECT,
  POSITIONING,
  UI_DETECT_POSITIONING,
  CALIBRATION;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The numbers equal the ordinals, so the array-slot check succeeds at once; for example, 2 gives
   * POSITIONING, while -1 or 5 throws.
   */
  public static BuildingDataType swigToEnum(int swigValue) {
    BuildingDataType[] swigValues = BuildingDataType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (BuildingDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + BuildingDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private BuildingDataType() {
    // Every constant here uses this constructor and takes its number from a counter kept in a
    // nested class, because enum constructors cannot read the enum's own non-constant static
    // fields. UI gets 0 and CALIBRATION gets 4.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private BuildingDataType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private BuildingDataType(BuildingDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
