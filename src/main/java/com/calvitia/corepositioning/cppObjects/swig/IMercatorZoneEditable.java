package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Editable zone that is also a Mercator point, plus its native address accessor.
 */
public interface IMercatorZoneEditable extends IZoneEditable, IMercator {
  long IMercatorZoneEditable_GetInterfaceCPtr();

}
