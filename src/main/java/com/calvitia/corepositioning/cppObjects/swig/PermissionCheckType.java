/*
 * Maps four permission kinds to int codes and back; the constants use the no-argument constructor,
 * so they get 0 to 3 in declaration order.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public enum PermissionCheckType {
  kLocation,
  kBluetooth,
  kNotifications,
  kMotionAndFitness;

  public final int swigValue() {
    return swigValue;
  }

  @SuppressWarnings("WeakerAccess")
  public static PermissionCheckType swigToEnum(int swigValue) {
    PermissionCheckType[] swigValues = PermissionCheckType.class.getEnumConstants();

    if (swigValue < swigValues.length
        && swigValue >= 0
        && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    }
    for (PermissionCheckType swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + PermissionCheckType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  PermissionCheckType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  PermissionCheckType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  @SuppressWarnings("unused")
  PermissionCheckType(PermissionCheckType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors cannot read the enum's own
   * static fields.
   */
  private static class SwigNext {

    private static int next = 0;
  }
}
