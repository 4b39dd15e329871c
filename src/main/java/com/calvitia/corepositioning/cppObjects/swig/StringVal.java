/*
 * Holds one string in a native object; get and set each cross into native code, and the Java side
 * keeps no copy.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringVal {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected StringVal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes whether delete frees the native object; with false, delete only zeroes the pointer.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringVal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates and owns a native object holding s.
   */
  public StringVal(String s) {
    this(CalvitiaCpp_WrapperJNI.new_StringVal(s), true);
  }

  public String get() {
    return CalvitiaCpp_WrapperJNI.StringVal_get(swigCPtr, this);
  }

  public void set(String val) {
    CalvitiaCpp_WrapperJNI.StringVal_set(swigCPtr, this, val);
  }

}
