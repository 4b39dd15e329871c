/*
 * Gives typed access to the views of the login layout, so callers use fields instead of looking
 * views up by id. A concrete subclass resolves each view once and hands it to the constructor.
 * Callers enter through the static inflate and bind methods. The shorter overloads supply the
 * default binding component and delegate to the deprecated overloads that take it explicitly. The
 * layout declares no variables, so this binding only exposes views.
 */
package com.calvitia.location_intel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calvitia.location_intel.R;

/**
 * Binding for R.layout.activity_login: the email and password fields, the sign-in button and the
 * progress overlay.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout email;
    @NonNull
    public final Button emailSignInButton;
    @NonNull
    public final TextInputLayout password;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final TextView progressText;

    /**
     * Views arrive already resolved and cast by the subclass; _localFieldCount is the number of
     * observed fields and is passed straight through to ViewDataBinding.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout email, Button emailSignInButton, TextInputLayout password,
            LinearLayout progressContainer, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailSignInButton = emailSignInButton;
        this.password = password;
        this.progressContainer = progressContainer;
        this.progressText = progressText;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_login and returns the binding that the data binding
        // mapper creates for it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_login layout, because binding looks up the
     * class by that layout id.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id selects this binding type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
