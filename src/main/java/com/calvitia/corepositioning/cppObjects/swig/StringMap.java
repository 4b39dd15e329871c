/*
 * Wraps a native string-to-string map. containsKey, empty, size, get and getIterator each call the
 * native map. Values come back as StringVal wrappers, and iteration goes through
 * StringMapIterator.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected StringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringMap() {
    this(CalvitiaCpp_WrapperJNI.new_StringMap__SWIG_0(), true);
  }

  /**
   * Creates a separate native map from other, owned by this wrapper.
   */
  public StringMap(StringMap other) {
    this(CalvitiaCpp_WrapperJNI.new_StringMap__SWIG_1(getCPtr(other), other), true);
  }

  public boolean containsKey(String key) {
    return CalvitiaCpp_WrapperJNI.StringMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.StringMap_empty(swigCPtr, this);
  }

  /**
   * A zero native pointer means there is no value, and the method returns null, so callers must
   * check. Otherwise the StringVal owns the returned native object and frees it when deleted or
   * finalized.
   */
  public StringVal get(String key) {
    long cPtr = CalvitiaCpp_WrapperJNI.StringMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new StringVal(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.StringMap_size(swigCPtr, this);
  }

  /**
   * The returned iterator owns its native object.
   */
  public StringMapIterator getIterator() {
    return new StringMapIterator(CalvitiaCpp_WrapperJNI.StringMap_getIterator(swigCPtr, this), true);
  }

}
