/*
 * Abstract view binding for the feed_item layout. It holds a final reference to each of twelve
 * id-bearing views: the flip, share and action buttons, the motion layout, logo and image views,
 * and the title, headline, body and property-name texts. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with feed_item, and bind casts the result of the base bind. The
 * concrete subclass resolves the views and passes them in. Overloads without a component argument
 * use DataBindingUtil's default component.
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

public abstract class FeedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnFlip;
    @NonNull
    public final AppCompatButton itemFeedAction;
    @NonNull
    public final MotionLayout itemFeedAnimation;
    @NonNull
    public final View itemFeedFlipBackground;
    @NonNull
    public final ImageView itemFeedLogo;
    @NonNull
    public final View itemFeedLogoHeight;
    @NonNull
    public final TextView itemFeedPropertyName;
    @NonNull
    public final ImageButton itemFeedShare;
    @NonNull
    public final ImageView ivFeed;
    @NonNull
    public final TextView tvFeedBody;
    @NonNull
    public final TextView tvFeedHeadline;
    @NonNull
    public final TextView tvFeedTitle;

    /**
     * Stores views that are already resolved. _localFieldCount goes to ViewDataBinding, which
     * sizes its observer tracking from it.
     */
    protected FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageButton btnFlip, AppCompatButton itemFeedAction, MotionLayout itemFeedAnimation,
                              View itemFeedFlipBackground, ImageView itemFeedLogo, View itemFeedLogoHeight,
                              TextView itemFeedPropertyName, ImageButton itemFeedShare, ImageView ivFeed,
                              TextView tvFeedBody, TextView tvFeedHeadline, TextView tvFeedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFlip = btnFlip;
        this.itemFeedAction = itemFeedAction;
        this.itemFeedAnimation = itemFeedAnimation;
        this.itemFeedFlipBackground = itemFeedFlipBackground;
        this.itemFeedLogo = itemFeedLogo;
        this.itemFeedLogoHeight = itemFeedLogoHeight;
        this.itemFeedPropertyName = itemFeedPropertyName;
        this.itemFeedShare = itemFeedShare;
        this.ivFeed = ivFeed;
        this.tvFeedBody = tvFeedBody;
        this.tvFeedHeadline = tvFeedHeadline;
        this.tvFeedTitle = tvFeedTitle;
    }

    /**
     * Inflates feed_item. With attachToRoot true, the new hierarchy is added to root; root may be
     * null, and then no parent layout params apply.
     */
    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit binding component; the non-deprecated three-argument
     * overload delegates here with the default component.
     */
    @Deprecated
    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.feed_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, which is the same as passing a null root
     * and false.
     */
    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.feed_item, null, false, component);
    }

    /**
     * Wraps a view that was inflated from feed_item, so the view must come from that layout for
     * the cast to hold.
     */
    public static FeedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedItemBinding)bind(component, view, R.layout.feed_item);
    }
}
