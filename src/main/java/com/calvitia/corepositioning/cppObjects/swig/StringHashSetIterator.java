/*
 * Walks a native string set one string at a time. hasNext reports whether more strings remain, and
 * next returns the following one; both are native calls on the same iterator object.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringHashSetIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected StringHashSetIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringHashSetIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native iterator only if this wrapper owns it, then zeroes the pointer, so later
   * hasNext or next calls pass zero to native code.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringHashSetIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.StringHashSetIterator_hasNext(swigCPtr, this);
  }

  public String next() {
    return CalvitiaCpp_WrapperJNI.StringHashSetIterator_next(swigCPtr, this);
  }

}
