package com.calvitia.inapp_notification;

import androidx.fragment.app.FragmentManager;

/**
 * Host-side API for showing and removing notification bar items.
 */
public interface InAppNotificationsApi {

    /**
     * Used for in app notifications
     */
    interface Listener {
        void onInAppNotificationClick(InAppNotification item);
        void onViewed(InAppNotification itemAtIndex);
    }
    /**
     * Add view and optionally a click listener to know when someone clicks them
     */
    boolean addViewAndClickListener(Listener listener);

    boolean removeViewAndClickListener(Listener listener);

    /**
     * showAtTop decides whether the item goes first or last in the bar.
     */
    void showInInAppNotificationBar(InAppNotification inAppNotification, boolean showAtTop);

    void removeFromInAppNotificationBar(String id);

    /**
     * @return the fragment manager
     */
    FragmentManager getFragmentManager();
}
