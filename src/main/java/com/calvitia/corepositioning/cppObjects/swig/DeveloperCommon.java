/*
 * Holds a native pointer with an ownership flag and defines the Tags enum, whose constants map to
 * consecutive integers for passing across the native boundary. swigValue gives a constant's
 * integer and swigToEnum maps an integer back to the constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class DeveloperCommon {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected DeveloperCommon(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(DeveloperCommon obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * If the wrapper still owns the native object, the flag is cleared and an
   * UnsupportedOperationException is thrown before the pointer is zeroed; an unowned or already
   * cleared wrapper just drops its pointer.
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

  @SuppressWarnings("javadoc")
  public enum Tags {
    unknown_tag,
    gps_loc,
    bleAdHoc_loc,
    user_position_buffer_loc,
    wifi_rss_ellipse,
    ble_rss_ellipse,
    heading_phone,
    heading_wireless,
    heading_harmonic_oscillator,
    heading_lin_reg,
    heading_ortho_reg;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at position swigValue first, which matches when values follow declaration
     * order, then scans all constants. For example, 6 returns heading_phone directly, and 11 or -1
     * end in IllegalArgumentException.
     */
    public static Tags swigToEnum(int swigValue) {
      Tags[] swigValues = Tags.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Tags swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Tags.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Tags() {
      // Each constant declared without an argument takes the next counter value, so unknown_tag
      // gets 0 and heading_ortho_reg gets 10.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Tags(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value also moves the counter, so a constant declared after it continues from
      // value + 1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Tags(Tags swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
