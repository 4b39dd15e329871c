/*
 * Abstract view holder for the record_audio_permission_dialog_fragment layout. It exposes a close
 * icon, a microphone icon and title, a grant-permission text, an action button and a deny text as
 * final fields that the constructor assigns once. Every static inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or bind with that layout id. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.calvitia.positioning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calvitia.positioning.R;

public abstract class RecordAudioPermissionDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final TextView grantPermission;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView microphoneTitle;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Arguments are matched by position, not by layout order. Several share a type, so views passed
   * in another order would be stored in the wrong fields.
   */
  protected RecordAudioPermissionDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, TextView grantPermission,
      ImageView imgClose, TextView microphoneTitle, TextView tvDeny, ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.grantPermission = grantPermission;
    this.imgClose = imgClose;
    this.microphoneTitle = microphoneTitle;
    this.tvDeny = tvDeny;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static RecordAudioPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordAudioPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordAudioPermissionDialogFragmentBinding>inflateInternal(inflater, R.layout.record_audio_permission_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecordAudioPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the delegate passes a null root and attachToRoot false, leaving the caller to
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordAudioPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordAudioPermissionDialogFragmentBinding>inflateInternal(inflater, R.layout.record_audio_permission_dialog_fragment, null, false, component);
  }

  public static RecordAudioPermissionDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordAudioPermissionDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from record_audio_permission_dialog_fragment, the layout id
    // passed to bind.
    return (RecordAudioPermissionDialogFragmentBinding)bind(component, view, R.layout.record_audio_permission_dialog_fragment);
  }
}
