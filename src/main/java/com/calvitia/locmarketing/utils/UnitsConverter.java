/*
 * Converts between pixels and density-independent pixels by scaling with densityDpi over the 160
 * dpi baseline, truncating the result to int.
 */
package com.calvitia.locmarketing.utils;

import android.content.Context;

public class UnitsConverter {

    public static int pxToDp(float px, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return (int) ((px) / (density * 1.0f / 160));
    }

    /**
     * For example, densityDpi 480 gives a scale of 3, so 32 dp becomes 96 px.
     */
    public static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (dp * (density * 1.0f / 160));
    }
}
