/*
 * Drives the in-app notification bar end to end under Robolectric. A bare activity hosts a
 * FragmentContainerView, and a CalvitiaInAppNotificationsApi is built over it. Notifications are
 * then shown, paged, removed and closed while the test reads the ViewPager2's current page and the
 * arrow visibilities. Every API call is followed by idle(), so queued fragment transactions and
 * adapter updates run before any view is inspected. A listener records the id of each notification
 * reported as viewed, in order.
 */
package com.calvitia.inapp_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppNotificationsTest {

    /**
     * Minimal InAppNotification: only id, title and subtitle vary per instance. The subtitle is
     * wrapped in a new SpannedString on each call, and autoDismiss is false for every note.
     */
    static class Note implements InAppNotification {
        final String id, title, subtitle;

        Note(String id, String title, String subtitle) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getId() { return id; }
        public String getLogoUrl() { return ""; }
        public int getFallbackLogoDrawableResource() { return R.drawable.ic_close; }
        public String getTitle() { return title; }
        public Spanned getSubtitle() { return new SpannedString(subtitle); }
        public String getItemType() { return ITEM_TYPE_ALERT; }
        public boolean autoDismiss() { return false; }
    }

    /**
     * Advances the main looper's clock by one second and runs every task due in that window, so
     * delayed as well as posted UI work finishes before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child. The holder at the
     * current item is the visible page. Its title and subtitle are joined with "|" so one
     * assertion covers both, e.g. "Winter sale|All coats half price". It throws a
     * NullPointerException if that position has no bound holder yet.
     */
    private static String shownTitle(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        return ((TextView) page.findViewById(R.id.title)).getText() + "|" + ((TextView) page.findViewById(R.id.subtitle)).getText();
    }

    @Test
    public void showsPagesThroughAndClosesNotifications() {
        // setup() takes the activity through create, start and resume. The container gets a
        // generated id because fragments can only be added to a container view that has one.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentContainerView bar = new FragmentContainerView(activity);
        bar.setId(View.generateViewId());
        activity.setContentView(bar);
        CalvitiaInAppNotificationsApi api = new CalvitiaInAppNotificationsApi(activity.getSupportFragmentManager(), bar);
        List<String> viewed = new ArrayList<>();
        api.addViewAndClickListener(new InAppNotificationsApi.Listener() {
            public void onInAppNotificationClick(InAppNotification item) { }
            public void onViewed(InAppNotification item) { viewed.add(item.getId()); }
        });

        api.showInInAppNotificationBar(new Note("a", "Coffee break?", "2 for 1 lattes"), false);
        api.showInInAppNotificationBar(new Note("b", "Winter sale", "All coats half price"), false);
        // Repeats id "a" with another subtitle. The count of 2 and the first page still showing "2
        // for 1 lattes" prove that a duplicate id is dropped, not used to replace the earlier
        // note.
        api.showInInAppNotificationBar(new Note("a", "Coffee break?", "again"), false);
        idle();
        ViewPager2 pager = bar.findViewById(R.id.viewPager2);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals("Coffee break?|2 for 1 lattes", shownTitle(pager));
        // On the first page the previous arrow is hidden; INVISIBLE rather than GONE keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.ivPrev).getVisibility());

        // Moving to the last page hides the next arrow. The newly current note is reported through
        // onViewed, so "b" is the latest entry in viewed.
        bar.findViewById(R.id.ivNext).performClick();
        idle();
        assertEquals("Winter sale|All coats half price", shownTitle(pager));
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.ivNext).getVisibility());
        assertEquals("b", viewed.get(viewed.size() - 1));

        // Removing the page on screen leaves one item, and the pager falls back to the remaining
        // note "a".
        api.removeFromInAppNotificationBar("b");
        idle();
        assertEquals(1, pager.getAdapter().getItemCount());
        assertEquals("Coffee break?|2 for 1 lattes", shownTitle(pager));

        // The close button removes the whole fragment, not just one page, so a lookup by its tag
        // returns null.
        bar.findViewById(R.id.ivClose).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(InAppNotificationsFragment.TAG));
    }
}
