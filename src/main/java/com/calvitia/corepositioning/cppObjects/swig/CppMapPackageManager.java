/*
 * Wraps a native map package manager and its data-package records in Java proxies that hold a raw
 * native pointer plus an ownership flag, and forwards every call through JNI with that pointer.
 * Instances created here own their native object. delete, called directly or from finalize, frees
 * the object once and then zeroes the pointer, so later calls pass 0. CppDataPackage follows the
 * same pattern, and the two enums translate between Java constants and the integer codes the
 * native side uses.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppMapPackageManager {
  /**
   * When true, delete frees the native object; the flag is cleared before the free so a second
   * delete cannot free it again.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object; 0 means none, either never set or already released by delete.
   */
  private transient long swigCPtr;

  protected CppMapPackageManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppMapPackageManager obj) {
    // A null proxy maps to pointer 0, so callers can hand null on to native code without checking
    // it here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer cannot both pass the non-zero check and
   * free the same object; a non-owning proxy only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppMapPackageManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CppMapPackageManager() {
    // The pointer from the native constructor is wrapped with ownership true, so this proxy is the
    // one that frees it.
    this(CalvitiaCpp_WrapperJNI.new_CppMapPackageManager(), true);
  }

  public boolean updateMapTiles(String project) {
    return CalvitiaCpp_WrapperJNI.CppMapPackageManager_updateMapTiles(swigCPtr, this, project);
  }

  public CppDataPackage getPackage(int propertyId, PackageType packageType) {
    // The package type crosses JNI as its integer code; the returned record is wrapped as owned,
    // so it is freed when that wrapper is deleted or finalized.
    return new CppDataPackage(CalvitiaCpp_WrapperJNI.CppMapPackageManager_getPackage(swigCPtr, this, propertyId, packageType.swigValue()), true);
  }

  public boolean updatePackage(CppDataPackage dataPackage) {
    // Native code receives both the record's native address and the record itself; a null record
    // gives address 0 from getCPtr.
    return CalvitiaCpp_WrapperJNI.CppMapPackageManager_updatePackage(swigCPtr, this, CppDataPackage.getCPtr(dataPackage), dataPackage);
  }

  public boolean deletePackages(int packageTypes) {
    return CalvitiaCpp_WrapperJNI.CppMapPackageManager_deletePackages(swigCPtr, this, packageTypes);
  }

  public static String getMapTilesFilePath() {
    // Static, so it needs no manager instance or native pointer.
    return CalvitiaCpp_WrapperJNI.CppMapPackageManager_getMapTilesFilePath();
  }

  /**
   * Native record of one package holding property id, type, filer id and status, each read and
   * written through JNI accessors rather than Java fields.
   */
  public static class CppDataPackage {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected CppDataPackage(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(CppDataPackage obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_CppMapPackageManager_CppDataPackage(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setPropertyId(int value) {
      CalvitiaCpp_WrapperJNI.CppMapPackageManager_CppDataPackage_propertyId_set(swigCPtr, this, value);
    }

    public int getPropertyId() {
      return CalvitiaCpp_WrapperJNI.CppMapPackageManager_CppDataPackage_propertyId_get(swigCPtr, this);
    }

    public void setType(PackageType value) {
      // The enum crosses JNI as its integer code; getType converts back with swigToEnum, which
      // throws for a code that matches no constant.
      CalvitiaCpp_WrapperJNI.CppMapPackageManager_CppDataPackage_type_set(swigCPtr, this, value.swigValue());
    }

    public PackageType getType() {
      return PackageType.swigToEnum(CalvitiaCpp_WrapperJNI.CppMapPackageManager_CppDataPackage_type_get(swigCPtr, this));
    }

    public void setFilerId(String value) {
      CalvitiaCpp_WrapperJNI.CppMapPackageManager_CppDataPackage_filerId_set(swigCPtr, this, value);
    }

    public String getFilerId() {
      return CalvitiaCpp_WrapperJNI.CppMapPackageManager_CppDataPackage_filerId_get(swigCPtr, this);
    }

    public void setStatus(PackageStatus value) {
      CalvitiaCpp_WrapperJNI.CppMapPackageManager_CppDataPackage_status_set(swigCPtr, this, value.swigValue());
    }

    public PackageStatus getStatus() {
      return PackageStatus.swigToEnum(CalvitiaCpp_WrapperJNI.CppMapPackageManager_CppDataPackage_status_get(swigCPtr, this));
    }

    public CppDataPackage(int propertyId, PackageType packageType, String filerId, PackageStatus status) {
      this(CalvitiaCpp_WrapperJNI.new_CppMapPackageManager_CppDataPackage__SWIG_0(propertyId, packageType.swigValue(), filerId, status.swigValue()), true);
    }

    public CppDataPackage() {
      this(CalvitiaCpp_WrapperJNI.new_CppMapPackageManager_CppDataPackage__SWIG_1(), true);
    }

  }

  /**
   * Each constant uses the no-argument constructor, so codes follow declaration order:
   * kUnknownType 0, kMapTile 1, kMapStyle 2.
   */
  public enum PackageType {
    kUnknownType,
    kMapTile,
    kMapStyle;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the code as an array index first and accepts it only if that constant carries the same
     * code, then falls back to a linear scan; for example 2 returns kMapStyle on the fast path,
     * while 7 fails both and throws IllegalArgumentException.
     */
    public static PackageType swigToEnum(int swigValue) {
      PackageType[] swigValues = PackageType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (PackageType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + PackageType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private PackageType() {
      // Takes the next free code and advances the counter, giving consecutive values.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private PackageType(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter past an explicit code so later implicit constants continue from it; an
      // explicit 10 makes the next implicit constant 11.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private PackageType(PackageType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because enum constructors may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }


  /**
   * Same mapping scheme as PackageType, with codes kUnknownStatus 0, kInProgress 1, kFailed 2,
   * kDownloaded 3.
   */
  public static enum PackageStatus {
    kUnknownStatus,
    kInProgress,
    kFailed,
    kDownloaded;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as PackageType.swigToEnum: index fast path, then a scan, then
     * IllegalArgumentException.
     */
    public static PackageStatus swigToEnum(int swigValue) {
      PackageStatus[] swigValues = PackageStatus.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (PackageStatus swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + PackageStatus.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private PackageStatus() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private PackageStatus(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private PackageStatus(PackageStatus swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }


}
