/*
 * Exposes the feed screen's title, feed list and empty-state container as typed fields. A subclass
 * resolves the three views and passes them in constructor order: empty view, title, list. The
 * static inflate overloads create a new fragment_notify_feed layout and bind wraps an existing
 * one. Overloads without a component use the default component and call the deprecated overloads.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.R;

/**
 * Binding for R.layout.fragment_notify_feed: title, feed list and the view shown when there are no
 * feeds.
 */
public abstract class FragmentNotifyFeedBinding extends ViewDataBinding {
    /**
     * Container shown when there are no feeds; its visibility is left to the caller.
     */
    @NonNull
    public final FrameLayout feedEmptyView;
    @NonNull
    public final TextView feedTitle;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order is alphabetical by field, not layout order, so the subclass must cast slots
     * to match.
     */
    protected FragmentNotifyFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout feedEmptyView, TextView feedTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedEmptyView = feedEmptyView;
        this.feedTitle = feedTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentNotifyFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotifyFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_notify_feed and returns the binding the mapper builds for it.
        return ViewDataBinding.<FragmentNotifyFeedBinding>inflateInternal(inflater, R.layout.fragment_notify_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotifyFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotifyFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotifyFeedBinding>inflateInternal(inflater, R.layout.fragment_notify_feed, null, false, component);
    }

    /**
     * The view must be the root of a fragment_notify_feed layout.
     */
    public static FragmentNotifyFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotifyFeedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotifyFeedBinding)bind(component, view, R.layout.fragment_notify_feed);
    }
}
