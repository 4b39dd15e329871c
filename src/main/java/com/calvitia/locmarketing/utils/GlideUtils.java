/*
 * Builds Glide image loads that show a spinning progress drawable while loading, an error resource
 * on failure, and an image fitted inside the view.
 */
package com.calvitia.locmarketing.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.calvitia.locmarketing.R;
import com.calvitia.positioning.core.utils.Logger;

public class GlideUtils {
    /**
     * Returns an already started spinner coloured from R.color.progressbar; the stroke width and
     * centre radius are given in pixels.
     */
    public static CircularProgressDrawable getCircularProgressDrawable(Context context) {
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.progressbar, null));
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        return circularProgressDrawable;
    }

    public static void loadImageUrl(ImageView view, String url, int errorImageResId){
        Logger.v("loadLogoImage: url=%s", url);

        // Each call creates a new spinner as the placeholder; FitCenter scales the image to fit
        // within the view while keeping its aspect ratio.
        Glide
            .with(view.getContext())
            .load(url)
            .placeholder(getCircularProgressDrawable(view.getContext()))
            .error(errorImageResId)
            .transform(new MultiTransformation(new FitCenter()))
            .into(view);
    }

}
