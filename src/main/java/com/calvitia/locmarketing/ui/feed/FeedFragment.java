/*
 * Shows marketing feeds for one or more property ids in a vertical RecyclerView. newInstance packs
 * the ids as a JSON string, an optional campaign id and a title flag into the arguments. onAttach
 * gets the marketing API, the listener and the core API from the host, then decodes the ids or
 * falls back to the selected property. onViewCreated calls init at once, or after fetching all
 * property ids when none are known. init reports the screen to analytics, builds the adapter,
 * wires attach and detach callbacks and requests feeds, whose results are posted to the main
 * thread to fill the list or show the empty view.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.locmarketing.LocationMarketingApi;
import com.calvitia.locmarketing.LocationMarketingApiProvider;
import com.calvitia.locmarketing.CalvitiaLocationMarketingApi;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.FragmentNotifyFeedBinding;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.positioning.AnalyticsImpl;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApiProvider;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.deeplink.DeeplinkData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * A fragment representing a list of Items.
 */
public class FeedFragment extends Fragment {

    public static final String TAG = "FeedFragment";

    /**
     * Callbacks the host must implement, either the attached context or the parent fragment;
     * onAttach throws IllegalStateException when neither does.
     */
    public interface FeedFragmentListener {
        void onFeedSelected(Feed deal);
        void onFeedShareClicked(Feed deal);
        void onFeedViewed(Feed deal);
        void onFeedFragmentViewCreated(int propertyId);
    }

    /**
     * Threshold in milliseconds that the value from Feed.endTime() must exceed before a viewed
     * feed is passed to the listener.
     */
    private static final long MIN_ANALYTICS_DURATION_MS = 2000;
    private static final String ARG_PROPERTY_ID_LIST_JSON = "propertyIdsListJson";
    /**
     * Holds the campaign id to scroll to once feeds load; newInstance leaves it unset for a null
     * id, so the read in onAttach yields null.
     */
    private static final String ARG_SCROLL_TO_CAMPAIGN_ID = "feedUid";
    private static final String ARG_SHOW_SCREEN_TITLE = "showScreenTitle";

    private FragmentNotifyFeedBinding mBinding;

    private FeedFragmentListener listener;

    /**
     * Read in onAttach and used only after feeds arrive, to pick the scroll position; null means
     * no scrolling.
     */
    private String selectedCampaignId;

    private FeedAdapter feedAdapter;

    /**
     * Starts empty. onAttach may replace it with the decoded list, which Gson can return as null,
     * or with the selected property. onViewCreated and setDeeplinkData may replace it again.
     */
    private List<Integer> propertyIds = new ArrayList<>();
    private boolean shouldShowScreenTitle;
    /**
     * Read from the literal "isDeepLink" argument, which newInstance does not write, so it is true
     * only if a caller adds that key itself.
     */
    private boolean isDeepLink = false;
    /**
     * Set in onAttach from the first provider found; init needs it to request feeds.
     */
    private LocationMarketingApi marketingProvider = null;

    private CoreApi coreApi;

    public FeedFragment() {
    }

    /**
     * Property ids travel as a Gson JSON string and are decoded in onAttach, e.g. [3, 7] becomes
     * "[3,7]".
     */
    public static FeedFragment newInstance(List<Integer> propertyIds, @Nullable String campaignId, boolean showScreenTitle) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();

        String json = gson.toJson(propertyIds);
        Logger.d("newInstance: pIds: %s, campaignId: %s", json, campaignId != null ? campaignId : "null");
        bundle.putString(ARG_PROPERTY_ID_LIST_JSON, gson.toJson(propertyIds));
        if (campaignId != null) {
            bundle.putString(ARG_SCROLL_TO_CAMPAIGN_ID, campaignId);
        }
        bundle.putBoolean(ARG_SHOW_SCREEN_TITLE, showScreenTitle);

        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wraps the single id in a list, so one property id behaves the same as a list of one.
     */
    public static FeedFragment newInstance(int propertyId, @Nullable String campaignId, boolean showScreenTitle) {
        Logger.d("newInstance: ");
        List<Integer> pIds = new ArrayList<>();
        pIds.add(propertyId);
        return FeedFragment.newInstance(pIds, campaignId, showScreenTitle);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.d("onAttach: ");
        // Looks for the provider in order: the attached context, then the parent fragment, then
        // the activity. It throws if none of them implements it.
        if (context instanceof LocationMarketingApiProvider) {
            marketingProvider = ((LocationMarketingApiProvider) context).provideLocationMarketingApi();
        } else if (getParentFragment() instanceof LocationMarketingApiProvider) {
            marketingProvider = ((LocationMarketingApiProvider) getParentFragment()).provideLocationMarketingApi();
        } else if (getActivity() instanceof LocationMarketingApiProvider) {
            marketingProvider = ((LocationMarketingApiProvider) getActivity()).provideLocationMarketingApi();
        } else {
            throw new IllegalStateException("activity must implement "
                    + LocationMarketingApiProvider.class);
        }
        // Unlike the provider lookup, the activity is not checked on its own here; the listener
        // comes from the context or the parent fragment only.
        if (context instanceof FeedFragmentListener) {
            listener = (FeedFragmentListener) context;
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof FeedFragmentListener) {
                listener = (FeedFragmentListener) parentFragment;
            }
        }
        if (listener == null) {
            throw new IllegalStateException(
                    String.format(
                            "to use %s, the parent fragment (%s) or activity (%s) should implement %s",
                            getClass().getSimpleName(),
                            getParentFragment(),
                            getActivity(),
                            FeedFragment.FeedFragmentListener.class.getName()
                    )
            );
        }
        // Assumes the hosting activity implements CalvitiaCoreApiProvider; any other host fails
        // here with a ClassCastException.
        coreApi = ((CalvitiaCoreApiProvider) requireActivity()).provideCalvitiaCoreApi();
        Bundle args = getArguments();
        selectedCampaignId = args != null ? args.getString(ARG_SCROLL_TO_CAMPAIGN_ID, null) : null;
        isDeepLink = args != null && args.getBoolean("isDeepLink", false);
        // Missing arguments or a missing key give "", which counts as invalid and leads to the
        // fallback below.
        String json = (args != null) ? args.getString(ARG_PROPERTY_ID_LIST_JSON, ""): "";
        boolean validJson = json != null && !json.isEmpty();

        if (validJson) {
            Gson gson = new Gson();
            //noinspection UnstableApiUsage
            propertyIds = gson.fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
        }
        // Falls back when no JSON was given or Gson decoded it to null, e.g. the text "null". Only
        // a positive selected property replaces the list; otherwise the list stays as it was and
        // onViewCreated fetches all ids.
        if (propertyIds == null || !validJson) {
            int selectedProperty = coreApi.properties().getSelectedProperty();
            Logger.d("onCreate: selectedProperty = %s", selectedProperty);
            if (selectedProperty > 0) {
                propertyIds = new ArrayList<>();
                propertyIds.add(selectedProperty);
                Logger.d("onAttach: propertyId: %s", selectedProperty);
            }
        }

        shouldShowScreenTitle = args != null && args.getBoolean(ARG_SHOW_SCREEN_TITLE, false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("onCreate: %s", savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Logger.d("onCreateView: %s", savedInstanceState);
        // The binding is kept in mBinding; init and the feed callback reach the RecyclerView and
        // the empty view through it, so this must run before init.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notify_feed, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        Logger.d("onStart:  ");
        super.onStart();

        // Children that were attached when the fragment stopped stay attached, so no attach
        // callback fires again on restart. The visible positions are therefore passed to the
        // adapter here. Before init sets a layout manager this can be null, and then nothing
        // happens.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Both values are NO_POSITION (-1) when nothing is shown, and the check below skips
            // that case; for example, first 2 and last 4 give positions 2, 3 and 4.
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int lastVisible = layoutManager.findLastVisibleItemPosition();

            // for every visible item
            if (firstVisible >= 0 && lastVisible >= 0) {
                // this code is good enough to catch most feed items, but if there are tall items,
                // they might also run past the boundary of the RecyclerView
                IntStream.range(firstVisible, lastVisible + 1).forEach(i -> {
                    if (feedAdapter != null && (i >= 0)) {
                        feedAdapter.onFeedItemViewAttached(i);
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.d("onViewCreated: %s", savedInstanceState);
        // With known ids init runs at once. Otherwise the core API is asked for all property ids,
        // and init runs from that callback with a copy of them.
        if (propertyIds != null && !propertyIds.isEmpty()) {
            Logger.d("onViewCreated: propertyIds: %s", propertyIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
            init();
        } else {
            coreApi.properties().getIds(uids -> {
                propertyIds = new ArrayList<>(uids);
                Logger.d("onViewCreated: propertyIds: %s", propertyIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
                init();
            });
        }
    }

    /**
     * Sets up analytics, the title, the adapter and the RecyclerView, then loads feeds. It runs
     * again from setDeeplinkData, which keeps a single item decoration and attach listener.
     */
    private void init() {
        Logger.d("init:  ");
        if (listener != null) {
            // Passes the property id only when there is exactly one, e.g. [5] gives 5, while [5,
            // 9] or an empty list gives -1.
            listener.onFeedFragmentViewCreated(propertyIds.size() == 1 ? propertyIds.get(0) : -1);
        }
        // The deep link screen is reported in addition to the indoor or outdoor screen below.
        if (isDeepLink) {
            coreApi.analytics().updateScreen("DEEPLINK:FEED_LIST");
        }
        // One id counts as indoor and carries its property id in the analytics bundle; zero or
        // several ids count as outdoor.
        if (propertyIds.size() == 1) {
            coreApi.analytics().updateScreen("INDOOR:FEED_LIST", new AnalyticsImpl.AnalyticsBundleBuilder().setPropertyId(propertyIds.get(0)).build());
        } else {
            coreApi.analytics().updateScreen("OUTDOOR:FEED_LIST");
        }

        if (shouldShowScreenTitle) {
            mBinding.feedTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.feedTitle.setVisibility(View.GONE);
        }

        FeedAdapter.FeedAdapterListener feedAdapterListener = new FeedAdapter.FeedAdapterListener() {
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
                if (listener != null) {
                    // Only views longer than the threshold reach the listener, e.g. a value of
                    // 1500 is dropped and 2500 is reported.
                    if (feed.endTime() > MIN_ANALYTICS_DURATION_MS) {
                        listener.onFeedViewed(feed);
                    }
                }
            }
        };

        // The adapter starts with an empty list and gets its items from swapItems when the
        // repository answers.
        feedAdapter = new FeedAdapter(coreApi, new ArrayList<>(), feedAdapterListener);

        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.clearOnChildAttachStateChangeListeners();
        mBinding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Each attach and detach is passed on by adapter position. The feedAdapter field
                // is read when the callback fires, so after init runs again the newest adapter
                // gets the calls.
                RecyclerView.ViewHolder childViewHolder = mBinding.recyclerView.getChildViewHolder(view);
                Logger.v("onChildViewAttachedToWindow: childViewHolder Position %s", childViewHolder.getAbsoluteAdapterPosition());
                feedAdapter.onFeedItemViewAttached(childViewHolder.getAbsoluteAdapterPosition());
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                RecyclerView.ViewHolder childViewHolder = mBinding.recyclerView.getChildViewHolder(view);
                Logger.v("onChildViewDetachedFromWindow: childViewHolder Position %s", childViewHolder.getAbsoluteAdapterPosition());
                feedAdapter.onFeedItemViewDetached(childViewHolder.getAbsoluteAdapterPosition());
            }

        });

        mBinding.recyclerView.setAdapter(feedAdapter);
        Handler handler = new Handler(Looper.getMainLooper());
        // The callback's thread is not assumed, so every view change is posted to a main-looper
        // handler.
        marketingProvider.repo().getFeedsAsync(propertyIds, new CalvitiaLocationMarketingApi.Callback() {
            @Override
            public void onFeedsResult(List<Feed> feedsList) {
                handler.post(() -> {
                    // For an empty result the adapter keeps its empty list, and only the empty
                    // view is shown.
                    if (feedsList.isEmpty()) {
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.feedEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        feedAdapter.swapItems(feedsList);
                        // Scrolls only after swapItems, so that the target position exists in the
                        // adapter.
                        if (selectedCampaignId != null) {
                            scrollToCampaignId(selectedCampaignId, feedsList);
                        }
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.feedEmptyView.setVisibility(View.GONE);
                    }
                });
            }

            private void scrollToCampaignId(String campaignId, List<Feed> feedList) {
                int position = findIndexOf(feedList, campaignId);
                // A match at index 0 and no match both give 0, so in neither case is a scroll
                // made.
                if (position > 0) {
                    RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(position);
                    }
                }
            }

            private int findIndexOf(List<Feed> feedList, String campaignId) {
                // An empty or null id returns 0, which means no scroll.
                if (TextUtils.isEmpty(campaignId)) {
                    return 0;
                }
                for (int i = 0; i < feedList.size(); i++) {
                    Feed feed = feedList.get(i);
                    // equals is called on each feed's campaign id, so every feed scanned before a
                    // match needs a non-null id.
                    if (feed.getCampaignId().equals(campaignId)) {
                        return i;
                    }
                }
                return 0;
            }

        });

    }

    /**
     * Replaces the ids with the deep link's single property and runs init again. init uses
     * mBinding and marketingProvider, so call this only after onCreateView. isDeepLink is not
     * changed here.
     */
    public void setDeeplinkData(DeeplinkData deeplinkData) {
        Logger.d("setDeeplinkData: deeplinkData=%s,  ", deeplinkData);
        int propertyId = deeplinkData.getPropertyId();
        List<Integer> propertyIds = new ArrayList<>();
        propertyIds.add(propertyId);
        this.propertyIds = propertyIds;
        init();
    }
}
