/*
 * Wraps a native parsed building data item and reads its building id, data type, data version and
 * compressed bytes through CalvitiaCpp_WrapperJNI calls on the pointer held in swigCPtr.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ParsedBuildingDataItem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ParsedBuildingDataItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedBuildingDataItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes whether delete frees the native item; being protected, other classes in this package
   * can call it to take or give up ownership.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native item only if owned, then zeroes the pointer so repeated calls, including the
   * one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ParsedBuildingDataItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("WeakerAccess")
  public ParsedBuildingDataItem() {
    this(CalvitiaCpp_WrapperJNI.new_ParsedBuildingDataItem(), true);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItem_getBuildingId(swigCPtr, this);
  }

  public int getDataType() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItem_getDataType(swigCPtr, this);
  }

  public int getDataVersion() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataItem_getDataVersion(swigCPtr, this);
  }

  public ByteArray getCompressedData() {
    // Each call returns a new ByteArray that owns the pointer it was given.
    return new ByteArray(CalvitiaCpp_WrapperJNI.ParsedBuildingDataItem_getCompressedData(swigCPtr, this), true);
  }

}
