/*
 * Boxes a single int in a native object so that native code can read and change it; getVal and
 * setVal go through JNI each time, since no Java field holds the value.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntVal {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IntVal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Turning ownership off leaves freeing to whoever now holds the native object, and delete then
   * only zeroes the pointer.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IntVal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntVal(int arg) {
    this(CalvitiaCpp_WrapperJNI.new_IntVal(arg), true);
  }

  public int getVal() {
    return CalvitiaCpp_WrapperJNI.IntVal_getVal(swigCPtr, this);
  }

  public void setVal(int arg) {
    CalvitiaCpp_WrapperJNI.IntVal_setVal(swigCPtr, this, arg);
  }

}
