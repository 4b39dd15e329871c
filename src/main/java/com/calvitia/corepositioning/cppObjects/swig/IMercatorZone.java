package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Zone that is also a Mercator point, adding only its native address accessor.
 */
public interface IMercatorZone extends IZone, IMercator {
  long IMercatorZone_GetInterfaceCPtr();

}
