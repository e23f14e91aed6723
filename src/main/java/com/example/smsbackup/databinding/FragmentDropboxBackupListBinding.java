/*
 * Holds typed references to the views of the Dropbox backup-list layout and provides static
 * factories that build a binding for it. A binding comes either from inflating the
 * fragment_dropbox_backup_list resource or from attaching to a view tree already inflated from it.
 * The overloads without a component argument fetch the default binding component and forward to
 * the overloads that take one. Those overloads are the only ones that reach ViewDataBinding.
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
 * Being abstract, every instance is a subclass, and callers get one only through the inflate and
 * bind factories below.
 */
public abstract class FragmentDropboxBackupListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final LinearLayout layoutDropboxSignIn;

  @NonNull
  public final RecyclerView rvDropbox;

  @NonNull
  public final TextView tvDesc;

  protected FragmentDropboxBackupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyState, LinearLayout layoutDropboxSignIn,
      RecyclerView rvDropbox, TextView tvDesc) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields. The four final
    // view fields are set only here, so they can never be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.layoutDropboxSignIn = layoutDropboxSignIn;
    this.rvDropbox = rvDropbox;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentDropboxBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDropboxBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDropboxBackupListBinding>inflateInternal(inflater, R.layout.fragment_dropbox_backup_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDropboxBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDropboxBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a container itself.
    return ViewDataBinding.<FragmentDropboxBackupListBinding>inflateInternal(inflater, R.layout.fragment_dropbox_backup_list, null, false, component);
  }

  public static FragmentDropboxBackupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDropboxBackupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout resource, because the result of the base bind is
    // cast to this type.
    return (FragmentDropboxBackupListBinding)bind(component, view, R.layout.fragment_dropbox_backup_list);
  }
}
