/*
 * Java handle to a native byte buffer that can be built empty, from another ByteArray, from a Java
 * byte array, or from a CharVector or UnsignedCharVector. Every constructor marks the new native
 * object as owned, so delete or finalize frees it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ByteArray {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ByteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ByteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ByteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteArray() {
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_0(), true);
  }

  public ByteArray(ByteArray other) {
    // getCPtr turns a null other into pointer 0 before the native constructor sees it.
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_1(ByteArray.getCPtr(other), other), true);
  }

  public ByteArray(byte[] byteData) {
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_2(byteData), true);
  }

  public ByteArray(CharVector byteData) {
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_3(CharVector.getCPtr(byteData), byteData), true);
  }

  public ByteArray(UnsignedCharVector byteData) {
    this(CalvitiaCpp_WrapperJNI.new_ByteArray__SWIG_4(UnsignedCharVector.getCPtr(byteData), byteData), true);
  }

  public int getLength() {
    return CalvitiaCpp_WrapperJNI.ByteArray_getLength(swigCPtr, this);
  }

  public CharVector getCharArray() {
    // The returned CharVector is created as owning its native object, and CharVector.delete throws
    // in that state.
    return new CharVector(CalvitiaCpp_WrapperJNI.ByteArray_getCharArray(swigCPtr, this), true);
  }

}
