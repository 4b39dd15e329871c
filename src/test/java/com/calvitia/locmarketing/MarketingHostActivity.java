/*
 * Hosts the marketing SDK in a bare activity. onCreate takes the shared CoreApi from the
 * application and builds a vertical layout of two equal-height fragment containers. It then
 * creates the marketing API, giving it the top container for in-app notifications and itself as
 * the callback. Callbacks from the marketing API, the feed fragment and the location dialog are
 * written as short strings into heard, so a caller can check what arrived and in what order.
 * FeedsPanel forwards every LocationMarketingApi call to the API its activity provides, so it only
 * works when attached to an activity that implements LocationMarketingApiProvider.
 */
package com.calvitia.locmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.calvitia.CalvitiaBaseApplication;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.inapp_notification.CalvitiaInAppNotificationsApi;
import com.calvitia.inapp_notification.InAppNotification;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.ui.dialog.LocationOptionDialog;
import com.calvitia.locmarketing.ui.feed.FeedFragment;
import com.calvitia.positioning.CalvitiaCoreApiProvider;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.coreObjects.EntityZone;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** An app screen hosting the marketing banner, feeds and dialogs; it records what reaches it. */
public class MarketingHostActivity extends AppCompatActivity implements CalvitiaCoreApiProvider, LocationMarketingApiProvider,
        LocationMarketingApi.LocationMarketingCallback, FeedFragment.FeedFragmentListener,
        LocationOptionDialog.LocationOptioningListener {
    /**
     * Filled in arrival order by the callbacks below, one entry per event, for example "picked 9
     * <type>" or "feeds of 5"; the feed select, share and view callbacks add nothing.
     */
    final List<String> heard = new ArrayList<>();
    FragmentContainerView bar, content;
    CoreApi core;
    CalvitiaLocationMarketingApi marketing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // core must be set before newInstance below, which is handed core; provideCalvitiaCoreApi
        // returns this same object.
        core = ((CalvitiaBaseApplication) getApplication()).getCoreApi(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Creation order fixes the layout: bar is added first, so it sits above content.
        bar = container(root);
        content = container(root);
        setContentView(root);
        // The cast assumes newInstance returns a CalvitiaLocationMarketingApi; bar is given to the
        // notifications API, so notifications appear in the upper half.
        marketing = (CalvitiaLocationMarketingApi) CalvitiaLocationMarketingApi.newInstance(this, core, getSupportFragmentManager(),
                new CalvitiaInAppNotificationsApi(getSupportFragmentManager(), bar), this);
    }

    private FragmentContainerView container(LinearLayout root) {
        FragmentContainerView view = new FragmentContainerView(this);
        // A generated id lets show and the fragment manager find this container through
        // content.getId(); replace needs a container id that is present in the view hierarchy.
        view.setId(View.generateViewId());
        // Height 0 with weight 1 for both containers splits the screen height evenly between bar
        // and content.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return view;
    }

    void show(Fragment fragment) {
        // commitNow runs the replace at once, so the fragment's views exist when show returns; any
        // fragment shown before is removed.
        getSupportFragmentManager().beginTransaction().replace(content.getId(), fragment).commitNow();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents that the events part claims are forwarded; all others are ignored here.
        if (marketing.events().canHandle(intent)) {
            marketing.events().onNewIntent(intent);
        }
    }

    public CoreApi provideCalvitiaCoreApi() { return core; }
    public LocationMarketingApi provideLocationMarketingApi() { return marketing; }


    public void inAppNotificationClicked(InAppNotification notification) { heard.add("clicked " + notification.getId()); }
    /**
     * Reads homes.get(0), so an empty list throws IndexOutOfBoundsException instead of recording
     * an entry.
     */
    public void performEventAction(String campaignId, List<HomeEntity> homes) { heard.add("navigate " + campaignId + " to " + homes.get(0).getName()); }
    public void navigateSelectedLocationClicked(EntityZone zone, Common.MapDataType type) { heard.add("picked " + zone.getEntityId() + " " + type); }
    public void navigateClosestLocationClicked(LocationOptionDialog dialog) { heard.add("closest"); }
    public void onFeedSelected(Feed feed) { }
    public void onFeedShareClicked(Feed feed) { }
    public void onFeedViewed(Feed feed) { }
    public void onFeedFragmentViewCreated(int propertyId) { heard.add("feeds of " + propertyId); }

    /** A screen part that is the LocationMarketingApi, as HorizontalFeedFragment wants of its parent or host. */
    public static class FeedsPanel extends Fragment implements LocationMarketingApi {
        /**
         * Generated once per instance, so every onCreateView gives the child container the same id
         * and show can target it.
         */
        private final int childId = View.generateViewId();

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FragmentContainerView view = new FragmentContainerView(inflater.getContext());
            view.setId(childId);
            return view;
        }

        void show(Fragment fragment) {
            // Uses the child fragment manager, so the fragment nests inside this panel;
            // onCreateView must have run first, or no view with childId exists.
            getChildFragmentManager().beginTransaction().replace(childId, fragment).commitNow();
        }

        /**
         * Looked up on every call rather than cached; requireActivity throws when detached, and
         * the cast fails if the activity is not a LocationMarketingApiProvider.
         */
        private LocationMarketingApi api() { return ((LocationMarketingApiProvider) requireActivity()).provideLocationMarketingApi(); }
        public Setup setup() { return api().setup(); }
        public Lifecycle lifecycle() { return api().lifecycle(); }
        public Repo repo() { return api().repo(); }
        public Events events() { return api().events(); }
        /**
         * Calls the consumer synchronously with the host's API, before this method returns.
         */
        public void getLocationMarketingSdk(Consumer<LocationMarketingApi> consumer) { consumer.accept(api()); }
    }
}
