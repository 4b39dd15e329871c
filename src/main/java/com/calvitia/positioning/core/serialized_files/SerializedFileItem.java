package com.calvitia.positioning.core.serialized_files;

import com.google.gson.JsonArray;

/**
 * Base for items kept by SerializedFileManager; getId gives each item's map key.
 */
public abstract class SerializedFileItem {
    public abstract void initialize();
    public abstract Integer getId();    //used as the key for stored items
    public abstract void initialize(JsonArray jsonArray);
}
