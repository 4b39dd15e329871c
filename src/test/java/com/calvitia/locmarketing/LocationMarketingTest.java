/*
 * Runs the marketing module inside a MarketingHostActivity over a core whose initialization ends
 * in a failed licence check, with campaigns served by a BackendServer shared by the whole class.
 * Each test builds a fresh map-data singleton, initializes the core, waits for the failure
 * callback, and then sets up the host screen. contentRequest makes the engine fetch and cache a
 * property's campaigns, and the tests then check feeds, banners, notifications and their taps,
 * pop-up dialogs, the location choice dialog and the feed fragments. host.heard records what the
 * host was told, in order. All waiting goes through await, which pumps the main looper and gives
 * background threads real time.
 */
package com.calvitia.locmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.CalvitiaBaseApplication;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManagerSingleton;
import com.calvitia.corepositioning.cppObjects.swig.MarketingDataCallback;
import com.calvitia.locmarketing.datasource.NotifyRepository;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.ui.dialog.LocationOptionDialog;
import com.calvitia.locmarketing.ui.dialog.NotifyDialogFragment;
import com.calvitia.locmarketing.ui.feed.FeedAdapter;
import com.calvitia.locmarketing.ui.feed.FeedFragment;
import com.calvitia.locmarketing.ui.feed.HorizontalFeedFragment;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CoreMarketing;
import com.calvitia.positioning.CoreParams;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.SdkStatusUpdate;
import com.calvitia.positioning.core.models.marketing.CoreFeed;
import com.calvitia.positioning.cppObjects.modules.background.CalvitiaBackgroundManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.server.BackendServer;

/** Campaigns of the server stand-in through the marketing module, in a host app screen over the core. */
@RunWith(RobolectricTestRunner.class)
public class LocationMarketingTest {
    /**
     * One server for the class: it is started before the first test and stopped after the last.
     * Nothing here rewrites a URL, so it must listen on DEFAULT_PORT.
     */
    private static BackendServer server;
    private ActivityController<MarketingHostActivity> controller;
    private MarketingHostActivity host;

    @BeforeClass
    public static void startServer() throws IOException {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 1000 rounds. Each round advances the main looper's clock by 100 ms, running any
     * tasks that fall due, then sleeps 20 ms of real time for worker threads. That bounds a wait
     * to about 20 s of real sleep and 100 s of looper time. The final assert fails the test if the
     * condition never came true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The core behind its failed licence check, then the host screen that starts the marketing module. */
    @Before
    public void openHost() throws InterruptedException {
        // A fresh engine process: building map data an earlier test class loaded (b1001's café
        // elsewhere) would outrank the map data these tests place their campaign POIs in.
        MapDataManagerSingleton.destroyInstance();
        // Only the failure callback is recorded. The core is expected to end in a licence failure,
        // and the tests run after that point, so a success would leave the wait to time out.
        CalvitiaBaseApplication app = (CalvitiaBaseApplication) RuntimeEnvironment.getApplication();
        AtomicReference<SdkError> failed = new AtomicReference<>();
        app.getCoreApi(app).setup().initialize(CoreParams.newBuilder().build(), new CoreApi.CoreInitCallback() {
            public void onSuccess() { }
            public void onFailure(@NonNull SdkError status) { failed.set(status); }
            public void onStatusUpdate(@NonNull SdkStatusUpdate status) { }
        });
        await(() -> failed.get() != null);
        // setup() takes the host through create, start and resume, so the marketing module starts
        // before any test step.
        controller = Robolectric.buildActivity(MarketingHostActivity.class).setup();
        host = controller.get();
    }

    /** The engine asks for a property's campaigns before it can fire their triggers. */
    private String contentRequest(int propertyId) throws InterruptedException {
        // Only a successful answer is stored. A failed request therefore leaves answer null, and
        // the await below fails the test.
        AtomicReference<String> answer = new AtomicReference<>();
        CoreMarketing.of(host.core).onMarketingContentRequest(propertyId, new MarketingDataCallback(0, false) {
            @Override
            public void onMarketingDataReady(int id, boolean success, String json) {
                if (success) answer.set(json);
            }
        });
        await(() -> answer.get() != null);
        return answer.get();
    }

    private static String text(View root, int id) {
        // A null root or a missing view gives null rather than throwing, so awaits can poll views
        // that are not yet laid out.
        View view = root == null ? null : root.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static String placeName(RecyclerView places, int row) {
        // Reads the first child of the row's first child group as the place name. The casts assume
        // that row layout.
        return ((TextView) ((ViewGroup) ((ViewGroup) places.getChildAt(row)).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    private static Notification posted(NotificationManager manager, String title) {
        // Returns the first posted notification whose title extra equals the given title, or null.
        // Calling equals on title keeps a missing extra from throwing.
        return shadowOf(manager).getAllNotifications().stream()
                .filter(n -> title.equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().orElse(null);
    }

    @Test
    public void campaignsAreFetchedCachedAndTurnedIntoFeeds() throws InterruptedException {
        String json = contentRequest(101);
        // Property 101's campaign JSON holds both of its campaigns and none belonging to 102.
        assertTrue(json.contains("cmp-coffee-101") && json.contains("cmp-lunch-101") && !json.contains("cmp-welcome-102"));
        // A property whose campaigns were never fetched answers after its download, not first with nothing.
        List<String> answers = new CopyOnWriteArrayList<>();
        // Property 999 has nothing to fetch. The repository's first and only answer still comes
        // after the download attempt, as an empty JSON array.
        new NotifyRepository(host).getCampaignsResponse(999, answers::add);
        await(() -> !answers.isEmpty());
        assertEquals("[]", answers.get(0));

        CoreApi.FeedProvider provider = host.core.marketing().getFeedProvider();
        // The core's feed provider is the host's marketing object itself.
        assertSame(host.marketing, provider);
        // Campaigns cached by an earlier repository come first.
        List<List<CoreFeed>> feeds = new CopyOnWriteArrayList<>();
        // The feeds keep the order of the campaigns cached by the earlier content request.
        provider.getFeedsByPropertyId(101, feeds::add);
        await(() -> !feeds.isEmpty());
        assertEquals(Arrays.asList("Coffee break?|2 for 1 lattes|Take me there", "Lunch for two|Second meal half price|Pick a spot"),
                feeds.get(0).stream().map(f -> f.getTitle() + "|" + f.getHeadline() + "|" + f.getEventButtonName()).collect(Collectors.toList()));
    }

    @Test
    public void positionsEnteringCampaignPlacesShowBannerOrNotificationAndTheTapActs() throws Exception {
        // The café of the property's map data, 50 m from the floor's origin; its campaign triggers within 20 m.
        CoreMarketing.mapData(host, host.core, 101, "{\"entities\": [{\"entityId\": 5101, \"buildingId\": 1001, \"floorId\": 10101, \"x\": 30, \"y\": 40}]}");
        CoreMarketing.at(host.core, 101, 1001, 10101, 0, 0);
        CoreMarketing.at(host.core, 101, 1001, 10101, 25, 40);
        await(() -> text(host.bar, R.id.title) != null);
        assertEquals("Coffee break?", text(host.bar, R.id.title));
        assertEquals("2 for 1 lattes", text(host.bar, R.id.subtitle));

        // The app goes to the background: events now become system notifications.
        CalvitiaBackgroundManager.getInstance().onStop(ProcessLifecycleOwner.get());
        NotificationManager notifications = (NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE);
        // Going back to the origin leaves the zone without notifying anyone. Re-entering at (25,
        // 40) posts the coffee campaign as a system notification.
        CoreMarketing.at(host.core, 101, 1001, 10101, 0, 0);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        CoreMarketing.at(host.core, 101, 1001, 10101, 25, 40);
        await(() -> posted(notifications, "Coffee break?") != null);
        Notification coffee = posted(notifications, "Coffee break?");
        assertEquals("Show this at Bean There Café before noon.", coffee.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The campaign's NAVIGATE action resolves its home entity in the loaded map data.
        AtomicReference<Integer> home = new AtomicReference<>();
        // A null home entity is mapped to -1, so the wait ends either way and the assertion tells
        // the two cases apart.
        host.marketing.performActionOnFeed(101, "cmp-coffee-101", entity -> home.set(entity == null ? -1 : entity.getEntityId()));
        await(() -> home.get() != null);
        assertEquals(5101, (int) home.get());
        CoreMarketing.mapData(host, host.core, 101, null);

        // Standing at the origin of property 102 is enough to raise its welcome campaign.
        CoreMarketing.at(host.core, 102, 2001, 20101, 0, 0);
        await(() -> posted(notifications, "Welcome to Riverside") != null);
        // Each tap opens the app's launcher screen, which hands the intent to the module as the host does.
        controller.newIntent(shadowOf(coffee.contentIntent).getSavedIntent());
        assertEquals(List.of("navigate cmp-coffee-101 to Bean There Café"), host.heard);
        assertNull(posted(notifications, "Coffee break?"));
        // The welcome campaign's tap starts a view intent for its web link.
        controller.newIntent(shadowOf(posted(notifications, "Welcome to Riverside").contentIntent).getSavedIntent());
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://riverside.example/welcome", opened.getDataString());
    }

    @Test
    public void popUpButtonsAndTheChoiceOfLocation() throws InterruptedException {
        // The campaigns must be cached before a pop-up can look them up by campaign id.
        contentRequest(101);
        // The coffee dialog shows the campaign's title, body and both button labels. The negative
        // button dismisses the dialog, which removes its fragment.
        host.marketing.showPopUpDialog(host, "cmp-coffee-101");
        await(() -> host.getSupportFragmentManager().findFragmentByTag(NotifyDialogFragment.TAG) != null);
        View coffee = ((NotifyDialogFragment) host.getSupportFragmentManager().findFragmentByTag(NotifyDialogFragment.TAG)).requireView();
        assertEquals(Arrays.asList("Coffee break?", "Show this at Bean There Café before noon.", "No thanks", "Take me there"),
                Arrays.asList(text(coffee, R.id.tv_title), text(coffee, R.id.tv_body), text(coffee, R.id.bt_negative), text(coffee, R.id.bt_positive)));
        coffee.findViewById(R.id.bt_negative).performClick();
        await(() -> host.getSupportFragmentManager().findFragmentByTag(NotifyDialogFragment.TAG) == null);

        host.marketing.showPopUpDialog(host, "cmp-lunch-101");
        await(() -> host.getSupportFragmentManager().findFragmentByTag(NotifyDialogFragment.TAG) != null);
        View lunch = ((NotifyDialogFragment) host.getSupportFragmentManager().findFragmentByTag(NotifyDialogFragment.TAG)).requireView();
        assertEquals("Lunch for two", text(lunch, R.id.tv_title));
        // The lunch campaign's positive button opens the location choice dialog. That dialog waits
        // for two places and the shop logo, both loaded through the main looper.
        lunch.findViewById(R.id.bt_positive).performClick();
        await(() -> host.getSupportFragmentManager().findFragmentByTag(LocationOptionDialog.TAG) != null);
        View choice = ((LocationOptionDialog) host.getSupportFragmentManager().findFragmentByTag(LocationOptionDialog.TAG)).requireView();
        RecyclerView places = choice.findViewById(R.id.rv_location_option_list);
        await(() -> places.getAdapter() != null && places.getChildCount() == 2);
        // The shop's logo is loaded on the main thread too.
        await(() -> ((ImageView) choice.findViewById(R.id.iv_location_option_logo)).getDrawable() != null);
        assertEquals("Bean There Café", text(choice, R.id.tv_location_property_name));
        assertEquals(Arrays.asList("Bean There Café", "Noodle House"), Arrays.asList(placeName(places, 0), placeName(places, 1)));
        // Tapping the second row reports entity 5102 as a building choice to the host.
        places.getChildAt(1).performClick();
        assertEquals(List.of("picked 5102 BUILDING"), host.heard);

        // A choice whose screen is gone before its list arrives shows nothing (a second screen keeps the core).
        ActivityController<MarketingHostActivity> other = Robolectric.buildActivity(MarketingHostActivity.class).setup();
        LocationOptionDialog.newInstance(List.of(new HomeEntity("Bean There Café", 101, 1001, 10101, 5101)))
                .showNow(host.getSupportFragmentManager(), LocationOptionDialog.TAG);
        controller.pause().stop().destroy();
        AtomicReference<Object> listed = new AtomicReference<>();
        other.get().core.properties().getSearchEntityListByPropertyId(101, listed::set);
        await(() -> listed.get() != null);
        other.pause().stop().destroy();
    }

    @Test
    public void feedFragmentsListFeedsOrShowTheirEmptyViews() throws InterruptedException {
        contentRequest(101);
        // The default feed fragment lists the selected property's feeds, so 101 is selected first.
        host.core.properties().setSelectedPropertyId(101);
        host.show(host.core.marketing().getFeedProvider().getFeedFragment());
        RecyclerView list = host.content.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Coffee break?", "Lunch for two"),
                ((FeedAdapter) list.getAdapter()).getItems().stream().map(Feed::getTitle).collect(Collectors.toList()));

        // Property 103 has no campaigns, so the fragment shows its empty view and hides the list.
        host.show(FeedFragment.newInstance(103, null, true));
        await(() -> host.content.findViewById(R.id.feedEmptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.content.findViewById(R.id.recyclerView).getVisibility());

        MarketingHostActivity.FeedsPanel panel = new MarketingHostActivity.FeedsPanel();
        host.show(panel);
        // A horizontal fragment for 101 filtered by "Noodle House" keeps only the lunch campaign's
        // card.
        panel.show(HorizontalFeedFragment.newInstance(101, "Noodle House", null));
        RecyclerView cards = host.content.findViewById(R.id.recyclerView);
        await(() -> cards.getAdapter().getItemCount() == 1);
        await(() -> "Lunch for two".equals(text(cards.getChildAt(0), R.id.item_feed_store)));

        // For 103, the horizontal list is hidden. The host has heard exactly two feed requests,
        // 101 then 103.
        panel.show(HorizontalFeedFragment.newInstance(103, null, null));
        await(() -> host.content.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("feeds of 101", "feeds of 103"), host.heard);
    }
}
