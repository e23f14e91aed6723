/*
 * Holds the views of the fragment_setup_one layout as typed fields, plus one bindable
 * BackupRestoreViewModel variable. Every static inflate and bind factory ends in ViewDataBinding.
 * ViewDataBinding creates the concrete subclass for R.layout.fragment_setup_one, and that subclass
 * passes each located view into the protected constructor. Views are public final fields, so
 * callers reach them without findViewById. The view model sits in a protected field that the
 * subclass setter writes and the getter reads back.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;
import com.example.smsbackup.view_model.BackupRestoreViewModel;

public abstract class FragmentSetupOneBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreateBackup;

  @NonNull
  public final AppCompatCheckBox cbCallLogs;

  @NonNull
  public final AppCompatCheckBox cbMessages;

  @NonNull
  public final ConstraintLayout clLogs;

  @NonNull
  public final ConstraintLayout clMessages;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView ivCallLocalPhone;

  @NonNull
  public final ImageView ivLogs;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvLocToStore;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvUnprotectedCalls;

  @NonNull
  public final TextView tvUnprotectedMessages;

  @Bindable
  protected BackupRestoreViewModel mBackupRestoreViewModel;

  /**
   * Only subclasses call this, with views they have already located. _localFieldCount sizes the
   * base class's tracking of observable fields. Each view is stored as passed, with no null check
   * here.
   */
  protected FragmentSetupOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCreateBackup, AppCompatCheckBox cbCallLogs, AppCompatCheckBox cbMessages,
      ConstraintLayout clLogs, ConstraintLayout clMessages, View div1, View div2,
      ImageView ivCallLocalPhone, ImageView ivLogs, FrameLayout nativeAd,
      ConstraintLayout topLayout, TextView tvLocToStore, TextView tvLogs, TextView tvMessages,
      TextView tvUnprotectedCalls, TextView tvUnprotectedMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateBackup = buttonCreateBackup;
    this.cbCallLogs = cbCallLogs;
    this.cbMessages = cbMessages;
    this.clLogs = clLogs;
    this.clMessages = clMessages;
    this.div1 = div1;
    this.div2 = div2;
    this.ivCallLocalPhone = ivCallLocalPhone;
    this.ivLogs = ivLogs;
    this.nativeAd = nativeAd;
    this.topLayout = topLayout;
    this.tvLocToStore = tvLocToStore;
    this.tvLogs = tvLogs;
    this.tvMessages = tvMessages;
    this.tvUnprotectedCalls = tvUnprotectedCalls;
    this.tvUnprotectedMessages = tvUnprotectedMessages;
  }

  /**
   * Abstract so the concrete binding can store the value and also mark its views dirty for a
   * rebind. Null is accepted.
   */
  public abstract void setBackupRestoreViewModel(
      @Nullable BackupRestoreViewModel backupRestoreViewModel);

  @Nullable
  public BackupRestoreViewModel getBackupRestoreViewModel() {
    return mBackupRestoreViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentSetupOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_setup_one and returns the binding that matches the layout,
    // cast to this type.
    return ViewDataBinding.<FragmentSetupOneBinding>inflateInternal(inflater, R.layout.fragment_setup_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view with no container layout parameters,
    // and it is not attached anywhere. The caller must add it.
    return ViewDataBinding.<FragmentSetupOneBinding>inflateInternal(inflater, R.layout.fragment_setup_one, null, false, component);
  }

  @NonNull
  public static FragmentSetupOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The base bind looks up the binding for the
    // fragment_setup_one layout id, so the view is expected to be that layout's root.
    return (FragmentSetupOneBinding)bind(component, view, R.layout.fragment_setup_one);
  }
}
