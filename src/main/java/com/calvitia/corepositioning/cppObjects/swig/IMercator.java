package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Mercator point interface that adds only an accessor for its native address.
 */
public interface IMercator extends IPoint {
  long IMercator_GetInterfaceCPtr();

}
