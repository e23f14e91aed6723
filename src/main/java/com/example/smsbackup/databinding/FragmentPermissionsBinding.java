/*
 * Gives typed access to the nineteen views of the permissions layout: an allow button, three row
 * containers with an icon, label and description each, a divider, a scroll view and several text
 * labels. Callers build an instance only through the static factories. These either inflate
 * fragment_permissions or attach to a tree already inflated from it, using the default binding
 * component when none is passed. All view fields are final and are set once in the constructor.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;

/**
 * Abstract, so any instance is a subclass that supplies every view to the constructor.
 */
public abstract class FragmentPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowPemissions;

  /**
   * The three row containers, clLogs, clMsgs and clStorage, each pair with the matching ivPerm
   * icon and the tvPerm label and description text views below.
   */
  @NonNull
  public final ConstraintLayout clLogs;

  @NonNull
  public final ConstraintLayout clMsgs;

  @NonNull
  public final ConstraintLayout clStorage;

  /**
   * A plain View with no more specific type, so it is held as View rather than a widget class.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivPermLogs;

  @NonNull
  public final ImageView ivPermMessages;

  @NonNull
  public final ImageView ivPermStorage;

  @NonNull
  public final ScrollView svPerm;

  @NonNull
  public final TextView tvAllowLabel;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeLabel;

  @NonNull
  public final TextView tvPermLogsDesc;

  @NonNull
  public final TextView tvPermLogsLabel;

  @NonNull
  public final TextView tvPermMsgsDesc;

  @NonNull
  public final TextView tvPermMsgsLabel;

  @NonNull
  public final TextView tvPermStorageDesc;

  @NonNull
  public final TextView tvPermStorageLabel;

  @NonNull
  public final TextView tvPermissionLabel;

  /**
   * Views are taken in alphabetical order of field name, not layout order. A subclass must pass
   * each view in exactly this position, or a view lands in the wrong field with no error when the
   * types match, as with the ten TextView arguments.
   */
  protected FragmentPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllowPemissions, ConstraintLayout clLogs, ConstraintLayout clMsgs,
      ConstraintLayout clStorage, View div, ImageView ivPermLogs, ImageView ivPermMessages,
      ImageView ivPermStorage, ScrollView svPerm, TextView tvAllowLabel, TextView tvNotice,
      TextView tvNoticeLabel, TextView tvPermLogsDesc, TextView tvPermLogsLabel,
      TextView tvPermMsgsDesc, TextView tvPermMsgsLabel, TextView tvPermStorageDesc,
      TextView tvPermStorageLabel, TextView tvPermissionLabel) {
    // The superclass receives the observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowPemissions = btnAllowPemissions;
    this.clLogs = clLogs;
    this.clMsgs = clMsgs;
    this.clStorage = clStorage;
    this.div = div;
    this.ivPermLogs = ivPermLogs;
    this.ivPermMessages = ivPermMessages;
    this.ivPermStorage = ivPermStorage;
    this.svPerm = svPerm;
    this.tvAllowLabel = tvAllowLabel;
    this.tvNotice = tvNotice;
    this.tvNoticeLabel = tvNoticeLabel;
    this.tvPermLogsDesc = tvPermLogsDesc;
    this.tvPermLogsLabel = tvPermLogsLabel;
    this.tvPermMsgsDesc = tvPermMsgsDesc;
    this.tvPermMsgsLabel = tvPermMsgsLabel;
    this.tvPermStorageDesc = tvPermStorageDesc;
    this.tvPermStorageLabel = tvPermStorageLabel;
    this.tvPermissionLabel = tvPermissionLabel;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree joins root or only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, R.layout.fragment_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree that the caller must add itself.
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, R.layout.fragment_permissions, null, false, component);
  }

  public static FragmentPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_permissions, because the base result is cast
    // to this type.
    return (FragmentPermissionsBinding)bind(component, view, R.layout.fragment_permissions);
  }
}
