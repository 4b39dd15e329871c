/*
 * Holds string keys used as metadata and state names, with helpers that read the device's
 * preferred locale. NAME_LANG joins the "name:" key with the current language code, so the key it
 * returns depends on the device configuration at call time.
 */
package com.calvitia.positioning.core.utils.helpers;

import android.content.Context;

import java.util.Locale;

public class StringHelper {
    /**
     * Only constants and one static key builder; the public constructor is never needed to use
     * them.
     */
    public static class MetaDataElements {
        public MetaDataElements() {
        }

        public static final String CUSTOM_META_DATA_KEY = "CUSTOM_META_DATA_KEY";
        public static final String CUSTOM_META_DATA_VALUE = "CUSTOM_META_DATA_VALUE";
        public static final String FLOOR_ID = "FLOOR_ID";
        public static final String BUILDING_ID = "BUILDING_ID";
        public static final String IS_SELECTABLE = "IS_SELECTABLE";
        public static final String TAG_POPUP_ENTITY_ID = "POPUP";
        public static final String MAP_TAG_ID = "MAP_TAG_ID";
        public static final String PROPERTY_ID = "PROPERTY_ID";
        public static final String FLIP_ICON = "FLIP_ICON";
        public static final String ENTITY_ID ="ENTITY_ID";
        public static final String MAP_OVERLAY_ID = "MAP_OVERLAY_ID";

        public static final String DYNAMIC_OVERLAY_SETTINGS_ENABLED = "dynamicOverlaySettings.enabled";
        public static final String DYNAMIC_OVERLAY_SETTINGS_ZOOM_JSON = "dynamicOverlaySettings.zooms";

        public static final String CLASS = "class";
        public static final String CLASS_NAME = "class_name";
        /**
         * A false state is encoded as the empty string, while a true state is the literal "true".
         */
        public static final String STATE_FALSE = "";
        public static final String STATE_TRUE = "true";

        public static final String USE_3D = "use_3d";
        public static final String ROTATION = "rotation";
        public static final String HEIGHT = "render_height";
        public static final String STATE_NEW_LINE_CHARS = "\n";
        public static final String STATE_TEXT_WRAP = "text-wrap-character";

        public static final String SELECTED_ENTITY_IDS = "selected_entity_id_regex";
        public static final String HIDDEN_ENTITY_IDS = "hidden_id_regex";
        public static final String HIDDEN_TEXT_ENTITY_IDS = "hidden_text_id_regex";
        public static final String STATE_ROTATION_LOCK = "rotation_lock";
        public static final String STATE_SIZE = "size";

        public static final String STATE_FADE = "fade";
        public static final String STATE_NORMAL = "normal";
        public static final String STATE_SMALL = "small";
        public static final String STATE_MEDIUM = "medium";
        public static final String STATE_LARGE = "large";

        public static final String LANG = "lang";
        public static final String NAME = "name";

        /**
         * For a device whose first locale is en_US this returns "name:en". The result is computed
         * on every call rather than stored, so it follows locale changes.
         */
        public static String NAME_LANG(Context context) {
            String languageCode = StringHelper.getLanguageCode(context);
            return "name:" + languageCode;
        }

        /**
         * Both arrays hold five keys numbered 1 to 5 in the same order, so the same index reaches
         * the matching slot in each.
         */
        public static final String[] HIGHLIGHT_COLORS = { "custom_highlight_color_1", "custom_highlight_color_2", "custom_highlight_color_3", "custom_highlight_color_4", "custom_highlight_color_5"};
        public static final String[] HIGHLIGHT_ENTITY_IDS = { "custom_highlight_entity_id_regex_1", "custom_highlight_entity_id_regex_2", "custom_highlight_entity_id_regex_3", "custom_highlight_entity_id_regex_4", "custom_highlight_entity_id_regex_5"};
    }

    public static String getLanguageCode(Context context) {
        String languageCode = null;
        Locale locale = null;

        locale = getLanguageLocale(context);
        // Locale.toString gives forms such as "en_US", and the part before the first underscore is
        // "en". A locale with no country, such as "fr", is returned whole.
        languageCode = locale.toString().split("_")[0];

        return languageCode;
    }

    public static Locale getLanguageLocale(Context context) {
        // Takes the first, highest-priority entry of the configuration's locale list.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

}
