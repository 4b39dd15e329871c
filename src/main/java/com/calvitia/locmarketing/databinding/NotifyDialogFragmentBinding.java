/*
 * Abstract data binding for the notification dialog layout: it holds final, non-null references to
 * the dialog's views, filled once by the implementing subclass through the protected constructor.
 * The static inflate methods all end in ViewDataBinding.inflateInternal with the same layout id.
 * The two-argument and four-argument forms only add the default binding component. The bind
 * methods wrap a view that was already inflated from this layout instead of inflating a new one.
 * Callers reach the views through the public fields, for example to set tvTitle and tvBody text or
 * to hook btPositive and btNegative.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;

/**
 * Binding for R.layout.notify_dialog_fragment, the pop-up campaign dialog; clContainer is the
 * root.
 */
public abstract class NotifyDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bodyContainer;
    @NonNull
    public final AppCompatButton btNegative;
    @NonNull
    public final AppCompatButton btPositive;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final LinearLayout clTitleSectionContainer;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout scrollContainer;
    @NonNull
    public final ScrollView scrollViewBody;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the implementing subclass once it has located each view; the fields are final, so
     * the view references never change for the life of the binding.
     */
    protected NotifyDialogFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout bodyContainer, AppCompatButton btNegative,
            AppCompatButton btPositive, ConstraintLayout clContainer,
            LinearLayout clTitleSectionContainer, ImageView ivImage, ImageView ivLogo,
            LinearLayout scrollContainer, ScrollView scrollViewBody, TextView tvBody,
            TextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks; this class adds
        // none of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyContainer = bodyContainer;
        this.btNegative = btNegative;
        this.btPositive = btPositive;
        this.clContainer = clContainer;
        this.clTitleSectionContainer = clTitleSectionContainer;
        this.ivImage = ivImage;
        this.ivLogo = ivLogo;
        this.scrollContainer = scrollContainer;
        this.scrollViewBody = scrollViewBody;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    /**
     * With a parent given, the inflated root gets layout parameters from it, and attachToRoot
     * decides whether it is also added to that parent.
     */
    @NonNull
    public static NotifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates notify_dialog_fragment and returns its binding; the component argument is
        // passed through to inflateInternal untouched.
        return ViewDataBinding.<NotifyDialogFragmentBinding>inflateInternal(inflater, R.layout.notify_dialog_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static NotifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<NotifyDialogFragmentBinding>inflateInternal(inflater, R.layout.notify_dialog_fragment, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as a dialog's content view, uses the
     * default binding component.
     */
    public static NotifyDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotifyDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id given here matching the view's layout.
        return (NotifyDialogFragmentBinding)bind(component, view, R.layout.notify_dialog_fragment);
    }
}
