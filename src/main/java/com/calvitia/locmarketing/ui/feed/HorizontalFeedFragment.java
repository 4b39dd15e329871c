/*
 * Displays marketing feeds in a horizontal RecyclerView for one or more property ids, optionally
 * narrowed to feeds whose home entity matches a name. onAttach resolves the marketing provider,
 * the listener and the core API, and reads the arguments into fields that onViewCreated depends
 * on. onViewCreated reports an analytics screen, wires the adapter and child attach/detach
 * tracking, then fetches feeds asynchronously. The result is filtered on the callback's thread and
 * then applied to the listener, adapter and views through a main-looper Handler, with an optional
 * scroll to a chosen campaign.
 */
package com.calvitia.locmarketing.ui.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.locmarketing.LocationMarketingApi;
import com.calvitia.locmarketing.CalvitiaLocationMarketingApi;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.FeedsFragmentHorizontalBinding;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.locmarketing.utils.UnitsConverter;
import com.calvitia.positioning.AnalyticsImpl;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApiProvider;
import com.calvitia.positioning.core.utils.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Shows marketing feeds in a horizontal list for one or more properties, optionally filtered to
 * feeds whose home entity matches a POI name. The host must implement LocationMarketingApi, and
 * the activity must implement CalvitiaCoreApiProvider.
 */
public class HorizontalFeedFragment extends Fragment {
    private static final String ARG_ENTITY_NAME = "ARG_ENTITY_NAME";
    /** JSON array of integer property id's */
    private static final String ARG_PROPERTY_ID_LIST_JSON = "propertyIdsListJson";
    /**
     * Holds the campaign id to scroll to; newInstance writes it only when non-null, so it
     * otherwise reads back as null.
     */
    private static final String ARG_SCROLL_TO_CAMPAIGN_ID = "feedUid";

    /**
     * Threshold compared against feed.endTime() in onFeedElementViewed; viewed events are
     * forwarded only when it is exceeded.
     */
    private static final long MIN_ANALYTICS_DURATION_MS = 2000;

    /**
     * Resolved in onAttach and used in onViewCreated to fetch feeds through its repo.
     */
    private LocationMarketingApi marketingProvider = null;
    private FeedsFragmentHorizontalBinding mBinding;
    /**
     * onAttach replaces a value from setListener when the context or parent fragment implements
     * Listener, and otherwise leaves it alone; every use checks for null.
     */
    private Listener listener;


    /**
     * Filled in onAttach from the JSON argument, or with the currently selected property when that
     * argument is absent; its size decides which analytics screen is reported.
     */
    private List<Integer> propertyIds;
    /**
     * Null or empty means no filtering; otherwise it is compared case-insensitively with home
     * entity names.
     */
    private String entityName;
    private CoreApi coreApi;
    /**
     * Campaign to scroll to once feeds load; it is ignored when only one feed is shown.
     */
    private String selectedCampaignId;

    /**
     * Callbacks to the host; onTotalFeeds receives the count after filtering, which may be zero.
     */
    public interface Listener {
        void onFeedSelected(Feed feed);

        void onFeedShareClicked(Feed feed);

        void onFeedViewed(Feed feed);

        void onTotalFeeds(int totalFeeds);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.d("onAttach: ");

        // Lookup order is context, then parent fragment, then activity; the first that implements
        // LocationMarketingApi wins, and if none does, attaching fails with IllegalStateException.
        if (context instanceof LocationMarketingApi) {
            marketingProvider = (LocationMarketingApi) context;
        } else if (getParentFragment() instanceof LocationMarketingApi) {
            marketingProvider = (LocationMarketingApi) getParentFragment();
        } else if (getActivity() instanceof LocationMarketingApi) {
            marketingProvider = (LocationMarketingApi) getActivity();
        } else {
            throw new IllegalStateException("activity must implement "
                    + LocationMarketingApi.class);
        }

        // Unlike the provider, a missing Listener is allowed and does not throw.
        if(context instanceof Listener){
            listener = (Listener) context;
        }else if(getParentFragment() instanceof Listener){
            listener = (Listener) getParentFragment();
        }

        // This cast throws ClassCastException if the activity does not implement
        // CalvitiaCoreApiProvider.
        coreApi  = ((CalvitiaCoreApiProvider) requireActivity()).provideCalvitiaCoreApi();

        // Without arguments, propertyIds, entityName and selectedCampaignId all stay null.
        Bundle arguments = getArguments();
        if(arguments != null){
            selectedCampaignId = arguments.getString(ARG_SCROLL_TO_CAMPAIGN_ID);
            entityName = arguments.getString(ARG_ENTITY_NAME);
            String propertyIdsListJson = arguments.getString(ARG_PROPERTY_ID_LIST_JSON);
            Logger.d("onAttach: propertyIdsListJson = %s", propertyIdsListJson);
            if(propertyIdsListJson != null){
                // The TypeToken carries the List<Integer> type so Gson parses a JSON array such as
                // "[3,7]" into Integer values rather than doubles.
                Type listType = new TypeToken<List<Integer>>() {}.getType();
                propertyIds = new Gson().fromJson(propertyIdsListJson, listType);
            }else{
                // Fallback is a one-element list holding the currently selected property.
                int selectedProperty = coreApi.properties().getSelectedProperty();
                Logger.d("onCreate: selectedProperty = %s", selectedProperty);
                propertyIds = new ArrayList<>();
                propertyIds.add(selectedProperty);
            }
        }

    }

    /**
     * @param propertyIds List of property id's to get feeds from
     * @param entityName Name of entity (POI name) to show feeds for, null if no filter should be applied
     * @param selectedCampaignId If this is not null, then the feed list will scroll to show this feed
     * @return A new instance of HorizontalFeedFragment.
     */
    public static HorizontalFeedFragment newInstance(List<Integer> propertyIds, @Nullable String entityName, @Nullable String selectedCampaignId) {
        Bundle args = new Bundle();
        // Serialised to a JSON array such as "[3,7]", which onAttach parses back into propertyIds.
        String json = new Gson().toJson(propertyIds);
        args.putString(ARG_PROPERTY_ID_LIST_JSON, json);
        if (selectedCampaignId != null) {
            args.putString(ARG_SCROLL_TO_CAMPAIGN_ID, selectedCampaignId);
        }
        // Stored even when null; onAttach then reads null and no entity filter applies.
        args.putString(ARG_ENTITY_NAME, entityName);

        HorizontalFeedFragment fragment = new HorizontalFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param propertyId Property id to get feeds from
     * @param entityName Name of entity (POI name) to show feeds for, null if no filter should be applied
     * @param selectedCampaignId If this is not null, then the feed list will scroll to show this feed
     * @return A new instance of HorizontalFeedFragment.
     */
    public static HorizontalFeedFragment newInstance(int propertyId, @Nullable String entityName, @Nullable String selectedCampaignId) {
        Logger.d("newInstance: ");
        // Wraps the single id in a list, so the fragment later reports the INDOOR analytics screen
        // for that property.
        List<Integer> propertyIds = new ArrayList<>();
        propertyIds.add(propertyId);
        return newInstance(propertyIds, entityName, selectedCampaignId);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because the async feed callback and the attach listener
        // use it after this method returns.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.feeds_fragment_horizontal,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A single property reports the INDOOR screen tagged with that property id; two or more
        // report OUTDOOR without an id.
        if(propertyIds.size() == 1){
            coreApi.analytics().updateScreen("INDOOR:FEED_LIST", new AnalyticsImpl.AnalyticsBundleBuilder().setPropertyId(propertyIds.get(0)).build());
        }else{
            coreApi.analytics().updateScreen("OUTDOOR:FEED_LIST");
        }

        // Bridges adapter events to the host Listener and drops them when no listener is set.
        HorizontalFeedAdapter.FeedAdapterListener onFeedClickListener = new HorizontalFeedAdapter.FeedAdapterListener() {
            @Override
            public void onFeedElementSelected(Feed feed) {
                if (listener != null) {
                    listener.onFeedSelected(feed);
                }
            }

            @Override
            public void onFeedElementShareClicked(Feed feed) {
                if (listener != null) {
                    listener.onFeedShareClicked(feed);
                }
            }

            @Override
            public void onFeedElementViewed(Feed feed) {
                // A viewed event reaches the listener only when feed.endTime() is above 2000.
                if(listener != null && feed.endTime() > MIN_ANALYTICS_DURATION_MS){
                    listener.onFeedViewed(feed);
                }
            }
        };

        // The adapter starts empty; swapItems fills it when the async result arrives.
        HorizontalFeedAdapter feedAdapter = new HorizontalFeedAdapter(coreApi, new ArrayList<>(), onFeedClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // Attach and detach events are passed on by adapter position, so the adapter learns which
        // positions enter and leave the window.
        mBinding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder childViewHolder = mBinding.recyclerView.getChildViewHolder(view);
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the data is
                // changing, and that value is passed on unchanged.
                Logger.v("onChildViewAttachedToWindow: childViewHolder Position %s", childViewHolder.getAdapterPosition());
                feedAdapter.onFeedItemViewAttached(childViewHolder.getAdapterPosition());
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                RecyclerView.ViewHolder childViewHolder = mBinding.recyclerView.getChildViewHolder(view);
                Logger.v("onChildViewDetachedFromWindow: childViewHolder Position %s", childViewHolder.getAdapterPosition());
                feedAdapter.onFeedItemViewDetached(childViewHolder.getAdapterPosition());
            }
        });

        mBinding.recyclerView.setAdapter(feedAdapter);


        // Posting through a main-looper Handler applies the result to views and the adapter on the
        // main thread, whatever thread delivers the callback.
        Handler handler = new Handler(Looper.getMainLooper());
        marketingProvider.repo().getFeedsAsync(propertyIds, new CalvitiaLocationMarketingApi.Callback() {
            @Override
            public void onFeedsResult(@NonNull List<Feed> feeds) {
                // Null feeds and feeds that fail the entity filter are dropped before posting.
                List<Feed> filteredFeeds = feeds.stream()
                    .filter(Objects::nonNull)
                    .filter(this::feedMatchesEntityName)
                    .collect(Collectors.toList());

                handler.post(() -> {
                    // The listener hears the count even when it is zero, before any visibility
                    // change.
                    if(listener != null){
                        listener.onTotalFeeds(filteredFeeds.size());
                    }

                    // An empty result only hides the list; the adapter keeps whatever items it
                    // already had.
                    if (filteredFeeds.isEmpty()) {
                        mBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        feedAdapter.swapItems(filteredFeeds);
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        // A single feed gets left padding instead of a scroll, so scrolling to a
                        // campaign happens only with two or more feeds.
                        if(filteredFeeds.size() == 1){
                            addLeftPadding();
                        }else if(selectedCampaignId != null){
                            scrollToCampaignId(selectedCampaignId, filteredFeeds);
                        }
                    }
                });
            }

            // Adds 32 dp of left padding, converted to pixels; it is skipped when the fragment has
            // no context.
            private void addLeftPadding() {
                if(getContext() != null){
                    int px32 = UnitsConverter.dpToPx(32, getContext());
                    mBinding.recyclerView.setPadding(px32, 0,0,0);
                }
            }

            // Passes every feed when no filter is set; otherwise a feed matches when any non-null
            // home entity of its positive button has a name equal to entityName ignoring case, so
            // "cafe" matches "Cafe". A missing button or an empty entity list fails the match.
            boolean feedMatchesEntityName(Feed feed){
                if(TextUtils.isEmpty(entityName)){
                    return true;
                }

                PositiveButtonData positiveButtonData = feed.getPositiveButtonData();
                if(positiveButtonData == null){
                    return false;
                }

                List<HomeEntity> homeEntities = positiveButtonData.getHomeEntity();
                if(homeEntities == null || homeEntities.isEmpty()){
                    return false;
                }


                return  homeEntities.stream()
                        .filter(Objects::nonNull)
                        .filter(homeEntity -> entityName.equalsIgnoreCase(homeEntity.getName()))
                        .count() > 0;
            }

            private void scrollToCampaignId(String campaignId, List<Feed> feeds) {
                int index = findIndexOf(feeds, campaignId);
                // An index of 0 means the campaign was not found or is already first, so no scroll
                // is needed.
                if(index <= 0){
                    return;
                }
                RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
                if(layoutManager != null){
                    layoutManager.scrollToPosition(index);
                }
            }

            // Linear search that returns the index of the first feed whose campaign id equals the
            // given one, or 0 when none matches or the id is empty.
            private int findIndexOf(List<Feed> feeds, String selectedCampaignId) {
                if(TextUtils.isEmpty(selectedCampaignId)){
                    return 0;
                }
                for (int x=0; x < feeds.size(); x++) {
                    if(feeds.get(x).getCampaignId().equals(selectedCampaignId)){
                        return x;
                    }
                }
                return 0;
            }
        });

    }

}
