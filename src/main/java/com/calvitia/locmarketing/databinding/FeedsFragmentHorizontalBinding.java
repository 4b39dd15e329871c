/*
 * Exposes the RecyclerView of the horizontal feeds layout as a typed field. A concrete subclass
 * resolves the list and passes it to the constructor. The static inflate overloads create a new
 * layout, while bind wraps one that is already inflated. In both cases the overloads without a
 * component argument pass the default component to the deprecated overloads.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.R;

/**
 * Binding for R.layout.feeds_fragment_horizontal, the horizontal feed list.
 */
public abstract class FeedsFragmentHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The list arrives already cast by the subclass; the field count is passed through unchanged.
     */
    protected FeedsFragmentHorizontalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FeedsFragmentHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedsFragmentHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates feeds_fragment_horizontal and returns the binding the mapper builds for it.
        return ViewDataBinding.<FeedsFragmentHorizontalBinding>inflateInternal(inflater, R.layout.feeds_fragment_horizontal, root, attachToRoot, component);
    }

    @NonNull
    public static FeedsFragmentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedsFragmentHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedsFragmentHorizontalBinding>inflateInternal(inflater, R.layout.feeds_fragment_horizontal, null, false, component);
    }

    /**
     * The view must be the root of a feeds_fragment_horizontal layout.
     */
    public static FeedsFragmentHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedsFragmentHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is what makes this cast valid.
        return (FeedsFragmentHorizontalBinding)bind(component, view, R.layout.feeds_fragment_horizontal);
    }
}
