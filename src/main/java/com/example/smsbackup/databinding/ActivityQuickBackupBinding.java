/*
 * Typed entry points for the activity_quick_backup layout. The binding holds no view fields, so
 * callers reach the views only through the root. The inflate overloads without a component, and
 * the one-argument bind, add DataBindingUtil's default component and forward to overloads that
 * pass the layout id to ViewDataBinding.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smsbackup.R;

public abstract class ActivityQuickBackupBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because this binding stores no id-bearing views.
   */
  protected ActivityQuickBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityQuickBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or root only supplies
    // layout params.
    return ViewDataBinding.<ActivityQuickBackupBinding>inflateInternal(inflater, R.layout.activity_quick_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickBackupBinding>inflateInternal(inflater, R.layout.activity_quick_backup, null, false, component);
  }

  public static ActivityQuickBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return (ActivityQuickBackupBinding)bind(component, view, R.layout.activity_quick_backup);
  }
}
