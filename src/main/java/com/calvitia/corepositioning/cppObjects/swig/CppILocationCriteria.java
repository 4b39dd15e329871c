/*
 * Wraps native location criteria and defines the two enums that describe a trigger's type and
 * direction. Like the other wrappers, each instance holds a pointer and an ownership flag; delete
 * frees the native object only when owned, and finalize calls delete. Each enum constant takes its
 * integer from a JNI getter when the enum class is initialised. swigToEnum maps a native integer
 * back to a constant, and swigValue gives the integer to pass to native calls.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppILocationCriteria {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppILocationCriteria(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppILocationCriteria obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The pointer is zeroed after the first call, so a repeat call (including from finalize) does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppILocationCriteria(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public enum LocationTriggerType {
    /**
     * The int constructor is used here, so each constant's value comes from the native side rather
     * than its declaration order.
     */
    kUnknownLocationTrigger(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerType_kUnknownLocationTrigger_get()),
    kOffPremise(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerType_kOffPremise_get()),
    kProperty(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerType_kProperty_get()),
    kBuilding(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerType_kBuilding_get()),
    kFloor(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerType_kFloor_get()),
    kPoiVicinity(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerType_kPoiVicinity_get()),
    kPolygonGeofence(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerType_kPolygonGeofence_get());

    public final int swigValue() {
      return swigValue;
    }

    public static CppILocationCriteria.LocationTriggerType swigToEnum(int swigValue) {
      // There is a fast path for values equal to the constant's position, then a linear scan. For
      // example, if the values were 0, 1, 2 in declaration order, swigToEnum(2) would return index
      // 2 at once. If they were 10, 20, 30, the index check would fail, the scan would match 20,
      // and 5 would throw.
      CppILocationCriteria.LocationTriggerType[] swigValues = CppILocationCriteria.LocationTriggerType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (CppILocationCriteria.LocationTriggerType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + CppILocationCriteria.LocationTriggerType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LocationTriggerType() {
      // This constructor is not used by the constants above. It would number a constant one past
      // the previous constant's value.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LocationTriggerType(int swigValue) {
      this.swigValue = swigValue;
      // Recording value + 1 means a later constant declared without a value would continue
      // numbering from this one.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LocationTriggerType(CppILocationCriteria.LocationTriggerType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read a non-constant
     * static field of its own enum.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum LocationTriggerDirection {
    /**
     * Direction values also come from native getters, and setTriggerDirection in the floor builder
     * passes them on through swigValue.
     */
    kUnknownTriggerDirection(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerDirection_kUnknownTriggerDirection_get()),
    kOnEnter(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerDirection_kOnEnter_get()),
    kOnExit(CalvitiaCpp_WrapperJNI.CppILocationCriteria_LocationTriggerDirection_kOnExit_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The lookup works as in LocationTriggerType: index shortcut, then scan, then
     * IllegalArgumentException for an unmatched value.
     */
    public static CppILocationCriteria.LocationTriggerDirection swigToEnum(int swigValue) {
      CppILocationCriteria.LocationTriggerDirection[] swigValues = CppILocationCriteria.LocationTriggerDirection.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (CppILocationCriteria.LocationTriggerDirection swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + CppILocationCriteria.LocationTriggerDirection.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LocationTriggerDirection() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LocationTriggerDirection(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LocationTriggerDirection(CppILocationCriteria.LocationTriggerDirection swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
