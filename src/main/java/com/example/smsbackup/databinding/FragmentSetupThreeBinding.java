/*
 * Holds the views of the fragment_setup_three layout as typed fields, plus one bindable
 * BackupRestoreViewModel variable. The views include a Lottie animation view, three schedule check
 * boxes and an IphoneSwitchView. The static inflate and bind factories delegate to
 * ViewDataBinding, which creates the concrete subclass for this layout and feeds each located view
 * into the protected constructor. Views are public final fields for direct access. The view model
 * is kept in a protected field that the subclass setter writes and the getter returns.
 */
package com.example.smsbackup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.smsbackup.R;
import com.example.smsbackup.view_model.BackupRestoreViewModel;
import com.example.smsbackup.views.custom_views.IphoneSwitchView;

public abstract class FragmentSetupThreeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CheckBox cbDailyBackup;

  @NonNull
  public final CheckBox cbMonthlyBackup;

  @NonNull
  public final CheckBox cbWeeklyBackup;

  @NonNull
  public final ConstraintLayout clAdvanceSetting;

  @NonNull
  public final ConstraintLayout clDaily;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clWeekly;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout layoutBackup;

  @NonNull
  public final ConstraintLayout layoutSchedule;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final IphoneSwitchView swDisableNotification;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView tvAdvanceSetting;

  @NonNull
  public final TextView tvAfterScheduleComplete;

  @NonNull
  public final TextView tvBackupScheduling;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvCreatingBackup;

  @NonNull
  public final TextView tvDailyBackup;

  @NonNull
  public final TextView tvDailyTime;

  @NonNull
  public final TextView tvDescBackup;

  @NonNull
  public final TextView tvDisableNpotifications;

  @NonNull
  public final TextView tvMonthlyBackup;

  @NonNull
  public final TextView tvMonthlyTime;

  @NonNull
  public final TextView tvSmsCount;

  @NonNull
  public final TextView tvWeeklyBackup;

  @NonNull
  public final TextView tvWeeklyTime;

  @Bindable
  protected BackupRestoreViewModel mBackupRestoreViewModel;

  /**
   * Only a subclass calls this, after it has located every view. Parameters follow alphabetical
   * field order, so a caller must match that order exactly: swapping two arguments of the same
   * type compiles but binds the wrong view. _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  protected FragmentSetupThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, CheckBox cbDailyBackup, CheckBox cbMonthlyBackup,
      CheckBox cbWeeklyBackup, ConstraintLayout clAdvanceSetting, ConstraintLayout clDaily,
      ConstraintLayout clMonthly, ConstraintLayout clWeekly, ConstraintLayout constraintLayout,
      ConstraintLayout layoutBackup, ConstraintLayout layoutSchedule, FrameLayout nativeAd,
      ScrollView scrollView2, IphoneSwitchView swDisableNotification, TextView textViewSkip,
      TextView tvAdvanceSetting, TextView tvAfterScheduleComplete, TextView tvBackupScheduling,
      TextView tvCallCount, TextView tvCreatingBackup, TextView tvDailyBackup, TextView tvDailyTime,
      TextView tvDescBackup, TextView tvDisableNpotifications, TextView tvMonthlyBackup,
      TextView tvMonthlyTime, TextView tvSmsCount, TextView tvWeeklyBackup, TextView tvWeeklyTime) {
    // The base constructor runs first and records the component and root before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cbDailyBackup = cbDailyBackup;
    this.cbMonthlyBackup = cbMonthlyBackup;
    this.cbWeeklyBackup = cbWeeklyBackup;
    this.clAdvanceSetting = clAdvanceSetting;
    this.clDaily = clDaily;
    this.clMonthly = clMonthly;
    this.clWeekly = clWeekly;
    this.constraintLayout = constraintLayout;
    this.layoutBackup = layoutBackup;
    this.layoutSchedule = layoutSchedule;
    this.nativeAd = nativeAd;
    this.scrollView2 = scrollView2;
    this.swDisableNotification = swDisableNotification;
    this.textViewSkip = textViewSkip;
    this.tvAdvanceSetting = tvAdvanceSetting;
    this.tvAfterScheduleComplete = tvAfterScheduleComplete;
    this.tvBackupScheduling = tvBackupScheduling;
    this.tvCallCount = tvCallCount;
    this.tvCreatingBackup = tvCreatingBackup;
    this.tvDailyBackup = tvDailyBackup;
    this.tvDailyTime = tvDailyTime;
    this.tvDescBackup = tvDescBackup;
    this.tvDisableNpotifications = tvDisableNpotifications;
    this.tvMonthlyBackup = tvMonthlyBackup;
    this.tvMonthlyTime = tvMonthlyTime;
    this.tvSmsCount = tvSmsCount;
    this.tvWeeklyBackup = tvWeeklyBackup;
    this.tvWeeklyTime = tvWeeklyTime;
  }

  /**
   * Abstract so the concrete binding can store the value and also schedule its dependent views for
   * a rebind. Null clears the variable.
   */
  public abstract void setBackupRestoreViewModel(
      @Nullable BackupRestoreViewModel backupRestoreViewModel);

  /**
   * Returns the last value given to the setter, or null if none was given.
   */
  @Nullable
  public BackupRestoreViewModel getBackupRestoreViewModel() {
    return mBackupRestoreViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static FragmentSetupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_setup_three and returns the binding registered for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentSetupThreeBinding>inflateInternal(inflater, R.layout.fragment_setup_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentSetupThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view gets no container layout parameters until it is added
    // to a parent.
    return ViewDataBinding.<FragmentSetupThreeBinding>inflateInternal(inflater, R.layout.fragment_setup_three, null, false, component);
  }

  /**
   * Binds an existing view hierarchy using the default component.
   */
  @NonNull
  public static FragmentSetupThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the fragment_setup_three layout id, so the view is
    // expected to be the root of that layout.
    return (FragmentSetupThreeBinding)bind(component, view, R.layout.fragment_setup_three);
  }
}
