/*
 * Bitmap helper that rotates an icon; the source bitmap is left as it is, and a new one is built
 * around the rotated shape.
 */
package com.calvitia.locmarketing.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class IconTool {

    /**
     * Returns a new bitmap turned by the given degrees around its centre.
     */
    public static Bitmap rotateBitmapIcon(Bitmap icon, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The result's size is the bounding box of the rotated image, so 100x50 turned 90 degrees
        // gives 50x100; true turns on filtering.
        return Bitmap.createBitmap(icon, 0, 0, icon.getWidth(), icon.getHeight(), matrix, true);
    }
}
