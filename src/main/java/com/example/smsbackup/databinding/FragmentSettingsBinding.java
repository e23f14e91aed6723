/*
 * Declares the binding type for the settings layout. It exposes eight LinearLayout rows, a
 * native_ad FrameLayout, the ScrollView settingsRoot, two IphoneSwitchView switches, a TextView
 * for the primary location path, and the included selection layout as a nested binding. A bindable
 * BackupRestoreViewModel field is filled by the subclass's setter and read when the subclass
 * rebinds. The static inflate and bind overloads all resolve to R.layout.fragment_settings and
 * differ only in parent, attach flag and component.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smsbackup.R;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.custom_views.IphoneSwitchView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAppLanguage;

  @NonNull
  public final LinearLayout layoutBackupSetting;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutPrimaryBackupLocation;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutRateUs;

  @NonNull
  public final LinearLayout layoutScheudleBackupSetting;

  @NonNull
  public final LinearLayout layoutShareApp;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * A nested binding for an included layout, not a view; its root lives inside this layout's tree.
   */
  @NonNull
  public final FragmentSelectionBinding settingLayoutPager;

  /**
   * Not the layout's root, since the subclass keeps the root in its own private field.
   */
  @NonNull
  public final ScrollView settingsRoot;

  @NonNull
  public final IphoneSwitchView swDisableNotification;

  @NonNull
  public final IphoneSwitchView swEnableDarkMode;

  @NonNull
  public final TextView tvPrimaryLocPath;

  @Bindable
  protected BackupRestoreViewModel mBackupRestoreViewModel;

  /**
   * All fourteen views and the nested binding are assigned once and are final.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAppLanguage, LinearLayout layoutBackupSetting, LinearLayout layoutMore,
      LinearLayout layoutPrimaryBackupLocation, LinearLayout layoutPrivacy,
      LinearLayout layoutRateUs, LinearLayout layoutScheudleBackupSetting,
      LinearLayout layoutShareApp, FrameLayout nativeAd,
      FragmentSelectionBinding settingLayoutPager, ScrollView settingsRoot,
      IphoneSwitchView swDisableNotification, IphoneSwitchView swEnableDarkMode,
      TextView tvPrimaryLocPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppLanguage = layoutAppLanguage;
    this.layoutBackupSetting = layoutBackupSetting;
    this.layoutMore = layoutMore;
    this.layoutPrimaryBackupLocation = layoutPrimaryBackupLocation;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRateUs = layoutRateUs;
    this.layoutScheudleBackupSetting = layoutScheudleBackupSetting;
    this.layoutShareApp = layoutShareApp;
    this.nativeAd = nativeAd;
    this.settingLayoutPager = settingLayoutPager;
    this.settingsRoot = settingsRoot;
    this.swDisableNotification = swDisableNotification;
    this.swEnableDarkMode = swEnableDarkMode;
    this.tvPrimaryLocPath = tvPrimaryLocPath;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and schedule a rebind along with storing the
   * value.
   */
  public abstract void setBackupRestoreViewModel(@Nullable BackupRestoreViewModel backupRestoreViewModel);

  @Nullable
  public BackupRestoreViewModel getBackupRestoreViewModel() {
    // Returns the last value set, or null before any set.
    return mBackupRestoreViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree and the concrete subclass for this layout.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root with no XML layout params
    // applied.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
