package com.calvitia.inapp_notification;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adds and removes notifications in the in-app notification bar and forwards click and view
 * events of the shown notifications to the registered listeners.
 */
public class CalvitiaInAppNotificationsApi implements InAppNotificationsApi {
    /**
     * Copy-on-write so listeners may add or remove themselves while an event is being forwarded,
     * without a ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final FragmentContainerView fragmentContainerView;
    private final FragmentManager fragmentManager;

    public CalvitiaInAppNotificationsApi(
            FragmentManager fragmentManager,
            FragmentContainerView fragmentContainerView
    ){
        this.fragmentContainerView = fragmentContainerView;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Adds the view and click listener.
     *
     * @param viewAndClickListener the listener
     */
    @Override
    public boolean addViewAndClickListener(@NonNull Listener viewAndClickListener) {
        return listeners.add(viewAndClickListener);
    }

    /**
     * Returns the {@link FragmentManager} bound to this instance of API
     *
     * @return a {@link FragmentManager} instance keeping in-app notification banner foreground fragment
     */
    @Override
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public void removeFromInAppNotificationBar(String accountGuid) {
        InAppNotificationsFragment notificationsFragment = (InAppNotificationsFragment)
                fragmentManager.findFragmentByTag(InAppNotificationsFragment.TAG);

        // Nothing to remove when no banner is shown; a detached fragment is left alone.
        if (notificationsFragment == null || !notificationsFragment.isAdded()) {
            return;
        }

        // route the fragment's events to this instance
        notificationsFragment.setListener(inAppNotificationListener);
        notificationsFragment.removeInAppNotification(accountGuid);
    }

    /**
     * Removes the view and click listener.
     */
    @Override
    public boolean removeViewAndClickListener(@NonNull Listener viewAndClickListener) {
        return listeners.remove(viewAndClickListener);
    }

    /**
     * Shows the notification banner in the in-fragment notification area
     *
     * @param notification the in-app notification to show
     */
    @Override
    public void showInInAppNotificationBar(InAppNotification notification, boolean notifyViewImmediately) {
        // Posted to the main looper because fragment transactions must run on the main thread;
        // callers may be on any thread.
        new Handler(Looper.getMainLooper()).post(() -> {

            // The post may run after the host is gone; committing on a destroyed manager throws.
            if (fragmentManager.isDestroyed())
                return;

            // Flushes queued transactions so the tag lookup below sees a fragment added or removed
            // just before.
            fragmentManager.executePendingTransactions();

            int fragmentId = fragmentContainerView.getId();
            InAppNotificationsFragment inApp = (InAppNotificationsFragment)
                    fragmentManager.findFragmentByTag(InAppNotificationsFragment.TAG);

            // A fragment that is found but not added is replaced as well, so notifications never
            // go to a detached fragment.
            if (inApp == null || !inApp.isAdded()) {

                inApp = InAppNotificationsFragment.newInstance();

                // Committed now, allowing state loss, so the fragment is findable by tag right
                // after and the post does not crash when state is already saved.
                fragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_top, R.anim.exit_to_top)
                        .replace(fragmentId, inApp, InAppNotificationsFragment.TAG)
                        .commitNowAllowingStateLoss();
            }

            // Looked up again instead of reusing inApp, so the notification goes to whatever
            // fragment the manager actually holds under the tag.
            InAppNotificationsFragment inAppNotificationsFragment = (InAppNotificationsFragment)
                    fragmentManager.findFragmentByTag(InAppNotificationsFragment.TAG);

            if (inAppNotificationsFragment != null) {

                // route the fragment's events to this instance
                inAppNotificationsFragment.setListener(inAppNotificationListener);
                // The listener is set on every call because the fragment may have been created by
                // another instance or recreated by the manager.
                inAppNotificationsFragment.addInAppNotification(notification, notifyViewImmediately);
            } else {
                new Exception();
            }
        });
    }

    /**
     * Removes the notification fragment when it is closed and forwards click and view events
     * to all the registered listeners.
     */
    private final InAppNotificationsFragment.Listener inAppNotificationListener =
            new InAppNotificationsFragment.Listener() {

                @Override
                public void onCloseClicked() {
                    // Closing removes the whole banner fragment, not a single notification; the
                    // next show creates a new one.
                    Fragment f = fragmentManager.findFragmentByTag(InAppNotificationsFragment.TAG);
                    if (f != null) {
                        // Allows state loss so a close tap after state is saved does not throw.
                        fragmentManager.beginTransaction().remove(f).commitAllowingStateLoss();
                    }
                }

                @Override
                public void onInAppNotificationClick(InAppNotification inAppNotification) {
                    // Listeners are called in the order they were added; duplicates are called
                    // once per registration.
                    listeners.forEach(l -> l.onInAppNotificationClick(inAppNotification));
                }

                @Override
                public void onViewed(InAppNotification inAppNotification) {
                    listeners.forEach(l -> l.onViewed(inAppNotification));
                }
            };
}
