package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Polygon in Mercator coordinates that exposes its centroid, its boundary and its native address.
 */
public interface IMercatorPolygon {
  long IMercatorPolygon_GetInterfaceCPtr();

  Mercator getCentroid();

  MercatorVector getBoundary();

}
