/*
 * Connects the positioning core's marketing events to campaign display and to feed queries. The
 * constructor registers this object with CoreApi as feed provider and marketing event listener,
 * starts loading campaigns for every property id through NotifyRepository, and tracks whether the
 * app is in the foreground. When the core fires an event, each geofence listener hears each
 * distinct property/trigger/campaign triple once. A campaign not yet marked as shown then appears
 * as an in-app bar in the foreground, or as a system notification in the background. Feed queries
 * go through RepoImpl, and notification taps come back through EventsImpl.onNewIntent.
 */
package com.calvitia.locmarketing;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.swig.MarketingDataCallback;
import com.calvitia.corepositioning.cppObjects.swig.MarketingEventType;
import com.calvitia.corepositioning.cppObjects.swig.MarketingInteractionType;
import com.calvitia.inapp_notification.InAppNotification;
import com.calvitia.inapp_notification.InAppNotificationsApi;
import com.calvitia.locmarketing.datasource.NotifyRepository;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PopupNotify;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.locmarketing.ui.dialog.LocationOptionDialog;
import com.calvitia.locmarketing.ui.dialog.NotifyDialogFragment;
import com.calvitia.locmarketing.ui.feed.FeedFragment;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.models.marketing.CoreFeed;
import com.calvitia.positioning.core.models.marketing.FeedFeatures;
import com.calvitia.positioning.core.models.marketing.FeedLabels;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.interfaces.AppForegroundBackgroundListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Serves three roles at once: the public marketing API, the core's feed provider and the handler
 * for actions chosen in NotifyDialogFragment, which receives this object as its listener.
 */
public class CalvitiaLocationMarketingApi implements LocationMarketingApi, CoreApi.FeedProvider, NotifyDialogFragment.MarketingHandler {

    /**
     * Intent action that canHandle and onNewIntent compare against to recognise taps on this
     * module's notifications.
     */
    static final String LOC_MARKETING_NOTIFICATION_ACTION_NAME = "com.calvitia.notification";

    /**
     * Receives each distinct property/trigger/campaign triple once per instance, even when the
     * campaign itself is not shown again.
     */
    public interface GeofenceEventListener {
        void onGeofenceEvent(int propertyId, String triggerId, String campaignId);
    }

    private final Context mContext;
    /**
     * Campaign ids already shown. markAsShown fills it from the notification, popup, website and
     * navigate paths, and onMarketingEvent checks it. Entries are never removed, so a shown
     * campaign stays suppressed for the lifetime of this instance.
     */
    private final Set<String> alreadyShownCampaigns = new HashSet<>();
    private final NotificationHelper notificationHelper;
    /**
     * Starts true, so events that arrive before the first background callback take the in-app bar
     * path.
     */
    private final AtomicBoolean appIsForeground = new AtomicBoolean(true);
    @Nullable private final LocationMarketingCallback locationMarketingCallback;
    private final CoreApi coreApi;
    private final FragmentManager fragmentManager;
    private final InAppNotificationsApi inAppNotificationsApi;
    private final NotifyRepository notifyRepository;
    /**
     * Registered with the core in the constructor and removed again in LifecycleImpl.onDestroy.
     */
    private final MarketingEventCallback marketingEventCallback = new MarketingEventCallback() {
        @Override
        public void onMarketingContentRequest(int propertyId, MarketingDataCallback marketingDataCallback) {
            Logger.v("onMarketingContentRequest: propertyId %s", propertyId);

            // The repository hands back a campaigns response string. A null or empty value is
            // reported to the core as a failure with an empty payload, and any other value is
            // passed through unchanged as success.
            notifyRepository.getCampaignsResponse(propertyId, value -> {
                if (!TextUtils.isEmpty(value)) {
                    Logger.v("onMarketingContentRequest: calling onMarketingDataReady success");
                    Logger.v("onMarketingContentRequest sending campaignResponse=%s", value);
                    marketingDataCallback.onMarketingDataReady(propertyId, true, value);
                } else {
                    Logger.w("onMarketingContentRequest: calling onMarketingDataReady fail");
                    marketingDataCallback.onMarketingDataReady(propertyId, false, "");
                }
            });
        }


        @Override
        public void onMarketingEvent(int propertyId, String triggerId, String campaignId) {
            Logger.d("onMarketingEvent: propertyId %s, triggerId %s, campaignId %s", propertyId, triggerId, campaignId);
            // Events compare by value, so a repeated core event with the same three fields matches
            // the stored one and does not notify the geofence listeners again.
            MarketingEvent marketingEvent = new MarketingEvent(propertyId, triggerId, campaignId);
            if (!alreadyNotifiedMarketingEvents.contains(marketingEvent)) {
                alreadyNotifiedMarketingEvents.add(marketingEvent);
                geofenceEventListeners.forEach(listener -> listener.onGeofenceEvent(propertyId, triggerId, campaignId));
            }

            // The shown check comes after listener dispatch, so listeners hear about new triples
            // even for campaigns that will not be shown.
            if (isMarkedAsShown(campaignId)) {
                Logger.d("onMarketingEvent: already shown campaign Id %s, not showing.", campaignId);
                return;
            }

            Logger.d("onMarketingEvent:appIsForeground  %s", appIsForeground.get());

            // In the foreground the campaign is fetched and then posted to the main looper,
            // because the repository callback may run on another thread and the bar is UI. In the
            // background a system notification is used instead.
            if (appIsForeground.get()) {
                notifyRepository.getCampaign(campaignId, campaign -> {
                    if (campaign != null) {
                        // Logs the first creative's title, or null when the campaign has no
                        // creatives.
                        Logger.d("onMarketingEvent: title %s", campaign.creatives.isEmpty() ? null : campaign.creatives.get(0).getLocalizedTitle());
                        new Handler(Looper.getMainLooper()).post(() -> {
                            showInInAppNotificationBar(campaign);
                        });

                    }
                });
            } else {
                showNotification(campaignId);
            }
        }
    };
    /**
     * Key used to deduplicate geofence events. equals compares all three fields, and hashCode
     * hashes the same fields so equal events hash alike.
     */
    static class MarketingEvent {
        int propertyId;
        String triggerId;
        String campaignId;

        public MarketingEvent(int propertyId, String triggerId, String campaignId) {
            this.propertyId = propertyId;
            this.triggerId = triggerId;
            this.campaignId = campaignId;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MarketingEvent)) return false;
            MarketingEvent that = (MarketingEvent) o;
            return propertyId == that.propertyId && triggerId.equals(that.triggerId) && campaignId.equals(that.campaignId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(propertyId, triggerId, campaignId);
        }
    }
    /**
     * Copy-on-write list of every distinct event seen. It only grows, and contains does a linear
     * search over it.
     */
    private final List<MarketingEvent> alreadyNotifiedMarketingEvents = new CopyOnWriteArrayList<>();
    private NotifyDialogFragment notifyDialogFragment;
    /**
     * Each facade keeps a reference to this instance. The facades are built during field
     * initialisation, before the constructor body runs.
     */
    private final Setup setup = new SetupImpl(this);
    private final Lifecycle lifecycle = new LifecycleImpl(this);
    private final Repo repo = new RepoImpl();
    private final Events events = new EventsImpl(this);
    /**
     * Created lazily by getExecutorService, shut down and cleared in onDestroy, and created again
     * if used afterwards.
     */
    private ExecutorService mExecutorService;
    private final List<GeofenceEventListener> geofenceEventListeners = new CopyOnWriteArrayList<>();

    /**
     * Private: instances come from newInstance. The log at the end of the body expects coreApi to
     * be initialised already.
     */
    private CalvitiaLocationMarketingApi(@NonNull Context context, CoreApi coreApi, FragmentManager fragmentManager, InAppNotificationsApi inAppNotificationsApi, @Nullable LocationMarketingCallback locationMarketingCallback) {
        Logger.d("CalvitiaLocationMarketingApi: context=%s, coreApi=%s,", context.getApplicationContext(), coreApi);
        this.locationMarketingCallback = locationMarketingCallback;
        this.coreApi = coreApi;
        this.mContext = context;
        this.fragmentManager=fragmentManager;
        this.inAppNotificationsApi=inAppNotificationsApi;
        coreApi.marketing().setFeedProvider(this);
        boolean result = coreApi.marketing().addMarketingEventListener(marketingEventCallback);
        if (!result) {
            Logger.e("Failed to register LocMarketing callback to CoreApi");
        }
        notifyRepository = new NotifyRepository(context);
        // Property ids arrive through a callback and are copied into a new list before campaigns
        // for all of them are loaded.
        coreApi.properties().getIds(ids -> notifyRepository.loadCampaigns(new ArrayList<>(ids)));
        notificationHelper = new NotificationHelper(context);
        // Keeps appIsForeground in step with the core's app state, which decides between the
        // in-app bar and a system notification.
        coreApi.setup().setAppForegroundBackgroundListener(new AppForegroundBackgroundListener() {
            @Override
            public void onAppForeground() {
                Logger.d("onAppForeground: true");
                appIsForeground.set(true);
            }

            @Override
            public void onAppBackground() {
                Logger.d("onAppForeground: false");
                appIsForeground.set(false);
            }
        });
        Logger.i("LocMarketing: coreApi isInitialized? %s  <-- must be true", coreApi.setup().isInitialized());
    }

    public static LocationMarketingApi newInstance(@NonNull Context context, CoreApi coreApi, FragmentManager fragmentManager,InAppNotificationsApi inAppNotificationsApi, @Nullable LocationMarketingCallback locationMarketingCallback) {
        return new CalvitiaLocationMarketingApi(context, coreApi,fragmentManager, inAppNotificationsApi, locationMarketingCallback);
    }

    /**
     * Hands this instance to the consumer straight away, on the calling thread.
     */
    @Override
    public void getLocationMarketingSdk(Consumer<LocationMarketingApi> consumer) {
        consumer.accept(this);
    }

    /**
     * Builds a new FeedsHelper for each call. Share taps open a chooser with share text from
     * getIntent and record a SHARE analytics event. View taps look up only the first home entity
     * and pass the result to getEntityCallback.
     */
    @Override
    public void setFeedView(Context context, Entity entity, Consumer<Entity> getEntityCallback, Consumer<RecyclerView.Adapter> recyclerViewAdapter) {
        FeedsHelper feedsHelper = new FeedsHelper(coreApi, notifyRepository);
        feedsHelper.getFeedsView(context, entity.getPropertyId(), entity.getBuildingId(), entity.getEntityId(), shareCallback -> {
            Intent shareIntent = Intent.createChooser(getIntent(shareCallback), null);
            // mContext may not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(shareIntent);
            coreApi.analytics().addMarketingAnalyticsEvent(shareCallback.getCampaignId(), MarketingEventType.VIEW_FEED, MarketingInteractionType.SHARE);
        }, viewFeedCallback -> {
            List<HomeEntity> homeEntity = viewFeedCallback.getPositiveButtonData().getHomeEntity();
            coreApi.properties().getEntity(homeEntity.get(0).getPropertyId(), homeEntity.get(0).getEntityId(), homeEntity.get(0).getFloorId(), getEntityCallback);
        }, recyclerViewAdapter::accept);
    }

    /**
     * Delivers the first feed whose campaign id matches, converted to a CoreFeed, or null when
     * none matches. Null labels or features become empty lists, a null title becomes "" and null
     * image URLs become an empty list.
     */
    @Override
    public void getFeedByPropertyCampaignId(int propertyId, String campaignId, Consumer<CoreFeed> feedWithId) {
        repo().getFeedsAsync(propertyId, value -> {
            Feed filteredFeed = value.stream().filter(feed -> feed.getCampaignId().equals(campaignId)).findFirst().orElse(null);
            if (filteredFeed != null) {
                List<FeedLabels> feedLabels = new ArrayList<>();
                if (filteredFeed.getLabels() != null && !filteredFeed.getLabels().isEmpty()) {
                    filteredFeed.getLabels().forEach(label -> feedLabels.add(new FeedLabels(label.text, label.bgColor, label.textColor)));
                }
                List<FeedFeatures> highlightFeatures = new ArrayList<>();
                if (filteredFeed.getFeatures() != null && !filteredFeed.getFeatures().isEmpty()) {
                    filteredFeed.getFeatures().forEach(feature -> highlightFeatures.add(new FeedFeatures(feature.text, feature.iconUrl)));
                }
                // The description is the trimmed headline, a blank line, then the trimmed body.
                // For example, headline " Sale " and body "Today only " give "Sale\n\nToday only",
                // and a null body gives "Sale\n\n".
                CoreFeed coreFeed = new CoreFeed(filteredFeed.getCampaignId(), feedLabels, highlightFeatures, filteredFeed.getStartDate(), filteredFeed.getEndDate(), filteredFeed.startTime(), filteredFeed.endingTime(), filteredFeed.getPositiveButtonData().getText(), filteredFeed.getHeadline(), filteredFeed.getTitle() != null ? filteredFeed.getTitle() : "", filteredFeed.getImageUrls() != null ? filteredFeed.getImageUrls() : new ArrayList<>(),
                                        filteredFeed.getHeadline().trim() + "\n\n" + (filteredFeed.getBody() != null ? filteredFeed.getBody().trim() : ""));
                feedWithId.accept(coreFeed);
            } else {
                feedWithId.accept(null);
            }
        });
    }

    @Override
    public void getFeedsByPropertyId(int propertyId, Consumer<List<CoreFeed>> feedWithId) {
        repo().getFeedsAsync(propertyId, value -> {
            List<CoreFeed> coreFeeds = new ArrayList<>();
            value.forEach(filteredFeed -> {
                List<FeedLabels> feedLabels = new ArrayList<>();
                if (filteredFeed.getLabels() != null && !filteredFeed.getLabels().isEmpty()) {
                    filteredFeed.getLabels().forEach(label -> feedLabels.add(new FeedLabels(label.text, label.bgColor, label.textColor)));
                }
                List<FeedFeatures> highlightFeatures = new ArrayList<>();
                if (filteredFeed.getFeatures() != null && !filteredFeed.getFeatures().isEmpty()) {
                    filteredFeed.getFeatures().forEach(feature -> highlightFeatures.add(new FeedFeatures(feature.text, feature.iconUrl)));
                }
                CoreFeed coreFeed = new CoreFeed(filteredFeed.getCampaignId(), feedLabels, highlightFeatures, filteredFeed.getStartDate(), filteredFeed.getEndDate(), filteredFeed.startTime(), filteredFeed.endingTime(), filteredFeed.getPositiveButtonData().getText(), filteredFeed.getHeadline(), filteredFeed.getTitle() != null ? filteredFeed.getTitle(): "", filteredFeed.getImageUrls() != null ? filteredFeed.getImageUrls() : new ArrayList<>(),
                        filteredFeed.getHeadline().trim() + "\n\n" + (filteredFeed.getBody() != null ? filteredFeed.getBody().trim() : ""));
                coreFeeds.add(coreFeed);
            });
            feedWithId.accept(coreFeeds);
        });
    }

    @Override
    public void performActionOnFeed(int propertyId, String campaignId, Consumer<Entity> goToMapCallback) {
        repo().getFeedsAsync(propertyId, value -> {
            Feed filteredFeed = value.stream().filter(feed -> feed.getCampaignId().equals(campaignId)).findFirst().orElse(null);
            performFeedAction(filteredFeed, goToMapCallback);
        });
    }

    /**
     * A NAVIGATE action resolves the first home entity, then calls the callback and records
     * CLICK_VIEW_MAP once the entity arrives. Any other action opens the website URL when it is
     * non-empty. CLICK_VIEW_WEBSITE is recorded even when the URL is empty or starting the
     * activity throws.
     */
    private void performFeedAction(@Nullable Feed feed, Consumer<Entity> getEntityCallback) {
        if (feed == null)
            return;
        if (feed.getPositiveButtonData().getAction().equals("NAVIGATE")) {
            HomeEntity homeEntity = feed.getPositiveButtonData().getHomeEntity().get(0);
            coreApi.properties().getEntity(homeEntity.getPropertyId(), homeEntity.getEntityId(), homeEntity.getFloorId(), (entity) -> {
                getEntityCallback.accept(entity);
                coreApi.analytics().addMarketingAnalyticsEvent(feed.getCampaignId(), MarketingEventType.VIEW_FEED, MarketingInteractionType.CLICK_VIEW_MAP);
            });
            return;
        }
        if (!feed.getPositiveButtonData().getWebsiteURL().isEmpty()) {
            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(feed.getPositiveButtonData().getWebsiteURL()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                Logger.e(e, "feedAction: ");
            }
        }
        coreApi.analytics().addMarketingAnalyticsEvent(feed.getCampaignId(), MarketingEventType.VIEW_FEED, MarketingInteractionType.CLICK_VIEW_WEBSITE);
    }

    /**
     * Builds a plain-text ACTION_SEND intent. With title "A" and headline "B" the text is
     * "\n\nA\nB\n\n". An empty headline leaves the text empty, and the title is then not read at
     * all.
     */
    private static Intent getIntent(Feed feed) {
        StringBuilder content = new StringBuilder();
        if (!feed.getHeadline().isEmpty()) {
            content.append("\n\n");
            content.append(feed.getTitle().trim());
            content.append("\n");
            content.append(feed.getHeadline().trim());
            content.append("\n\n");
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content.toString());
        return shareIntent;
    }

    /**
     * Each accessor returns the single facade created at field initialisation, so repeated calls
     * share state.
     */
    @NonNull
    @Override
    public Setup setup() {
        return setup;
    }

    @NonNull
    @Override
    public Lifecycle lifecycle() {
        return lifecycle;
    }

    @NonNull
    @Override
    public Repo repo() {
        return repo;
    }

    @NonNull
    @Override
    public Events events() {
        return events;
    }

    /**
     * Null ids are ignored, so they are never recorded.
     */
    public void markAsShown(String campaignId) {
        if (campaignId != null) {
            alreadyShownCampaigns.add(campaignId);
        }
    }

    /**
     * A null id reports false, so it never blocks a campaign from being shown.
     */
    boolean isMarkedAsShown(String campaignId) {
        if (campaignId == null) {
            Logger.w("isMarkedAsShown: campaignId argument was null");
            return false;
        }
        return alreadyShownCampaigns.contains(campaignId);
    }

    /**
     * Copy-on-write storage lets listeners be added or removed while onMarketingEvent is iterating
     * over them.
     */
    public void addGeofenceEventListener(GeofenceEventListener geofenceEventListener) {
        geofenceEventListeners.add(geofenceEventListener);
    }

    public void removeGeofenceEventListener(GeofenceEventListener geofenceEventListener) {
        geofenceEventListeners.remove(geofenceEventListener);
    }

    /**
     * Receives parsed feeds from RepoImpl.getFeedsAsync.
     */
    public interface Callback {
        void onFeedsResult(List<Feed> feeds);
    }

    class RepoImpl implements Repo {

        @Override
        public void getFeedsAsync(List<Integer> propertyIds, Callback callback) {
            getFeedsAsync(propertyIds, -1, callback);
        }

        @Override
        public void getFeedsAsync(final List<Integer> propertyIds, int feedsLimit, final Callback callback) {
            Logger.d("getFeedsAsync: propertyIds=%s, limit=%s, callback=%s,  ", Arrays.toString(propertyIds.toArray()), feedsLimit, callback);
            notifyRepository.getCampaigns(propertyIds, feedsLimit, campaigns -> {
                final List<Feed> feeds = FeedsHelper.parseCampaignsToFeeds(campaigns, coreApi);
                Logger.d("getFeedsAsync: feeds %s", feeds.size());
                callback.onFeedsResult(feeds);
            });
        }

        @Override
        public void getFeedsAsync(final int propertyId, final Callback callback) {
            Logger.d("getFeedsAsync: propertyId %s", propertyId);
            getExecutorService().execute(() -> {
                notifyRepository.getCampaigns(propertyId, campaigns -> {
                    List<Feed> feeds = FeedsHelper.parseCampaignsToFeeds(campaigns, coreApi);
                    Logger.d("getFeedsAsync: feeds %s", feeds.size());
                    callback.onFeedsResult(feeds);
                });
            });
        }

        @Override
        public void getFeedsUsingPropertyId(int propertyId, Consumer<List<CoreFeed>> feedWithId) {
            getFeedsByPropertyId(propertyId, feedWithId);
        }
    }

    /**
     * initialize only logs. syncMapUiApi registers this instance as feed provider again, as the
     * constructor already did.
     */
    class SetupImpl implements Setup {
        private final CalvitiaLocationMarketingApi calvitiaMarketingApi;

        protected SetupImpl(CalvitiaLocationMarketingApi calvitiaMarketingApi) {
            this.calvitiaMarketingApi = calvitiaMarketingApi;
        }

        @Override
        public void initialize() {
            Logger.v("initialize: ");
        }

        @Override
        public void syncMapUiApi() {
            coreApi.marketing().setFeedProvider(calvitiaMarketingApi);
        }

    }

    class LifecycleImpl implements Lifecycle {

        private final CalvitiaLocationMarketingApi calvitiaLocationMarketingApi;

        protected LifecycleImpl(CalvitiaLocationMarketingApi calvitiaLocationMarketingApi) {
            this.calvitiaLocationMarketingApi = calvitiaLocationMarketingApi;
        }

        /**
         * Unregisters the core listener first so no new events arrive, then interrupts any running
         * feed work with shutdownNow and releases the repository.
         */
        @Override
        public void onDestroy() {
            Logger.d("onDestroy:  ");
            coreApi.marketing().removeMarketingEventListener(marketingEventCallback);
            if (mExecutorService != null && !mExecutorService.isShutdown()) {
                mExecutorService.shutdownNow();
            }
            mExecutorService = null;
            if (notifyRepository != null) {
                notifyRepository.onDestroy();
            }
        }

    }

    class EventsImpl implements Events {
        CalvitiaLocationMarketingApi calvitiaLocationMarketingApi;

        protected EventsImpl(CalvitiaLocationMarketingApi calvitiaLocationMarketingApi) {
            this.calvitiaLocationMarketingApi = calvitiaLocationMarketingApi;
        }

        @Override
        public boolean canHandle(Intent intent) {
            // Only the action string is checked; extras are read later in onNewIntent.
            return LOC_MARKETING_NOTIFICATION_ACTION_NAME.equals(intent.getAction());
        }

        @Override
        public void onNewIntent(Intent intent) {
            Logger.d("onNewIntent: ");
            if (LOC_MARKETING_NOTIFICATION_ACTION_NAME.equals(intent.getAction())) {
                // Cancels the tapped notification using its id extra, with -1 when the extra is
                // missing. The positive-action JSON is then parsed to choose between opening a
                // website and navigating; any other action only cancels the notification.
                int notificationId = intent.getIntExtra(NotificationHelper.EXTRA_NOTIFICATION_ID, -1);
                NotificationManagerCompat.from(mContext).cancel(notificationId);
                String positiveDataJson = intent.getStringExtra(NotificationHelper.EXTRA_POSITIVE_ACTION_DATA_JSON);
                PositiveButtonData positiveActionData = new Gson().fromJson(positiveDataJson, PositiveButtonData.class);
                String campaignId = intent.getStringExtra(NotificationHelper.EXTRA_CAMPAIGN_ID);
                if ("WEBSITE".equals(positiveActionData.getAction())) {
                    openWebsite(campaignId, positiveActionData.getWebsiteURL());
                    coreApi.analytics().addMarketingAnalyticsEvent(campaignId, MarketingEventType.VIEW_PUSH_NOTIFICATION, MarketingInteractionType.CLICK_VIEW_WEBSITE);
                } else if ("NAVIGATE".equals(positiveActionData.getAction())) {
                    List<HomeEntity> homeEntity = positiveActionData.getHomeEntity();
                    performEventAction(campaignId, homeEntity);
                    coreApi.analytics().addMarketingAnalyticsEvent(campaignId, MarketingEventType.VIEW_PUSH_NOTIFICATION, MarketingInteractionType.CLICK_VIEW_MAP);
                }
            } else {
                Logger.e("onNewIntent: Cannnot handle this intent. Check LocMarketing::canHandle(intent) before calling this method");
            }
        }

    }

    /**
     * Nothing happens when the campaign is missing or outside its schedule. The notification id is
     * a random number from 0 to 255 and is also passed to createNotification. The campaign is
     * marked as shown only after notify is called.
     */
    private void showNotification(String campaignId) {
        Logger.d("showNotification: ");
        notifyRepository.getCampaign(campaignId, campaign -> {
            if (campaign == null) {
                Logger.w("showNotification: campaign was null");
                return;
            }
            if (!campaign.canShowNow()) {
                Logger.w("showNotification: current time not within campaign schedule range");
                return;
            }
            Random random = new Random();
            int notificationId = random.nextInt(256);
            Notification notification = notificationHelper.createNotification(campaign, notificationId);
            if (notification != null) {
                NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(notificationId, notification);
                markAsShown(campaignId);
            }
        });
    }

    /**
     * Shows the campaign as a popup dialog on the activity, which must be a FragmentActivity. It
     * is skipped when the campaign is missing or out of schedule, when a NotifyDialogFragment or
     * LocationOptionDialog is already attached under its tag, or when the activity is finishing.
     */
    public void showPopUpDialog(Activity activity, String campaignId) {
        notifyRepository.getCampaign(campaignId, campaign -> {
            if (campaign == null) {
                Logger.w("showNotification: campaign was null");
                return;
            }
            if (!campaign.canShowNow()) {
                Logger.w("showNotification: current time not within campaign schedule range");
                return;
            }
            PopupNotify popupNotify = new PopUpNotifyHelper(coreApi).getPopupNotify(campaign);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            NotifyDialogFragment notifyDialogFragment = (NotifyDialogFragment) fragmentManager.findFragmentByTag(NotifyDialogFragment.TAG);
            if (notifyDialogFragment != null) {
                Logger.d("showPopUpDialog: already showing a dialog");
                return;
            }
            LocationOptionDialog existingLocationDialog = (LocationOptionDialog) fragmentManager.findFragmentByTag(LocationOptionDialog.TAG);
            if (existingLocationDialog != null) {
                Logger.d("showPopUpDialog: multiple location dialog is already showing");
                return;
            }
            if (popupNotify != null && !activity.isFinishing()) {
                // Also skips when the dialog this instance created earlier is still showing.
                // Creating and showing the dialog is posted to the main looper, and the campaign
                // is marked as shown only there.
                if (this.notifyDialogFragment == null || this.notifyDialogFragment.getDialog() == null || !this.notifyDialogFragment.getDialog().isShowing()) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        this.notifyDialogFragment = NotifyDialogFragment.newInstance(popupNotify);
                        this.notifyDialogFragment.setListener(this);
                        this.notifyDialogFragment.show(fragmentManager, NotifyDialogFragment.TAG);
                        markAsShown(campaignId);
                    });
                }
            }
        });
    }


    /**
     * Marks the campaign as shown before trying to open the URL, so a failed start, which is only
     * logged, still counts as shown.
     */
    @Override
    public void openWebsite(String campaignId, String url) {
        Logger.d("openWebsite: %s", url);
        markAsShown(campaignId);
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            Logger.e(e, "openWebsite: ");
        }
    }


    /**
     * Handles NAVIGATE actions from notifications and dialogs. Exactly one entity goes to the
     * app's callback, which is skipped when no callback was given. Any other size, including zero,
     * opens LocationOptionDialog on the fragment manager passed at construction. The campaign is
     * marked as shown in both cases.
     */
    @Override
    public void performEventAction(String campaignId, List<HomeEntity> homeEntity) {
        Logger.d("navigateToMap: ");
        // A single location goes straight to the callback; otherwise the user picks one.
        if (homeEntity.size() == 1) {
            if (locationMarketingCallback != null) {
                locationMarketingCallback.performEventAction(campaignId, homeEntity);
            }
        } else {
            LocationOptionDialog locationOptionDialog = LocationOptionDialog.newInstance(homeEntity);
            locationOptionDialog.show(fragmentManager, LocationOptionDialog.TAG);
        }
        markAsShown(campaignId);
    }


    /**
     * Expected to run on the main thread, because onMarketingEvent posts it there. Campaigns with
     * no creatives are skipped. Each call registers a further view and click listener on the
     * in-app notifications API.
     */
    private void showInInAppNotificationBar(Campaign campaign) {
        Logger.d("showFeedsBar: %s", campaign);
        if (campaign.creatives.isEmpty()) {
            Logger.w("showInFeedsBar: campaign did not have any creatives. returning.");
            return;
        }
        CampaignNotification campaignNotification = new CampaignNotification(campaign);
        inAppNotificationsApi.showInInAppNotificationBar(campaignNotification, false);
        inAppNotificationsApi.addViewAndClickListener(new InAppNotificationsApi.Listener() {
            @Override
            public void onInAppNotificationClick(InAppNotification inAppNotification) {
                // The client can decide what to do when there is a in app notification click.
                if (locationMarketingCallback!=null){
                    locationMarketingCallback.inAppNotificationClicked(inAppNotification);
                }
            }

            @Override
            public void onViewed(InAppNotification inAppNotification) {
                // Records the view event keyed by the in-app notification's id.
                coreApi.analytics().addMarketingAnalyticsEvent(inAppNotification.getId(), MarketingEventType.VIEW_FEED, MarketingInteractionType.CLICK_VIEW_MAP);
            }
        });
    }

    /**
     * Creates a new single-thread executor when none exists or the previous one was shut down, for
     * example after onDestroy.
     */
    private ExecutorService getExecutorService() {
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        return mExecutorService;
    }


    @Override
    public Fragment getFeedFragment() {
        // Without arguments the fragment shows the selected property, or every property.
        return new FeedFragment();
    }

}
