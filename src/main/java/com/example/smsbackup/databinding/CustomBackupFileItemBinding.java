/*
 * Gives typed access to the three views of one custom_backup_file_item row (a check box, an icon
 * and a title) and holds a bindable GoogleDriveFileHolder whose setter is left to a subclass.
 * inflate builds a new row and bind wraps one that already exists. Overloads without a component
 * fill in DataBindingUtil's default component and delegate. Callers set the holder through the
 * abstract setter and read it back with the getter.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smsbackup.R;
import com.example.smsbackup.model.GoogleDriveFileHolder;

public abstract class CustomBackupFileItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItemBackup;

  @NonNull
  public final ImageView ivFolderIcon;

  @NonNull
  public final TextView tvTitleBackup;

  /**
   * Backing field for the holder; null until a value is stored, and null is an accepted value.
   */
  @Bindable
  protected GoogleDriveFileHolder mGoogleDriveFileHolder;

  protected CustomBackupFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItemBackup, ImageView ivFolderIcon, TextView tvTitleBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemBackup = cbItemBackup;
    this.ivFolderIcon = ivFolderIcon;
    this.tvTitleBackup = tvTitleBackup;
  }

  /**
   * Abstract: storing the value and any resulting view update are left to the subclass.
   */
  public abstract void setGoogleDriveFileHolder(
      @Nullable GoogleDriveFileHolder googleDriveFileHolder);

  @Nullable
  public GoogleDriveFileHolder getGoogleDriveFileHolder() {
    return mGoogleDriveFileHolder;
  }

  @NonNull
  public static CustomBackupFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBackupFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.custom_backup_file_item; the returned binding has all three view fields
    // set, and the component is passed on unchanged.
    return ViewDataBinding.<CustomBackupFileItemBinding>inflateInternal(inflater, R.layout.custom_backup_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBackupFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBackupFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row has no parent layout parameters until it is added to a container.
    return ViewDataBinding.<CustomBackupFileItemBinding>inflateInternal(inflater, R.layout.custom_backup_file_item, null, false, component);
  }

  @NonNull
  public static CustomBackupFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBackupFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a custom_backup_file_item layout, the
    // layout id passed here.
    return (CustomBackupFileItemBinding)bind(component, view, R.layout.custom_backup_file_item);
  }
}
