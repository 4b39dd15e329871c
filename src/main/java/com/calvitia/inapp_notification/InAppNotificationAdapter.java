/*
 * Feeds a list of in-app notifications into a RecyclerView, one card per item, and reports each
 * change to the list through a Listener. addItem skips any notification whose id is already
 * present and inserts at the front or the back, while removeItem drops the first item whose id
 * matches. Each view holder loads the logo with Glide, wires clicks, and for auto-dismiss items
 * runs a ten-second progress animation; when that animation ends, it asks the listener to dismiss
 * the item. A marker tag on the root view records a countdown stopped by a touch or click, so its
 * end does not dismiss.
 */
package com.calvitia.inapp_notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.calvitia.inapp_notification.databinding.InAppNotificationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class InAppNotificationAdapter extends RecyclerView.Adapter<InAppNotificationAdapter.InAppNotificationViewHolder> {
    /**
     * Binds one notification card and owns the auto-dismiss animator, which is dropped and
     * replaced on each rebind.
     */
    static class InAppNotificationViewHolder extends RecyclerView.ViewHolder {
        private final InAppNotificationItemBinding binding;
        private ObjectAnimator progressAnimator;
        private final Listener listener;
        private final Context fragmentContext;
        /**
         * Marker set on the root view once the current countdown has been stopped. onAnimationEnd
         * reads it to skip the dismiss.
         */
        private final String ANIMATION_CANCEL="animation_cancel";

        /**
         * Stops the countdown without dismissing. The marker is set and the listeners are removed
         * before cancel and end, because Animator.cancel and end notify onAnimationEnd, which
         * would otherwise dismiss the item. The progress bar is then hidden.
         */
        private void removeAnimator() {
            if(progressAnimator!=null) {
                binding.getRoot().setTag(ANIMATION_CANCEL);
                progressAnimator.removeAllListeners();
                binding.autoDismissProgress.clearAnimation();
                progressAnimator.cancel();
                progressAnimator.end();
                progressAnimator.setDuration(0);
                binding.autoDismissProgress.refreshDrawableState();
                progressAnimator.removeAllUpdateListeners();
                binding.autoDismissProgress.setVisibility(View.INVISIBLE);
            }
        }

        public InAppNotificationViewHolder(Context fragmentContext,
                                           @NonNull InAppNotificationItemBinding binding,
                                           Listener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;
            this.fragmentContext = fragmentContext;
        }

        /**
         * Runs on every bind and rebind. It clears any earlier countdown before deciding whether
         * to start a new one, and its click lambdas capture this item.
         */
        public void bind(InAppNotification inAppNotificationItem) {
            // Shows a spinner while the logo loads and falls back to the item's drawable if
            // loading fails.
            Glide.with(fragmentContext)
                    .load(inAppNotificationItem.getLogoUrl())
                    .error(inAppNotificationItem.getFallbackLogoDrawableResource())
                    .placeholder(getCircularProgressDrawable(binding.ivLogo.getContext()))
                    .into(binding.ivLogo);
            binding.title.setText(inAppNotificationItem.getTitle());
            binding.subtitle.setText(inAppNotificationItem.getSubtitle());
            binding.clRoot.setOnClickListener(v -> sendClick(inAppNotificationItem));
            binding.title.setOnClickListener(v -> sendClick(inAppNotificationItem));
            binding.subtitle.setOnClickListener(v -> sendClick(inAppNotificationItem));
            // A recycled holder may still be running the previous item's animator. Stopping it
            // here keeps that old countdown from dismissing the old item.
            removeAnimator();

            if(inAppNotificationItem.autoDismiss()) {
                binding.autoDismissProgress.setVisibility(View.VISIBLE);
                // ofInt with a single value animates from the bar's current progress up to its max
                // over 10000 ms, so the item dismisses after ten seconds unless touched.
                int progressMax = binding.autoDismissProgress.getMax();
                progressAnimator = ObjectAnimator.ofInt(binding.autoDismissProgress,
                            "progress", progressMax)
                        .setDuration(10000L);
                // Clears the cancel marker so that this new countdown's end is allowed to dismiss.
                binding.getRoot().setTag(null);

                // Touching the title, subtitle or logo stops the countdown. Returning false leaves
                // the touch unconsumed, so the click listeners still fire.
                binding.title.setOnTouchListener((v, event) -> {
                    removeAnimator();
                    return false;
                });
                binding.subtitle.setOnTouchListener((v, event) -> {
                    removeAnimator();
                    return false;
                });
                binding.ivLogo.setOnTouchListener((v, event) -> {
                    removeAnimator();
                    return false;
                });

                AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        binding.autoDismissProgress.setVisibility(View.INVISIBLE);
                    }

                    // Dismisses only when a listener exists and the root has no cancel marker. The
                    // position passed is the holder's position at the moment the animation ends.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            binding.autoDismissProgress.setVisibility(View.INVISIBLE);
                            if (binding.getRoot().getTag()==null || !binding.getRoot().getTag().equals(ANIMATION_CANCEL)) {
                                listener.sendDismissItem(inAppNotificationItem, getAbsoluteAdapterPosition());
                            }
                        }
                    }
                };

                // The listener is attached before start, so the end of this run is observed.
                progressAnimator.addListener(listenerAdapter);
                progressAnimator.start();
                binding.autoDismissProgress.setVisibility(View.VISIBLE);
            } else {
                binding.autoDismissProgress.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Stops the countdown first, so a clicked item is not also auto-dismissed.
         */
        void sendClick(InAppNotification inAppNotificationItem) {
            removeAnimator();
            if (listener != null) {
                listener.itemClicked(inAppNotificationItem);
            }
        }
    }

    /**
     * Placeholder spinner for logo loading, coloured from R.color.progressbar, with a 5 px stroke
     * and a 30 px radius. It is started before being returned so it spins at once.
     */
    public static CircularProgressDrawable getCircularProgressDrawable(Context context) {
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.progressbar, null));
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        return circularProgressDrawable;
    }


    /**
     * Backing list, shared by reference through getItems and the listener callbacks. Each change
     * to it is followed by the matching notifyItem call.
     */
    private List<InAppNotification> items = new ArrayList<>();
    private final Listener listener;
    private final Context fragmentContext;

    public InAppNotificationAdapter(Context fragmentContext, Listener listener) {
        this.listener = listener;
        this.fragmentContext = fragmentContext;
    }

    @Override
    public void onBindViewHolder(@NonNull InAppNotificationViewHolder holder,
                                 int position) {
        InAppNotification inAppNotificationItem = items.get(position);
        holder.bind(inAppNotificationItem);
    }

    @NonNull
    @Override
    public InAppNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false, because RecyclerView attaches item views itself.
        InAppNotificationItemBinding binding =
                InAppNotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InAppNotificationViewHolder(fragmentContext, binding, listener);
    }

    /**
     * A duplicate id is ignored and triggers no callback. With same true the item goes to index 0;
     * otherwise it goes to the end, so with 3 items it lands at index 3. listener is called
     * without a null check here.
     */
    public void addItem(InAppNotification inAppNotification, boolean same) {
        boolean found = items.stream()
                .anyMatch(inAppNotification1 -> inAppNotification1.getId().equals(inAppNotification.getId()));
        if(!found) {
            int insertItemIndex;
            if(same) {
                insertItemIndex = 0;
                items.add(0, inAppNotification);
                notifyItemInserted(insertItemIndex);
                listener.itemAdded(items, insertItemIndex);
            } else {
                items.add(inAppNotification);
                insertItemIndex = items.size()-1;
                notifyItemInserted(insertItemIndex);
                listener.itemAdded(items, insertItemIndex);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<InAppNotification> getItems() {
        return items;
    }

    /**
     * Removes the first item whose id matches and reports its index; an unknown id does nothing.
     * Example: removing the id at index 1 of 3 items reports removeIndex 1 with a list of size 2.
     */
    public void removeItem(String id) {
        int removeIndex = -1;
        for (int i=0; i<items.size(); i++) {
            if(items.get(i).getId().equals(id)) {
                removeIndex = i;
                break;
            }
        }
        try {
            if(removeIndex !=-1) {
                InAppNotification removedItem = items.remove(removeIndex);
                if(removedItem !=null) {
                    notifyItemRemoved(removeIndex);
                    listener.itemRemoved(items, removeIndex);
                }
            }

        } catch (IndexOutOfBoundsException e) {
        }
    }

    /**
     * Matches by id only, so another object that has the same id is removed too.
     */
    public void removeItem(InAppNotification inAppNotification) {
        removeItem(inAppNotification.getId());
    }

    /**
     * Callbacks from the adapter. itemAdded and itemRemoved receive the live list after the
     * change.
     */
    public interface Listener {
        void sendDismissItem(InAppNotification item, int absoluteAdapterPosition);
        void itemClicked(InAppNotification item);
        void itemRemoved(List<InAppNotification> items, int removeIndex);
        void itemAdded(List<InAppNotification> items, int insertItemIndex);
    }
}
