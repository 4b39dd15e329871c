/*
 * Java-side handle for a native Common object reached through CalvitiaCpp_WrapperJNI, made of a
 * raw native pointer and an ownership flag, plus seven nested enums. Each enum reads its integer
 * values from the native library when the enum class initialises. swigToEnum turns a native
 * integer back into a constant by first trying it as an array index and then scanning every
 * constant. getCPtr hands the pointer to same-package code. Common has no finalizer, so its
 * pointer is cleared only by an explicit delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Common {

  /**
   * Address of the native object; 0 means there is no object, either from the start or after
   * delete.
   */
  private transient long swigCPtr;

  /**
   * True when this wrapper is responsible for destroying the native object; protected so
   * subclasses can read and change it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores pointer and ownership exactly as given; nothing native is allocated here, and Common
   * has no public constructor.
   */
  protected Common(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets JNI calls accept a possibly null wrapper: null maps to pointer 0 instead of throwing.
   */
  protected static long getCPtr(Common obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With an owned pointer there is no native destructor to call, so the flag is cleared and
   * UnsupportedOperationException is thrown before the pointer is zeroed. A second call then sees
   * ownership false and only sets the pointer to 0. A non-owned pointer is simply zeroed.
   * Synchronized so two threads cannot act on the same pointer at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * Every constant's value comes from a JNI getter during enum class initialisation, so the native
   * library has to be loaded before SensorType is first touched, or initialisation fails with a
   * link error.
   */
  public enum SensorType {
    kUnknownSensor(CalvitiaCpp_WrapperJNI.Common_SensorType_kUnknownSensor_get()),
    kAccelerometer(CalvitiaCpp_WrapperJNI.Common_SensorType_kAccelerometer_get()),
    kGyroscope(CalvitiaCpp_WrapperJNI.Common_SensorType_kGyroscope_get()),
    kMagnetometer(CalvitiaCpp_WrapperJNI.Common_SensorType_kMagnetometer_get()),
    kBarometer(CalvitiaCpp_WrapperJNI.Common_SensorType_kBarometer_get()),
    kGravity(CalvitiaCpp_WrapperJNI.Common_SensorType_kGravity_get()),
    kSmoothAccelerometer(CalvitiaCpp_WrapperJNI.Common_SensorType_kSmoothAccelerometer_get()),
    kSmoothGravity(CalvitiaCpp_WrapperJNI.Common_SensorType_kSmoothGravity_get());

    /**
     * Returns the native integer, not the ordinal; the two differ whenever native numbering does
     * not start at 0 and step by 1 in declaration order.
     */
    public final int swigValue() {
      return swigValue;
    }

    /**
     * Fast path treats the value as an index: if native values run 0 to 7 in declaration order,
     * swigToEnum(3) checks swigValues[3], finds its value is 3 and returns it at once. With
     * scattered values such as 10 and 20 the index test fails and the loop scans every constant; a
     * value matching none throws IllegalArgumentException.
     */
    public static SensorType swigToEnum(int swigValue) {
      SensorType[] swigValues = SensorType.class.getEnumConstants();
      // The upper-bound and sign tests come first, and && stops early, so an out-of-range or
      // negative value never indexes the array.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (SensorType swigEnum : swigValues) {
        if (swigEnum.swigValue == swigValue) {
          return swigEnum;
        }
      }
      throw new IllegalArgumentException("No enum " + SensorType.class + " with value " + swigValue);
    }

    /**
     * Used for a constant declared without a value: it takes the counter and advances it, so it
     * gets one more than the previous constant.
     */
    @SuppressWarnings("unused")
    private SensorType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Every constant above uses this form; it records the native value and moves the counter past
     * it, so a later constant without a value would continue from there.
     */
    @SuppressWarnings("unused")
    private SensorType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Makes an alias carrying another constant's value and advances the counter the same way.
     */
    @SuppressWarnings("unused")
    private SensorType(SensorType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holder for the running counter: enum constructors may not use the enum's own non-constant
     * static fields, so the counter lives in a nested class instead.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Same value loading and conversion scheme as SensorType, with three constants.
   */
  public enum RssType {
    UNKNOWN_RSS(CalvitiaCpp_WrapperJNI.Common_RssType_UNKNOWN_RSS_get()),
    WIFI(CalvitiaCpp_WrapperJNI.Common_RssType_WIFI_get()),
    BLE(CalvitiaCpp_WrapperJNI.Common_RssType_BLE_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Index fast path, then linear scan; any native value not held by one of the three constants
     * throws IllegalArgumentException.
     */
    public static RssType swigToEnum(int swigValue) {
      RssType[] swigValues = RssType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (RssType swigEnum : swigValues) {
        if (swigEnum.swigValue == swigValue) {
          return swigEnum;
        }
      }
      throw new IllegalArgumentException("No enum " + RssType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private RssType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private RssType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private RssType(RssType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Same scheme again: values come from native getters at class initialisation.
   */
  public enum MapDataType {
    UNKNOWN_DATA_TYPE(CalvitiaCpp_WrapperJNI.Common_MapDataType_UNKNOWN_DATA_TYPE_get()),
    PROPERTY(CalvitiaCpp_WrapperJNI.Common_MapDataType_PROPERTY_get()),
    BUILDING(CalvitiaCpp_WrapperJNI.Common_MapDataType_BUILDING_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Converts a native map data type value, throwing IllegalArgumentException when no constant
     * matches.
     */
    public static MapDataType swigToEnum(int swigValue) {
      MapDataType[] swigValues = MapDataType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (MapDataType swigEnum : swigValues) {
        if (swigEnum.swigValue == swigValue) {
          return swigEnum;
        }
      }
      throw new IllegalArgumentException("No enum " + MapDataType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private MapDataType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private MapDataType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private MapDataType(MapDataType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Four constants, values loaded from native code like the other nested enums.
   */
  public enum GeometryType {
    UNKNOWN_GEOMETRY_TYPE(CalvitiaCpp_WrapperJNI.Common_GeometryType_UNKNOWN_GEOMETRY_TYPE_get()),
    POLYGON(CalvitiaCpp_WrapperJNI.Common_GeometryType_POLYGON_get()),
    POLYLINE(CalvitiaCpp_WrapperJNI.Common_GeometryType_POLYLINE_get()),
    POINT(CalvitiaCpp_WrapperJNI.Common_GeometryType_POINT_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same index-then-scan lookup; unmatched values throw IllegalArgumentException.
     */
    public static GeometryType swigToEnum(int swigValue) {
      GeometryType[] swigValues = GeometryType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (GeometryType swigEnum : swigValues) {
        if (swigEnum.swigValue == swigValue) {
          return swigEnum;
        }
      }
      throw new IllegalArgumentException("No enum " + GeometryType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GeometryType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GeometryType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GeometryType(GeometryType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Three constants whose values are read from native code on first use of the enum.
   */
  public enum Gender {
    UNKNOWN_GENDER(CalvitiaCpp_WrapperJNI.Common_Gender_UNKNOWN_GENDER_get()),
    FEMALE(CalvitiaCpp_WrapperJNI.Common_Gender_FEMALE_get()),
    MALE(CalvitiaCpp_WrapperJNI.Common_Gender_MALE_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Gender swigToEnum(int swigValue) {
      Gender[] swigValues = Gender.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (Gender swigEnum : swigValues) {
        if (swigEnum.swigValue == swigValue) {
          return swigEnum;
        }
      }
      throw new IllegalArgumentException("No enum " + Gender.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Gender() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Gender(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Gender(Gender swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Three constants whose values are read from native code on first use of the enum.
   */
  public enum Device {
    TYPE_UNKNOWN(CalvitiaCpp_WrapperJNI.Common_Device_TYPE_UNKNOWN_get()),
    TYPE_ANDROID(CalvitiaCpp_WrapperJNI.Common_Device_TYPE_ANDROID_get()),
    TYPE_IOS(CalvitiaCpp_WrapperJNI.Common_Device_TYPE_IOS_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Device swigToEnum(int swigValue) {
      Device[] swigValues = Device.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (Device swigEnum : swigValues) {
        if (swigEnum.swigValue == swigValue) {
          return swigEnum;
        }
      }
      throw new IllegalArgumentException("No enum " + Device.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Device() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Device(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Device(Device swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Its getters are named from the constant alone, without the enum name, but values are loaded
   * the same way as in the other enums.
   */
  public enum CalibrationMode {
    NO_CALIBRATION(CalvitiaCpp_WrapperJNI.Common_NO_CALIBRATION_get()),
    BY_PATH(CalvitiaCpp_WrapperJNI.Common_BY_PATH_get()),
    DATA_CAPTURE(CalvitiaCpp_WrapperJNI.Common_DATA_CAPTURE_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Index fast path, then scan; an unknown native value throws IllegalArgumentException.
     */
    public static CalibrationMode swigToEnum(int swigValue) {
      CalibrationMode[] swigValues = CalibrationMode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (CalibrationMode swigEnum : swigValues) {
        if (swigEnum.swigValue == swigValue) {
          return swigEnum;
        }
      }
      throw new IllegalArgumentException("No enum " + CalibrationMode.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private CalibrationMode() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private CalibrationMode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private CalibrationMode(CalibrationMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
