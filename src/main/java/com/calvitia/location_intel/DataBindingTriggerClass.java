/*
 * Declares an empty public class with no fields or methods.
 */
package com.calvitia.location_intel;

public class DataBindingTriggerClass {
}
