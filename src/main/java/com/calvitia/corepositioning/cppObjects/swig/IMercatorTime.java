package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Mercator point that also carries accuracy data and a timestamp.
 */
public interface IMercatorTime extends IAccuracyTime, IMercator {
  long IMercatorTime_GetInterfaceCPtr();

}
