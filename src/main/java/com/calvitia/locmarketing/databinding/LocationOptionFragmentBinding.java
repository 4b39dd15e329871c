/*
 * Gives typed access to the views of the location choice dialog: the property name, a logo, the
 * list of locations and a button for the closest location. A concrete subclass resolves the four
 * views and passes them to the constructor. Callers then fill the list, typically with
 * LocationNavigateOptionItemBinding rows. The static inflate overloads create a new
 * location_option_fragment layout, while bind wraps one that already exists. In both cases the
 * forms without a component supply the default component to the deprecated forms.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.R;

/**
 * Binding for R.layout.location_option_fragment, the dialog that lists the locations of a
 * property.
 */
public abstract class LocationOptionFragmentBinding extends ViewDataBinding {
    /**
     * Button for the closest location; its click handling is left to the caller.
     */
    @NonNull
    public final Button btnNavigateClosestLocation;
    @NonNull
    public final ImageView ivLocationOptionLogo;
    /**
     * List of the property's locations; the caller supplies its adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvLocationOptionList;
    /**
     * Text view for the property name, filled in by the caller.
     */
    @NonNull
    public final TextView tvLocationPropertyName;

    /**
     * Parameters are in alphabetical field order, and the subclass must cast its slots to match.
     */
    protected LocationOptionFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnNavigateClosestLocation, ImageView ivLocationOptionLogo,
            RecyclerView rvLocationOptionList, TextView tvLocationPropertyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavigateClosestLocation = btnNavigateClosestLocation;
        this.ivLocationOptionLogo = ivLocationOptionLogo;
        this.rvLocationOptionList = rvLocationOptionList;
        this.tvLocationPropertyName = tvLocationPropertyName;
    }

    @NonNull
    public static LocationOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates location_option_fragment and returns the binding the mapper builds for it.
        return ViewDataBinding.<LocationOptionFragmentBinding>inflateInternal(inflater, R.layout.location_option_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LocationOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocationOptionFragmentBinding>inflateInternal(inflater, R.layout.location_option_fragment, null, false, component);
    }

    /**
     * The view must be the root of an inflated location_option_fragment layout.
     */
    public static LocationOptionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationOptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id selects this binding type.
        return (LocationOptionFragmentBinding)bind(component, view, R.layout.location_option_fragment);
    }
}
