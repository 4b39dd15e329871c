/*
 * Wraps a native parsed property data response that exposes a property id, a version and a vector
 * of data items, all read through CalvitiaCpp_WrapperJNI calls on the stored pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ParsedPropertyDataResponse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ParsedPropertyDataResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedPropertyDataResponse obj) {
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
        CalvitiaCpp_WrapperJNI.delete_ParsedPropertyDataResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("WeakerAccess")
  public ParsedPropertyDataResponse() {
    this(CalvitiaCpp_WrapperJNI.new_ParsedPropertyDataResponse(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.ParsedPropertyDataResponse_getPropertyId(swigCPtr, this);
  }

  public int getVersion() {
    return CalvitiaCpp_WrapperJNI.ParsedPropertyDataResponse_getVersion(swigCPtr, this);
  }

  public ParsedPropertyDataItemVector getDataItems() {
    // The vector is wrapped as non-owning, so discarding or deleting it never frees the native
    // vector; each call makes a new wrapper.
    return new ParsedPropertyDataItemVector(CalvitiaCpp_WrapperJNI.ParsedPropertyDataResponse_getDataItems(swigCPtr, this), false);
  }

}
