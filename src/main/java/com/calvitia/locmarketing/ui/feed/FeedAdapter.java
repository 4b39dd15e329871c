/*
 * Binds a list of Feed items to feed_item cards in a RecyclerView and forwards user actions to a
 * FeedAdapterListener. Each card shows a logo, title, a property name looked up through CoreApi
 * from the first HomeEntity of the positive button, a headline, the first image, the body, a share
 * button and an action button. When the card has a body, tapping the flip button or the image
 * toggles a per-holder flipped state between the start and end of an animation, and logs
 * CLICK_VIEW_DETAILS when moving to the end. The adapter does not track visibility itself:
 * onFeedItemViewAttached and onFeedItemViewDetached must be called from outside with adapter
 * positions, to start a feed's timer and then report it as viewed.
 */
package com.calvitia.locmarketing.ui.feed;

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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calvitia.corepositioning.cppObjects.swig.MarketingEventType;
import com.calvitia.corepositioning.cppObjects.swig.MarketingInteractionType;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.FeedItemBinding;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.utils.GlideUtils;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedItemViewHolder> {

    public interface FeedAdapterListener {
        void onFeedElementViewed(@NonNull Feed feed);

        void onFeedElementSelected(@NonNull Feed feed);

        void onFeedElementShareClicked(@NonNull Feed feed);
    }

    private final FeedAdapterListener mListener;
    private List<Feed> feedsList;
    private final CoreApi coreApi;
    /**
     * A single static listener is shared by all logo loads. It only logs failures, and returning
     * false in both callbacks lets Glide go on to show the error drawable or the loaded image as
     * usual.
     */
    private static RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (e != null) {
                e.logRootCauses("FeedAdapter");
                Logger.e(e, "onLoadFailed: ");
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * The list is stored by reference, so later changes made to it by the caller are seen by the
     * adapter but are not announced through a notify call.
     */
    public FeedAdapter(@NonNull CoreApi pCoreApi, @NonNull List<Feed> feedsList, FeedAdapterListener feedClickListener) {
        this.coreApi = pCoreApi;
        this.feedsList = feedsList;
        mListener = feedClickListener;
    }

    @NonNull
    @Override
    public FeedItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        FeedItemBinding feedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.feed_item, viewGroup, false);
        // Each holder gets the same CoreApi and listener, so all cards report to one
        // FeedAdapterListener.
        return new FeedItemViewHolder(feedItemBinding, coreApi, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemViewHolder viewHolder, int position) {
        viewHolder.bind(feedsList.get(position));
    }

    @Override
    public int getItemCount() {
        return feedsList.size();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<Feed> getItems() {
        return feedsList;
    }

    /**
     * Replaces the list reference and rebinds everything with notifyDataSetChanged. Attach and
     * detach positions reported afterwards refer to the new list.
     */
    public void swapItems(@NonNull List<Feed> newFeedItems) {
        Logger.d("swapItems: %s", newFeedItems.size());
        feedsList = newFeedItems;
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull FeedItemViewHolder holder) {
        // Cancels the main image load so that a recycled holder does not later receive the
        // previous item's picture. The logo is not cleared here.
        holder.clearGlideImages();
        super.onViewRecycled(holder);
    }

    /**
     * A stale position, for example position 5 after a swap to a three-item list, is logged as a
     * warning and ignored.
     */
    public void onFeedItemViewAttached(int position) {
        Logger.d("onFeedItemViewAttached: %s", position);
        // Start timers on feed items
        if (position == RecyclerView.NO_POSITION){
            return;
        }
        try {
            Feed feed = feedsList.get(position);
            feed.startTime();
        } catch (IndexOutOfBoundsException e) {
            Logger.w(e, "onFeedItemViewAttached: %s", position);
        }
    }

    /**
     * Like attach, NO_POSITION and stale indexes after a swap are ignored, not thrown.
     */
    public void onFeedItemViewDetached(int position) {
        Logger.d("onFeedItemViewDetached: %s", position);
        if (position == RecyclerView.NO_POSITION){
            return;
        }
        Feed feed;
        try {
            feed = feedsList.get(position);
        } catch (IndexOutOfBoundsException e) {
            Logger.w(e, "onFeedItemViewDetached: %s", position);
            return;
        }

        // A detach is the point at which a feed counts as viewed. With no listener, the lookup
        // still happens but nothing is reported.
        if (mListener != null) {
            mListener.onFeedElementViewed(feed);
        }
    }

    /**
     * flipped belongs to the holder, not the feed. It is reset on every bind.
     */
    static class FeedItemViewHolder extends RecyclerView.ViewHolder {
        private boolean flipped = false;
        private final FeedItemBinding binding;
        private final CoreApi coreApi;
        private final FeedAdapterListener listener;

        FeedItemViewHolder(@NonNull FeedItemBinding binding, @NonNull CoreApi pCoreApi, FeedAdapterListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            coreApi = pCoreApi;
            this.listener = listener;
        }

        void bind(@NonNull Feed feed) {
            Logger.d("bind: ");
            // A recycled holder left flipped runs flipImage's start branch: the tint goes back to
            // gray, the animation returns to its start, no analytics event is logged, and flipped
            // ends up false before the new item is shown.
            if (flipped) {
                flipImage(feed.getCampaignId());
            }
            String iconImageUrl = feed.getLogoURL();
            String title = feed.getTitle();
            // The property is always taken from the first HomeEntity of the positive button data.
            // A null PropertyInfo yields "", which setPropertyName then hides.
            int propertyId = feed.getPositiveButtonData().getHomeEntity().get(0).getPropertyId();
            PropertyInfo propertyInfo = coreApi.properties().getInfo(propertyId);
            String propertyName = propertyInfo != null ? propertyInfo.getLongName() : "";
            String body = feed.getBody();
            String headline = feed.getHeadline();

            // The logo row is hidden only when both the logo URL and the title are empty.
            setFeedLogoHeight(binding.itemFeedLogoHeight, iconImageUrl, title);
            setFeedLogo(binding.itemFeedLogo, iconImageUrl);
            setFeedStore(binding.tvFeedTitle, title);
            setPropertyName(binding.itemFeedPropertyName, propertyName);
            setFeedHeadline(binding.tvFeedHeadline, binding.btnFlip, binding.ivFeed,
                            headline, feed.getCampaignId());

            // When the feed has no image URLs, setFeedImage is not called, so ivFeed keeps
            // whatever it showed before.
            List<String> imageUrls = feed.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                String imageUrl = imageUrls.get(0);
                setFeedImage(binding.ivFeed, imageUrl);
            }

            setBody(binding.tvFeedBody, body);
            setShareButton(binding.itemFeedShare, feed);
            setPositiveButton(binding.itemFeedAction, feed);

            // Flipping is wired up only when there is a body. Otherwise earlier listeners are
            // removed.
            if (!TextUtils.isEmpty(body)) {
                binding.btnFlip.setOnClickListener(v -> {
                    flipImage(feed.getCampaignId());
                });
                binding.ivFeed.setOnClickListener(v -> {
                    flipImage(feed.getCampaignId());
                });
            } else {
                binding.btnFlip.setOnClickListener(null);
                binding.ivFeed.setOnClickListener(null);
            }
        }

        /**
         * Toggles between the two animation states. Only the move to the end (gray to blue) logs
         * CLICK_VIEW_DETAILS for the campaign, so repeated taps log once for every second tap.
         */
        private void flipImage(@NonNull String campaignId) {
            Logger.d("flipImage: ");
            if (flipped) {
                binding.btnFlip.setImageTintList(binding.btnFlip.getContext()
                        .getColorStateList(R.color.dark_gray));
                binding.itemFeedAnimation.transitionToStart();
            } else {
                binding.btnFlip.setImageTintList(binding.btnFlip.getContext().getColorStateList(R.color.blue));
                binding.itemFeedAnimation.transitionToEnd();
                coreApi.analytics().addMarketingAnalyticsEvent(campaignId, MarketingEventType.VIEW_FEED, MarketingInteractionType.CLICK_VIEW_DETAILS);
            }
            flipped = !flipped;
        }

        private void setFeedLogoHeight(@NonNull View view, @NonNull String logoUrl,
                                       @NonNull String title) {
            // For example, an empty logo URL with the title "Cafe" keeps the row visible, while
            // empty values for both hide it.
            boolean isNoLogo = (TextUtils.isEmpty(logoUrl) && TextUtils.isEmpty(title));
            if (isNoLogo) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        private void setFeedLogo(@NonNull ImageView view, @Nullable String url) {
            // A null URL shows the store icon and returns before any Glide request is made.
            if (url == null) {
                Logger.w("loadFeedHomeImage: url was null");

                view.setImageResource(R.drawable.ic_no_internet_store_icon);
                return;
            }

            if (TextUtils.isEmpty(url)) {
                view.setImageResource(R.drawable.ic_no_internet_store_icon);
            }

            Glide.with(view.getContext())
                    .load(url)
                    .addListener(glideListener)
                    .placeholder(GlideUtils.getCircularProgressDrawable(view.getContext()))
                    .error(R.drawable.ic_no_internet_store_icon)
                    .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                    .into(view);
        }

        private void setFeedStore(@NonNull TextView view, @NonNull String title) {
            view.setText(title);

            if (!TextUtils.isEmpty(title)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        private void setPropertyName(@NonNull TextView view, @NonNull String name) {
            view.setText(name);

            if (!TextUtils.isEmpty(name)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        private void setShortDescription(@NonNull TextView view, @Nullable String body) {
            if (body == null || (Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString().isEmpty())) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY));
                view.setVisibility(View.VISIBLE);
            }
        }

        private void setFeedStatus(@NonNull TextView view, boolean isPoiOpen) {
            if (isPoiOpen) {
                view.setText(view.getContext().getString(R.string.open));
            } else {
                view.setText(view.getContext().getString(R.string.close));
            }
        }

        private void setFeedHeadline(@NonNull TextView view, @NonNull ImageButton imageButton,
                                     @NonNull ImageView imageView,
                                     @NonNull String headline,
                                     @NonNull String campaignId) {
            view.setText(headline);

            if (!TextUtils.isEmpty(headline)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        private void setFeedImage(@NonNull  ImageView view, @Nullable String url) {
            if (TextUtils.isEmpty(url)) {
                Logger.w("loadFeedHomeImage: url was null or empty");

                view.setImageResource(R.drawable.ic_no_internet_feed_icon);
                return;
            }

            // Main images are decoded as bitmaps in RGB_565, which uses 2 bytes per pixel instead
            // of 4, and are only fit-centered, without the rounded corners the logo gets.
            Glide.with(view.getContext())
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .placeholder(GlideUtils.getCircularProgressDrawable(view.getContext()))
                    .error(R.drawable.ic_no_internet_feed_icon)
                    .transform(new FitCenter())
                    .into(view);
        }

        private void setBody(@NonNull TextView view, @Nullable String body) {
            Logger.d("setBody: body=%s", body);
            view.setText(body);

            // The body stays visible whenever it is non-null, even when it is empty. bind, by
            // contrast, wires the flip listeners only for a non-empty body, so a "" body shows an
            // empty view with flipping disabled.
            if (body != null) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        private void setShareButton(@NonNull ImageButton view, @NonNull Feed feed) {
            // A new click listener is set on every bind, so the click always reports the feed
            // currently bound to this holder.
            view.setOnClickListener(v -> {
                listener.onFeedElementShareClicked(feed);
            });
        }

        private void setPositiveButton(@NonNull Button view, @NonNull Feed feed) {
            // The button label comes from the positive button data, and the click passes the whole
            // Feed to the listener to decide what to do.
            view.setText(feed.getPositiveButtonData().getText());
            view.setOnClickListener(v -> {
                listener.onFeedElementSelected(feed);
            });
        }

        public void clearGlideImages() {
            // Called from onViewRecycled. Clearing the target cancels any pending load into ivFeed
            // and releases the image it holds.
            Glide.with(binding.ivFeed.getContext()).clear(binding.ivFeed);
        }
    }
}
