/*
 * Describes a list item view for one BackupDetails: six typed view fields plus the bindable
 * mBackupDetails, which the subclass turns into text. Callers inflate or bind through the static
 * overloads, then call setBackupDetails. getBackupDetails returns whatever was last set.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smsbackup.R;
import com.example.smsbackup.model.BackupDetails;

public abstract class BackupListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRestore;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBackupDate;

  @NonNull
  public final TextView tvLogsCount;

  @NonNull
  public final TextView tvMsgRestoredCount;

  @NonNull
  public final TextView tvSmsCount;

  @Bindable
  protected BackupDetails mBackupDetails;

  /**
   * A Button and an ImageView come first, then four TextViews in alphabetical order. A subclass
   * must match this order, since swapping two TextViews still compiles.
   */
  protected BackupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRestore, ImageView ivDelete, TextView tvBackupDate, TextView tvLogsCount,
      TextView tvMsgRestoredCount, TextView tvSmsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.ivDelete = ivDelete;
    this.tvBackupDate = tvBackupDate;
    this.tvLogsCount = tvLogsCount;
    this.tvMsgRestoredCount = tvMsgRestoredCount;
    this.tvSmsCount = tvSmsCount;
  }

  /**
   * Declared abstract so the implementing binding can also mark the value dirty and request a
   * rebind; the annotation permits null.
   */
  public abstract void setBackupDetails(@Nullable BackupDetails backupDetails);

  @Nullable
  public BackupDetails getBackupDetails() {
    // Returns null until setBackupDetails has been called, and again after null is set.
    return mBackupDetails;
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller is left to add the
    // view.
    return ViewDataBinding.<BackupListItemBinding>inflateInternal(inflater, R.layout.backup_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply.
    return ViewDataBinding.<BackupListItemBinding>inflateInternal(inflater, R.layout.backup_list_item, null, false, component);
  }

  public static BackupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated backup_list_item tree; the layout id selects which binding
    // ViewDataBinding builds.
    return (BackupListItemBinding)bind(component, view, R.layout.backup_list_item);
  }
}
