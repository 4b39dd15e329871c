/*
 * Binds a list of Feed items into horizontal cards for a RecyclerView. The adapter keeps the list
 * that swapItems replaces, and creates FeedItemViewHolder instances that share the core API and
 * the listener. The host calls onFeedItemViewAttached and onFeedItemViewDetached with positions:
 * attach starts the item's timer and detach reports the item as viewed. Each holder fills a logo,
 * title, headline, image, body, share button and action button from its feed. Tapping the headline
 * button or image toggles a flip animation and records a marketing analytics event on the way to
 * the end state. All holders share one static Glide listener that logs load failures.
 */
package com.calvitia.locmarketing.ui.feed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calvitia.corepositioning.cppObjects.swig.MarketingEventType;
import com.calvitia.corepositioning.cppObjects.swig.MarketingInteractionType;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.FeedItemHorizontalBinding;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.utils.GlideUtils;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.util.List;

public class HorizontalFeedAdapter extends RecyclerView.Adapter<HorizontalFeedAdapter.FeedItemViewHolder> {

    /**
     * Callbacks a holder raises for taps on an item, plus the viewed report raised by the adapter
     * on detach.
     */
    public interface FeedAdapterListener {
        void onFeedElementSelected(Feed feed);
        void onFeedElementViewed(Feed feed);
        void onFeedElementShareClicked(Feed feed);
    }

    /**
     * Held by reference, not copied; swapItems replaces it, and positions from the host index into
     * it.
     */
    private List<Feed> feedsList;
    private FeedAdapterListener mListener;
    private CoreApi coreApi;

    public HorizontalFeedAdapter(CoreApi coreApi, List<Feed> feedList, FeedAdapterListener listener) {
        this.coreApi = coreApi;
        feedsList = feedList;
        mListener = listener;
    }

    @NonNull
    @Override
    public FeedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each holder gets the same core API and listener, which it needs for property names,
        // analytics and click callbacks.
        FeedItemHorizontalBinding feedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.feed_item_horizontal, parent, false);
        return new FeedItemViewHolder(feedItemBinding, coreApi, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemViewHolder holder, int position) {
        holder.bind(feedsList.get(position));
    }

    @Override
    public int getItemCount() {
        return feedsList.size();
    }

    public void swapItems(List<Feed> newFeedsList) {
        Logger.d("swapItems: %s", newFeedsList.size());
        // Keeps the caller's list itself and redraws everything, since notifyDataSetChanged gives
        // no per-item change detail.
        feedsList = newFeedsList;
        notifyDataSetChanged();
    }

    /**
     * Callback method for state changes for each created view when it is attached.
     * When triggered the start time is set for the feed item
     * @param position The adapter position for the view attached
     */
    public void onFeedItemViewAttached(int position) {
        // A stale position past the end of a swapped list is ignored as well.
        if (position == RecyclerView.NO_POSITION || position >= feedsList.size()) return;
        // Only marks the start; the matching viewed report comes from onFeedItemViewDetached.
        Feed feedItem = feedsList.get(position);
        feedItem.startTime();
    }

    /**
     * Callback method for state changes for each created view when it is detached.
     * When triggered the listener is notified that the feed item was viewed
     * @param position The adapter position for the detached view.
     */
    public void onFeedItemViewDetached(int position) {
        // invalid or stale position
        if (position == RecyclerView.NO_POSITION || position >= feedsList.size()) return;
        Feed feedItem = feedsList.get(position);

        // Every valid detach reports the item; the listener decides whether the view counts, for
        // example by its duration.
        mListener.onFeedElementViewed(feedItem);
    }

    /**
     * Static inner class to hold the Views that show feed information
     */
    static class FeedItemViewHolder extends RecyclerView.ViewHolder {

        private final FeedItemHorizontalBinding binding;
        private final FeedAdapterListener listener;
        private final CoreApi coreApi;
        private Feed feedItem;
        /**
         * True while the card is in the end state of its flip animation; only flipImage changes
         * it.
         */
        private boolean flipped = false;

        /**
         * One listener is shared by all holders. It logs the root causes of a failure, and
         * returning false lets Glide go on to show the error drawable or the loaded image itself.
         */
        static private RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (e != null) {
                    e.logRootCauses("HorizontalFeedAdapter");
                    Logger.e(e, "onLoadFailed: ");
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };


        FeedItemViewHolder(FeedItemHorizontalBinding binding, CoreApi coreApi, FeedAdapterListener listener) {
            super(binding.getRoot());

            this.binding = binding;
            this.coreApi = coreApi;
            this.listener = listener;
        }

        /**
         * Called for each bind, including when a holder is reused for another feed, so every field
         * and listener is set again here.
         */
        public void bind(Feed feedItem) {
            this.feedItem = feedItem;
            // A reused holder may still be flipped. Calling flipImage then takes the reset branch,
            // which returns to the start state and records no analytics.
            if (flipped) {
                flipImage();
            }

            String imageUrl = feedItem.getLogoURL();
            String description = feedItem.getTitle();
            String body = feedItem.getBody();

            String feedImageUrl = null;
            // Only the first image URL is shown; a null or empty list leaves null, which
            // setFeedImage turns into the fallback icon.
            if (feedItem.getImageUrls() != null && !feedItem.getImageUrls().isEmpty()) {
                feedImageUrl = feedItem.getImageUrls().get(0);
            }
            String headline = feedItem.getHeadline();
            Logger.d("bind: feedItem= %s", feedItem);

            // The logo container is hidden only when both the logo URL and the title are empty.
            setFeedLogoHeight(binding.itemFeedLogoHeight, imageUrl, description);
            setFeedLogo(binding.itemFeedLogo, imageUrl);
            setFeedStore(binding.itemFeedStore, description);

            // The property comes from the first home entity of the positive button data; get(0)
            // throws if that list is empty.
            int property = feedItem.getPositiveButtonData().getHomeEntity().get(0).getPropertyId();
            PropertyInfo info = coreApi.properties().getInfo(property);
            // An unknown property gives an empty name, which setPropertyName hides.
            String propertyName = info !=  null ? info.getLongName(): "";
            setPropertyName(binding.itemFeedPropertyName, propertyName);

            // Also sets or clears the flip click listeners on the button and the image, depending
            // on whether the headline is empty.
            setHeadline(binding.itemFeedMessage, binding.itemFeedFlipButton, binding.ivFeed, headline);
            setFeedImage(binding.ivFeed, feedImageUrl);
            setBody(binding.tvFeedBody, body);

            setShareButton(binding.itemFeedShare, feedItem);
            setPositiveButton(binding.itemFeedAction, feedItem);

            // The property name is kept hidden
            binding.itemFeedPropertyName.setVisibility(View.GONE);
        }

        /**
         * Toggles between the two animation states and tints the button to match: blue toward the
         * end and dark gray back to the start. Only the move to the end records a VIEW_FEED event
         * with CLICK_VIEW_DETAILS for this campaign.
         */
        private void flipImage() {
            if (flipped) {
                binding.itemFeedFlipButton.setImageTintList(binding.itemFeedFlipButton.getContext().getColorStateList(R.color.dark_gray));
                binding.itemFeedAnimation.transitionToStart();
            } else {
                binding.itemFeedFlipButton.setImageTintList(binding.itemFeedFlipButton.getContext().getColorStateList(R.color.blue));
                binding.itemFeedAnimation.transitionToEnd();

                coreApi.analytics().addMarketingAnalyticsEvent(feedItem.getCampaignId(), MarketingEventType.VIEW_FEED, MarketingInteractionType.CLICK_VIEW_DETAILS);
            }
            flipped = !flipped;
        }

        private void setFeedLogoHeight(View logoResource, String imageUrl, String description) {
            if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(description)) {
                logoResource.setVisibility(View.GONE);
            } else {
                logoResource.setVisibility(View.VISIBLE);
            }
        }

        private void setFeedLogo(ImageView logoResource, String imageUrl) {
            // A null URL shows the fallback icon and returns without starting a Glide request.
            if (imageUrl == null) {
                Logger.w("loadFeedHomeImage: url was null");
                logoResource.setImageResource(R.drawable.ic_no_internet_store_icon);
                return;
            }
            // An empty URL sets the fallback icon first and still goes on to the Glide request
            // below.
            if(TextUtils.isEmpty(imageUrl)) {
               logoResource.setImageResource(R.drawable.ic_no_internet_store_icon);
            }
            // Shows a circular progress placeholder while loading and the fallback icon on error;
            // corners are rounded with an 8-pixel radius before the fit-center scaling.
            Glide.with(logoResource.getContext()).load(imageUrl)
                    .addListener(glideListener)
                    .placeholder(GlideUtils.getCircularProgressDrawable(logoResource.getContext()))
                    .error(R.drawable.ic_no_internet_store_icon)
                    .transform(new MultiTransformation(new RoundedCorners(8),new FitCenter()))
                    .into(logoResource);
        }

        /**
         * Empty or null names hide the view, so no blank line takes up space.
         */
        private void setFeedStore(TextView store, String storeName) {
            store.setText(storeName);
            if (!TextUtils.isEmpty(storeName)) {
                store.setVisibility(View.VISIBLE);
            } else {
                store.setVisibility(View.GONE);
            }
        }

        private void setPropertyName(TextView property, String propertyName) {
            property.setText(propertyName);

            if (!TextUtils.isEmpty(propertyName)) {
                property.setVisibility(View.VISIBLE);
            } else {
                property.setVisibility(View.GONE);
            }
        }

        private void setShortDescription(TextView description, String descriptionText) {
            // Hidden when the rendered text is empty, e.g. "<p></p>" renders to "" and hides the
            // view; otherwise the HTML is rendered again for display.
            if (descriptionText == null ||  Html.fromHtml(descriptionText, Html.FROM_HTML_MODE_LEGACY).toString().isEmpty()) {
                description.setVisibility(View.GONE);
            } else {
                description.setText(Html.fromHtml(descriptionText, Html.FROM_HTML_MODE_LEGACY));
                description.setVisibility(View.VISIBLE);
            }
        }

        @SuppressLint("SetTextI18n")
        private void setFeedStatus(TextView status, boolean statusBool) {
            if (statusBool) {
                status.setText(status.getContext().getString(R.string.open));
            } else {
                status.setText(status.getContext().getString(R.string.close));
            }
        }

        /**
         * The headline is rendered from HTML after newlines become breaks, e.g. "Sale\nToday"
         * shows as two lines; a null headline shows as empty text and is hidden.
         */
        private void setHeadline(TextView headline, ImageButton headlineButton, ImageView headlineImage, String headlineText) {
            // Add HTML breaks so we can keep display new lines
            headline.setText(headlineText == null ? "" : HtmlCompat.fromHtml(headlineText.replace("\n","<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY));
            if (!TextUtils.isEmpty(headlineText)) {
                headline.setVisibility(View.VISIBLE);
            } else {
                headline.setVisibility(View.GONE);
            }

            // Click listeners are only set for non-empty headlines. Otherwise earlier listeners are
            // removed.
            if (!TextUtils.isEmpty(headlineText)) {
                // Each tap flips the card again, so alternate taps open and close the details.
                headlineButton.setOnClickListener(v -> flipImage());
                headlineImage.setOnClickListener(v -> flipImage());
            } else {
                headlineButton.setOnClickListener(null);
                headlineImage.setOnClickListener(null);
            }
        }

        private void setFeedImage(ImageView feedImage, String imageUrl) {

            // Same fallback rules as the logo, but with the feed icon and fit-center scaling only,
            // without rounded corners.
            if (imageUrl == null) {
                Logger.w("loadFeedHomeImage: url was null");
                feedImage.setImageResource(R.drawable.ic_no_internet_feed_icon);
                return;
            }
            if (TextUtils.isEmpty(imageUrl)) {
                feedImage.setImageResource(R.drawable.ic_no_internet_feed_icon);
            }
            Glide.with(feedImage.getContext())
                    .load(imageUrl)
                    .addListener(glideListener)
                    .placeholder(GlideUtils.getCircularProgressDrawable(feedImage.getContext()))
                    .error(R.drawable.ic_no_internet_feed_icon)
                    .transform(new FitCenter())
                    .into(feedImage);
        }

        private void setBody(TextView body, String bodyText) {
            // A body that renders to empty text is hidden; otherwise its HTML is shown with the
            // legacy rendering mode.
            if (bodyText == null || Html.fromHtml(bodyText, Html.FROM_HTML_MODE_LEGACY).toString().isEmpty()) {
                body.setVisibility(View.GONE);
            } else {
                body.setText(Html.fromHtml(bodyText, Html.FROM_HTML_MODE_LEGACY));
                body.setVisibility(View.VISIBLE);
            }
        }

        private void setShareButton(ImageButton share, Feed feed) {
            // The feed is captured at bind time, so a tap reports the item this holder last bound.
            share.setOnClickListener(view -> listener.onFeedElementShareClicked(feed));
        }

        private void setPositiveButton(Button positiveButton, Feed feed) {
            // The button label and the selected callback both come from this feed's positive
            // button data.
            positiveButton.setText(feed.getPositiveButtonData().getText());
            positiveButton.setOnClickListener(view -> listener.onFeedElementSelected(feed));
        }

    }
}
