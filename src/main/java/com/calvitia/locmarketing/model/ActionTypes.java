/*
 * Two shared string constants naming action types, NAVIGATE and WEBSITE.
 */
package com.calvitia.locmarketing.model;

public class ActionTypes {
    public final static String ACTION_TYPE_NAVIGATE = "NAVIGATE";
    public final static String ACTION_TYPE_WEBSITE = "WEBSITE";
}
