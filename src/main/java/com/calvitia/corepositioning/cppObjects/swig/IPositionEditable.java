/*
 * Combines time access and editable zone access with a getter for its native pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IPositionEditable extends IMercatorTime, IMercatorZoneEditable {
   long IPositionEditable_GetInterfaceCPtr();

}
