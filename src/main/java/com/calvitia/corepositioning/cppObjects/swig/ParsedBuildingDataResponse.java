/*
 * Wraps a native parsed building data response that exposes a building id, a version and a vector
 * of data items, all read through CalvitiaCpp_WrapperJNI calls on the stored pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ParsedBuildingDataResponse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ParsedBuildingDataResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedBuildingDataResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native response only if owned, then zeroes the pointer so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ParsedBuildingDataResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("WeakerAccess")
  public ParsedBuildingDataResponse() {
    this(CalvitiaCpp_WrapperJNI.new_ParsedBuildingDataResponse(), true);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataResponse_getBuildingId(swigCPtr, this);
  }

  public int getVersion() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataResponse_getVersion(swigCPtr, this);
  }

  public ParsedBuildingDataItemVector getDataItems() {
    // The vector is wrapped as non-owning, so discarding or deleting it never frees the native
    // vector; each call makes a new wrapper.
    return new ParsedBuildingDataItemVector(CalvitiaCpp_WrapperJNI.ParsedBuildingDataResponse_getDataItems(swigCPtr, this), false);
  }

}
