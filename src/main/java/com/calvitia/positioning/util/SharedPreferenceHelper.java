/*
 * Opens the private "CALVITIA_PREFERENCES" SharedPreferences once and hands it out, so callers
 * read and write it directly.
 */
package com.calvitia.positioning.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {
    public static final String KEY_PROPERTYLIST_BASEMAPTILES_FILERID = "propertyList.baseMapTiles.filerId";

    private final SharedPreferences preferences;

    public SharedPreferenceHelper(Context context){
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("CALVITIA_PREFERENCES", 0);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
