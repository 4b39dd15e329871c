/*
 * Integer ids for bindable names; DataBinderMapperImpl maps ids 0 and 1 back to these names.
 */
package com.calvitia.locmarketing;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}
