/*
 * Gives typed access to the views of the Google Drive backup-list layout. Its static factories
 * either inflate fragment_g_drive_backup_list or bind to an already inflated tree of that layout.
 * Each overload that lacks a component fills in DataBindingUtil's default one and calls its
 * sibling, so only two methods pass the layout id on to ViewDataBinding. The five view fields are
 * final and are assigned once, in the constructor.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smsbackup.R;

/**
 * Abstract, so the factories return a subclass instance. It has five fields, one more than the
 * Dropbox list binding, with tvPleaseWait as the extra text view.
 */
public abstract class FragmentGDriveBackupListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final LinearLayout layoutGoogleSignIn;

  @NonNull
  public final RecyclerView rvBackup;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPleaseWait;

  protected FragmentGDriveBackupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyState, LinearLayout layoutGoogleSignIn,
      RecyclerView rvBackup, TextView tvDesc, TextView tvPleaseWait) {
    // The superclass receives the binding component, the root view and the count of observed
    // fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.layoutGoogleSignIn = layoutGoogleSignIn;
    this.rvBackup = rvBackup;
    this.tvDesc = tvDesc;
    this.tvPleaseWait = tvPleaseWait;
  }

  @NonNull
  public static FragmentGDriveBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the new tree is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGDriveBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGDriveBackupListBinding>inflateInternal(inflater, R.layout.fragment_g_drive_backup_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGDriveBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGDriveBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated root has no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentGDriveBackupListBinding>inflateInternal(inflater, R.layout.fragment_g_drive_backup_list, null, false, component);
  }

  public static FragmentGDriveBackupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGDriveBackupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing root view of this layout. The cast assumes the base bind produced a
    // binding for fragment_g_drive_backup_list.
    return (FragmentGDriveBackupListBinding)bind(component, view, R.layout.fragment_g_drive_backup_list);
  }
}
