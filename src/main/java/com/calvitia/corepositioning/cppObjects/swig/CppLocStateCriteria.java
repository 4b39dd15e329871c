/*
 * Wraps a native location-state criteria as a subclass of CppILocationCriteria, using a two-level
 * handle. The constructor gives the superclass an upcast pointer marked as owned and keeps its own
 * pointer and flag. delete releases the derived handle before delegating to the superclass. The
 * class exposes only lifetime management.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppLocStateCriteria extends CppILocationCriteria {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected CppLocStateCriteria(long cPtr, boolean cMemoryOwn) {
    super(CalvitiaCpp_WrapperJNI.CppLocStateCriteria_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppLocStateCriteria obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Both flags are set together so that ownership transfer applies to the derived and upcast
    // handles alike.
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_CppLocStateCriteria(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
