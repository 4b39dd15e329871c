/*
 * Gives typed access to the splash layout's logo, progress spinner and status line.
 * SplashScreenActivity hides progressBar when core setup ends and writes status messages into
 * tvStatus. A concrete subclass resolves the three views and passes them to the constructor. The
 * shorter static inflate and bind overloads fill in the default binding component and delegate to
 * the deprecated overloads that take it explicitly.
 */
package com.calvitia.location_intel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.location_intel.R;

/**
 * Binding for R.layout.activity_splash_screen: the logo, a progress spinner and a status line.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvStatus;

    /**
     * Views are already resolved and cast by the subclass; the field count goes straight through
     * to ViewDataBinding.
     */
    protected ActivitySplashScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivLogo, ProgressBar progressBar, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_splash_screen and returns the binding the mapper builds for that
        // layout.
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_splash_screen layout for the lookup to
     * return this type.
     */
    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
    }
}
