/*
 * Middle layer of the location-criteria proxy chain: it holds its own native pointer and ownership
 * flag and passes an upcast pointer to CppILocationCriteria.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppPositionCriteria extends CppILocationCriteria {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected CppPositionCriteria(long cPtr, boolean cMemoryOwn) {
    // The base always takes ownership of the upcast pointer; this level's ownership follows
    // cMemoryOwn.
    super(CalvitiaCpp_WrapperJNI.CppPositionCriteria_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppPositionCriteria obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_CppPositionCriteria(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level is released, so the base frees its own pointer even when this level
    // owned nothing.
    super.delete();
  }

}
