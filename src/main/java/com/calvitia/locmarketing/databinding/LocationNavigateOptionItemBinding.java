/*
 * Binds one row of the location choice list. The row's root ConstraintLayout, action icon and
 * near-by text view are exposed as typed fields, and a MultiLocationModel variable is held in
 * mData. A concrete subclass implements setData. It stores the model, marks it dirty and schedules
 * a rebind that copies the model's names into the row's text views. The static inflate and bind
 * overloads follow the usual pattern: the short forms pass the default component to the deprecated
 * forms.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.model.MultiLocationModel;

/**
 * Binding for R.layout.location_navigate_option_item, one row of the location choice list. The
 * data variable fills the entity, building and floor names.
 */
public abstract class LocationNavigateOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnLocationNavigationOptionItemAction;
    /**
     * The row's root view; the subclass fills it from slot 0 of its bindings.
     */
    @NonNull
    public final ConstraintLayout clLocationNavigationOptionItem;
    @NonNull
    public final TextView locationNavigationOptionItemNearBy;

    /**
     * Set only through setData, so changes are marked dirty and trigger a rebind; assigning the
     * field directly would skip both.
     */
    @Bindable
    protected MultiLocationModel mData;

    protected LocationNavigateOptionItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnLocationNavigationOptionItemAction,
            ConstraintLayout clLocationNavigationOptionItem,
            TextView locationNavigationOptionItemNearBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocationNavigationOptionItemAction = btnLocationNavigationOptionItemAction;
        this.clLocationNavigationOptionItem = clLocationNavigationOptionItem;
        this.locationNavigationOptionItemNearBy = locationNavigationOptionItemNearBy;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed and leaves the row's
     * bound texts unset.
     */
    public abstract void setData(@Nullable MultiLocationModel data);

    @Nullable
    public MultiLocationModel getData() {
        return mData;
    }

    @NonNull
    public static LocationNavigateOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationNavigateOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates location_navigate_option_item and returns the binding the mapper builds for it.
        return ViewDataBinding.<LocationNavigateOptionItemBinding>inflateInternal(inflater, R.layout.location_navigate_option_item, root, attachToRoot, component);
    }

    @NonNull
    public static LocationNavigateOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationNavigateOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocationNavigateOptionItemBinding>inflateInternal(inflater, R.layout.location_navigate_option_item, null, false, component);
    }

    /**
     * The view must be the root of a location_navigate_option_item layout, for example a recycled
     * row view.
     */
    public static LocationNavigateOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationNavigateOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationNavigateOptionItemBinding)bind(component, view, R.layout.location_navigate_option_item);
    }
}
