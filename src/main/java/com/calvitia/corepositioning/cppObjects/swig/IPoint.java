/*
 * Declares x, y and z coordinate access plus a getter for the native pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IPoint {
   long IPoint_GetInterfaceCPtr();

  double getX();

  void setX(double x);

  double getY();

  void setY(double y);

  double getZ();

  void setZ(double z);

}
