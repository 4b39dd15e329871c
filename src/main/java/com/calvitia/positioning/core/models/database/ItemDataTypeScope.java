/*
 * Integer codes 10, 20, 30 and 40 for item data type scopes, plus an empty source-retention
 * annotation for marking them.
 */
package com.calvitia.positioning.core.models.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ItemDataTypeScope {

    public static final int CORE = 10;
    public static final int UI = 20;
    public static final int POS = 30;
    public static final int CAL = 40;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemDataTypeScopeDef {}
}
