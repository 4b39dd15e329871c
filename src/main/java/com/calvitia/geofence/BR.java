package com.calvitia.geofence;

/**
 * A generated class to help access the resource ids.
 * <p>It is meant to be used like the <code>R</code> class in Android. Whenever there is a <code>class.member</code>
 * that can not be found, the developer should </p>
 * 1. Check if the member is being referenced correctly in the xml,<br>
 * 2. Check if a property with the same name should be added to the class,<br>
 * 3. Check if value needs to be set in XML for the member.
 * <br/>
 */
public class BR {
  /**
   * Id 0 is the reserved "all properties" id; the only other binding variable is data, with id 1.
   */
  public static final int _all = 0;

  public static final int data = 1;
}
