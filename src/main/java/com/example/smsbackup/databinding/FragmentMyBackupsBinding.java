/*
 * Exposes the banner ad, tab strip and view pager of the fragment_my_backups layout as final typed
 * fields. Callers get an instance only through the static inflate and bind factories. The
 * overloads without a component use the default binding component and forward to the overloads
 * that take one, which pass this layout resource to ViewDataBinding.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.smsbackup.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so the objects these factories return are subclass instances that fill in the three
 * views.
 */
public abstract class FragmentMyBackupsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TabLayout tlDetailBackup;

  @NonNull
  public final ViewPager vpBackupLocViewpager;

  protected FragmentMyBackupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TabLayout tlDetailBackup, ViewPager vpBackupLocViewpager) {
    // The base class gets the component, the root and the observed-field count before the three
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.tlDetailBackup = tlDetailBackup;
    this.vpBackupLocViewpager = vpBackupLocViewpager;
  }

  @NonNull
  public static FragmentMyBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the tree is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBackupsBinding>inflateInternal(inflater, R.layout.fragment_my_backups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must attach the returned root to a container.
    return ViewDataBinding.<FragmentMyBackupsBinding>inflateInternal(inflater, R.layout.fragment_my_backups, null, false, component);
  }

  public static FragmentMyBackupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBackupsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree inflated from fragment_my_backups, because the base result is cast
    // to this type.
    return (FragmentMyBackupsBinding)bind(component, view, R.layout.fragment_my_backups);
  }
}
