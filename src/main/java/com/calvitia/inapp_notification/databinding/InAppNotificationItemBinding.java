package com.calvitia.inapp_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.inapp_notification.R;

/**
 * Binding for the in_app_notification_item layout; each field holds the view with the matching id.
 */
public abstract class InAppNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar autoDismissProgress;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The views are looked up by the subclass and passed in, so every field is set once and never
   * reassigned.
   */
  protected InAppNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar autoDismissProgress, ConstraintLayout clRoot, ImageView ivLogo, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDismissProgress = autoDismissProgress;
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Uses the default binding component for inflation.
   */
  @NonNull
  public static InAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as type Object.
   * @return The generated Binding or null if the View does not have a layout.
   */
  @Deprecated
  @Nullable
  public static InAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this binding type, so the layout must be the one this class was made
    // for.
    return ViewDataBinding.<InAppNotificationItemBinding>inflateInternal(inflater, R.layout.in_app_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static InAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as type Object.
   * @return The generated Binding or null if the View does not have a layout.
   */
  @Deprecated
  @Nullable
  public static InAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters of the root are not applied until the view
    // is attached.
    return ViewDataBinding.<InAppNotificationItemBinding>inflateInternal(inflater, R.layout.in_app_notification_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static InAppNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as type Object.
   * @return The generated Binding or null if the View does not have a layout.
   */
  @Deprecated
  public static InAppNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (InAppNotificationItemBinding)bind(component, view, R.layout.in_app_notification_item);
  }
}
