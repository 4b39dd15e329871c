/*
 * Abstract view binding for the feed_item_horizontal layout. It holds a final reference to each of
 * twelve id-bearing views: the action, flip and share buttons, the motion layout, logo and image
 * views, and the message, property-name, store and body texts. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with feed_item_horizontal, and bind casts the result of the base
 * bind to this type. The concrete subclass resolves the views and passes them in. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;

public abstract class FeedItemHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton itemFeedAction;
    @NonNull
    public final MotionLayout itemFeedAnimation;
    @NonNull
    public final View itemFeedFlipBackground;
    @NonNull
    public final ImageButton itemFeedFlipButton;
    @NonNull
    public final ImageView itemFeedLogo;
    @NonNull
    public final View itemFeedLogoHeight;
    @NonNull
    public final TextView itemFeedMessage;
    @NonNull
    public final TextView itemFeedPropertyName;
    @NonNull
    public final ImageButton itemFeedShare;
    @NonNull
    public final TextView itemFeedStore;
    @NonNull
    public final ImageView ivFeed;
    @NonNull
    public final TextView tvFeedBody;

    /**
     * Stores views that are already resolved; the argument order must match the order in which the
     * subclass casts its bindings array. _localFieldCount goes to ViewDataBinding for its observer
     * tracking.
     */
    protected FeedItemHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatButton itemFeedAction, MotionLayout itemFeedAnimation,
                                        View itemFeedFlipBackground, ImageButton itemFeedFlipButton,
                                        ImageView itemFeedLogo, View itemFeedLogoHeight, TextView itemFeedMessage,
                                        TextView itemFeedPropertyName, ImageButton itemFeedShare, TextView itemFeedStore,
                                        ImageView ivFeed, TextView tvFeedBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFeedAction = itemFeedAction;
        this.itemFeedAnimation = itemFeedAnimation;
        this.itemFeedFlipBackground = itemFeedFlipBackground;
        this.itemFeedFlipButton = itemFeedFlipButton;
        this.itemFeedLogo = itemFeedLogo;
        this.itemFeedLogoHeight = itemFeedLogoHeight;
        this.itemFeedMessage = itemFeedMessage;
        this.itemFeedPropertyName = itemFeedPropertyName;
        this.itemFeedShare = itemFeedShare;
        this.itemFeedStore = itemFeedStore;
        this.ivFeed = ivFeed;
        this.tvFeedBody = tvFeedBody;
    }

    /**
     * Inflates feed_item_horizontal. With attachToRoot true, the hierarchy is added to root; a
     * null root means no parent layout params apply.
     */
    @NonNull
    public static FeedItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit binding component; the three-argument overload delegates
     * here with the default component.
     */
    @Deprecated
    @NonNull
    public static FeedItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedItemHorizontalBinding>inflateInternal(inflater, R.layout.feed_item_horizontal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, equal to a null root and false.
     */
    @NonNull
    public static FeedItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the caller must add the returned root view to a parent
        // itself.
        return ViewDataBinding.<FeedItemHorizontalBinding>inflateInternal(inflater, R.layout.feed_item_horizontal, null, false, component);
    }

    /**
     * Wraps a view already inflated from feed_item_horizontal; the view must come from that layout
     * for the cast to hold.
     */
    public static FeedItemHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedItemHorizontalBinding)bind(component, view, R.layout.feed_item_horizontal);
    }
}
