/*
 * Wraps a native object that reports a licence identifier, freeing it on delete or finalize only
 * when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class LicenceManager {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected LicenceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LicenceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership over, so that delete no longer frees an object now owned elsewhere.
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
        CalvitiaCpp_WrapperJNI.delete_LicenceManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LicenceManager() {
    // Creates a fresh native object and takes ownership of it.
    this(CalvitiaCpp_WrapperJNI.new_LicenceManager(), true);
  }

  public String getLicenceId() {
    return CalvitiaCpp_WrapperJNI.LicenceManager_getLicenceId(swigCPtr, this);
  }

}
