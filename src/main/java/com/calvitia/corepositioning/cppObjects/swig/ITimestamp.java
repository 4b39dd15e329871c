/*
 * Declares timestamp get and set plus a native-pointer getter.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface ITimestamp {
   long ITimestamp_GetInterfaceCPtr();

  double getTimestamp();

  void setTimestamp(double seconds);

}
