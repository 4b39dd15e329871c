package com.calvitia.inapp_notification;

import android.text.Spanned;

/**
 * Item contract for the notification bar; getId() is what the adapter uses to spot duplicates and
 * to remove items.
 */
public interface InAppNotification {
    String ITEM_TYPE_ALERT = "alert";
    String ITEM_TYPE_CAMPAIGN = "campaign";
    String getId();

    /**
     * @return logo URL or empty string
     */
    String getLogoUrl();
    /**
     * Used when the logo from getLogoUrl() cannot be loaded
     * @return drawable resource id
     */
    int getFallbackLogoDrawableResource();

    String getTitle();
    Spanned getSubtitle();
    String getItemType();

    boolean autoDismiss();

    /**
     * @return human-readable string for logging
     */
    default String asString() {
        // The subtitle is a Spanned and is printed through its toString(), so any styling is
        // dropped in the log text.
        return "[id="+getId()+
                ",title="+getTitle()+
                ",subTitle="+getSubtitle()+
                ",itemType="+getItemType()+
                ",autoDismiss="+autoDismiss()+
                ",logoUrl="+getLogoUrl()+
                ",]";
    }
}
