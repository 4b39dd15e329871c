/*
 * Steps through the entries of a native string map. hasNext tests for more entries, and next
 * advances without returning anything. getKey and getValue read through the same native iterator,
 * and reset calls the native reset on it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringMapIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected StringMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, then zeroes the pointer, so a second call or finalization does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.StringMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.StringMapIterator_next(swigCPtr, this);
  }

  public String getKey() {
    return CalvitiaCpp_WrapperJNI.StringMapIterator_getKey(swigCPtr, this);
  }

  /**
   * Returns null when the native call gives a zero pointer; otherwise the StringVal owns that
   * native object.
   */
  public StringVal getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.StringMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVal(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.StringMapIterator_reset(swigCPtr, this);
  }

}
