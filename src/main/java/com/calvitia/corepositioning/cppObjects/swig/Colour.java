/*
 * Java handle to a native colour with four short components, each read and written through a get
 * and set pair that is a JNI call on swigCPtr. Constructors create owned native objects with no
 * arguments, from four components, from another Colour and a ratio, or from a single Colour.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Colour {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Colour(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Colour obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before delete_Colour and the pointer zeroed after, so repeat calls and
   * finalize free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Colour(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Colour() {
    this(CalvitiaCpp_WrapperJNI.new_Colour__SWIG_0(), true);
  }

  public Colour(short r2, short g2, short b2, short a2) {
    this(CalvitiaCpp_WrapperJNI.new_Colour__SWIG_1(r2, g2, b2, a2), true);
  }

  public Colour(Colour c1, float ratio) {
    // getCPtr maps a null c1 to pointer 0; the ratio goes to native code unchanged.
    this(CalvitiaCpp_WrapperJNI.new_Colour__SWIG_2(Colour.getCPtr(c1), c1, ratio), true);
  }

  public Colour(Colour renderColour) {
    this(CalvitiaCpp_WrapperJNI.new_Colour__SWIG_3(Colour.getCPtr(renderColour), renderColour), true);
  }

  /**
   * Each setter writes straight into the native field; no range check on value happens in Java.
   */
  public void setR(short value) {
    CalvitiaCpp_WrapperJNI.Colour_r_set(swigCPtr, this, value);
  }

  public short getR() {
    return CalvitiaCpp_WrapperJNI.Colour_r_get(swigCPtr, this);
  }

  public void setG(short value) {
    CalvitiaCpp_WrapperJNI.Colour_g_set(swigCPtr, this, value);
  }

  public short getG() {
    return CalvitiaCpp_WrapperJNI.Colour_g_get(swigCPtr, this);
  }

  public void setB(short value) {
    CalvitiaCpp_WrapperJNI.Colour_b_set(swigCPtr, this, value);
  }

  public short getB() {
    return CalvitiaCpp_WrapperJNI.Colour_b_get(swigCPtr, this);
  }

  public void setA(short value) {
    CalvitiaCpp_WrapperJNI.Colour_a_set(swigCPtr, this, value);
  }

  public short getA() {
    return CalvitiaCpp_WrapperJNI.Colour_a_get(swigCPtr, this);
  }

}
