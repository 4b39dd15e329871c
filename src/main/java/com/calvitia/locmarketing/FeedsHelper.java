/*
 * Turns a property's marketing campaigns into Feed items and a ready RecyclerView adapter.
 * getFeedsView asks NotifyRepository for the campaigns and converts them with
 * parseCampaignsToFeeds. It keeps only feeds whose button targets the given building and entity,
 * then builds the adapter on the main thread. parseCampaignsToFeeds drops inactive, creative-less
 * and out-of-schedule campaigns and reads the rest from their first creative. When a creative has
 * no icon, it uses CoreApi's metadata repository to find one.
 */
package com.calvitia.locmarketing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.locmarketing.datasource.NotifyRepository;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.locmarketing.ui.feed.FeedAdapter;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class FeedsHelper {
    private final NotifyRepository notifyRepository;
    private final CoreApi coreApi;

    public FeedsHelper(CoreApi coreApi, NotifyRepository notifyRepository) {
        this.notifyRepository = notifyRepository;
        this.coreApi = coreApi;
    }

    /**
     * viewCallback gets the adapter, or null when no feed matches, and it is called on the main
     * thread. The share and action callbacks are passed through to FeedAdapter's item events.
     */
    public void getFeedsView(Context context, int propertyId, int buildingId, int entityId, NotifyRepository.Callback<Feed> shareClickFeedCallBack, NotifyRepository.Callback<Feed> actionFeedCallBack, NotifyRepository.Callback<RecyclerView.Adapter<?>> viewCallback) {
        var inflater = LayoutInflater.from(context);
        // The repository takes a list of property ids; here the list holds the single given id.
        List<Integer> listOfPropertyIds = new ArrayList<>();
        listOfPropertyIds.add(propertyId);
        notifyRepository.getCampaigns(listOfPropertyIds, campaigns -> {
            List<Campaign> campaignsList = campaigns;
            // Filter example: with buildingId 3 and entityId 12, a feed is kept if any of its home
            // entities is (3, 12). Feeds without button data or without home entities are dropped.
            var feedsList = parseCampaignsToFeeds(campaignsList, coreApi).stream()
                    .filter(feed -> feed.getPositiveButtonData() != null &&
                            feed.getPositiveButtonData().getHomeEntity() != null &&
                            feed.getPositiveButtonData().getHomeEntity().stream().anyMatch(location -> location.getBuildingId() == buildingId && location.getEntityId() == entityId))
                    .collect(Collectors.toList());

            // Inflating views and creating the adapter are posted to the main looper, whatever
            // thread the repository callback runs on.
            new Handler(Objects.requireNonNull(Looper.getMainLooper())).post(() -> {
                var adapter = createFeedsListWithEvents(context, feedsList, inflater, shareClickFeedCallBack, actionFeedCallBack);
                // An adapter with zero items is reported as null, not as an empty adapter.
                if (adapter.getItemCount() > 0) {
                    viewCallback.onResult(adapter);
                } else {
                    viewCallback.onResult(null);
                }

            });
        });

    }

    /**
     * Inflates feed_container with no parent and sets up its RecyclerView with a vertical layout,
     * a FeedAdapter and a divider. Only the adapter is returned to the caller.
     */
    private FeedAdapter createFeedsListWithEvents(Context context, List<Feed> feedsList, LayoutInflater inflater, NotifyRepository.Callback<Feed> shareClickFeedCallBack, NotifyRepository.Callback<Feed> actionFeedCallBack) {
        View v = inflater.inflate(R.layout.feed_container, null);
        var noFeedsView = (ConstraintLayout) v.findViewById(R.id.feedEmptyView);

        var feedRecycler = (RecyclerView) v.findViewById(R.id.feed_recycler);

        feedRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Selecting an item goes to actionFeedCallBack and tapping share goes to
        // shareClickFeedCallBack; view events do nothing.
        var adapter = new FeedAdapter(coreApi, feedsList, new FeedAdapter.FeedAdapterListener() {
            @Override
            public void onFeedElementSelected(Feed feed) {
                actionFeedCallBack.onResult(feed);
            }

            @Override
            public void onFeedElementViewed(Feed feed) {
            }

            @Override
            public void onFeedElementShareClicked(Feed feed) {
                shareClickFeedCallBack.onResult(feed);
            }
        });
        feedRecycler.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // If the drawable cannot be loaded, the divider keeps its default drawable.
        Drawable drawable = context.getDrawable(R.drawable.feed_divider);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        feedRecycler.addItemDecoration(dividerItemDecoration);

        if (feedsList.isEmpty()) {
            noFeedsView.setVisibility(View.VISIBLE);
            feedRecycler.setVisibility(View.GONE);
        } else {
            noFeedsView.setVisibility(View.GONE);
            feedRecycler.setVisibility(View.VISIBLE);
        }
        return adapter;
    }

    /**
     * Static, so it can be called without a FeedsHelper. Surviving campaigns keep their input
     * order in the result.
     */
    public static List<Feed> parseCampaignsToFeeds(List<Campaign> campaigns, CoreApi coreApi) {
        List<Feed> feedList = new ArrayList<>();

        for (Campaign campaign : campaigns) {

            // The status check is case-insensitive through toUpperCase, so "inactive" and
            // "Inactive" are skipped too.
            if (campaign.status.toUpperCase().equals("INACTIVE")) {
                Logger.d("parseCampaignsToFeeds: skipping INACTIVE campaign %s", campaign._id);
                continue;
            }

            if (campaign.creatives.isEmpty()) {
                Logger.d("parseCampaignsToFeeds: %s no creatives found", campaign._id);
                continue;
            }

            if (!campaign.canShowNow()) {
                Logger.d("parseCampaignsToFeeds: campaign was not in scheduled range", campaign._id);
                continue;
            }

            // Only this first creative supplies the text, the button data, the images, the labels
            // and the features.
            Campaign.Creative creative = campaign.creatives.get(0);
            // The headline and body are parsed as HTML and then flattened to plain strings, which
            // drops the markup.
            String text = Html.fromHtml(creative.getLocalizedHeadline(), 0).toString();
            String subText = Html.fromHtml(creative.getLocalizedBody(), 0).toString();
            String eventType = creative.positiveButtonAction.getLocalizedText();
            String eventTriggerAction = creative.positiveButtonAction.action;
            String eventUrl = creative.positiveButtonAction.websiteUrl;
            String iconUrl = null;
            List<HomeEntity> homeEntities = new ArrayList<>();
            var campaignHomeEntities = campaign.homeEntities;

            var logoFiler = creative.getLocalizedIcon();
            // For example, icon filerId "f9" with base "B/" makes iconUrl "B/f9".
            if (logoFiler != null) {
                iconUrl = campaign.baseImageUrl + logoFiler.filerId;
            }
            // Each campaign home entity is copied into a model HomeEntity, and the button data
            // carries all of them.
            for (Campaign.HomeEntity homeEntity : campaignHomeEntities) {
                String name = homeEntity.name;
                int propertyId = homeEntity.propertyId;
                int buildingId = homeEntity.buildingId;
                int floorId = homeEntity.floorId;
                int entityId = homeEntity.entityId;
                var home = new HomeEntity(name, propertyId, buildingId, floorId, entityId);
                homeEntities.add(home);

                // Fall back to the entity's own icon when the creative has none
                if (iconUrl == null || TextUtils.isEmpty(iconUrl)) {
                    // The lookup uses MapDataType.BUILDING and the "en" iconImage entry. Once an
                    // entity sets iconUrl, later entities skip the lookup because iconUrl is no
                    // longer empty.
                    var metaDataRepository = coreApi.utilities().getMetaDataRepository();
                    Cms.Entity _entity = metaDataRepository.getEntity(Common.MapDataType.BUILDING, propertyId, buildingId, entityId);
                    if (_entity != null) {
                        var icon = _entity.iconImage.get("en");
                        if (icon != null) {
                            iconUrl = campaign.baseImageUrl + icon;
                        }
                    }
                }
            }

            PositiveButtonData positiveButtonData = new PositiveButtonData(eventType, eventTriggerAction, homeEntities, eventUrl);
            String title = creative.getLocalizedTitle();
            var imageUrls = creative.getLocalizedImages();

            // Stays an empty list when the creative has no localized images, so the Feed always
            // gets a list.
            List<String> imagesStating = new ArrayList<>();
            if (imageUrls != null) {
                imagesStating = imageUrls.stream().map(filer -> campaign.baseImageUrl + filer.filerId).collect(Collectors.toList());
            }

            // Labels and features are mapped one to one, and each feature also receives the
            // campaign's baseImageUrl.
            List<Feed.Label> labelsList = creative.labels.stream().map(Feed.Label::new).collect(Collectors.toList());
            List<Feed.Feature> featuresList = creative.features.stream().map(feature -> new Feed.Feature(campaign.baseImageUrl, feature)).collect(Collectors.toList());
            var feed = new Feed(campaign._id, iconUrl, text, subText, title, imagesStating, positiveButtonData);
            // The schedule's end and start are copied onto the feed unchanged.
            feed.setEndDate(campaign.schedule.end);
            feed.setStartDate(campaign.schedule.start);
            feed.setLabels(labelsList);
            feed.setFeatures(featuresList);
            feedList.add(feed);
        }
        return feedList;
    }
}
