/*
 * Wraps a native entity-type pair object behind the IEntityTypePair interface. The wrapper holds
 * only the object's address and a flag saying whether this wrapper must free it. Every query
 * passes that address, plus this wrapper, to a matching static native method in
 * CalvitiaCpp_WrapperJNI and returns the result unchanged, so nothing is cached in Java. The
 * native object is released at most once, by delete() or finalize(), and the stored address is
 * zero afterwards.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IEntityTypePairSwigImpl implements IEntityTypePair {
  /**
   * True when this wrapper is responsible for freeing the native object; delete() clears it before
   * freeing, so the free can happen only once.
   */
  private transient boolean swigCMemOwn;
  /**
   * Address of the native object; zero means there is no object, either because the wrapper was
   * built with zero or because delete() has run.
   */
  private transient long swigCPtr;

  /**
   * Takes an existing native address; cMemoryOwn decides whether delete() or finalize() will free
   * it.
   */
  protected IEntityTypePairSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so a caller can hand an absent object to native code as a null
   * address.
   */
  protected static long getCPtr(IEntityTypePairSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes only who frees the object; with false, delete() forgets the address but leaves the
   * native object alive.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    // Lets the garbage collector free owned native memory when delete() was never called, though
    // the timing of that is not guaranteed.
    delete();
  }

  /**
   * Synchronized so that delete() and finalize() running together cannot both see a nonzero owned
   * address and free it twice. A second call finds the address already zero and does nothing, and
   * a non-owning wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IEntityTypePairSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IEntityTypePair_GetInterfaceCPtr() {
    // Asks native code for this object's address as an IEntityTypePair rather than returning
    // swigCPtr itself.
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_IEntityTypePair_GetInterfaceCPtr(swigCPtr);
  }

  public int getEntityType() {
    // Passing this along with the address keeps the wrapper reachable for the length of the native
    // call, so finalize() cannot free the object mid-call; the same holds for every query below.
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_getEntityType(swigCPtr, this);
  }

  public int getSubEntityType() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_getSubEntityType(swigCPtr, this);
  }

  public boolean isBoundaryType() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isBoundaryType(swigCPtr, this);
  }

  public boolean isPropertyBoundary() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isPropertyBoundary(swigCPtr, this);
  }

  public boolean isBuildingBoundary() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isBuildingBoundary(swigCPtr, this);
  }

  public boolean isFloorBoundary() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isFloorBoundary(swigCPtr, this);
  }

  public boolean isObstacleType() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isObstacleType(swigCPtr, this);
  }

  public boolean isBaggageCarousel() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isBaggageCarousel(swigCPtr, this);
  }

  public boolean isDesk() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isDesk(swigCPtr, this);
  }

  public boolean isEquipment() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isEquipment(swigCPtr, this);
  }

  public boolean isFurniture() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isFurniture(swigCPtr, this);
  }

  public boolean isKiosk() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isKiosk(swigCPtr, this);
  }

  public boolean isObstruction() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isObstruction(swigCPtr, this);
  }

  public boolean isShelving() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isShelving(swigCPtr, this);
  }

  public boolean isStage() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isStage(swigCPtr, this);
  }

  public boolean isVegetatation() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isVegetatation(swigCPtr, this);
  }

  public boolean isWall() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isWall(swigCPtr, this);
  }

  public boolean isWater() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isWater(swigCPtr, this);
  }

  public boolean isPointOfInterestType() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isPointOfInterestType(swigCPtr, this);
  }

  public boolean isStructureType() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isStructureType(swigCPtr, this);
  }

  public boolean isBuilding() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isBuilding(swigCPtr, this);
  }

  public boolean isElevator() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isElevator(swigCPtr, this);
  }

  public boolean isEscalator() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isEscalator(swigCPtr, this);
  }

  public boolean isEntranceExit() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isEntranceExit(swigCPtr, this);
  }

  public boolean isFloorOpening() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isFloorOpening(swigCPtr, this);
  }

  public boolean isInaccessible() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isInaccessible(swigCPtr, this);
  }

  public boolean isParking() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isParking(swigCPtr, this);
  }

  public boolean isPathway() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isPathway(swigCPtr, this);
  }

  public boolean isPlatform() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isPlatform(swigCPtr, this);
  }

  public boolean isRamp() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isRamp(swigCPtr, this);
  }

  public boolean isRoom() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isRoom(swigCPtr, this);
  }

  public boolean isWashroom() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isWashroom(swigCPtr, this);
  }

  public boolean isStairs() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isStairs(swigCPtr, this);
  }

  public boolean isSteps() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isSteps(swigCPtr, this);
  }

  public boolean isTransition() {
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_isTransition(swigCPtr, this);
  }

  public String getEntityTypeLabel() {
    // The label is produced natively and returned as a Java String.
    return CalvitiaCpp_WrapperJNI.IEntityTypePairSwigImpl_getEntityTypeLabel(swigCPtr, this);
  }

}
