package com.calvitia.inapp_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvitia.inapp_notification.R;

/**
 * Binding for the in_app_notifcations_fragment layout; each field holds the view with the matching
 * id.
 */
public abstract class InAppNotifcationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFeedHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The views are looked up by the subclass and passed in, so every field is set once and never
   * reassigned.
   */
  protected InAppNotifcationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFeedHeader, ImageView ivClose, ImageView ivNext, ImageView ivPrev,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFeedHeader = cvFeedHeader;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default binding component; the layout name keeps its spelling because the resource id
   * is derived from it.
   */
  @NonNull
  public static InAppNotifcationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as type Object.
   * @return The generated Binding or null if the View does not have a layout.
   */
  @Deprecated
  @Nullable
  public static InAppNotifcationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this binding type, so the layout must be the one this class was made
    // for.
    return ViewDataBinding.<InAppNotifcationsFragmentBinding>inflateInternal(inflater, R.layout.in_app_notifcations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InAppNotifcationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as type Object.
   * @return The generated Binding or null if the View does not have a layout.
   */
  @Deprecated
  @Nullable
  public static InAppNotifcationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters of the root are not applied until the view
    // is attached.
    return ViewDataBinding.<InAppNotifcationsFragmentBinding>inflateInternal(inflater, R.layout.in_app_notifcations_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static InAppNotifcationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as type Object.
   * @return The generated Binding or null if the View does not have a layout.
   */
  @Deprecated
  public static InAppNotifcationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (InAppNotifcationsFragmentBinding)bind(component, view, R.layout.in_app_notifcations_fragment);
  }
}
