/*
 * Combines the timestamp and accuracy interfaces and adds its own interface pointer accessor.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IAccuracyTime extends ITimestamp, IAccuracy {
  long IAccuracyTime_GetInterfaceCPtr();

}
