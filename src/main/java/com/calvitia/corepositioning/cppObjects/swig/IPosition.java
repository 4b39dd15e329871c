package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Joins the IMercatorZone and IMercatorTime views behind one native object.
 */
public interface IPosition extends IMercatorZone, IMercatorTime {
  /**
   * Getter for internal pointer returned by instance of corresponding
   * interface in C++ code.
   * @return Internal pointer.
   */
   long IPosition_GetInterfaceCPtr();

}
