/*
 * For each listed layout, looks up its resource id by name and inflates it through DataBindingUtil
 * in a Material Components theme, so Material widgets in the layouts can inflate. It checks that a
 * binding comes back, that its generated class carries the name expected for the layout, and that
 * every public View field of that class is non-null after inflation.
 */
package com.calvitia.location_intel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every data-bound layout inflates through DataBindingUtil into its binding class with all its views bound. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    private static final String[] LAYOUTS = {"in_app_notifcations_fragment", "in_app_notification_item", "activity_login",
            "activity_splash_screen", "feed_item", "feed_item_horizontal", "feeds_fragment_horizontal",
            "fragment_notify_feed", "location_navigate_option_item", "location_option_fragment", "notify_dialog_fragment",
            "fragment_permissions", "record_audio_permission_dialog_fragment"};

    @Test
    public void layoutsBindAllTheirViews() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String layout : LAYOUTS) {
            int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout, binding);
            StringBuilder name = new StringBuilder();
            // Builds the binding name from the layout name, e.g. "activity_login" gives
            // "ActivityLogin" + "Binding". A layout name containing "__" would make charAt(0)
            // throw on the empty part.
            for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            // The runtime class is the generated implementation. Its superclass holds the layout's
            // binding name and the public view fields.
            assertEquals(layout, name + "Binding", binding.getClass().getSuperclass().getSimpleName());
            // getFields returns only public fields, inherited ones included. Only fields typed as
            // a View or a subclass of View are checked.
            for (Field field : binding.getClass().getSuperclass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) assertNotNull(layout + "." + field.getName(), field.get(binding));
            }
        }
    }
}
