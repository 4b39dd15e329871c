/*
 * Wraps a native floor record behind a Java handle made of a pointer and an ownership flag. The
 * public constructor asks the native layer to build a floor from a building wrapper and an index.
 * Every getter forwards the stored pointer, with this object, to a JNI call. delete frees the
 * native object only when this wrapper owns it, and finalize calls delete as a fallback when the
 * wrapper is collected.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppFloorInfo implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppFloorInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppFloorInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, and the pointer is then zeroed, so a second call
   * (for example from finalize after an explicit delete) finds zero and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppFloorInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_IZone_GetInterfaceCPtr(swigCPtr);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public CppFloorInfo(CppBuildingInfo buildingInfo, int index) {
    // The building wrapper is passed along with its pointer, and the new floor wrapper is marked
    // as owning the native result.
    this(CalvitiaCpp_WrapperJNI.new_CppFloorInfo(CppBuildingInfo.getCPtr(buildingInfo), buildingInfo, index), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getFloorId(swigCPtr, this);
  }

  public int getFloorNumber() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getFloorNumber(swigCPtr, this);
  }

  public String getShortName() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getShortName(swigCPtr, this);
  }

  public float getZ() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getZ(swigCPtr, this);
  }

}
