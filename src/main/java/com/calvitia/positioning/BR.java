/*
 * Holds two integer constants, _all as 0 and data as 1.
 */
package com.calvitia.positioning;

public class BR {
    public final static int _all = 0;

    public final static int data = 1;
}
